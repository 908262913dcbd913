// Stand-in for the B4A alarm library's Alarmclass: schedules an AlarmModel's intent through AlarmManager.
package com.reza.sh.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.reza.sh.alarm.models.AlarmModel;

import java.util.concurrent.TimeUnit;

public class Alarmclass {
    public static final int AlarmManager_RTC_WAKEUP = AlarmManager.RTC_WAKEUP;
    public static final int FLAG_UPDATE_CURRENT = PendingIntent.FLAG_UPDATE_CURRENT;
    public static final int TimeUnit_SECONDS = TimeUnit.SECONDS.ordinal();

    /**
     * Schedules the model's service intent to start after triggerAfter and then every interval, both in
     * timeUnit. type is an AlarmManager type (RTC or ELAPSED_REALTIME, with or without wakeup), flag a
     * PendingIntent flag, and requestCode tells this alarm's PendingIntent apart from others. Home's call:
     * wake the phone by wall-clock time, update the existing PendingIntent, request code 2, seconds, first
     * after 1 s and then every 1 s.
     */
    public void setRepeating(AlarmModel model, int type, int flag, int requestCode, int timeUnit, long triggerAfter,
            long interval) {
        Context context = model.context;
        TimeUnit unit = TimeUnit.values()[timeUnit];
        long now = type == AlarmManager.RTC_WAKEUP || type == AlarmManager.RTC ? System.currentTimeMillis()
                : android.os.SystemClock.elapsedRealtime();
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setRepeating(type,
                now + unit.toMillis(triggerAfter), unit.toMillis(interval),
                PendingIntent.getService(context, requestCode, model.intent, flag | PendingIntent.FLAG_IMMUTABLE));
    }
}
