/*
 * Shows the workout reminder notifications when an alarm broadcast arrives. The intent action
 * picks the kind: the daily reminder shows whenever its preference is on. The lazy reminder shows
 * only when its preference is on and no workout was recorded for today. Both kinds fill the same
 * custom layout with the current time and a stored message text. Both post under one notification
 * id, so a new reminder replaces the previous one. A tap on either opens MainActivity.
 */
package com.alletix.plankworkout.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.activity.MainActivity;
import com.alletix.plankworkout.storage.SharedPreferencesStorage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NotificationReminderReceiver extends BroadcastReceiver {

    /**
     * Both reminder kinds post under this one id, so a reminder replaces any reminder notification
     * from this receiver that is still showing.
     */
    private int notifyID = 5975;
    /**
     * These action strings must match the ones RebootReceiver puts on its alarm intents, although
     * the comparison below ignores case.
     */
    private String DAILY_TRIGGER = "com.alletix.plankworkout.action.DAILY_TRIGGER";
    private String REMIND_TRIGGER = "com.alletix.plankworkout.action.REMIND_TRIGGER";
    private String dailyChannelName = "DAILY";
    private String dailyChannelId = "com.alletix.plankworkout.DAILY";

    private String lazyChannelName = "REMIND";
    private String lazyChannelId = "com.alletix.plankworkout.REMIND";

    private NotificationManager notificationManager;


    @Override
    public void onReceive(Context context, Intent intent) {
        // The manager is fetched on first use and kept in a field for the later channel and notify
        // calls.
        if (notificationManager == null) {
            notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        }

        if (intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase(DAILY_TRIGGER)) {
                // The alarm can still fire while this preference is off; in that case the
                // broadcast is ignored and nothing is posted.
                if (SharedPreferencesStorage.getBooleanValue(context, "EVERYDAY_REMINDER")) {
                    RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_reminder_layout);
                    // The time is formatted with the device's 12- or 24-hour setting and shown in
                    // the layout's time slot.
                    String time = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
                    contentView.setTextViewText(R.id.current_time, time);

                    contentView.setTextViewText(R.id.message_txt, SharedPreferencesStorage.getStringValue(context, "EVERYDAY_TEXT"));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On Android O and later a notification must belong to a channel, so the
                        // channel is created on the first run only. Later runs find it and skip
                        // this step.
                        if (notificationManager.getNotificationChannel(dailyChannelId) == null) {
                            NotificationChannel dailyChannel = new NotificationChannel(dailyChannelId, dailyChannelName, NotificationManager.IMPORTANCE_HIGH);
                            dailyChannel.enableVibration(true);
                            notificationManager.createNotificationChannel(dailyChannel);
                        }
                    }

                    Intent resultIntent = new Intent(context, MainActivity.class);
                    // With CLEAR_TOP, activities above an existing MainActivity are removed, so
                    // the tap returns to it rather than stacking another copy.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
                    // reminder and refreshes its contents.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, dailyChannelId);
                    builder.setSound(defaultSoundUri);
                    builder.setLights(Color.BLUE, 500, 1000);
                    builder.setAutoCancel(true);
                    builder.setSmallIcon(R.mipmap.ic_launcher);
                    builder.setContentTitle(context.getString(R.string.app_name));
                    builder.setCustomContentView(contentView);
                    builder.setContentIntent(pendingIntent);
                    // Posting under notifyID replaces a still-visible reminder instead of adding a
                    // second entry.
                    notificationManager.notify(notifyID, builder.build());
                }


            } else if (intent.getAction().equalsIgnoreCase(REMIND_TRIGGER)) {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // The date is formatted as four-digit year, month and day, so it matches
                // LAST_WORKOUT_DAY only if that value was written in the same pattern.
                String dateNow = formatter.format(calendar.getTime());
                if (SharedPreferencesStorage.getBooleanValue(context, "LAZY_REMINDER")) {
                    // A workout already recorded today makes the dates equal, and the lazy
                    // reminder is then skipped.
                    if (!dateNow.equalsIgnoreCase(SharedPreferencesStorage.getStringValue(context, "LAST_WORKOUT_DAY"))) {
                        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_reminder_layout);
                        String time = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
                        contentView.setTextViewText(R.id.current_time, time);
                        contentView.setTextViewText(R.id.message_txt, SharedPreferencesStorage.getStringValue(context, "LAZY_TEXT"));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // This check uses its own channel id, so the lazy reminder can be
                            // silenced on its own in system settings on Android O and later.
                            if (notificationManager.getNotificationChannel(lazyChannelId) == null) {
                                NotificationChannel lazyChannel = new NotificationChannel(lazyChannelId, lazyChannelName, NotificationManager.IMPORTANCE_HIGH);
                                lazyChannel.enableVibration(true);
                                notificationManager.createNotificationChannel(lazyChannel);
                            }
                        }


                        Intent resultIntent = new Intent(context, MainActivity.class);
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, lazyChannelId);
                        builder.setSound(defaultSoundUri);
                        builder.setLights(Color.BLUE, 500, 1000);
                        builder.setAutoCancel(true);
                        builder.setSmallIcon(R.mipmap.ic_launcher);
                        builder.setContentTitle(context.getString(R.string.app_name));
                        builder.setCustomContentView(contentView);
                        builder.setContentIntent(pendingIntent);
                        // The same id as the daily branch is used here, so a lazy reminder
                        // replaces a daily one that is still shown.
                        notificationManager.notify(notifyID, builder.build());
                    }

                }
            }
        }
    }
}
