/*
 * Decides from the alarm settings whether a battery alarm should fire and, if it should, schedules
 * an alarm clock through AlarmManager that opens AlarmActivity with an isLow extra. Nothing is
 * scheduled without bought access or an unexpired TIME_END_TEST, when the chosen alarm is
 * disabled, or when exact alarms are not allowed.
 */
package com.garlanor.obvofen.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garlanor.obvofen.AlarmActivity;
import com.garlanor.obvofen.MainActivity;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.helpers.Time;

public abstract class AlarmStarter {
    /**
     * isLow selects the low-battery rules, and otherwise the charge rules apply; a failed low
     * check returns at once rather than falling through to the charge check. Example: isLow false,
     * charge alarm enabled and on, IS_CHARGE_ALARM_SCREEN_OFF true and isMoniforFinded false ends
     * in the inner return.
     */
    public static void startAlarm(Context con, boolean isLow, boolean isMoniforFinded){

        if(Preferences.IS_ACCESS_BOUGHT || Preferences.TIME_END_TEST >= Time.getCurrentTime()) {
            if(isLow && Preferences.IS_LOW_ALARM_ENABLE && Preferences.IS_LOW_ALARM &&
                    (isMoniforFinded || !Preferences.IS_LOW_ALARM_SCREEN_OFF)){
                //start alarmActivity
            } else {
                if(isLow)
                    return;
                else {
                    if(Preferences.IS_CHARGE_ALARM_ENABLE && Preferences.IS_CHARGE_ALARM &&
                            (isMoniforFinded || !Preferences.IS_CHARGE_ALARM_SCREEN_OFF)) {
                        //Its not low
                    } else
                        return;
                }
            }
        } else
            return;
        AlarmManager alarmManager = (AlarmManager) con.getSystemService(Context.ALARM_SERVICE);

        Intent alarmIntent = new Intent(con, MainActivity.class);
        alarmIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);


        // The alarm info carries MainActivity as its show intent, while the operation
        // PendingIntent below starts AlarmActivity.
        AlarmManager.AlarmClockInfo alarmClockInfo =
                new AlarmManager.AlarmClockInfo(1000L,PendingIntent.getActivity
                        (con,0,alarmIntent,PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT ));

        // From API 31, setAlarmClock needs exact-alarm permission, so scheduling is skipped when
        // canScheduleExactAlarms is false.
        if(Build.VERSION.SDK_INT > 30 && !alarmManager.canScheduleExactAlarms())
            return;
        Intent alarmStartIntent = new Intent(con, AlarmActivity.class);
        alarmStartIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        alarmStartIntent.putExtra("isLow", isLow);


        alarmManager.setAlarmClock(alarmClockInfo,
                PendingIntent.getActivity(con,
                        0,alarmStartIntent,PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT ));
    }
}
