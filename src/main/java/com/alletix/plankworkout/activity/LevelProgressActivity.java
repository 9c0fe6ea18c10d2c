/*
 * Shows progress for one challenge type and level, taken from the TYPE_CHALLENGE and LEVEL extras.
 * loadProgress queries the ObjectBox Challenge records by both keys, takes daysCount from the
 * first match or 0, and rebuilds the ProgressAdapter and ProgressViewModel with that count.
 * onCreate calls it once, onActivityResult calls it after a finished day, and the restart button
 * calls it after deleting the record. A native ad loads alongside; failures and clicks schedule
 * one delayed reload through startTimer, which onDestroy cancels.
 */
package com.alletix.plankworkout.activity;

import android.app.Activity;
import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.databinding.ActivityLevelProgressBinding;
import com.alletix.plankworkout.entity.Challenge;
import com.alletix.plankworkout.entity.Challenge_;
import com.alletix.plankworkout.mvvm.view.ProgressAdapter;
import com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel;
import com.alletix.plankworkout.util.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The 30-day grid of one challenge type and level, with the days left and the percentage done.
 * The next open day starts ChallengeActivity; a finished day redraws the grid and figures.
 */
public class LevelProgressActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The request code ProgressAdapter starts ChallengeActivity with.
     */
    private static final int CHALLENGE_REQUEST_CODE = 99;

    /**
     * Made on the main thread with the activity, so runnables posted to it run there.
     */
    private Handler mTimerHandler = new Handler();
    private Timer mTimer;
    private TimerTask timerTask;

    private ActivityLevelProgressBinding activityLevelProgressBinding;
    private ProgressViewModel progressViewModel;
    private ProgressAdapter progressAdapter;
    /**
     * typeChallengeId and level key the Challenge query; daysCount is the completed-day count from
     * the latest loadProgress, 0 when no record exists.
     */
    private int typeChallengeId, level, daysCount;

    private AdLoader adLoader;

    private UnifiedNativeAdView unifiedNativeAdView;
    private UnifiedNativeAd nativeAd;

    //ObjectBox database
    private BoxStore boxStore;
    /**
     * Box of Challenge records from the app-wide store; loadProgress reads it and onClick deletes
     * from it.
     */
    private Box<Challenge> challengeBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        activityLevelProgressBinding = DataBindingUtil.setContentView(this, R.layout.activity_level_progress);

        // The ad view sits inside the included adView container; both become visible when an ad
        // arrives.
        unifiedNativeAdView = activityLevelProgressBinding.adView.findViewById(R.id.ad_unified);

        adLoader = new AdLoader.Builder(this, getString(R.string.admob_home_native))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        try {
                            // Shows the ad only once the loader has no request in flight.
                            if (!adLoader.isLoading()) {
                                activityLevelProgressBinding.adView.setVisibility(View.VISIBLE);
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

        // A missing extra leaves its field at 0.
        if (getIntent().hasExtra("TYPE_CHALLENGE")) {
            // Here and for LEVEL below, -1 results only when the extra exists but is not an int.
            typeChallengeId = getIntent().getIntExtra("TYPE_CHALLENGE", -1);
        }
        if (getIntent().hasExtra("LEVEL")) {
            level = getIntent().getIntExtra("LEVEL", -1);
        }

        //ObjectBox database
        boxStore = ((App) getApplicationContext()).getBoxStore();
        // Requires the application context to be App, whose store is opened in its onCreate.
        challengeBox = boxStore.boxFor(Challenge.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView textView = toolbar.findViewById(R.id.title);
        // For example, level 2 shows the level string followed by " 2"; a missing LEVEL extra
        // shows 0.
        textView.setText(getString(R.string.level) + " " + level);

        // The grid sits inside the scroll view, which does the scrolling.
        activityLevelProgressBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        // With five columns per row, 30 day cells fill 6 rows.
        activityLevelProgressBinding.recyclerView.setNestedScrollingEnabled(false);

        // Clicks land in this activity's onClick, which checks for this button.
        activityLevelProgressBinding.restartBtn.setOnClickListener(this);

        // Must come after the extras and challengeBox are set, since the query uses all three.
        loadProgress();
    }

    /**
     * Reads the completed days from the stored Challenge and draws the grid and figures for them.
     * The adapter and view model keep the count they were built with, so both are built anew.
     */
    private void loadProgress() {
        // Matches both type and level; findFirst gives the first match, or null when no record
        // matches.
        Challenge challenge = challengeBox.query().equal(Challenge_.challengeType, typeChallengeId).and().equal(Challenge_.level, level).build().findFirst();
        // For example, a record with daysCount 7 gives 7, and no record gives 0.
        daysCount = (challenge != null) ? challenge.daysCount : 0;

        progressAdapter = new ProgressAdapter(this, typeChallengeId, level, daysCount);
        // Replacing the adapter redraws every cell with the new count.
        activityLevelProgressBinding.recyclerView.setAdapter(progressAdapter);

        progressViewModel = new ProgressViewModel(this, progressAdapter, typeChallengeId, level, daysCount);

        // Rebinding points the layout's expressions at the new view model, so the days left and
        // the percentage follow the new count.
        activityLevelProgressBinding.setProgressViewModel(progressViewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished day comes back with IS_FINISH; leaving the workout early returns nothing.
        if (requestCode == CHALLENGE_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data != null && data.getBooleanExtra("IS_FINISH", false)) {
            // Rereads the stored record instead of raising daysCount here, so the count comes only
            // from what is stored.
            loadProgress();
        }
    }

    @Override
    public void onClick(View view) {
        // Restart drops the stored record of this type and level, so the level begins at day 1.
        if (view == activityLevelProgressBinding.restartBtn) {
            // Removes every record matching this type and level; the reload then finds none, so
            // daysCount becomes 0.
            challengeBox.query().equal(Challenge_.challengeType, typeChallengeId).and().equal(Challenge_.level, level).build().remove();
            loadProgress();
        }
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
        // Runs once after duration ms, for example 2000 after a click, and does not repeat.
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
