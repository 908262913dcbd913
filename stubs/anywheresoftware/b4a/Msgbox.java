// Stand-in for the B4A runtime's Msgbox: keeps the open message box, shows one and, for a modal box,
// handles the main thread's messages until it is closed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog open;

    public static AlertDialog show(AlertDialog.Builder builder) {
        open = builder.show();
        return open;
    }

    /** Runs the main thread's messages here until the dialog is closed, so that its buttons still work. */
    public static void waitForClose(AlertDialog dialog) {
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (dialog.isShowing()) {
                Message message = (Message) next.invoke(queue);
                message.getTarget().dispatchMessage(message);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Closes the open message box, if any. */
    public static void dismiss(boolean force) {
        if (open != null && open.isShowing()) {
            isDismissing = true;
            open.dismiss();
        }
        open = null;
    }
}
