/*
 * Re-arms both reminder alarms when this receiver gets a broadcast, judging only by the stored
 * preferences and not by the incoming intent. For each reminder whose flag is on, it builds a
 * broadcast aimed at NotificationReminderReceiver with that reminder's action. It cancels any
 * existing alarm for that PendingIntent and reads the stored time of day. It then schedules a
 * daily repeating wake-up alarm at the next occurrence of that time.
 */
package com.alletix.plankworkout.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alletix.plankworkout.storage.SharedPreferencesStorage;

import java.util.Calendar;

public class RebootReceiver extends BroadcastReceiver {
    private String DAILY_TRIGGER = "com.alletix.plankworkout.action.DAILY_TRIGGER";
    private String REMIND_TRIGGER = "com.alletix.plankworkout.action.REMIND_TRIGGER";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A reminder whose flag is off gets no alarm scheduled here.
        if (SharedPreferencesStorage.getBooleanValue(context, "EVERYDAY_REMINDER")) {
            Intent dIntent = new Intent(DAILY_TRIGGER);
            dIntent.setClass(context, NotificationReminderReceiver.class);
            dIntent.putExtra("TYPE", "EVERYDAY");

            // Request code 10, versus 11 for the lazy reminder, together with the distinct actions
            // keeps the two alarms apart, so cancelling one leaves the other in place.
            PendingIntent dailyPendingIntent = PendingIntent.getBroadcast(context, 10, dIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The cancel removes any alarm already registered for this same PendingIntent before
            // it is scheduled again.
            alarmManager.cancel(dailyPendingIntent);

            String dailyReminderTimeString = SharedPreferencesStorage.getStringValue(context, "EVERYDAY_TIME");
            // The stored time is split on the colon into hour and minute; both parts go through
            // parseInt, so each must be a plain number.
            String[] time = dailyReminderTimeString.split(":");
            Calendar dailyReminderCalendar = Calendar.getInstance();
            Calendar rightNowCalendar = Calendar.getInstance();

            dailyReminderCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
            dailyReminderCalendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
            dailyReminderCalendar.set(Calendar.SECOND, 0);

            // For example, with a stored time of 20:15 and a current time of 21:30, today's 20:15
            // is already past, so the first alarm moves to tomorrow at 20:15.
            if (rightNowCalendar.after(dailyReminderCalendar))
                dailyReminderCalendar.add(Calendar.DATE, 1);

            // RTC_WAKEUP wakes the device at wall-clock time, and INTERVAL_DAY repeats the alarm
            // every 24 hours after the first trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, dailyReminderCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, dailyPendingIntent);
        }

        if (SharedPreferencesStorage.getBooleanValue(context, "LAZY_REMINDER")) {
            Intent lIntent = new Intent(REMIND_TRIGGER);
            lIntent.setClass(context, NotificationReminderReceiver.class);
            lIntent.putExtra("TYPE", "LAZY");

            // This follows the same scheme as the daily alarm, with request code 11 and the lazy
            // reminder's own action and stored time.
            PendingIntent lazyPendingIntent = PendingIntent.getBroadcast(context, 11, lIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(lazyPendingIntent);

            String lazyReminderTimeString = SharedPreferencesStorage.getStringValue(context, "LAZY_TIME");
            String[] time = lazyReminderTimeString.split(":");
            Calendar lazyReminderCalendar = Calendar.getInstance();
            Calendar rightNowCalendar = Calendar.getInstance();

            lazyReminderCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
            lazyReminderCalendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
            lazyReminderCalendar.set(Calendar.SECOND, 0);

            if (rightNowCalendar.after(lazyReminderCalendar))
                lazyReminderCalendar.add(Calendar.DATE, 1);

            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, lazyReminderCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, lazyPendingIntent);
        }
    }
}
