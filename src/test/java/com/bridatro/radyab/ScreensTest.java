/*
 * Checks that each screen places its views at fixed fractions of the content size and scales text
 * by density. Each screen is built with Robolectric and a view's BALayout.LayoutParams are read
 * back. The expected values are the content's width or height times a factor, cast to int, which
 * truncates.
 */
package com.bridatro.radyab;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static BALayout.LayoutParams placed(Activity screen, int id) {
        return (BALayout.LayoutParams) screen.findViewById(id).getLayoutParams();
    }

    @Test
    public void eachScreenPlacesItsViewsByItsScript() {
        Activity splash = Robolectric.buildActivity(main.class).setup().get();
        View root = splash.findViewById(android.R.id.content);
        // The size comes from the splash's content view once it is laid out, and the later screens
        // are checked against that same size.
        int width = root.getWidth();
        int height = root.getHeight();
        assertEquals(width, placed(splash, R.id.imageview1).width);
        // For example, a 320 px wide content gives label1 a left of (int) (0.25 * 320) = 80.
        assertEquals((int) (0.25d * width), placed(splash, R.id.label1).left);
        assertEquals((int) (0.93d * height), placed(splash, R.id.label1).top);

        Activity setting = Robolectric.buildActivity(setting.class).setup().get();
        assertEquals((int) (0.505d * width), placed(setting, R.id.button6).left);
        // button11 must be a child of panel5 rather than the root, which shows that a panel's
        // views load into that panel.
        assertEquals(setting.findViewById(R.id.panel5), setting.findViewById(R.id.button11).getParent());
        assertEquals((int) (0.9d * height), placed(Robolectric.buildActivity(site.class).setup().get(), R.id.button1).top);
        assertEquals((int) (0.21d * height), placed(Robolectric.buildActivity(update.class).setup().get(), R.id.label2).top);
        assertEquals((int) (0.30d * width), placed(Robolectric.buildActivity(verify.class).setup().get(), R.id.button2).left);
        assertEquals((int) (0.15d * width), placed(Robolectric.buildActivity(multinsimcart.class).setup().get(), R.id.checkbox1).left);
    }

    /**
     * xhdpi means density 2, so 320 by 470 dp is 640 by 940 px, the sizes used in the formula
     * below.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp-xhdpi")
    public void scaleAllScalesTextSizesByTheDensity() {
        // A new process: nothing has set the device scale yet. 28px * (1 + 0.3 * ((640 + 940) / 1500 - 1)) = 28.4px
        BALayout.setDeviceScale(1);
        Activity splash = Robolectric.buildActivity(main.class).setup().get();
        // The 0.5 px tolerance allows for rounding of the scaled size.
        assertEquals(28.4f, ((TextView) splash.findViewById(R.id.label1)).getTextSize(), 0.5f);
    }
}
