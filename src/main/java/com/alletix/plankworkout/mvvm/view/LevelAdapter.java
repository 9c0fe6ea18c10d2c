/*
 * Lists the levels of one challenge type, one row per entry of the level string array, and opens
 * LevelProgressActivity for the tapped level. The type fixed in the constructor is sent with every
 * tap, so one adapter instance serves a single challenge type. Each bind builds a
 * LevelItemViewModel from the context, position and level array; addItem and clearItems only
 * trigger a full redraw.
 */
package com.alletix.plankworkout.mvvm.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.activity.LevelProgressActivity;
import com.alletix.plankworkout.databinding.LevelListRowBinding;
import com.alletix.plankworkout.mvvm.viewmodel.LevelItemViewModel;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.BindingHolder> {

    public class BindingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LevelListRowBinding levelListRowBinding;

        public BindingHolder(LevelListRowBinding binding) {
            super(binding.contentLayout.getRootView());
            levelListRowBinding = binding;
            // The listener is on the row's root view, so a tap anywhere in the row opens that
            // level.
            binding.contentLayout.getRootView().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, LevelProgressActivity.class);
            // Forwards the type received by the constructor unchanged.
            intent.putExtra("TYPE_CHALLENGE", typeChallengeId);
            // Levels are one-based: the first row sends LEVEL 1 and the third sends 3.
            intent.putExtra("LEVEL", getAdapterPosition() + 1);
            context.startActivity(intent);
        }
    }

    private Context context;
    private String[] levelArray;
    private int typeChallengeId = 0;

    public LevelAdapter(Context context, int typeChallengeId) {
        this.context = context;
        this.typeChallengeId = typeChallengeId;

        levelArray = context.getResources().getStringArray(R.array.level);
    }

    @Override
    public LevelAdapter.BindingHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflator = LayoutInflater.from(parent.getContext());
        LevelListRowBinding binding = DataBindingUtil.inflate(layoutInflator, R.layout.level_list_row, parent, false);
        LevelAdapter.BindingHolder holder = new LevelAdapter.BindingHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(LevelAdapter.BindingHolder holder, int position) {
        LevelItemViewModel viewModel = new LevelItemViewModel(context, position, levelArray);
        holder.levelListRowBinding.setLevelViewModel(viewModel);
    }

    @Override
    public int getItemCount() {
        // The row count is the length of the level array, so every level string gets exactly one
        // row.
        return levelArray.length;
    }

    public void addItem() {
        notifyDataSetChanged();
    }

    public void clearItems() {
        notifyDataSetChanged();
    }
}
