/*
 * Activity whose getObject gives the class that callers start it by.
 */
package com.bridatro.radyab;

import android.app.Activity;

/**
 * The tracking screen. Home opens it.
 */
public class radyabi extends Activity {
    public static Class<?> getObject() {
        return radyabi.class;
    }
}
