/*
 * Activity whose onCreate only loads the update layout through main.loadLayouts.
 */
package com.bridatro.radyab;

import android.app.Activity;
import android.os.Bundle;

/**
 * The update screen.
 */
public class update extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        main.loadLayouts(this, "update");
    }
}
