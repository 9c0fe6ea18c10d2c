/*
 * Binds one CategoryViewModel to a category row. setViewModel registers the model for change
 * callbacks, stores it, sets dirty bit 0x1 and requests a rebind, and a whole-object change
 * reported through onFieldChange sets the same bit. executeBindings then takes and clears the
 * dirty word and reads the name, color code, image and description from the model. It pushes them
 * into the title, description, image view and nextBg layout through binding adapters. The root and
 * the image have no public field and are kept privately, because only this class writes them.
 */
package com.alletix.plankworkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.BR;
import com.alletix.plankworkout.R;

public class CategoryListRowBindingImpl extends CategoryListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.image_layout, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.description_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CategoryListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // These five views were found by their binding tags. Clearing the tags leaves them as
        // plain views.
        this.categoryTitle.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nextBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything. executeBindings tests mask 0x3, so this forces the
                // same update as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alletix.plankworkout.mvvm.viewmodel.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.CategoryViewModel ViewModel) {
        // Registers for change callbacks on the new model under local field 0, replacing any
        // earlier registration in that slot, so its changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel property changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alletix.plankworkout.mvvm.viewmodel.CategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.alletix.plankworkout.mvvm.viewmodel.CategoryViewModel ViewModel, int fieldId) {
        // Only fieldId BR._all, a change to the whole object, marks the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryName = null;
        java.lang.String viewModelColorCode = null;
        java.lang.String viewModelCategoryImg = null;
        java.lang.String viewModelCategoryDescription = null;
        com.alletix.plankworkout.mvvm.viewmodel.CategoryViewModel viewModel = mViewModel;

        // Mask 0x3 covers bit 0 (model set or changed) and bit 1 (invalidateAll). After
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs; flags of 0 skip
        // every view write.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the four strings stay null and are still written below.
                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                    // read viewModel.colorCode
                    viewModelColorCode = viewModel.getColorCode();
                    // read viewModel.categoryImg
                    viewModelCategoryImg = viewModel.getCategoryImg();
                    // read viewModel.categoryDescription
                    viewModelCategoryDescription = viewModel.getCategoryDescription();
                }
        }
        // Uses the same mask, so all values are read first and written only after every read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, viewModelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelCategoryDescription);
            // Static adapters on CategoryViewModel turn the image string and the color code into
            // the image view's content and the nextBg background.
            com.alletix.plankworkout.mvvm.viewmodel.CategoryViewModel.setImageDrawable(this.mboundView1, viewModelCategoryImg);
            com.alletix.plankworkout.mvvm.viewmodel.CategoryViewModel.setItemTitleBg(this.nextBg, viewModelColorCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
