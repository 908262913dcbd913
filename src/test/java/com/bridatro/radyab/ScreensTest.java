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
        int width = root.getWidth();
        int height = root.getHeight();
        assertEquals(width, placed(splash, R.id.imageview1).width);
        assertEquals((int) (0.25d * width), placed(splash, R.id.label1).left);
        assertEquals((int) (0.93d * height), placed(splash, R.id.label1).top);

        assertEquals((int) (0.505d * width), placed(Robolectric.buildActivity(setting.class).setup().get(), R.id.button6).left);
        assertEquals((int) (0.9d * height), placed(Robolectric.buildActivity(site.class).setup().get(), R.id.button1).top);
        assertEquals((int) (0.21d * height), placed(Robolectric.buildActivity(update.class).setup().get(), R.id.label2).top);
        assertEquals((int) (0.30d * width), placed(Robolectric.buildActivity(verify.class).setup().get(), R.id.button2).left);
        assertEquals((int) (0.15d * width), placed(Robolectric.buildActivity(multinsimcart.class).setup().get(), R.id.checkbox1).left);
    }

    @Test
    @Config(qualifiers = "w640dp-h860dp-mdpi")
    public void scaleAllScalesTextSizes() {
        // 1 + 0.3 * ((640 + 860) / 750 - 1) = 1.3
        Activity screen = Robolectric.buildActivity(setting.class).setup().get();
        assertEquals(26f, ((TextView) screen.findViewById(R.id.label1)).getTextSize(), 0.01f);
    }
}
