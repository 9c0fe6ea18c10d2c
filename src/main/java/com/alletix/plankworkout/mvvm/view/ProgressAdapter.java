/*
 * Shows a fixed 30-day plan as a list of day buttons and decides what each tap may do from the
 * number of days already completed. The constructor fixes the context, challenge type, level and
 * that completed count, and each bind passes the position and count to a fresh
 * ProgressItemViewModel. onCreateViewHolder records the parent's context, which onClick later
 * casts to Activity to start ChallengeActivity for a result, so that context must be an Activity.
 */
package com.alletix.plankworkout.mvvm.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.activity.ChallengeActivity;
import com.alletix.plankworkout.databinding.ProgressListRowBinding;
import com.alletix.plankworkout.mvvm.viewmodel.ProgressItemViewModel;

public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.BindingHolder> {

    public class BindingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ProgressListRowBinding progressListRowBinding;

        public BindingHolder(ProgressListRowBinding binding) {
            super(binding.dayLayout);
            progressListRowBinding = binding;
            // Only the day button listens, and onClick checks the view again before acting.
            progressListRowBinding.dayBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Days are one-based, so countDay is the position plus one.
            int countDay = getAdapterPosition() + 1;
            if (v == progressListRowBinding.dayBtn) {
                // With daysCount 4, day 5 starts the challenge, days 6 to 30 show the dialog, and
                // days 1 to 4 match neither branch and do nothing.
                try {

                    // Click on Today challenge
                    if (countDay == daysCount + 1) {
                        // The activity receives the day, type and level so it can run that
                        // specific workout.
                        Intent intent = new Intent(context, ChallengeActivity.class);
                        intent.putExtra("DAY_COUNT", countDay);
                        intent.putExtra("TYPE_CHALLENGE", typeChallengeId);
                        intent.putExtra("LEVEL", level);
                        ((Activity) parentContext).startActivityForResult(intent, CHALLENGE_REQUEST_CODE);
                    }

                    // Click on Not allowed challenge
                    else if (countDay > daysCount + 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
                        builder.setMessage(context.getString(R.string.please_complete_all_previous_days_first));
                        // Not cancelable, so the dialog closes only through its OK button.
                        builder.setCancelable(false);
                        builder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Request code the hosting activity can match in onActivityResult to recognise a returning
     * challenge.
     */
    private final int CHALLENGE_REQUEST_CODE = 99;

    private Context context;
    private int typeChallengeId = 0;
    private int level = 0;
    /**
     * Days already completed; the next playable day is daysCount plus one.
     */
    private int daysCount = 0;

    /**
     * Set in onCreateViewHolder and overwritten by each new holder; it is null only before the
     * first row exists, when no tap is possible.
     */
    private Context parentContext;

    public ProgressAdapter(Context context, int typeChallengeId, int level, int daysCount) {
        this.context = context;
        this.typeChallengeId = typeChallengeId;
        this.level = level;
        this.daysCount = daysCount;
    }

    @Override
    public ProgressAdapter.BindingHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        parentContext = parent.getContext();
        final LayoutInflater layoutInflator = LayoutInflater.from(parentContext);
        ProgressListRowBinding binding = DataBindingUtil.inflate(layoutInflator, R.layout.progress_list_row, parent, false);
        ProgressAdapter.BindingHolder holder = new ProgressAdapter.BindingHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProgressAdapter.BindingHolder holder, int position) {
        ProgressItemViewModel viewModel = new ProgressItemViewModel(context, position, daysCount);
        holder.progressListRowBinding.setProgressViewModel(viewModel);
    }

    public void addItem() {
        notifyDataSetChanged();
    }

    public void clearItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always 30 rows regardless of daysCount; with daysCount 30 no day equals 31, so every tap
        // does nothing.
        return 30;
    }
}
