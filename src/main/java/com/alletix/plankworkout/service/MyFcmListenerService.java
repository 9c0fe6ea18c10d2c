/*
 * Turns incoming Firebase data messages into notifications, with the push_type value choosing one
 * of three forms. NEW_APP promotes another app only once per package name and only if that app is
 * not installed; a tap opens the given link. NOTIFICATION shows the sent title and message, and a
 * tap opens MainActivity with those values and an optional image URL as extras. Any other type
 * shows a bare notification that opens SplashActivity. All three share one channel and one
 * notification id, so each new push replaces the last one from this service.
 */
package com.alletix.plankworkout.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.activity.MainActivity;
import com.alletix.plankworkout.activity.SplashActivity;
import com.alletix.plankworkout.storage.SharedPreferencesStorage;
import com.alletix.plankworkout.util.PhoneManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFcmListenerService extends FirebaseMessagingService {

    private final String ACTION_NOTIFICATION = "ACTION_NOTIFICATION";
    private static final String TAG = "MyFcmListenerService";
    private static Object blocker = new Object();
    /**
     * Every push notification uses this single id, so a newer push replaces an older one still on
     * screen.
     */
    private int notifyID = 5971;
    private NotificationManager notificationManager;
    private String notificationChannelName = "NOTIFICATION";
    private String notificationChannelId = "com.alletix.plankworkout.NOTIFICATION_CHANNEL";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read; any notification payload fields of the message are not
        // used.
        sendNotification(remoteMessage.getData());
    }

    /**
     * Reads push_type, title and message from the data map. A missing push_type takes the branch
     * of any other type.
     */
    private void sendNotification(Map data) {
        String pushType = (String) data.get("push_type");
        String title = (String) data.get("title");
        String body = (String) data.get("message");

        // The manager is fetched once and cached in the field for the rest of the service's life.
        if (notificationManager == null) {
            notificationManager = ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only if it does not exist yet; PRIORITY_HIGH below covers
            // devices older than Android O, where channels don't exist.
            if (notificationManager.getNotificationChannel(notificationChannelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Intent resultIntent;
        if ("NEW_APP".equalsIgnoreCase(pushType)) {
            // Without extra_data no NEW_APP notification is posted at all.
            if (data.containsKey("extra_data")) {
                try {
                    // Any failure while parsing or handling extra_data is caught by the broad
                    // catch below, and then no notification is posted.
                    JSONObject extraData = new JSONObject((String) data.get("extra_data"));
                    String link = "";
                    if(!extraData.isNull("link")){
                        link = extraData.getString("link");
                    }

                    String packageName = "";
                    if(!extraData.isNull("packageName")){
                        packageName = extraData.getString("packageName");
                    }

                    String receivedData = SharedPreferencesStorage.getStringValue(getApplicationContext(), "RECEIVED_PUSH_APP_DATA");
                    // For example, with stored ", a.b, c.d" and package "c.d", the check tests ",
                    // a.b, c.d, " for ", c.d, " and finds it, so nothing happens. With package
                    // "e.f" the value becomes ", a.b, c.d, e.f". The padding with ", " keeps "c"
                    // from matching inside "c.d".
                    if(packageName.length() > 0 && !(receivedData + ", ").contains(", " + packageName + ", ")){
                        String currentInstalledApps = receivedData + ", "+packageName;
                        // The package is recorded before the install check, so an app already
                        // installed is also marked as seen and is never offered later.
                        SharedPreferencesStorage.setStringValue(getApplicationContext(), "RECEIVED_PUSH_APP_DATA", currentInstalledApps);
                        if(packageName != null && !PhoneManager.isPackageInstalled(packageName, getApplicationContext())){
                            // Only the newest promoted app's JSON is kept under NEW_APP_DATA, and
                            // it overwrites any earlier value.
                            SharedPreferencesStorage.setStringValue(getApplicationContext(), "NEW_APP_DATA", extraData.toString());
                            // A tap opens the link from extra_data through whatever app handles
                            // it, not this app.
                            resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId)
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setSound(defaultSoundUri)
                                    .setLights(Color.BLUE, 500, 1000)
                                    .setAutoCancel(true).setPriority(Notification.PRIORITY_HIGH)
                                    .setContentIntent(pendingIntent);
                            notificationBuilder.setContentTitle(title);
                            notificationBuilder.setContentText(body);
                            notificationManager.notify(notifyID, notificationBuilder.build());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if("NOTIFICATION".equalsIgnoreCase(pushType)){
            resultIntent = new Intent(getApplicationContext(), MainActivity.class);
            String imageURL = "";
            // A missing or unparsable extra_data leaves the image URL empty, and the notification
            // is still posted.
            if (data.containsKey("extra_data")) {
                try {
                    JSONObject extaData = new JSONObject((String) data.get("extra_data"));
                    if(!extaData.isNull("image")){
                        imageURL = extaData.getString("image");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, discarding
            // any activities the app already had open.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // All branches share request code 0, so this per-call action is what gives the extras
            // below their own PendingIntent, and MainActivity receives this message rather than an
            // earlier one.
            resultIntent.setAction(ACTION_NOTIFICATION + System.currentTimeMillis());

            // MainActivity receives the push type under TYPE, while the SplashActivity branch uses
            // the key PUSH_TYPE.
            resultIntent.putExtra("TYPE", pushType);
            resultIntent.putExtra("TITLE", title);
            resultIntent.putExtra("MESSAGE", body);
            resultIntent.putExtra("IMAGE_URL", imageURL);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setSound(defaultSoundUri)
                    .setLights(Color.BLUE, 500, 1000)
                    .setAutoCancel(true).setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(body);
            notificationManager.notify(notifyID, notificationBuilder.build());
        } else {
            resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // A unique action keeps the pending intent from being reused between notifications.
            resultIntent.setAction(ACTION_NOTIFICATION + System.currentTimeMillis());

            resultIntent.putExtra("PUSH_TYPE", pushType);
            // No title or text is set on this notification itself; the app name travels only as an
            // extra to SplashActivity.
            resultIntent.putExtra("TITLE", getString(R.string.app_name));
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setSound(defaultSoundUri)
                    .setLights(Color.GREEN, 500, 1000)
                    .setAutoCancel(true).setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent);
            notificationManager.notify(notifyID, notificationBuilder.build());
        }

    }
}
