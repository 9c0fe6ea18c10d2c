package com.alletix.plankworkout.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alletix.plankworkout.R;

/**
 * Splash screen that opens MainActivity after a fixed delay.
 */
public class SplashActivity extends AppCompatActivity {

    private SplashActivity activity;
    private Thread t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs when the window gains focus, so the delay starts once the splash is on screen. A
        // delay already running is kept when focus comes back, as after the notification shade.
        if (hasFocus && t == null) {
            checking();
        }
    }

    public void checking() {

        t = new Thread(new Runnable() {
            public void run() {
                try {
                    // Sleeps on a worker thread so the main thread keeps drawing the splash.
                    Thread.sleep(3 * 1000);
                    Intent i = new Intent(activity, MainActivity.class);
                    // CLEAR_TASK works only together with NEW_TASK. It removes the splash so Back
                    // cannot return to it.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Back or leaving the app cancels the delay; it starts again when the window regains focus.
        if (t != null) {
            t.interrupt();
            t = null;
        }
    }
}
