/*
 * Binds the level progress screen's views to a ProgressViewModel. The screen has a coordinator
 * layout root, a toolbar, text and bars for days left and progress, a loading view, a scroll view
 * and an included ad banner. The constructor maps the inflated tree into a 17-slot array, passes
 * the slots to the superclass, clears tags and schedules a first full rebind. Setting the model,
 * or a whole-value change on one of the three observed objects, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, refreshes
 * only the views that depend on them, and finally runs the banner's own bindings.
 */
package com.alletix.plankworkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletix.plankworkout.BR;

public class ActivityLevelProgressBindingImpl extends ActivityLevelProgressBinding {

    /**
     * Slot 6, the adView container, holds an include of ad_unified_banner whose child binding is
     * stored in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count: slots 0 to 7 hold tagged views and the include, and slots 8
        // to 16 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6, 
            new String[] {"ad_unified_banner"},
            new int[] {7},
            new int[] {com.alletix.plankworkout.R.layout.ad_unified_banner});
        // Views with no binding expression are located by resource id and placed in the slot given
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletix.plankworkout.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.toolbar, 9);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.title, 10);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.restart_btn, 11);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.progress_layout, 12);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.day_left_txt, 13);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.progress_txt, 14);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.recycler_view, 15);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds the banner binding from slot 7, not slot 6; slot 6 is the RelativeLayout that contains
     * it.
     */
    @Nullable
    private final com.alletix.plankworkout.databinding.AdUnifiedBannerBinding mboundView6;

    public ActivityLevelProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills one array slot per tagged view, include and
        // id-mapped view, using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLevelProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, and it matches localFieldIds 0 to 2 in
        // onFieldChange. Each cast reads the slot index assigned by the tables above.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            );
        // The tag-located views have their tags cleared once they are mapped; id-only views keep
        // theirs.
        this.adView.setTag(null);
        this.dayLeft.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.alletix.plankworkout.databinding.AdUnifiedBannerBinding) bindings[7];
        // Registers the banner as a child binding of this one, so its pending state and rebinding
        // follow the parent.
        setContainedBinding(this.mboundView6);
        this.progress.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. Bit 0x8 is contained in
                // every mask tested in executeBindings (0xf, 0xb, 0x9, 0xd), so every view is
                // refreshed anyway.
                mDirtyFlags = 0x8L;
        }
        // The included banner is invalidated too; otherwise a full rebind would leave it stale.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child banner counts as pending for this screen.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and returns false.
        if (BR.progressViewModel == variableId) {
            setProgressViewModel((com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressViewModel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel ProgressViewModel) {
        // Listens to the new model under localFieldId 0, so its notifications reach onFieldChange
        // case 0.
        updateRegistration(0, ProgressViewModel);
        this.mProgressViewModel = ProgressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progressViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is the model, 1 is loadingVisibility and 2
        // is contentViewVisibility. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressViewModel((com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel) object, fieldId);
            case 1 :
                return onChangeProgressViewModelLoadingVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeProgressViewModelContentViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressViewModel(com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel ProgressViewModel, int fieldId) {
        // Only fieldId BR._all, a whole-object change, marks the binding dirty. Single-property
        // notifications return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so the next pass re-reads loadingVisibility and updates loadingView only.
     */
    private boolean onChangeProgressViewModelLoadingVisibility(androidx.databinding.ObservableField<java.lang.Integer> ProgressViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which affects only the scroll view's visibility.
     */
    private boolean onChangeProgressViewModelContentViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ProgressViewModelContentViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are what the views get when the model is null: 0 days left, a progress of
        // 0.0, and visibility 0 from safeUnbox(null), which is View.VISIBLE.
        long dirtyFlags = 0;
        int progressViewModelDayLeftGetDaysLeft = 0;
        double progressViewModelGetProgressDayLeft = 0;
        java.lang.Integer progressViewModelLoadingVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> progressViewModelLoadingVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> progressViewModelContentViewVisibility = null;
        int progressViewModelLoadingVisibilityGetBoxed = 0;
        java.lang.Integer progressViewModelContentViewVisibilityGet = null;
        int progressViewModelContentViewVisibilityGetBoxed = 0;

        // Copying and zeroing the flags under the lock means a change made while binding sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel progressViewModel = mProgressViewModel;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is bits 0, 1 and 3: model, loadingVisibility and full rebind. Re-registering on
            // each pass moves the listener to the field of whichever model is current.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read progressViewModel.loadingVisibility
                    progressViewModelLoadingVisibility = progressViewModel != null ? progressViewModel.loadingVisibility : null;
                    updateRegistration(1, progressViewModelLoadingVisibility);
                    // read progressViewModel.loadingVisibility.get()
                    progressViewModelLoadingVisibilityGet = progressViewModelLoadingVisibility != null ? progressViewModelLoadingVisibility.get() : null;
                    progressViewModelLoadingVisibilityGetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(progressViewModelLoadingVisibilityGet);
            }
            // 0x9 is full rebind and view model. These reads are not observed, so they refresh
            // only when the model is set, notifies fieldId BR._all, or on a full rebind.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read progressViewModel.getDaysLeft()
                    progressViewModelDayLeftGetDaysLeft = progressViewModel != null ? progressViewModel.getDaysLeft() : 0;
                    // read progressViewModel.getProgressDayLeft()
                    progressViewModelGetProgressDayLeft = progressViewModel != null ? progressViewModel.getProgressDayLeft() : 0;
            }
            // 0xd is bits 0, 2 and 3: model, contentViewVisibility and full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read progressViewModel.contentViewVisibility
                    progressViewModelContentViewVisibility = progressViewModel != null ? progressViewModel.contentViewVisibility : null;
                    updateRegistration(2, progressViewModelContentViewVisibility);
                    // read progressViewModel.contentViewVisibility.get()
                    progressViewModelContentViewVisibilityGet = progressViewModelContentViewVisibility != null ? progressViewModelContentViewVisibility.get() : null;
                    progressViewModelContentViewVisibilityGetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(progressViewModelContentViewVisibilityGet);
            }
        }
        // Example: setProgressViewModel leaves flags at 0x1, and 0x1 & 0x9 is nonzero, so this
        // block runs. A lone loadingVisibility change leaves 0x2, and 0x2 & 0x9 is 0, so only the
        // loadingView update below runs.
        if ((dirtyFlags & 0x9L) != 0) {
                com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel.setDaysLeft(this.dayLeft, progressViewModelDayLeftGetDaysLeft);
                // The banner receives the whole model, and it can be null.
                this.mboundView6.setAdUnifiedProgress(progressViewModel);
                // The same getProgressDayLeft value feeds both the progress text and the progress
                // bar setters.
                com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel.setProgress(this.progress, progressViewModelGetProgressDayLeft);
                com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel.setProgressBarText(this.progressBar, progressViewModelGetProgressDayLeft);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingView.setVisibility(progressViewModelLoadingVisibilityGetBoxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.scrollView.setVisibility(progressViewModelContentViewVisibilityGetBoxed);
        }
        // Runs after this screen's own updates, on every pass, whether or not any bit was set.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressViewModel
        flag 1 (0x2L): progressViewModel.loadingVisibility
        flag 2 (0x4L): progressViewModel.contentViewVisibility
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
