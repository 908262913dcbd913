/*
 * Activity whose getObject gives the class that callers start it by.
 */
package com.bridatro.radyab;

import android.app.Activity;

/**
 * The vehicle list screen. Home opens it.
 */
public class list extends Activity {
    public static Class<?> getObject() {
        return list.class;
    }
}
