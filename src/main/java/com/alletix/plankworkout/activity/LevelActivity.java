/*
 * Shows the levels of the challenge type passed in the TYPE_CHALLENGE extra, with the same
 * self-reloading native ad as the other screens. onCreate starts the first ad request and reads
 * the type. It then builds a LevelAdapter with that type and a LevelViewModel over the adapter,
 * and hands the view model to the binding. The ad callbacks, startTimer and onDestroy share
 * adLoader, nativeAd and mTimer: failures and clicks schedule one delayed reload, and onDestroy
 * cancels it and releases the ad on screen.
 */
package com.alletix.plankworkout.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.databinding.ActivityLevelBinding;
import com.alletix.plankworkout.mvvm.view.LevelAdapter;
import com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel;
import com.alletix.plankworkout.util.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Lists the four levels of one challenge type; a tap opens that level's 30-day progress.
 */
public class LevelActivity extends AppCompatActivity {

    /**
     * Made on the main thread with the activity, so runnables posted to it run there.
     */
    private Handler mTimerHandler = new Handler();
    /**
     * The one pending reload timer, null when none is waiting.
     */
    private Timer mTimer;
    private TimerTask timerTask;

    private ActivityLevelBinding activityLevelBinding;
    private LevelViewModel levelViewModel;
    private LevelAdapter levelAdapter;
    /**
     * Becomes -1 only when the extra exists but is not an int.
     */
    private int typeChallengeId;

    private AdLoader adLoader;

    private UnifiedNativeAdView unifiedNativeAdView;
    /**
     * The ad currently shown, kept so it can be destroyed when replaced and in onDestroy.
     */
    private UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        activityLevelBinding = DataBindingUtil.setContentView(this, R.layout.activity_level);

        // The ad view sits inside the included adView container; both are made visible together
        // when an ad arrives.
        unifiedNativeAdView = activityLevelBinding.adView.findViewById(R.id.ad_unified);

        adLoader = new AdLoader.Builder(this, getString(R.string.admob_home_native))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        try {
                            // Shows the ad only once the loader has no request in flight.
                            if (!adLoader.isLoading()) {
                                activityLevelBinding.adView.setVisibility(View.VISIBLE);
                                unifiedNativeAdView.setVisibility(View.VISIBLE);
                                NativeAdsManager.displayUnifiedNativeAd(unifiedNativeAd, unifiedNativeAdView);
                                // The ad it replaces is released.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // After a failed load, tries again in 60 seconds.
                        startTimer(60 * 1000);
                    }

                    @Override
                    public void onAdClicked() {
                        // After a click, reloads 2 seconds later so a fresh ad replaces the
                        // clicked one.
                        startTimer(2 * 1000);
                    }
                }).build();

        // The first request goes out now; the listeners read the adLoader field, which is assigned
        // by this point.
        adLoader.loadAd(new AdRequest.Builder().build());

        // A missing extra leaves the type at 0.
        if (getIntent().hasExtra("TYPE_CHALLENGE")) {
            typeChallengeId = getIntent().getIntExtra("TYPE_CHALLENGE", -1);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null after setSupportActionBar; the default title is hidden and the text goes in the
        // toolbar's own TextView.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView textView = toolbar.findViewById(R.id.title);
        textView.setText(getString(R.string.level));

        activityLevelBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The type must be read from the intent before this line, since the adapter is built with
        // it.
        levelAdapter = new LevelAdapter(this, typeChallengeId);
        activityLevelBinding.recyclerView.setAdapter(levelAdapter);

        // Built after the adapter, which it receives.
        levelViewModel = new LevelViewModel(this, levelAdapter);

        // Exposes the view model to the layout's binding expressions.
        activityLevelBinding.setLevelViewModel(levelViewModel);
    }

    @Override
    public void onDestroy() {
        // Cancels any pending reload so it cannot call into the loader after the screen is gone.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        // Releases the ad still on screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Schedules one ad reload after duration milliseconds. Any earlier pending reload is cancelled
     * first, so at most one is waiting.
     */
    public void startTimer(long duration) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        // A fresh Timer is needed each time, since a cancelled Timer throws IllegalStateException
        // on schedule.
        mTimer = new Timer();
        timerTask = new TimerTask() {
            public void run() {
                // TimerTask runs on the Timer's own thread, so the reload is posted back to the
                // main thread.
                mTimerHandler.post(new Runnable() {
                    public void run() {
                        // Skipped while a request is out, so a reload never starts on top of an
                        // active one.
                        if (!adLoader.isLoading()) {
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                });
            }
        };
        // Runs once after duration ms, for example 60000 after a failure, and does not repeat.
        mTimer.schedule(timerTask, duration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up in the toolbar closes the screen like Back; any other item is left unhandled.
        switch (item.getItemId()) {
            case android.R.id.home:
                killActivity();
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default Back so the fade transition applies.
        killActivity();
    }

    /**
     * Back and Up both close the screen through here. The fade must be set after finish() to apply
     * to this exit.
     */
    private void killActivity() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
