/*
 * Launcher that loads the splash1 and splash layouts, starts Home and finishes, so main does not
 * stay behind Home. loadLayouts is the setup that the other screens' onCreate also call: it sets
 * the scale from the display density, makes a new BALayout the content, builds a BA for the
 * activity and loads each named layout in order. The processGlobalsRun flag limits Home's process
 * globals to one run per process.
 */
package com.bridatro.radyab;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher activity: shows the splash layouts, then opens Home and finishes.
 */
public class main extends Activity {
    static boolean processGlobalsRun = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BA ba = loadLayouts(this, "splash1", "splash");
        Common.StartActivity(ba, home.getObject());
        finish();
    }

    /**
     * Makes a new BALayout the activity's content and loads the named layouts into it, in order.
     */
    static BA loadLayouts(Activity activity, String... layoutNames) {
        BALayout.setDeviceScale(activity.getResources().getDisplayMetrics().density);
        BALayout layout = new BALayout(activity);
        activity.setContentView(layout);
        BA ba = new BA(activity, layout, null, "com.bridatro.radyab", activity.getClass().getName());
        ActivityWrapper wrapper = new ActivityWrapper(ba, "activity");
        for (String name : layoutNames) {
            wrapper.LoadLayout(name, ba);
        }
        return ba;
    }

    /**
     * Runs, once a process, the _process_globals of every module that has one.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            // Set before the call, so a _process_globals that throws is not run again on a later
            // call.
            processGlobalsRun = true;
            try {
                home._process_globals();
            } catch (Exception e) {
                // Any exception, checked or not, leaves as an unchecked RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }
}
