/*
 * Keeps a day cell's button in step with a ProgressItemViewModel. Setting the model, or a
 * whole-object change from it, sets bit 0x1 under the instance lock and schedules a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the bits, reads days and pass once, and
 * hands them to the static adapters on ProgressItemViewModel. The constructor ends with
 * invalidateAll, so the first pass runs even before a model is set.
 */
package com.alletix.plankworkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.BR;

/**
 * Binds one day cell: the day number and the passed or open background of its button.
 */
public class ProgressListRowBindingImpl extends ProgressListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both views are found through their layout tags: 0 is the root and 1 the button.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProgressListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: tag index 0 holds the RelativeLayout root and tag index 1 holds the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The array order follows the superclass parameters: bindings[1] becomes dayBtn, and
     * bindings[0] becomes dayLayout, which is also the root.
     */
    private ProgressListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used by setProgressViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags used for mapping, so the views' tags are free again.
        this.dayBtn.setTag(null);
        this.dayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) alone means invalidate everything.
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
        // Other variable ids return false.
        if (BR.progressViewModel == variableId) {
            setProgressViewModel((com.alletix.plankworkout.mvvm.viewmodel.ProgressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressViewModel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.ProgressItemViewModel ProgressViewModel) {
        // Moves the listener in observable slot 0 from the previous model to this one, so changes
        // arrive in onFieldChange as slot 0.
        updateRegistration(0, ProgressViewModel);
        this.mProgressViewModel = ProgressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added to this binding that its progressViewModel property changed.
        notifyPropertyChanged(BR.progressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressViewModel((com.alletix.plankworkout.mvvm.viewmodel.ProgressItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressViewModel(com.alletix.plankworkout.mvvm.viewmodel.ProgressItemViewModel ProgressViewModel, int fieldId) {
        // Only fieldId BR._all, a change to the whole object, marks the cell dirty.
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
        // Reading and zeroing in one locked step keeps a change made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand when the model is null: no days object and pass false.
        org.json.JSONObject progressViewModelDays = null;
        boolean progressViewModelPass = false;
        com.alletix.plankworkout.mvvm.viewmodel.ProgressItemViewModel progressViewModel = mProgressViewModel;

        // Example: after setProgressViewModel the flags are 0x1. If a whole-object change arrives
        // before the pass, the OR leaves them at 0x1, so one pass covers both.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the day stays null and the cell is drawn as not passed.
                if (progressViewModel != null) {
                    // read progressViewModel.days
                    progressViewModelDays = progressViewModel.getDays();
                    // read progressViewModel.pass
                    progressViewModelPass = progressViewModel.isPass();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setDaysText gets the whole JSONObject together with the button.
            com.alletix.plankworkout.mvvm.viewmodel.ProgressItemViewModel.setDaysText(this.dayBtn, progressViewModelDays);
            com.alletix.plankworkout.mvvm.viewmodel.ProgressItemViewModel.setBtnBackground(this.dayBtn, progressViewModelPass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
