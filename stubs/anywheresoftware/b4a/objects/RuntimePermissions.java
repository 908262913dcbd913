// Stand-in for the B4A runtime's RuntimePermissions.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /**
     * Raises activity_permissionresult(permission, true) at once when the permission is held; otherwise
     * asks the current activity, whose onRequestPermissionsResult raises the answer.
     */
    public void CheckAndRequest(BA ba, String permission) {
        if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEvent2(null, true, "activity_permissionresult", false, permission, true);
        } else if (ba.currentActivityBA() != null) {
            ba.currentActivityBA().activity.requestPermissions(new String[]{permission}, 1);
        }
    }
}
