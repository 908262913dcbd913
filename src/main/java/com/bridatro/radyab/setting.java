/*
 * Activity that loads the setting layout through main.loadLayouts on creation; getObject gives its
 * class for start intents.
 */
package com.bridatro.radyab;

import android.app.Activity;
import android.os.Bundle;

/**
 * The settings screen. Home opens it.
 */
public class setting extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        main.loadLayouts(this, "setting");
    }

    public static Class<?> getObject() {
        return setting.class;
    }
}
