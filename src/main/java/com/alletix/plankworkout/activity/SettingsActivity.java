/*
 * Shows and edits the workout settings: gender, and for each of two reminders (everyday and lazy)
 * an on/off switch, a time and a notification text, all kept in SharedPreferencesStorage under
 * fixed keys. onCreate loads a native ad, sets up the toolbar and the click and check listeners,
 * then fills each view from the stored values. Picking a time saves it as HH:mm and schedules a
 * daily repeating RTC_WAKEUP broadcast to NotificationReminderReceiver, with one PendingIntent per
 * reminder. A failed or clicked ad triggers a delayed reload through a Timer whose task posts back
 * to mTimerHandler, and onDestroy cancels that timer and destroys the shown ad.
 */
package com.alletix.plankworkout.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.databinding.ActivitySettingsBinding;
import com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel;
import com.alletix.plankworkout.receiver.NotificationReminderReceiver;
import com.alletix.plankworkout.storage.SharedPreferencesStorage;
import com.alletix.plankworkout.util.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Created when the activity is constructed on the main thread, so runnables posted to it from
     * the Timer thread run on the main thread, where the ad loader is used.
     */
    private Handler mTimerHandler = new Handler();
    private Timer mTimer;
    private TimerTask timerTask;
    /**
     * Broadcast action for the everyday reminder alarm, which uses request code 10 below.
     */
    private String DAILY_TRIGGER = "com.alletix.plankworkout.action.DAILY_TRIGGER";
    /**
     * Broadcast action for the lazy reminder alarm, which uses request code 11 below.
     */
    private String REMIND_TRIGGER = "com.alletix.plankworkout.action.REMIND_TRIGGER";

    private SettingsViewModel settingsViewModel;

    private ActivitySettingsBinding activitySettingsBinding;
    /**
     * Same object as this, used as the Context for storage, dialogs and alarms, including inside
     * anonymous listeners where this would mean the listener itself.
     */
    private SettingsActivity activity;

    private AdLoader adLoader;

    private UnifiedNativeAdView unifiedNativeAdView;
    /**
     * The ad now on screen, kept so it can be destroyed when a newer ad replaces it or when the
     * activity is destroyed.
     */
    private UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        activitySettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        activity = SettingsActivity.this;

        // The native ad view sits inside the included adView layout and stays hidden until an ad
        // arrives.
        unifiedNativeAdView = activitySettingsBinding.adView.findViewById(R.id.ad_unified);

        adLoader = new AdLoader.Builder(this, getString(R.string.admob_home_native))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        try {
                            // The ad is shown only once the loader has no request in flight. The
                            // previous ad is destroyed only after the new one is displayed, so the
                            // view is never left bound to a destroyed ad.
                            if (!adLoader.isLoading()) {
                                activitySettingsBinding.adView.setVisibility(View.VISIBLE);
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
                        // A failed load is retried after one minute.
                        startTimer(60 * 1000);
                    }

                    @Override
                    public void onAdClicked() {
                        // After a click, a fresh ad is requested two seconds later.
                        startTimer(2 * 1000);
                    }
                }).build();

        // First request; later requests come only from startTimer.
        adLoader.loadAd(new AdRequest.Builder().build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView textView = toolbar.findViewById(R.id.title);
        textView.setText(getString(R.string.settings));

        settingsViewModel = new SettingsViewModel(SettingsActivity.this);

        activitySettingsBinding.setSettingsViewModel(settingsViewModel);

        activitySettingsBinding.genderLayout.setOnClickListener(this);
        activitySettingsBinding.everydayTimeLayout.setOnClickListener(this);
        activitySettingsBinding.everydayTextLayout.setOnClickListener(this);
        activitySettingsBinding.lazyTimeLayout.setOnClickListener(this);
        activitySettingsBinding.lazyTextLayout.setOnClickListener(this);


        activitySettingsBinding.switchReminderEveryday.setOnCheckedChangeListener(this);
        // The listener is attached before setChecked, so restoring a stored true state calls
        // onCheckedChanged, which writes the same value back.
        activitySettingsBinding.switchReminderEveryday.setChecked(SharedPreferencesStorage.getBooleanValue(activity, "EVERYDAY_REMINDER"));

        activitySettingsBinding.switchReminderLazy.setOnCheckedChangeListener(this);
        activitySettingsBinding.switchReminderLazy.setChecked(SharedPreferencesStorage.getBooleanValue(activity, "LAZY_REMINDER"));


        // Any stored value other than MALE, in any case and including an empty one, shows female.
        if (SharedPreferencesStorage.getStringValue(activity, "GENDER").equalsIgnoreCase("MALE")) {
            activitySettingsBinding.genderSelected.setText(getString(R.string.male));
        } else {
            activitySettingsBinding.genderSelected.setText(getString(R.string.female));
        }

        activitySettingsBinding.everydayTimeSelected.setText(SharedPreferencesStorage.getStringValue(activity, "EVERYDAY_TIME"));
        activitySettingsBinding.everydayTextSelected.setText(SharedPreferencesStorage.getStringValue(activity, "EVERYDAY_TEXT"));

        activitySettingsBinding.lazyTimeSelected.setText(SharedPreferencesStorage.getStringValue(activity, "LAZY_TIME"));
        activitySettingsBinding.lazyTextSelected.setText(SharedPreferencesStorage.getStringValue(activity, "LAZY_TEXT"));

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops a pending reload from posting work after the activity is
        // gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Schedules a single ad reload after duration milliseconds. Any pending timer is cancelled
     * first, so repeated failures or clicks leave only the latest reload. The TimerTask runs on
     * the Timer's own thread and only posts to mTimerHandler, so the loader is used on the main
     * thread, and the reload is skipped if a load is already running.
     */
    public void startTimer(long duration) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        mTimer = new Timer();
        timerTask = new TimerTask() {
            public void run() {
                mTimerHandler.post(new Runnable() {
                    public void run() {
                        if (!adLoader.isLoading()) {
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                });
            }
        };
        mTimer.schedule(timerTask, duration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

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
        killActivity();
    }

    /**
     * Used by both the up button and back, so both close the screen with the same fade.
     */
    private void killActivity() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View view) {

        if (view == activitySettingsBinding.genderLayout) {
            chooseGenderDialog();
        } else if (view == activitySettingsBinding.everydayTimeLayout) {
            // The stored time must be in HH:mm form, as onTimeSet writes it. For example, "07:30"
            // opens the picker at hour 7 and minute 30 in 24-hour mode.
            String[] strTime = SharedPreferencesStorage.getStringValue(activity, "EVERYDAY_TIME").split(":");
            int hour = Integer.parseInt(strTime[0]);
            int min = Integer.parseInt(strTime[1]);
            TimePickerDialog timePickerDialog = new TimePickerDialog(activity, R.style.MyDatePickerDialogTheme,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Zero-padded, so 7:05 is stored as "07:05", which the split below
                            // reads back.
                            String selectedTime = String.format("%02d:%02d", hourOfDay, minute);
                            activitySettingsBinding.everydayTimeSelected.setText(selectedTime);
                            SharedPreferencesStorage.setStringValue(activity, "EVERYDAY_TIME", selectedTime);

                            String[] strTime = SharedPreferencesStorage.getStringValue(activity, "EVERYDAY_TIME").split(":");
                            Calendar calNow = Calendar.getInstance();
                            long currentTimeInMillis = calNow.getTimeInMillis();
                            // calSet is the same object as calNow. currentTimeInMillis was read
                            // before the set calls, so it still holds the present moment for the
                            // comparison below.
                            Calendar calSet = calNow;
                            calSet.set(Calendar.HOUR_OF_DAY, Integer.parseInt(strTime[0]));
                            calSet.set(Calendar.MINUTE, Integer.parseInt(strTime[1]));
                            calSet.set(Calendar.SECOND, 0);
                            // Time already passed today: start tomorrow
                            long parcedTime = currentTimeInMillis - calSet.getTimeInMillis();
                            // Example: at 20:30, choosing 07:00 gives a positive difference, so
                            // the first alarm fires at 07:00 tomorrow. Choosing 21:00 gives a
                            // negative difference, so it fires today.
                            if (parcedTime > 0) {
                                calSet.add(Calendar.DAY_OF_MONTH, 1);
                            }

                            Intent dailyIntent = new Intent(DAILY_TRIGGER);
                            dailyIntent.setClass(activity, NotificationReminderReceiver.class);
                            // Marks this broadcast as the everyday reminder; the lazy branch sends
                            // LAZY instead.
                            dailyIntent.putExtra("TYPE", "EVERYDAY");

                            // Request code 10 with FLAG_UPDATE_CURRENT identifies this reminder's
                            // PendingIntent. Calling cancel and then setRepeating therefore
                            // replaces any earlier everyday alarm instead of adding a second one.
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 10, dailyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

                            alarmManager.cancel(pendingIntent);
                            // The alarm fires first at calSet and then again every INTERVAL_DAY
                            // from there.
                            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

                        }
                    }, hour, min, true);
            timePickerDialog.show();

        } else if (view == activitySettingsBinding.lazyTimeLayout) {
            // Same flow as the everyday branch, but it uses the LAZY_TIME key, the REMIND_TRIGGER
            // action, the LAZY type and request code 11, so the two alarms stay separate.
            String[] strTime = SharedPreferencesStorage.getStringValue(activity, "LAZY_TIME").split(":");
            int hour = Integer.parseInt(strTime[0]);
            int min = Integer.parseInt(strTime[1]);
            TimePickerDialog timePickerDialog = new TimePickerDialog(activity, R.style.MyDatePickerDialogTheme,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            String selectedTime = String.format("%02d:%02d", hourOfDay, minute);
                            activitySettingsBinding.lazyTimeSelected.setText(selectedTime);
                            SharedPreferencesStorage.setStringValue(activity, "LAZY_TIME", selectedTime);

                            String[] strTime = SharedPreferencesStorage.getStringValue(activity, "LAZY_TIME").split(":");
                            Calendar calNow = Calendar.getInstance();
                            long currentTimeInMillis = calNow.getTimeInMillis();
                            Calendar calSet = calNow;
                            calSet.set(Calendar.HOUR_OF_DAY, Integer.parseInt(strTime[0]));
                            calSet.set(Calendar.MINUTE, Integer.parseInt(strTime[1]));
                            calSet.set(Calendar.SECOND, 0);
                            // Time already passed today: start tomorrow
                            long parcedTime = currentTimeInMillis - calSet.getTimeInMillis();
                            // A time that has already passed today is moved to tomorrow, the same
                            // as in the everyday branch.
                            if (parcedTime > 0) {
                                calSet.add(Calendar.DAY_OF_MONTH, 1);
                            }
                            Intent dailyIntent = new Intent(REMIND_TRIGGER);
                            dailyIntent.setClass(activity, NotificationReminderReceiver.class);
                            dailyIntent.putExtra("TYPE", "LAZY");

                            // A distinct request code keeps this PendingIntent apart from the
                            // everyday one, so cancelling it leaves the other alarm in place.
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 11, dailyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(ALARM_SERVICE);

                            alarmManager.cancel(pendingIntent);
                            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

                        }
                    }, hour, min, true);
            timePickerDialog.show();
        } else if (view == activitySettingsBinding.everydayTextLayout) {
            // Both text rows share one dialog, and the argument picks which key and which label it
            // edits.
            notificationTextDialog("EVERYDAY");
        } else if (view == activitySettingsBinding.lazyTextLayout) {
            notificationTextDialog("LAZY");
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the on/off flag is saved here; alarms are scheduled from the time pickers.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.switch_reminder_everyday:
                    SharedPreferencesStorage.setBooleanValue(activity, "EVERYDAY_REMINDER", true);
                    break;
                case R.id.switch_reminder_lazy:
                    SharedPreferencesStorage.setBooleanValue(activity, "LAZY_REMINDER", true);
                    break;
            }
        } else {
            switch (buttonView.getId()) {
                case R.id.switch_reminder_everyday:
                    SharedPreferencesStorage.setBooleanValue(activity, "EVERYDAY_REMINDER", false);
                    break;
                case R.id.switch_reminder_lazy:
                    SharedPreferencesStorage.setBooleanValue(activity, "LAZY_REMINDER", false);
                    break;
            }
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through OK or Cancel. Cancel leaves the
     * stored gender unchanged.
     */
    private void chooseGenderDialog() {
        AlertDialog.Builder aleart = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        aleart.setTitle(activity.getString(R.string.gender));
        aleart.setCancelable(false);

        View view = activity.getLayoutInflater().inflate(R.layout.choose_gender_dialog, null);
        aleart.setView(view);
        final RadioButton radioMale = view.findViewById(R.id.radio_male);
        final RadioButton radioFemale = view.findViewById(R.id.radio_female);

        // One radio button is preselected from storage, so OK always finds one of the two checked.
        if (SharedPreferencesStorage.getStringValue(activity, "GENDER").equalsIgnoreCase("MALE")) {
            radioMale.setChecked(true);
        } else {
            radioFemale.setChecked(true);
        }


        aleart.setPositiveButton(activity.getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (radioMale.isChecked()) {
                            activitySettingsBinding.genderSelected.setText(getString(R.string.male));
                            // Stored in upper case, which matches the case-insensitive checks in
                            // onCreate and above.
                            SharedPreferencesStorage.setStringValue(activity, "GENDER", "MALE");
                        } else if (radioFemale.isChecked()) {
                            activitySettingsBinding.genderSelected.setText(getString(R.string.female));
                            SharedPreferencesStorage.setStringValue(activity, "GENDER", "FEMALE");
                        }

                        dialog.dismiss();
                    }
                });

        aleart.setNegativeButton(activity.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


        AlertDialog aleartD = aleart.create();
        aleartD.show();
    }

    /**
     * An actionType of EVERYDAY, in any case, edits the everyday text; any other value edits the
     * lazy text.
     */
    private void notificationTextDialog(final String actionType) {
        AlertDialog.Builder aleart = new AlertDialog.Builder(activity, R.style.MyDialogTheme);

        if (actionType.equalsIgnoreCase("EVERYDAY")) {
            aleart.setTitle(activity.getString(R.string.everyday));
        } else {
            aleart.setTitle(activity.getString(R.string.when_lazy));
        }

        aleart.setCancelable(false);

        View view = activity.getLayoutInflater().inflate(R.layout.notification_text_dialog, null);
        aleart.setView(view);


        final EditText notificationText = view.findViewById(R.id.notification_text);

        if (actionType.equalsIgnoreCase("EVERYDAY")) {
            // The field opens with the stored text so the user edits the current message rather
            // than starting empty.
            notificationText.setText(SharedPreferencesStorage.getStringValue(activity, "EVERYDAY_TEXT"));
        } else {
            notificationText.setText(SharedPreferencesStorage.getStringValue(activity, "LAZY_TEXT"));
        }


        aleart.setPositiveButton(activity.getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Any text, including an empty one, is stored exactly as typed and shown
                        // in the matching row.
                        String textNotification = notificationText.getText().toString();

                        if (actionType.equalsIgnoreCase("EVERYDAY")) {
                            SharedPreferencesStorage.setStringValue(activity, "EVERYDAY_TEXT", textNotification);
                            activitySettingsBinding.everydayTextSelected.setText(textNotification);
                        } else {
                            SharedPreferencesStorage.setStringValue(activity, "LAZY_TEXT", textNotification);
                            activitySettingsBinding.lazyTextSelected.setText(textNotification);
                        }

                        dialog.dismiss();
                    }
                });

        aleart.setNegativeButton(activity.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


        // Changes are written only from the OK handler, so closing with Cancel keeps the old text.
        AlertDialog aleartD = aleart.create();
        aleartD.show();
    }

}
