// Stand-in for the B4A runtime's Common keywords, as this app calls them, on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;

public class Common {
    public static final Object Null = null;
    /**
     * Fixed at 1 in this stub, whereas B4A's Density is the device's screen scale, for example 2
     * on a 320 dpi screen.
     */
    public static float Density = 1;

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new java.util.ArrayList<>(Arrays.asList(array)));
        return list;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Shows a message box with an OK button and returns at once. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null));
    }

    /**
     * Shows a message box with the buttons whose text is not empty and returns once it is answered:
     * DialogInterface.BUTTON_POSITIVE, BUTTON_NEUTRAL (cancel, also when the box is closed otherwise) or
     * BUTTON_NEGATIVE.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        int[] answer = {DialogInterface.BUTTON_NEUTRAL};
        DialogInterface.OnClickListener listener = (dialog, which) -> answer[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setCancelable(false);
        if (positive.length() > 0) {
            builder.setPositiveButton(positive, listener);
        }
        if (cancel.length() > 0) {
            builder.setNeutralButton(cancel, listener);
        }
        if (negative.length() > 0) {
            builder.setNegativeButton(negative, listener);
        }
        if (icon != null) {
            builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        }
        Msgbox.waitForClose(Msgbox.show(builder));
        return answer[0];
    }

    /** Starts the activity class from the current activity, or as a new task where there is none. */
    public static void StartActivity(BA ba, Object activityClass) {
        BA activityBA = ba.currentActivityBA();
        Context context = activityBA != null ? activityBA.activity : ba.context;
        // Only a Class works here, while B4A's StartActivity also takes an Intent or the
        // activity's name as a string.
        Intent intent = new Intent(context, (Class<?>) activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Ends the app's process. */
    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }
}
