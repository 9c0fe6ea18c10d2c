/*
 * Runs the home screen. It starts a native ad request, sets up the toolbar and the navigation
 * drawer, and builds a CategoryAdapter and a MainViewModel; the view model calls onCompleted once
 * the categories are ready, and the list then gets its adapter. Drawer items open
 * AchievementActivity or SettingsActivity, and chooseSideDialog turns a category position and a
 * side into the challenge type that LevelActivity receives. The ad callbacks, startTimer and
 * onDestroy share adLoader, nativeAd and mTimer, so at most one delayed reload is pending and
 * onDestroy cancels it.
 */
package com.alletix.plankworkout.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.databinding.ActivityMainBinding;
import com.alletix.plankworkout.io.FCMManager;
import com.alletix.plankworkout.mvvm.view.CategoryAdapter;
import com.alletix.plankworkout.mvvm.view.CompletedListener;
import com.alletix.plankworkout.mvvm.viewmodel.MainViewModel;
import com.alletix.plankworkout.util.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Main screen: the four plank categories, a drawer with the achievements and settings screens,
 * and a native ad that reloads itself on a timer.
 */
public class MainActivity extends AppCompatActivity implements CompletedListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Made on the main thread with the activity, so runnables posted to it run there.
     */
    private Handler mTimerHandler = new Handler();
    private Timer mTimer;
    private TimerTask timerTask;

    /**
     * Used where an Intent or dialog needs the activity, including inside anonymous listeners
     * where this means the listener.
     */
    private MainActivity activity;
    private ActivityMainBinding activityMainBinding;
    private MainViewModel mainViewModel;
    private CategoryAdapter categoryAdapter;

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
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activity = MainActivity.this;

        // The ad view sits inside the included adView container; both become visible when an ad
        // arrives.
        unifiedNativeAdView = activityMainBinding.adView.findViewById(R.id.ad_unified);

        adLoader = new AdLoader.Builder(this, getString(R.string.admob_home_native))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        try {
                            // Shows the ad only once the loader has no request in flight.
                            if (!adLoader.isLoading()) {
                                activityMainBinding.adView.setVisibility(View.VISIBLE);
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

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The default title is hidden; the app name goes in the toolbar's own TextView.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView textView = toolbar.findViewById(R.id.title);
        textView.setText(getString(R.string.app_name));

        // The toggle puts the drawer button on the toolbar and opens or closes the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, activityMainBinding.drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registered as a drawer listener so the drawer button's icon follows the drawer as it
        // opens and closes.
        activityMainBinding.drawerLayout.addDrawerListener(toggle);
        // Matches the icon to the drawer's current state after creation.
        toggle.syncState();
        // Drawer item taps come to onNavigationItemSelected in this activity.
        activityMainBinding.navView.setNavigationItemSelectedListener(this);

        // Only the layout manager is set now; the adapter is attached in onCompleted, so the list
        // stays empty until the view model reports.
        activityMainBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryAdapter = new CategoryAdapter(this, this);

        mainViewModel = new MainViewModel(this, categoryAdapter, this);

        activityMainBinding.setViewModel(mainViewModel);

        // Runs on every creation of this screen, including recreation after a configuration
        // change.
        FCMManager.updateFCMToken(this);
    }

    /**
     * Called by MainViewModel once the categories are ready; the list then shows them.
     */
    @Override
    public void onCompleted() {
        activityMainBinding.recyclerView.setAdapter(categoryAdapter);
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
        // Runs once after duration ms and does not repeat.
        mTimer.schedule(timerTask, duration);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Achievements and settings each open their own screen; any other item opens nothing.
        switch (item.getItemId()) {
            case R.id.nav_achievements:
                startActivity(new Intent(activity, AchievementActivity.class));
                break;
            case R.id.nav_settings:
                startActivity(new Intent(activity, SettingsActivity.class));
                break;
        }
        // The drawer closes after every selection, and returning true marks the item as selected.
        activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first.
        if (activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Single leg (position 2) and side (position 3) planks are done on each side: Left opens
     * challenge type 3 or 5, Right opens 4 or 6.
     */
    public void chooseSideDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        // The title is the plank_type entry at position, so position must be a valid index into
        // that array.
        builder.setTitle(getResources().getStringArray(R.array.plank_type)[position]);
        // Index 0 is Left and 1 is Right; the click listener receives this index as which.
        String[] sides = {getString(R.string.left), getString(R.string.right)};
        builder.setItems(sides, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, position 2 with Right (which 1) gives 4, and position 3 with Left
                // (which 0) gives 5; any position other than 2 takes the 5 + which branch.
                int typeChallengeId = (position == 2) ? 3 + which : 5 + which;
                Intent intent = new Intent(activity, LevelActivity.class);
                intent.putExtra("TYPE_CHALLENGE", typeChallengeId);
                startActivity(intent);
                // The dialog is dismissed after LevelActivity is started, so it is gone when the
                // user comes back.
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
