// Stand-in for the B4A runtime's ServiceHelper.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** Returns true when there is no starter service to run first, as in this app: the activity goes on. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean isService) {
            return true;
        }
    }
}
