/*
 * Binds the main screen's views to a MainViewModel. The root is a RelativeLayout with a drawer,
 * toolbar, list, loading view, progress bar and an included ad banner. The constructor maps the
 * tree into 11 slots, clears tags and schedules a full rebind. Setting the model, or a whole-value
 * change on either visibility field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings clears the bits under the lock and sets the loading view and list visibility and
 * the banner's model only where their bits are set. It then runs the banner's bindings.
 */
package com.alletix.plankworkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletix.plankworkout.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 to 4 hold tagged views and the include, and 5 to 10 hold id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 3, adView, contains the ad_unified_banner include, whose binding sits in slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"ad_unified_banner"},
            new int[] {4},
            new int[] {com.alletix.plankworkout.R.layout.ad_unified_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletix.plankworkout.R.id.drawer_layout, 5);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.toolbar_layout, 6);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.toolbar, 7);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.title, 8);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.progressBar, 9);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.nav_view, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.alletix.plankworkout.databinding.AdUnifiedBannerBinding mboundView3;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable local fields match ids 0 to 2 below. The slot indices follow the two
        // static tables.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.rom4ek.arcnavigationview.ArcNavigationView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            );
        this.adView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.alletix.plankworkout.databinding.AdUnifiedBannerBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        // recyclerView comes from tagged slot 1, so its tag is cleared like the other bound views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which is included in every mask used in
                // executeBindings, so all views refresh.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alletix.plankworkout.mvvm.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.MainViewModel ViewModel) {
        // Registered as localFieldId 2 here, while the two visibility fields use 0 and 1.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is loadingVisibility, 1 is contentViewVisibility and 2 is the model; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContentViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.alletix.plankworkout.mvvm.viewmodel.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // Reacts to fieldId BR._all only, which is the whole-value change an ObservableField reports.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which is in all three masks below, so a whole-model notify re-reads both
     * fields and re-sends the model to the banner.
     */
    private boolean onChangeViewModel(com.alletix.plankworkout.mvvm.viewmodel.MainViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        java.lang.Integer viewModelLoadingVisibilityGet = null;
        java.lang.Integer viewModelContentViewVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLoadingVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentViewVisibility = null;
        int viewModelLoadingVisibilityGetBoxed = 0;
        int viewModelContentViewVisibilityGetBoxed = 0;

        // Swapping out the flags under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletix.plankworkout.mvvm.viewmodel.MainViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3: loadingVisibility, model and full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel != null ? viewModel.loadingVisibility : null;
                    updateRegistration(0, viewModelLoadingVisibility);
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility != null ? viewModelLoadingVisibility.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisibility.get())
                    viewModelLoadingVisibilityGetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGet);
            }
            // 0xe is bits 1, 2 and 3: contentViewVisibility, model and full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.contentViewVisibility
                    viewModelContentViewVisibility = viewModel != null ? viewModel.contentViewVisibility : null;
                    updateRegistration(1, viewModelContentViewVisibility);
                    // read viewModel.contentViewVisibility.get()
                    viewModelContentViewVisibilityGet = viewModelContentViewVisibility != null ? viewModelContentViewVisibility.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentViewVisibility.get())
                    viewModelContentViewVisibilityGetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentViewVisibilityGet);
            }
        }
        // A null model or field gives visibility 0 through safeUnbox.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.setVisibility(viewModelLoadingVisibilityGetBoxed);
        }
        // 0xc is bits 2 and 3 only. Example: a contentViewVisibility change sets 0x2, and 0x2 &
        // 0xc is 0, so the banner is skipped while 0x2 & 0xe updates the list.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setAdUnified(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setVisibility(viewModelContentViewVisibilityGetBoxed);
        }
        // The child banner's bindings run after this screen's on every pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.contentViewVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
