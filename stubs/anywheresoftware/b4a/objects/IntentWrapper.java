// Stand-in for the B4A runtime's IntentWrapper.
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper {
    private Intent intent;

    public void setObject(Intent intent) {
        this.intent = intent;
    }

    public Intent getObject() {
        return intent;
    }
}
