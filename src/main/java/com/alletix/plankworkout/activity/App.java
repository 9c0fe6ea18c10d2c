/*
 * Opens the app's single ObjectBox store when the process starts and seeds the reminder
 * preferences on a first start. Screens reach the store by casting the application context to this
 * class and calling getBoxStore.
 */
package com.alletix.plankworkout.activity;

import android.app.Application;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.entity.MyObjectBox;
import com.alletix.plankworkout.storage.SharedPreferencesStorage;

import io.objectbox.BoxStore;

/**
 * Application class; builds the ObjectBox store once and hands it to the screens.
 */
public class App extends Application {

    /**
     * Shared by every screen and null until onCreate has run.
     */
    private BoxStore boxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built from the generated MyObjectBox with this application as its Android context.
        boxStore = MyObjectBox.builder().androidContext(this).build();
        // First start only: the settings screen splits the stored times at ':' and the reminders
        // show the stored texts. A time is never stored empty afterwards, so later starts keep what
        // the user set, an empty text too.
        if (SharedPreferencesStorage.getStringValue(this, "EVERYDAY_TIME").isEmpty()) {
            SharedPreferencesStorage.setStringValue(this, "EVERYDAY_TIME", "08:00");
            SharedPreferencesStorage.setStringValue(this, "EVERYDAY_TEXT", getString(R.string.settings_everyday_default_text));
            SharedPreferencesStorage.setStringValue(this, "LAZY_TIME", "20:00");
            SharedPreferencesStorage.setStringValue(this, "LAZY_TEXT", getString(R.string.settings_lazy_default_text));
        }
    }

    /**
     * Returns the same store on every call; only onCreate ever assigns it.
     */
    public BoxStore getBoxStore() {
        return boxStore;
    }
}
