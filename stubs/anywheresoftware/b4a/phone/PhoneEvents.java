// Stand-in for the B4A Phone library's PhoneEvents: raises the sent status of the SMS that
// Phone.PhoneSms sends.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
    static final String SMS_SENT = "anywheresoftware.b4a.phone.SMS_SENT";

    /** Raises eventName_smssentstatus(success, error message, phone number, intent) on ba for each sent status. */
    public void Initialize(BA ba, String eventName) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int code = getResultCode();
                IntentWrapper wrapper = new IntentWrapper();
                wrapper.setObject(intent);
                ba.raiseEvent(this, eventName + "_smssentstatus", code == Activity.RESULT_OK, errorMessage(code),
                        intent.getStringExtra("phone"), wrapper);
            }
        };
        // Only the sent status is listened for here, whereas B4A's PhoneEvents also raises events
        // such as BatteryChanged and ConnectivityChanged.
        BA.applicationContext.registerReceiver(receiver, new IntentFilter(SMS_SENT), Context.RECEIVER_NOT_EXPORTED);
    }

    private static String errorMessage(int code) {
        switch (code) {
            case Activity.RESULT_OK:
                return "";
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                return "GENERIC_FAILURE";
            case SmsManager.RESULT_ERROR_NO_SERVICE:
                return "NO_SERVICE";
            case SmsManager.RESULT_ERROR_NULL_PDU:
                return "NULL_PDU";
            case SmsManager.RESULT_ERROR_RADIO_OFF:
                return "RADIO_OFF";
            default:
                return "ERROR " + code;
        }
    }
}
