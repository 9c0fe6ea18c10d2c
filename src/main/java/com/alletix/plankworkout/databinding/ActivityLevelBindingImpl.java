/*
 * Maps the level screen's views once, hands the LevelViewModel to the included ad banner, and
 * drives the list's visibility from the view model's contentViewVisibility field. It listens on
 * two slots: slot 0 for the view model itself and slot 1 for that ObservableField. Changes are
 * recorded in a dirty mask guarded by synchronized(this), with bits 0x1, 0x2 and 0x4 for the view
 * model, the visibility field and a full invalidation. Change callbacks only set bits.
 * executeBindings clears the mask in one step, updates only what the set bits cover, and then runs
 * the banner binding.
 */
package com.alletix.plankworkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alletix.plankworkout.BR;

public class ActivityLevelBindingImpl extends ActivityLevelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is the list view, 2 is the container that
        // includes ad_unified_banner, 3 is that banner's binding, and 4 to 6 are the toolbar
        // layout, toolbar and title looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"ad_unified_banner"},
            new int[] {3},
            new int[] {com.alletix.plankworkout.R.layout.ad_unified_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletix.plankworkout.R.id.toolbar_layout, 4);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.toolbar, 5);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.title, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.alletix.plankworkout.databinding.AdUnifiedBannerBinding mboundView2;

    public ActivityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots 0 and 1, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            );
        this.adView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alletix.plankworkout.databinding.AdUnifiedBannerBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        // The root, the ad container and the list view carried binding tags so that mapBindings
        // could find them, and each tag is cleared here once mapping is done.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x7 and 0x5 masks, so a full invalidation refreshes
                // both the banner and the list visibility.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every other variable id returns false.
        if (BR.levelViewModel == variableId) {
            setLevelViewModel((com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevelViewModel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel LevelViewModel) {
        // Registering at slot 0 moves the listener to the new view model. The visibility field's
        // own slot 1 is re-registered in executeBindings once the field is read from this view
        // model.
        updateRegistration(0, LevelViewModel);
        this.mLevelViewModel = LevelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.levelViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLevelViewModel((com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds whichever contentViewVisibility field was read during the last
                // binding pass.
                return onChangeLevelViewModelContentViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLevelViewModel(com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel LevelViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevelViewModelContentViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> LevelViewModelContentViewVisibility, int fieldId) {
        // Setting an ObservableField raises BR._all, so any new value marks the visibility
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int levelViewModelContentViewVisibilityViewVISIBLERecyclerViewGONE = 0;
        java.lang.Integer levelViewModelContentViewVisibilityGet = null;
        com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel levelViewModel = mLevelViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> levelViewModelContentViewVisibility = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read levelViewModel != null ? levelViewModel.contentViewVisibility : null
                    levelViewModelContentViewVisibility = (levelViewModel != null) ? levelViewModel.contentViewVisibility : null;
                    // Re-registering on each pass keeps slot 1 on the current view model's field,
                    // or clears it when the view model or its field is null.
                    updateRegistration(1, levelViewModelContentViewVisibility);


                    // read levelViewModel.contentViewVisibility.get()
                    levelViewModelContentViewVisibilityGet = (levelViewModelContentViewVisibility != null) ? levelViewModelContentViewVisibility.get() : null;


                    // read safeUnbox(levelViewModel.contentViewVisibility.get())
                    levelViewModelContentViewVisibilityViewVISIBLERecyclerViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(levelViewModelContentViewVisibilityGet);
        }
        // A change to the visibility alone (mask 0x2) fails this 0x5 test, so the banner is not
        // handed the same view model again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setAdUnifiedLevel(levelViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null field or value into 0, which is View.VISIBLE, so the list is
            // shown when there is no view model. Example: setting the field to View.GONE (8)
            // raises bit 0x2, which passes the 0x7 test, so 8 reaches setVisibility.
            this.recyclerView.setVisibility(levelViewModelContentViewVisibilityViewVISIBLERecyclerViewGONE);
        }
        // The banner's pending bindings run at the end of this pass, after it has received the
        // view model.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelViewModel
        flag 1 (0x2L): levelViewModel.contentViewVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
