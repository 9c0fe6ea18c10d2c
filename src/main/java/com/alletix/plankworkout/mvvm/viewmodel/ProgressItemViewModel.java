/*
 * Describes one day cell in a progress grid. position is zero-based, day is its one-based label,
 * and the day counts as passed when position is below daysCount. getDays packs the day and its
 * pass state into a JSON object for the text adapter, while isPass feeds the background adapter.
 * For example, with daysCount 3, positions 0 to 2 are passed and position 3 shows day 4.
 */
package com.alletix.plankworkout.mvvm.viewmodel;

import android.content.Context;
import android.widget.Button;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.alletix.plankworkout.R;

import org.json.JSONObject;

public class ProgressItemViewModel extends BaseObservable {

    private Context context;
    private int position;
    private int day;
    private int daysCount;
    private boolean isPass;

    public ProgressItemViewModel(Context context, int position, int daysCount) {

        this.context = context;
        this.position = position;
        this.daysCount = daysCount;

        day = position + 1;
        isPass = false;

        if (position < daysCount) {
            isPass = true;
        } else {
            isPass = false;
        }
    }

    public JSONObject getDays() {

        JSONObject dataObject = new JSONObject();

        try {
            // JSONObject.put declares a checked JSONException, which this catch handles.
            dataObject.put("day", day);
            dataObject.put("isPass", isPass);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return dataObject;
    }

    public boolean isPass() {
        return isPass;
    }

    @BindingAdapter("android:daysText")
    public static void setDaysText(Button button, JSONObject dataObject) {

        try {

            int day = dataObject.getInt("day");
            boolean isPass = dataObject.getBoolean("isPass");

            if (isPass) {
                // A passed day shows no number; the background adapter also clears the text when
                // it sets the finish image.
                button.setText("");
            } else {
                button.setText(String.valueOf(day));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("android:daysBackground")
    public static void setBtnBackground(Button button, boolean isPass) {

        if (isPass) {
            button.setBackgroundResource(R.drawable.ic_finish);
            button.setText("");
        } else {
            button.setBackgroundResource(R.drawable.ic_days_bg);
        }
    }
}
