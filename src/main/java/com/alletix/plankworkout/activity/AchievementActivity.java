/*
 * Builds the achievements list and a native ad that reloads itself. onCreate wires the ad loader,
 * the toolbar, and the recycler with AchievementAdapter. It also builds an AchievementViewModel
 * that receives both the adapter and this activity as its CompletedListener. A pull-down clears
 * the adapter and asks the view model to refresh, and onCompleted stops the spinner when the view
 * model reports back. The ad callbacks, startAdsTimer and onDestroy share adLoader, nativeAd and
 * mTimer: a failed or clicked ad schedules one delayed reload, and onDestroy cancels it and
 * releases the ad on screen.
 */
package com.alletix.plankworkout.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.databinding.ActivityAchievementBinding;
import com.alletix.plankworkout.mvvm.view.AchievementAdapter;
import com.alletix.plankworkout.mvvm.view.CompletedListener;
import com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel;
import com.alletix.plankworkout.util.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Lists the finished challenges as cards, newest first. Tapping a card shares a picture of it;
 * pulling the list down loads it again.
 */
public class AchievementActivity extends AppCompatActivity implements CompletedListener {
    /**
     * Kept so the anonymous refresh listener can hand this activity to refreshData, since this
     * inside that listener means the listener itself.
     */
    private AchievementActivity activity;
    private ActivityAchievementBinding activityAchievementBinding;
    private UnifiedNativeAdView unifiedNativeAdView;
    /**
     * The ad now on screen, or null before the first load; it is held so it can be destroyed when
     * a newer ad replaces it and in onDestroy.
     */
    private UnifiedNativeAd nativeAd;
    private AdLoader adLoader;
    /**
     * Holds the one pending reload: null when none is waiting, replaced by each startAdsTimer call
     * and cancelled in onDestroy.
     */
    private Timer mTimer;
    /**
     * Only the most recently scheduled task is held here.
     */
    private TimerTask adsTimerTask;
    /**
     * Created with the activity on the main thread, so runnables posted to it run on the main
     * looper.
     */
    private Handler mTimerHandler = new Handler();

    private AchievementViewModel achievementViewModel;
    private AchievementAdapter achievementAdapter;

    /**
     * Overlay shown by AchievementAdapter while a share is being prepared.
     */
    public RelativeLayout loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the status bar colour needs API 21 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        activityAchievementBinding = DataBindingUtil.setContentView(this, R.layout.activity_achievement);
        activity = this;
        loadingView = activityAchievementBinding.loadingView;

        // The ad layout lives inside the included adView container; both views are made visible
        // together only when an ad arrives.
        unifiedNativeAdView = activityAchievementBinding.adView.findViewById(R.id.ad_unified);
        adLoader = new AdLoader.Builder(this, getString(R.string.admob_home_native))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        try {
                            // Shows the ad only once the loader has finished loading.
                            if (!adLoader.isLoading()) {
                                activityAchievementBinding.adView.setVisibility(View.VISIBLE);
                                unifiedNativeAdView.setVisibility(View.VISIBLE);
                                NativeAdsManager.displayUnifiedNativeAd(unifiedNativeAd, unifiedNativeAdView);
                                // The ad it replaces is released.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load waits 60000 ms, one minute, before the next request.
                        startAdsTimer(60000);
                    }

                    @Override
                    public void onAdClicked() {
                        // A click waits 2000 ms, two seconds, then requests a fresh ad.
                        startAdsTimer(2000);
                    }
                }).build();
        // The first request goes out now; the callbacks read the adLoader field, which build() has
        // already filled by this point.
        adLoader.loadAd(new AdRequest.Builder().build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null because setSupportActionBar has just installed the toolbar; the default title
        // is hidden and the text goes in the toolbar's own TextView instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((TextView)toolbar.findViewById(R.id.title)).setText(getString(R.string.achievements));

        activityAchievementBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        achievementAdapter = new AchievementAdapter(this);
        activityAchievementBinding.recyclerView.setAdapter(achievementAdapter);

        // The view model loads the stored challenges into the adapter as it is built.
        achievementViewModel = new AchievementViewModel(this, achievementAdapter, this);
        // Lets the layout's binding expressions reach the view model.
        activityAchievementBinding.setAchievementViewModel(achievementViewModel);

        // Pulling the list down drops the rows shown and loads them again from the database.
        activityAchievementBinding.swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                achievementAdapter.clearItems();
                // Passes the activity field because this, inside the listener, is the listener.
                achievementViewModel.refreshData(activity);
            }
        });
    }

    /**
     * Called by the view model once rows are loaded. Ends the pull-to-refresh spinner.
     */
    @Override
    public void onCompleted() {
        activityAchievementBinding.swiper.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad still on screen when the screen goes away.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mTimer != null) {
            // Cancels a pending ad reload so no load starts after the activity is destroyed.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    //Reloads the native ad after the given delay
    public void startAdsTimer(long millis) {
        // Cancelling the old timer first means a later call replaces an earlier one: a 2 s click
        // reload is dropped if a failure then schedules 60 s, and the other way round.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        // A fresh Timer is needed each time because a cancelled Timer rejects new tasks with
        // IllegalStateException.
        mTimer = new Timer();
        adsTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer thread. Posting to mTimerHandler moves the load back
                // to the main thread.
                mTimerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the reload while a load is still in progress.
                        if (!adLoader.isLoading()) {
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                });
            }
        };
        // One-shot: the task runs once after millis and does not repeat, so the next reload needs
        // another call, for example from the next failure.
        mTimer.schedule(adsTimerTask, millis);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow closes the screen the same way as Back.
        switch(item.getItemId()) {
            case android.R.id.home:
                killActivity();
                return true;
        }
        // Any other item is left unhandled.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back skips the default handling so the fade set in killActivity applies.
        killActivity();
    }

    private void killActivity() {
        finish();
        // Called right after finish so the closing transition is a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
