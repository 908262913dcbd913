/*
 * Activity that loads the web layout through main.loadLayouts on creation; getObject gives its
 * class for start intents.
 */
package com.bridatro.radyab;

import android.app.Activity;
import android.os.Bundle;

/**
 * The web screen. Home opens it.
 */
public class site extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        main.loadLayouts(this, "web");
    }

    public static Class<?> getObject() {
        return site.class;
    }
}
