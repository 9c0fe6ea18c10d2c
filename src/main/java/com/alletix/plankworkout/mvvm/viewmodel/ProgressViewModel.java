/*
 * Sets up a progress screen for one challenge type and level over a fixed 30-day span. It fills
 * the adapter at construction, then shows the content instead of loading. getDaysLeft and
 * getProgressDayLeft work out the remaining days and the completed percentage from daysCount.
 * Three static adapters put those values on a progress bar and two text views; typeChallengeId and
 * level are only stored here.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.alletix.plankworkout.mvvm.view.ProgressAdapter;

public class ProgressViewModel extends BaseObservable {

    private Context context;
    private ProgressAdapter progressAdapter;
    private int typeChallengeId;
    private int level;
    private int daysCount;

    public ObservableField<Integer> contentViewVisibility;
    public ObservableField<Integer> loadingVisibility;

    public ProgressViewModel(Context context,
                             ProgressAdapter progressAdapter,
                             int typeChallengeId,
                             int level,
                             int daysCount) {

        this.context = context;
        this.progressAdapter = progressAdapter;
        this.typeChallengeId = typeChallengeId;
        this.level = level;
        this.daysCount = daysCount;

        initialData();
        getProgress();
    }

    private void initialData() {

        contentViewVisibility = new ObservableField<>();
        loadingVisibility = new ObservableField<>();

        contentViewVisibility.set(View.GONE);
        loadingVisibility.set(View.VISIBLE);
    }

    private void getProgress() {

        progressAdapter.addItem();

        hideAll();
        contentViewVisibility.set(View.VISIBLE);
    }

    public int getDaysLeft() {

        // With daysCount 12 this gives 18; a count above 30 gives a negative number.
        return 30 - daysCount;
    }

    public double getProgressDayLeft() {

        // Dividing by 30.0 keeps the fraction in floating point, so daysCount 12 yields 40.0,
        // where integer division would give 0.
        return ((daysCount / 30.0) * 100);
    }

    private void hideAll() {

        contentViewVisibility.set(View.GONE);
        loadingVisibility.set(View.GONE);
    }

    @BindingAdapter("android:progressDayLeft")
    public static void setProgressBarText(ProgressBar progressBar, double progressDayLeftNum) {

        // Rounds the percentage to the nearest whole number, since ProgressBar takes an int; for
        // example, 33.33 becomes 33.
        int progressDayLeftNumInt = (int) Math.round(progressDayLeftNum);
        progressBar.setProgress(progressDayLeftNumInt);
        progressBar.setMax(100);
    }

    @BindingAdapter("android:textDaysLeft")
    public static void setDaysLeft(TextView textView, int daysLeft) {

        textView.setText(daysLeft + " ");
    }

    @BindingAdapter("android:textProgress")
    public static void setProgress(TextView textView, double progress) {

        // The two decimals follow the default locale, so 33.333 can show as 33.33 or 33,33.
        textView.setText( " "+ String.format("%.2f", progress) + "%");

    }
}
