/*
 * Activity whose onCreate only loads the multisimcart layout through main.loadLayouts.
 */
package com.bridatro.radyab;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen of the vehicles' SIM cards.
 */
public class multinsimcart extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        main.loadLayouts(this, "multisimcart");
    }
}
