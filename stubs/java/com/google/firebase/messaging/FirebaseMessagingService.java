/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which no registry serves:
 * the service that receives push messages. Each start intent (action
 * com.google.firebase.MESSAGING_EVENT) carries one message in its extras, which is handed to
 * onMessageReceived on the main thread.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // The SDK calls onMessageReceived on a background thread. Here it runs on the main
            // thread, so long work blocks it.
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    // Messages arrive through start intents only.
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // The app's service overrides this to handle each message.
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
