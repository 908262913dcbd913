// Stand-in for the B4A runtime's BA, written for this app: it holds a module's context, layout and
// subs, and raises events by calling the module's static "_"-prefixed methods.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    /** The process BA whose subs this BA raises; null when this BA is itself a process BA. */
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    private final HashMap<String, Method> htSubs = new HashMap<>();
    private boolean activityPaused;
    public Exception lastException;

    /** Shared by a process BA and its activity BAs. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        applicationContext = context.getApplicationContext();
    }

    /** The BA of the activity that is current in this process, or null when there is none. */
    public BA currentActivityBA() {
        return sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
    }

    /** Indexes the static subs of a module: "_activity_create" is found as "activity_create". */
    public void loadHtSubs(Class<?> module) {
        for (Method method : module.getDeclaredMethods()) {
            if (method.getName().startsWith("_") && Modifier.isStatic(method.getModifiers())) {
                htSubs.put(method.getName().substring(1).toLowerCase(cul), method);
            }
        }
    }

    private BA subsOwner() {
        return processBA == null ? this : processBA;
    }

    public boolean subExists(String sub) {
        return subsOwner().htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        subsOwner().activityPaused = paused;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named event and returns its result; null when it is missing or the activity is paused. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        BA owner = subsOwner();
        if (owner.activityPaused && !allowDuringPause) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Method sub = owner.htSubs.get(event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissingSub) {
                throw new RuntimeException("Sub " + event + " was not found.");
            }
            return null;
        }
        try {
            return sub.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    /** No library of this app registers hooks, so none takes an event over. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** No library of this app waits for an activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void setLastException(Exception e) {
        lastException = e;
        LogInfo(String.valueOf(e));
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static CharSequence ObjectToCharSequence(Object value) {
        return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }

    public static String ObjectToString(Object value) {
        return String.valueOf(value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }
}
