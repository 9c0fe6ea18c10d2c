/*
 * Runs one day of a 30-day plank challenge. It reads the day, plank type and level from the
 * launching intent, shows the matching instruction image and target seconds, then runs a 10-second
 * READY countdown followed by the timed START countdown. A java.util.Timer ticks once per second
 * on a background thread and decrements the shared countDownMaxValue, playing tick sounds and
 * spoken numbers; READY hands off to START through startChallengeTimer. Ticks are skipped while
 * either isPause (user button) or isActivityPause (lifecycle) is set. When START reaches zero a
 * dialog saves the day to the ObjectBox Challenge box and preferences, and sets isFinish so
 * killActivity returns RESULT_OK with IS_FINISH, while a native ad loads and reloads on its own
 * timer.
 */
package com.alletix.plankworkout.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import at.grabner.circleprogress.TextMode;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.databinding.ActivityChallengeBinding;
import com.alletix.plankworkout.entity.Challenge;
import com.alletix.plankworkout.entity.Challenge_;
import com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel;
import com.alletix.plankworkout.storage.SharedPreferencesStorage;
import com.alletix.plankworkout.util.MyMediaPlayer;
import com.alletix.plankworkout.util.NativeAdsManager;
import com.alletix.plankworkout.util.TTSManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ChallengeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds this activity so the anonymous listeners, Runnables and TimerTasks can reach it, since
     * inside those classes `this` is the inner object.
     */
    private ChallengeActivity activity;
    private ActivityChallengeBinding activityChallengeBinding;
    private UnifiedNativeAdView unifiedNativeAdView;
    private UnifiedNativeAd nativeAd;
    private AdLoader adLoader;
    /**
     * One-shot timer for reloading the native ad; startAdsTimer cancels and replaces it, so at
     * most one reload is pending.
     */
    private Timer mTimer;
    private TimerTask adsTimerTask;
    /**
     * Created while the activity is constructed, which Android does on the main thread, so
     * Runnables posted here from the ad timer's thread run on the main thread.
     */
    private Handler mTimerHandler = new Handler();

    private ChallengeViewModel challengeViewModel;
    /**
     * Countdown timer; startTimer creates a new one on every call, so the previous one must be
     * cancelled with stopTimer first or two tasks would decrement the same counter.
     */
    private Timer timer;
    private TimerTask timerTask;
    private TTSManager ttsManager;
    /**
     * Serves as both the ring's maximum and the seconds remaining: startTimer sets it and the tick
     * task counts it down to zero.
     */
    private int countDownMaxValue;
    /**
     * Playback position returned by MyMediaPlayer.pause and handed back to MyMediaPlayer.resume.
     */
    private int audioLength;
    /**
     * isPause follows the pause button, isActivityPause follows onPause/onResume, and the tick
     * does nothing while either is true; isFinish is set only after the result has been saved and
     * decides whether killActivity reports completion.
     */
    private boolean isPause, isFinish, isActivityPause;
    private String typeOfPlank;
    /**
     * levelAdditionTime is the extra seconds added to each day's base time; typeChallengeId picks
     * one of six plank variants; daysCount is the day number shown in the title and used to pick
     * the base time.
     */
    private int levelAdditionTime,typeChallengeId,daysCount,level;

    //ObjectBox database
    private BoxStore boxStore;
    private Box<Challenge> challengeBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        activityChallengeBinding = DataBindingUtil.setContentView(this, R.layout.activity_challenge);
        // Keeps the display awake during the workout; onPause and onDestroy clear the flag and
        // onResume sets it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        activity = this;
        audioLength = 0;
        isPause = false;
        isFinish = false;
        isActivityPause = false;
        // Stays empty unless the type switch below matches, in which case it receives a leading
        // space so it can be appended after the word for seconds.
        typeOfPlank = new String();

        ttsManager = new TTSManager(this);

        // The ad container stays hidden until an ad has been received.
        unifiedNativeAdView = activityChallengeBinding.adView.findViewById(R.id.ad_unified);
        adLoader = new AdLoader.Builder(this, getString(R.string.admob_home_native))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        try {
                            // Displays the ad only once the loader no longer reports loading; an
                            // ad that arrives while loading is still in progress is dropped
                            // without being destroyed.
                            if (!adLoader.isLoading()) {
                                activityChallengeBinding.adView.setVisibility(View.VISIBLE);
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
                        // A failed load is retried after 60 seconds; a click on the ad triggers a
                        // fresh ad after 2 seconds.
                        startAdsTimer(60000);
                    }

                    @Override
                    public void onAdClicked() {
                        startAdsTimer(2000);
                    }
                }).build();
        // First ad request; later requests come only from startAdsTimer.
        adLoader.loadAd(new AdRequest.Builder().build());

        // A missing extra leaves the field at 0, so day 0 falls into the first time bracket and
        // level 0 adds no extra seconds.
        if (getIntent().hasExtra("DAY_COUNT")) {
            daysCount = getIntent().getIntExtra("DAY_COUNT", -1);
        }
        if (getIntent().hasExtra("TYPE_CHALLENGE")) {
            typeChallengeId = getIntent().getIntExtra("TYPE_CHALLENGE", -1);
        }
        if (getIntent().hasExtra("LEVEL")) {
            level = getIntent().getIntExtra("LEVEL", -1);
        }

        //ObjectBox database
        boxStore = ((App)getApplicationContext()).getBoxStore();
        challengeBox = boxStore.boxFor(Challenge.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Chinese puts the day number between two strings, for example number + 5 + day; other
        // languages read day, number, then the "of thirty" text.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
            ((TextView)toolbar.findViewById(R.id.title)).setText(getString(R.string.number)+daysCount+getString(R.string.day));
        }
        else {
            ((TextView)toolbar.findViewById(R.id.title)).setText(getString(R.string.day)+" "+daysCount+" "+getString(R.string.of_thirty));
        }

        activityChallengeBinding.playBtn.setOnClickListener(this);
        activityChallengeBinding.pauseBtn.setOnClickListener(this);

        // Any stored value other than MALE, compared without case, selects the female images and
        // skips the male time bonus.
        String gender = SharedPreferencesStorage.getStringValue(activity, "GENDER");
        // Ids 3 and 4 are the single-leg plank and ids 5 and 6 the side plank, with the odd id
        // labelled left and the even id right; ids 1 and 2 hide that label. Any other id leaves
        // the label and image as the layout has them and the plank name empty.
        switch (typeChallengeId) {
            case 1 :
                typeOfPlank = " "+getString(R.string.full_plank);
                activityChallengeBinding.plankTypeTxt.setVisibility(View.GONE);
                if (gender.equalsIgnoreCase("MALE")) {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.male_full_plank_instruction);
                }
                else {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.female_full_plank_instruction);
                }
                break;
            case 2 :
                typeOfPlank = " "+getString(R.string.elbow_plank);
                activityChallengeBinding.plankTypeTxt.setVisibility(View.GONE);
                if (gender.equalsIgnoreCase("MALE")) {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.male_plank_instruction);
                }
                else {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.plank_instruction);
                }
                break;
            case 3 :
                typeOfPlank = " "+getString(R.string.single_leg_plank);
                activityChallengeBinding.plankTypeTxt.setText(getString(R.string.left));
                activityChallengeBinding.plankTypeTxt.setVisibility(View.VISIBLE);
                if (gender.equalsIgnoreCase("MALE")) {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.male_single_leg_plank_instruction);
                }
                else {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.female_single_leg_plank_instruction);
                }
                break;
            case 4 :
                typeOfPlank = " "+getString(R.string.single_leg_plank);
                activityChallengeBinding.plankTypeTxt.setText(getString(R.string.right));
                activityChallengeBinding.plankTypeTxt.setVisibility(View.VISIBLE);
                if (gender.equalsIgnoreCase("MALE")) {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.male_right_single_leg_plank_instruction);
                }
                else {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.female_right_single_leg_plank_instruction);
                }
                break;
            case 5 :
                typeOfPlank = " "+getString(R.string.side_plank);
                activityChallengeBinding.plankTypeTxt.setText(getString(R.string.left));
                activityChallengeBinding.plankTypeTxt.setVisibility(View.VISIBLE);
                if (gender.equalsIgnoreCase("MALE")) {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.male_side_plank_instruction);
                }
                else {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.female_side_plank_instruction);
                }
                break;
            case 6 :
                typeOfPlank = " "+getString(R.string.side_plank);
                activityChallengeBinding.plankTypeTxt.setText(getString(R.string.right));
                activityChallengeBinding.plankTypeTxt.setVisibility(View.VISIBLE);
                if (gender.equalsIgnoreCase("MALE")) {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.male_right_side_plank_instruction);
                }
                else {
                    activityChallengeBinding.instructionImg.setImageResource(R.drawable.female_right_side_plank_instruction);
                }
                break;
        }

        // Level bonus: 0, 100, 220 or 340 seconds for levels 1 to 4; any other level keeps the
        // field's default of 0.
        if (level == 1) {
            levelAdditionTime = 0;
        }
        else if (level == 2) {
            levelAdditionTime = 100;
        }
        else if (level == 3) {
            levelAdditionTime = 220;
        }
        else if (level == 4) {
            levelAdditionTime = 340;
        }

        // Male users get 10 more seconds at every level and day. Example: level 3, male, day 8
        // gives 220 + 10 + 40 = 270 seconds.
        if (gender.equalsIgnoreCase("MALE")) {
            levelAdditionTime = levelAdditionTime + 10;
        }

        // Three-day brackets raise the base time by 10 seconds, from 20 for days 1–3 to 100 for
        // days 25–27, and days 28–30 jump to 120. For days above 30 no title is set. startTimer
        // repeats these brackets, so both must change together.
        if (daysCount <= 3) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 20) + " " + getString(R.string.seconds) + typeOfPlank);
        }
        else if (daysCount > 3 && daysCount <= 6) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 30) + " " + getString(R.string.seconds) + typeOfPlank);
        }
        else if (daysCount > 6 && daysCount <= 9) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 40) + " " + getString(R.string.seconds) + typeOfPlank);
        }
        else if (daysCount > 9 && daysCount <= 12) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 50) + " " + getString(R.string.seconds) + typeOfPlank);
        }
        else if (daysCount > 12 && daysCount <= 15) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 60) + " " + getString(R.string.seconds) + typeOfPlank);
        }
        else if (daysCount > 15 && daysCount <= 18) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 70) + " " + getString(R.string.seconds) + typeOfPlank);
        }
        else if (daysCount > 18 && daysCount <= 21) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 80) + " " + getString(R.string.seconds) + typeOfPlank);
        }
        else if (daysCount > 21 && daysCount <= 24) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 90) + " " + getString(R.string.seconds) + typeOfPlank);
        }
        else if (daysCount > 24 && daysCount <= 27) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 100) + " " + getString(R.string.seconds) + typeOfPlank);
        }
        else if (daysCount > 27 && daysCount <= 30) {
            activityChallengeBinding.titleTxt.setText((levelAdditionTime + 120) + " " + getString(R.string.seconds) + typeOfPlank);
        }

        // Sets up the circular progress view to show the plain number at half text scale with
        // seeking disabled, then starts the READY countdown right away.
        activityChallengeBinding.countDownTimer.setText("");
        activityChallengeBinding.countDownTimer.setSeekModeEnabled(false);
        activityChallengeBinding.countDownTimer.setTextMode(TextMode.VALUE);
        activityChallengeBinding.countDownTimer.setTextScale(0.5f);
        startTimer("READY");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Audio is resumed and ticking restarted only if the pause came from the lifecycle; if the
        // user had pressed pause, the workout stays paused until the play button is pressed.
        if (isActivityPause) {
            if (!isPause) {
                isActivityPause = false;
                MyMediaPlayer.resume(audioLength);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When the user has already paused, audioLength holds the position saved by the pause
        // button and is not overwritten here.
        if (!isPause) {
            isActivityPause = true;
            audioLength = MyMediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shown ad, cancels the countdown and its audio, stops speech and cancels any
        // pending ad reload so no timer thread outlives the screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        stopTimer();
        if (ttsManager != null) {
            ttsManager.stop();
        }

        //Ads Timer
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //Reloads the native ad after the given delay
    public void startAdsTimer(long millis) {
        // Cancelling the previous timer first means repeated failures or clicks leave only the
        // newest reload scheduled.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        mTimer = new Timer();
        adsTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own thread, so the load is posted to the
                // main-thread handler.
                mTimerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the request if the loader is still busy with an earlier one.
                        if (!adLoader.isLoading()) {
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                });
            }
        };
        mTimer.schedule(adsTimerTask, millis);
    }

    public void startTimer(String actionType) {
        // The READY phase is always 10 seconds, regardless of day or level.
        if (actionType.equalsIgnoreCase("READY")) { //10 seconds
            countDownMaxValue = 10;
        }
        else if (actionType.equalsIgnoreCase("START")) {
            // When START is entered from the READY tick this runs on the Timer thread, so the view
            // changes are posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activityChallengeBinding.playBtn.setVisibility(View.GONE);
                    activityChallengeBinding.pauseBtn.setVisibility(View.VISIBLE);
                    activityChallengeBinding.getReadyTxt.setVisibility(View.GONE);
                }
            });

            // Same brackets as the title in onCreate, so the countdown matches the seconds shown.
            // Example: level 1, female, day 14 gives 0 + 60 = 60.
            if (daysCount <= 3) {
                countDownMaxValue = levelAdditionTime + 20;
            }

            else if (daysCount > 3 && daysCount <= 6) {
                countDownMaxValue = levelAdditionTime + 30;
            }

            else if (daysCount > 6 && daysCount <= 9) {
                countDownMaxValue = levelAdditionTime + 40;
            }

            else if (daysCount > 9 && daysCount <= 12) {
                countDownMaxValue = levelAdditionTime + 50;
            }

            else if (daysCount > 12 && daysCount <= 15) {
                countDownMaxValue = levelAdditionTime + 60;
            }

            else if (daysCount > 15 && daysCount <= 18) {
                countDownMaxValue = levelAdditionTime + 70;
            }

            else if (daysCount > 18 && daysCount <= 21) {
                countDownMaxValue = levelAdditionTime + 80;
            }

            else if (daysCount > 21 && daysCount <= 24) {
                countDownMaxValue = levelAdditionTime + 90;
            }

            else if (daysCount > 24 && daysCount <= 27) {
                countDownMaxValue = levelAdditionTime + 100;
            }

            else if (daysCount > 27 && daysCount <= 30) {
                countDownMaxValue = levelAdditionTime + 120;
            }
        }

        // Setting both the maximum and the value makes the ring start full and empty one step per
        // second.
        activityChallengeBinding.countDownTimer.setMaxValue(countDownMaxValue);
        activityChallengeBinding.countDownTimer.setValue(countDownMaxValue);

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // A paused tick returns without decrementing, so the countdown resumes from the
                // same second; the timer itself keeps firing.
                if (!isPause && !isActivityPause) {
                    try {
                        // Runs on the Timer thread; the counter is only changed here and in
                        // startTimer.
                        countDownMaxValue--;
                        activityChallengeBinding.countDownTimer.setValueAnimated(countDownMaxValue);

                        // A tick sound plays for each second above 3; the last three seconds are
                        // spoken instead. In READY, the tick at 4 is cut off and the ready phrase
                        // is spoken.
                        if (countDownMaxValue > 3) {
                            MyMediaPlayer.play(activity, "SECOND");
                        }
                        if (actionType.equalsIgnoreCase("START")) {
                            // During START the ring and number turn red for the final nine
                            // seconds.
                            if (countDownMaxValue < 10) {
                                activityChallengeBinding.countDownTimer.setBarColor(Color.RED);
                                activityChallengeBinding.countDownTimer.setTextColor(Color.RED);
                            }
                        }
                        // At zero the tick sound is stopped, the finish sound plays and the thread
                        // sleeps 1.5 seconds so the sound is heard before the next step. READY
                        // then moves to START via startChallengeTimer, which cancels this timer
                        // from inside its own task.
                        if (countDownMaxValue == 0) {
                            if (actionType.equalsIgnoreCase("READY")) {
                                Thread.sleep(50);
                                MyMediaPlayer.stop();
                                MyMediaPlayer.play(activity, "FINISH");

                                Thread.sleep(1500);
                                startChallengeTimer();
                            }
                            else {
                                Thread.sleep(50);
                                MyMediaPlayer.stop();
                                MyMediaPlayer.play(activity, "FINISH");

                                Thread.sleep(1500);
                                // After START ends the timer is cancelled first, so no further
                                // ticks run while the dialog is shown.
                                stopTimer();
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Days 1–29 get the plain completion dialog and day 30
                                        // gets the level-completion one; other day numbers show no
                                        // dialog.
                                        if (daysCount < 30) {
                                            finishDialog();
                                        }
                                        else if (daysCount == 30) {
                                            finishLevelDialog();
                                        }
                                    }
                                });
                            }
                        }
                        else if (countDownMaxValue == 1) {
                            // These sleeps block the Timer thread, so each spoken number begins
                            // half a second into its second.
                            Thread.sleep(500);
                            ttsManager.sayText("1");
                        }
                        else if (countDownMaxValue == 2) {
                            Thread.sleep(500);
                            ttsManager.sayText("2");
                        }
                        else if (countDownMaxValue == 3) {
                            MyMediaPlayer.stop();
                            Thread.sleep(500);
                            ttsManager.sayText("3");
                        }
                        else if (countDownMaxValue == 4 && actionType.equalsIgnoreCase("READY")) {
                            MyMediaPlayer.stop();
                            Thread.sleep(500);
                            ttsManager.sayText(getString(R.string.ready));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // First tick after one second, then repeated with fixed delay; each tick lowers the
        // counter by one.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Cancels the current countdown timer, if any, and silences the player; the timer reference is
     * kept, so a later startTimer replaces it.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        MyMediaPlayer.stop();
    }

    /**
     * Stopping before starting ensures the READY task no longer decrements countDownMaxValue once
     * START resets it.
     */
    public void startChallengeTimer() {
        stopTimer();
        startTimer("START");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        switch(item.getItemId()) {
            case android.R.id.home:
                killActivity();
                return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        killActivity();
    }

    /**
     * The result intent is set only after a completed day has been saved; otherwise the caller
     * receives the default result.
     */
    private void killActivity() {
        if (isFinish) {
            Intent intent = new Intent();
            intent.putExtra("IS_FINISH", true);
            setResult(Activity.RESULT_OK,intent);
        }
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        // Play after a pause resumes the audio and lets ticks continue. Play when not paused,
        // which happens while READY is still running, cancels READY and starts the timed countdown
        // at once.
        if (v == activityChallengeBinding.playBtn) {
            activityChallengeBinding.playBtn.setVisibility(View.GONE);
            activityChallengeBinding.pauseBtn.setVisibility(View.VISIBLE);
            if (isPause) {
                isPause = false;
                MyMediaPlayer.resume(audioLength);
            }
            else {
                stopTimer();
                startTimer("START");
            }
        }
        else if (v == activityChallengeBinding.pauseBtn) {
            // The saved position is reused by the play button; setting isPause makes the next
            // ticks skip.
            isPause = true;
            audioLength = MyMediaPlayer.pause();

            activityChallengeBinding.playBtn.setVisibility(View.VISIBLE);
            activityChallengeBinding.pauseBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only when the START countdown ends before day 30; the dialog can be closed only with
     * its OK button.
     */
    private void finishDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        builder.setCancelable(false);

        View view = activity.getLayoutInflater().inflate(R.layout.finish_challenge_dialog, null);
        builder.setView(view);

        TextView okBtn = view.findViewById(R.id.ok_btn);

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing a dialog on a finishing activity would fail, so it is skipped; the OK listener
        // is still attached.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The completion time is formatted as text in the device's default time zone
                    // and locale, to second precision.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String completedDate = dateFormat.format(new Date());
                    //save to database
                    Challenge challenge = challengeBox.query().equal(Challenge_.challengeType, typeChallengeId).and().equal(Challenge_.level, level).build().findFirst();
                    if (challenge != null) {
                        Challenge challenge1 = challengeBox.get(challenge.id);
                        challenge1.setChallengeType(typeChallengeId);
                        challenge1.setLevel(level);
                        challenge1.setDaysCount(daysCount);
                        challenge1.setCompletedDate(completedDate);
                        challengeBox.put(challenge1);
                    }
                    else {
                        Challenge newChallenge = new Challenge(0, typeChallengeId, level, daysCount, completedDate);
                        challengeBox.put(newChallenge);
                    }
                    dialog.dismiss();

                    // isFinish must be set before killActivity so the result carries IS_FINISH,
                    // and LAST_WORKOUT_DAY records only today's date.
                    isFinish = true;
                    Calendar calendar = Calendar.getInstance();
                    DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    String currentDate = dateFormat1.format(calendar.getTime());
                    SharedPreferencesStorage.setStringValue(activity, "LAST_WORKOUT_DAY", currentDate);

                    killActivity();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shown after day 30. It uses the same layout as finishDialog but replaces the message with
     * the completed level number.
     */
    private void finishLevelDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        builder.setCancelable(false);

        View view = activity.getLayoutInflater().inflate(R.layout.finish_challenge_dialog, null);
        builder.setView(view);

        TextView completedTxt = view.findViewById(R.id.completed_txt);
        completedTxt.setText(getString(R.string.you_had_complete_challenge_of)+" "+getString(R.string.level)+" "+level);
        TextView okBtn = view.findViewById(R.id.ok_btn);

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!activity.isFinishing()) {
            dialog.show();
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the result exactly as finishDialog does; a change to how results are
                // stored has to be made in both methods.
                try {
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String completedDate = dateFormat.format(new Date());
                    //save to database
                    Challenge challenge = challengeBox.query().equal(Challenge_.challengeType, typeChallengeId).and().equal(Challenge_.level, level).build().findFirst();
                    if (challenge != null) {
                        Challenge challenge1 = challengeBox.get(challenge.id);
                        challenge1.setChallengeType(typeChallengeId);
                        challenge1.setLevel(level);
                        challenge1.setDaysCount(daysCount);
                        challenge1.setCompletedDate(completedDate);
                        challengeBox.put(challenge1);
                    }
                    else {
                        Challenge newChallenge = new Challenge(0, typeChallengeId, level, daysCount, completedDate);
                        challengeBox.put(newChallenge);
                    }
                    dialog.dismiss();

                    isFinish = true;
                    Calendar calendar = Calendar.getInstance();
                    DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    String currentDate = dateFormat1.format(calendar.getTime());
                    SharedPreferencesStorage.setStringValue(activity, "LAST_WORKOUT_DAY", currentDate);

                    killActivity();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
