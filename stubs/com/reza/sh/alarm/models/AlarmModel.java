// Stand-in for the B4A alarm library's AlarmModel: the intent that an alarm starts, with its extras.
package com.reza.sh.alarm.models;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class AlarmModel {
    public Context context;
    public Intent intent;

    /** Targets the given service class of this app. */
    public void initialize(BA ba, Class<?> service) {
        context = ba.context;
        intent = new Intent(context, service);
    }

    public void putStringExtra(String key, String value) {
        intent.putExtra(key, value);
    }
}
