// Stand-in for the B4A runtime's ActivityWrapper: loads layouts into the activity and finishes it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    public void LoadLayout(String layoutName, BA ba) {
        LayoutBuilder.loadLayout(layoutName, ba, this.ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    /** Shell mode is never on in this app. */
    public void reinitializeForShell(BA ba, String eventName) {
    }
}
