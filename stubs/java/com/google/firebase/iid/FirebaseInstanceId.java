/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid), which no registry serves: the
 * device's push token. It is made on this device the first time it is asked for (a random UUID)
 * and kept in the app's own preferences, so the same token is given until the app's data is
 * cleared.
 */
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFERENCES = "com.google.firebase.iid";
    private static final String TOKEN = "TOKEN";

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /**
     * Returns the instance of the running app, or null while no app is running.
     */
    public static FirebaseInstanceId getInstance() {
        // The library throws IllegalStateException when no default FirebaseApp is set up. This
        // stub instead returns null when the reflective call fails or no application exists.
        Application application;
        try {
            // The real library learns the app at start-up; the stand-in asks the running process.
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
        return application == null ? null : new FirebaseInstanceId(application);
    }

    public String getToken() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(TOKEN, token).commit();
        }
        return token;
    }
}
