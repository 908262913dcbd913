/*
 * Activity whose getObject gives the class that callers start it by.
 */
package com.bridatro.radyab;

import android.app.Activity;

/**
 * The map screen. Home opens it.
 */
public class maps extends Activity {
    public static Class<?> getObject() {
        return maps.class;
    }
}
