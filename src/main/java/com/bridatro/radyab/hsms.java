/*
 * Service that no client can bind, since onBind returns null; getObject gives its class for
 * intents that start it.
 */
package com.bridatro.radyab;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that Home's repeating alarm starts.
 */
public class hsms extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static Class<?> getObject() {
        return hsms.class;
    }
}
