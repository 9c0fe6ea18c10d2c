/*
 * Robolectric tests for SettingsActivity, the reminder receiver, setting alarms again at boot and
 * App's start-up defaults. The settings test reaches its views through the data binding found on
 * scroll_view, drives the gender, time and text dialogs with clickOk and pickTime, and checks both
 * SharedPreferencesStorage and the two alarms through assertReminderAlarms. Reminders are sent
 * straight to NotificationReminderReceiver with an action and a TYPE extra. The receiver posts
 * under notification id 5975 only when the matching switch is stored as on. The expected alarm
 * times come from nextTime, the next time the given clock time comes round.
 */
package com.alletix.plankworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alletix.plankworkout.activity.App;
import com.alletix.plankworkout.activity.SettingsActivity;
import com.alletix.plankworkout.databinding.ActivitySettingsBinding;
import com.alletix.plankworkout.receiver.NotificationReminderReceiver;
import com.alletix.plankworkout.storage.SharedPreferencesStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsRemindersTest {

    /**
     * The actions carried by the alarm intents and by sendReminder; the daily alarm uses request
     * code 10 and the other one 11.
     */
    private static final String DAILY_TRIGGER = "com.alletix.plankworkout.action.DAILY_TRIGGER";
    private static final String REMIND_TRIGGER = "com.alletix.plankworkout.action.REMIND_TRIGGER";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsShowAndStoreGenderTimesTextsAndSwitches() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        // findBinding on a view inside the inflated layout returns its ActivitySettingsBinding,
        // giving typed fields for each view. A fresh install shows Female, 08:00, 20:00 and the
        // two default texts.
        ActivitySettingsBinding binding = DataBindingUtil.findBinding(controller.get().findViewById(R.id.scroll_view));
        assertEquals("Female", binding.genderSelected.getText().toString());
        assertEquals("08:00", binding.everydayTimeSelected.getText().toString());
        assertEquals("20:00", binding.lazyTimeSelected.getText().toString());
        assertEquals(context.getString(R.string.settings_everyday_default_text), binding.everydayTextSelected.getText().toString());
        assertEquals(context.getString(R.string.settings_lazy_default_text), binding.lazyTextSelected.getText().toString());

        // Choosing radio_male and pressing OK stores MALE and shows Male.
        binding.genderLayout.performClick();
        AlertDialog genderDialog = ShadowAlertDialog.getLatestAlertDialog();
        genderDialog.findViewById(R.id.radio_male).performClick();
        clickOk(genderDialog);
        assertEquals("MALE", SharedPreferencesStorage.getStringValue(context, "GENDER"));
        assertEquals("Male", binding.genderSelected.getText().toString());

        // Times are stored zero-padded as HH:mm, so 7 and 5 become 07:05. Both alarms are already
        // scheduled at the picked times even though neither switch has been turned on yet.
        pickTime(binding.everydayTimeLayout, 7, 5);
        pickTime(binding.lazyTimeLayout, 21, 30);
        assertEquals("07:05", binding.everydayTimeSelected.getText().toString());
        assertEquals("07:05", SharedPreferencesStorage.getStringValue(context, "EVERYDAY_TIME"));
        assertEquals("21:30", SharedPreferencesStorage.getStringValue(context, "LAZY_TIME"));
        assertReminderAlarms(7, 5, 21, 30);

        // An emptied text is kept as it is: it is stored empty and shown empty, with no fallback
        // to the default.
        binding.everydayTextLayout.performClick();
        AlertDialog textDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) textDialog.findViewById(R.id.notification_text)).setText("");
        clickOk(textDialog);
        assertEquals("", SharedPreferencesStorage.getStringValue(context, "EVERYDAY_TEXT"));
        assertEquals("", binding.everydayTextSelected.getText().toString());

        // Both flags start off and each click toggles its flag. One click turns each reminder on,
        // and a second click turns the lazy one off again.
        binding.switchReminderEveryday.performClick();
        binding.switchReminderLazy.performClick();
        assertTrue(SharedPreferencesStorage.getBooleanValue(context, "EVERYDAY_REMINDER"));
        assertTrue(SharedPreferencesStorage.getBooleanValue(context, "LAZY_REMINDER"));
        binding.switchReminderLazy.performClick();
        assertFalse(SharedPreferencesStorage.getBooleanValue(context, "LAZY_REMINDER"));
        controller.pause().stop().destroy();
    }

    @Test
    public void reminderReceiverPostsStoredTextWhenOn() {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // EVERYDAY_REMINDER is not stored yet, so the receiver posts nothing.
        sendReminder(DAILY_TRIGGER, "EVERYDAY");
        assertEquals(0, shadowOf(notificationManager).size());

        SharedPreferencesStorage.setBooleanValue(context, "EVERYDAY_REMINDER", true);
        sendReminder(DAILY_TRIGGER, "EVERYDAY");
        // The daily reminder uses the DAILY channel; with no EVERYDAY_TEXT stored, the message is
        // the default text.
        Notification daily = shadowOf(notificationManager).getNotification(5975);
        assertEquals("com.alletix.plankworkout.DAILY", daily.getChannelId());
        assertEquals("DAILY", notificationManager.getNotificationChannel(daily.getChannelId()).getName());
        assertEquals(context.getString(R.string.settings_everyday_default_text), messageOf(daily));
        notificationManager.cancelAll();

        SharedPreferencesStorage.setBooleanValue(context, "LAZY_REMINDER", true);
        // The lazy reminder is skipped when LAST_WORKOUT_DAY equals today in yyyy-MM-dd form. An
        // earlier day lets it post on the REMIND channel under the same id 5975.
        SharedPreferencesStorage.setStringValue(context, "LAST_WORKOUT_DAY", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        sendReminder(REMIND_TRIGGER, "LAZY");
        assertEquals(0, shadowOf(notificationManager).size());
        SharedPreferencesStorage.setStringValue(context, "LAST_WORKOUT_DAY", "2000-01-01");
        sendReminder(REMIND_TRIGGER, "LAZY");
        Notification lazy = shadowOf(notificationManager).getNotification(5975);
        assertEquals("com.alletix.plankworkout.REMIND", lazy.getChannelId());
        assertEquals(context.getString(R.string.settings_lazy_default_text), messageOf(lazy));
    }

    @Test
    public void bootSetsTheEnabledRemindersAgain() {
        // With no reminder switched on, BOOT_COMPLETED schedules no alarm; the idle delivers the
        // broadcast before the check.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());

        // With both reminders on and their times stored, a boot schedules both alarms at those
        // times.
        SharedPreferencesStorage.setBooleanValue(context, "EVERYDAY_REMINDER", true);
        SharedPreferencesStorage.setBooleanValue(context, "LAZY_REMINDER", true);
        SharedPreferencesStorage.setStringValue(context, "EVERYDAY_TIME", "07:05");
        SharedPreferencesStorage.setStringValue(context, "LAZY_TIME", "21:30");
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertReminderAlarms(7, 5, 21, 30);
    }

    // A later start must keep the user's values, an empty reminder text too.
    @Test
    public void laterStartKeepsTheUsersTimesAndTexts() {
        // Running App.onCreate again acts as a later launch; the BoxStore is closed first so
        // onCreate can build it again.
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferencesStorage.setStringValue(app, "EVERYDAY_TIME", "06:30");
        SharedPreferencesStorage.setStringValue(app, "LAZY_TEXT", "");
        app.getBoxStore().close();
        app.onCreate();
        assertEquals("06:30", SharedPreferencesStorage.getStringValue(app, "EVERYDAY_TIME"));
        assertEquals("", SharedPreferencesStorage.getStringValue(app, "LAZY_TEXT"));
    }

    /**
     * The idle after the positive click runs whatever the dialog's listener posted, so stored
     * values and labels are up to date when the caller checks them.
     */
    private void clickOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * updateTime sets the picker as a user would, and the positive click makes the dialog report
     * that time to the activity's listener.
     */
    private void pickTime(View timeLayout, int hour, int minute) {
        timeLayout.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        clickOk(dialog);
    }

    /**
     * setClass makes the broadcast explicit, so only NotificationReminderReceiver gets it; the
     * idle delivers it before the caller checks.
     */
    private void sendReminder(String action, String type) {
        context.sendBroadcast(new Intent(action).setClass(context, NotificationReminderReceiver.class).putExtra("TYPE", type));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The notification uses custom RemoteViews. Applying them into a throwaway FrameLayout
     * inflates the layout so the text of message_txt can be read.
     */
    private String messageOf(Notification notification) {
        View view = notification.contentView.apply(context, new FrameLayout(context));
        return ((TextView) view.findViewById(R.id.message_txt)).getText().toString();
    }

    // Both repeating alarms (requests 10 and 11) for NotificationReminderReceiver, at the next
    // given times to the second.
    private void assertReminderAlarms(int dailyHour, int dailyMinute, int lazyHour, int lazyMinute) {
        // Exactly two alarms must exist, so a third or a leftover duplicate fails here.
        List<ScheduledAlarm> alarms = shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        for (ScheduledAlarm alarm : alarms) {
            // The PendingIntent's request code tells the alarms apart: 10 is the daily one and any
            // other code is taken as the lazy one.
            boolean daily = shadowOf(alarm.operation).getRequestCode() == 10;
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(daily ? DAILY_TRIGGER : REMIND_TRIGGER, intent.getAction());
            assertEquals(NotificationReminderReceiver.class.getName(), intent.getComponent().getClassName());
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            // Comparing in whole seconds ignores millisecond differences between the app's
            // Calendar and the one built here. At 22:00, for example, 21:30 gives tomorrow's 21:30
            // on both sides.
            assertEquals(nextTime(daily ? dailyHour : lazyHour, daily ? dailyMinute : lazyMinute) / 1000, alarm.getTriggerAtMs() / 1000);
        }
    }

    /**
     * Returns today at hour:minute:00.000, or the same time tomorrow if that moment is not after
     * now. Because the check is <=, a time equal to the current millisecond also rolls over to the
     * next day.
     */
    private long nextTime(int hour, int minute) {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DATE, 1);
        }
        return next.getTimeInMillis();
    }
}
