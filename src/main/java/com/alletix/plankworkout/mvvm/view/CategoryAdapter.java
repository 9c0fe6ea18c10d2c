/*
 * Lists plank categories, one row per entry of the plank_type string array, and routes taps either
 * to a side-selection dialog on MainActivity or to LevelActivity. Each bind creates a
 * CategoryViewModel from the row position and both string arrays, so plank_description is read at
 * the same index as plank_type. addItem and clearItems change no data and only ask the list to
 * redraw.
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
import com.alletix.plankworkout.activity.LevelActivity;
import com.alletix.plankworkout.activity.MainActivity;
import com.alletix.plankworkout.databinding.CategoryListRowBinding;
import com.alletix.plankworkout.mvvm.viewmodel.CategoryViewModel;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.BindingHolder> {

    public class BindingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CategoryListRowBinding categoryListRowBinding;

        public BindingHolder(CategoryListRowBinding binding) {
            super(binding.cardView.getRootView());
            categoryListRowBinding = binding;
            // The listener sits on the row's root view, so a tap anywhere in the row reaches
            // onClick.
            categoryListRowBinding.cardView.getRootView().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Context context = v.getRootView().getContext();

            // Positions 2 and 3, the third and fourth categories, go to MainActivity's side dialog
            // and pass the raw zero-based position.
            if (getAdapterPosition() == 2 || getAdapterPosition() == 3) {
                mainActivity.chooseSideDialog(getAdapterPosition());
            }
            else {
                Intent intent = new Intent(context, LevelActivity.class);
                // The flag lets the start go through even if the context taken from the view is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Challenge types are one-based: position 0 sends 1 and position 4 sends 5; types
                // 3 and 4 are never sent from here because those positions take the dialog branch.
                intent.putExtra("TYPE_CHALLENGE", getAdapterPosition() + 1);
                context.startActivity(intent);
            }
        }
    }

    private Context context;
    private MainActivity mainActivity;
    private String[] plankTypeArray;
    private String[] plankDescriptionArray;

    public CategoryAdapter(Context context, MainActivity mainActivity) {
        this.context = context;
        this.mainActivity = mainActivity;

        plankTypeArray = context.getResources().getStringArray(R.array.plank_type);
        plankDescriptionArray =  context.getResources().getStringArray(R.array.plank_description);
    }

    @Override
    public CategoryAdapter.BindingHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflator = LayoutInflater.from(parent.getContext());
        CategoryListRowBinding binding = DataBindingUtil.inflate(layoutInflator, R.layout.category_list_row, parent, false);
        CategoryAdapter.BindingHolder holder = new CategoryAdapter.BindingHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.BindingHolder holder, int position) {
        CategoryViewModel viewModel = new CategoryViewModel(context, position, plankTypeArray, plankDescriptionArray);
        holder.categoryListRowBinding.setViewModel(viewModel);
    }

    @Override
    public int getItemCount() {
        // The row count follows the resource array, so a new category means a new plank_type entry
        // with its plank_description at the same index.
        return plankTypeArray.length;
    }

    public void addItem() {
        notifyDataSetChanged();
    }

    public void clearItems() {
        notifyDataSetChanged();
    }
}
