/*
 * Wraps one TextToSpeech engine. The constructor starts the engine, the asynchronous init callback
 * sets the default locale on success, sayText speaks, and stop ends speech and shuts the engine
 * down, after which this instance cannot speak again.
 */
package com.alletix.plankworkout.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks short prompts, such as the last seconds of a countdown, in the device's language.
 */
public class TTSManager {

    private TextToSpeech textToSpeech;

    public TTSManager(Context context) {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Before onInit runs, or when init fails, no language is set here.
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.getDefault());
                }
            }
        });
    }

    /**
     * Drops whatever is still being spoken and says text.
     */
    public void sayText(String text) {
        // QUEUE_FLUSH drops queued and current speech before the new text; the null argument
        // passes no extra parameters.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void stop() {
        textToSpeech.stop();
        textToSpeech.shutdown();
    }
}
