/*
 * Activity whose onCreate only loads the layout named verfiy through main.loadLayouts.
 */
package com.bridatro.radyab;

import android.app.Activity;
import android.os.Bundle;

/**
 * The verification screen.
 */
public class verify extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        main.loadLayouts(this, "verfiy");
    }
}
