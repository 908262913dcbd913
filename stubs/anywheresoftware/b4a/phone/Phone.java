// Stand-in for the B4A Phone library: phone state, settings, SMS and the wake lock, on Android's own
// classes.
package anywheresoftware.b4a.phone;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    private static final String[] DATA_STATES = {"DISCONNECTED", "CONNECTING", "CONNECTED", "SUSPENDED"};

    /** TelephonyManager's data state by name: DISCONNECTED, CONNECTING, CONNECTED or SUSPENDED. */
    public static String GetDataState() {
        int state = ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDataState();
        return state >= 0 && state < DATA_STATES.length ? DATA_STATES[state] : "UNKNOWN";
    }

    /** The named system setting, looked up among the global ones where the system ones lack it; "" when unset. */
    public static String GetSettings(String name) {
        ContentResolver resolver = BA.applicationContext.getContentResolver();
        String value = Settings.System.getString(resolver, name);
        if (value == null) {
            value = Settings.Global.getString(resolver, name);
        }
        return value == null ? "" : value;
    }

    public static class PhoneSms {
        /** Sends the text; its sent status is broadcast to PhoneEvents. Android refuses an empty number by throwing. */
        public static void Send(String phoneNumber, String text) {
            Context context = BA.applicationContext;
            Intent sent = new Intent(PhoneEvents.SMS_SENT).setPackage(context.getPackageName())
                    .putExtra("phone", phoneNumber);
            SmsManager.getDefault().sendTextMessage(phoneNumber, null, text, PendingIntent.getBroadcast(context, 0, sent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), null);
        }
    }

    public static class PhoneWakeState {
        private static PowerManager.WakeLock wakeLock;

        /** Keeps the phone awake, with the screen bright or dimmed, until ReleaseKeepAlive or the process ends. */
        @SuppressWarnings("deprecation")
        public static void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            PowerManager power = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            wakeLock = power.newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    : PowerManager.SCREEN_DIM_WAKE_LOCK) | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            wakeLock.acquire();
        }

        /** Releases the lock that KeepAlive took, if it is still held. */
        public static void ReleaseKeepAlive() {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
