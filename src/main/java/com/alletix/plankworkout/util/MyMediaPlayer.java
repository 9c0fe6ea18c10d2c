/*
 * Keeps one shared MediaPlayer in a static field. play replaces it, pause and resume act on it,
 * and stop releases it and clears the field, after which pause returns 0 and resume does nothing
 * until the next play.
 */
package com.alletix.plankworkout.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.alletix.plankworkout.R;

/**
 * Plays the workout sounds, one at a time: "SECOND" is the tick, "FINISH" the end of a countdown.
 * The countdown calls it from its timer thread and the screen from the main thread, so every
 * method holds the class lock.
 */
public class MyMediaPlayer {

    /**
     * Null before the first play, after stop, or when create fails; every method checks it first.
     */
    private static MediaPlayer mediaPlayer;

    /**
     * Stops the sound that is playing, if any, and starts the one named by soundType. create gives
     * null when the sound cannot be prepared; then nothing plays.
     */
    public static synchronized void play(Context context, String soundType) {
        // Releasing first keeps at most one native player alive, even when ticks follow one
        // another quickly.
        stop();
        // Any soundType other than "FINISH", in any letter case, plays the tick; a null soundType
        // throws here.
        if (soundType.equalsIgnoreCase("FINISH")) {
            mediaPlayer = MediaPlayer.create(context, R.raw.finish);
        }
        else {
            mediaPlayer = MediaPlayer.create(context, R.raw.second);
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * Returns the position in milliseconds at which the sound was paused, or 0 when nothing has
     * been played since the last stop.
     */
    public static synchronized int pause() {
        if (mediaPlayer == null) {
            return 0;
        }
        mediaPlayer.pause();
        // The position is read after pausing, so it marks where the sound stopped.
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * Goes on from the position that pause returned.
     */
    public static synchronized void resume(int position) {
        if (mediaPlayer != null) {
            // Seeking before start makes playback go on from the given position, even if the
            // player was moved since pause.
            mediaPlayer.seekTo(position);
            mediaPlayer.start();
        }
    }

    public static synchronized void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
