/*
 * Maps the challenge screen's views once, forwards the ChallengeViewModel into the included ad
 * banner binding, and rebinds only when something is marked dirty. A 64-bit dirty mask guarded by
 * synchronized(this) records what changed: bit 0x1 for the view model and 0x2 for a full
 * invalidation. Setters and change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the mask in one step and applies the work. The included banner is a child
 * binding whose invalidation, pending state, lifecycle owner and execution all follow this one.
 */
package com.alletix.plankworkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alletix.plankworkout.BR;

public class ActivityChallengeBindingImpl extends ActivityChallengeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: index 0 is the root, 1 is the container that includes
        // ad_unified_banner, 2 is that banner's binding, and 3 to 13 are the views looked up by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"ad_unified_banner"},
            new int[] {2},
            new int[] {com.alletix.plankworkout.R.layout.ad_unified_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletix.plankworkout.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.toolbar, 4);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.title, 5);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.title_txt, 6);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.plank_type_txt, 7);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.instruction_img, 8);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.play_layout, 9);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.get_ready_txt, 10);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.count_down_timer, 11);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.play_btn, 12);
        sViewsWithIds.put(com.alletix.plankworkout.R.id.pause_btn, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.alletix.plankworkout.databinding.AdUnifiedBannerBinding mboundView1;

    public ActivityChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 14-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single listener slot, which setChallengeViewModel uses at index 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (at.grabner.circleprogress.CircleProgressView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        this.adView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the banner as a contained binding ties it to this binding's rebind cycle.
        // invalidateAll then marks everything dirty, so the first executeBindings pushes the
        // current view model into the banner even while it is still null.
        this.mboundView1 = (com.alletix.plankworkout.databinding.AdUnifiedBannerBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial mask with just bit
                // 0x2, which the 0x3 test in executeBindings includes.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every other variable id returns false.
        if (BR.challengeViewModel == variableId) {
            setChallengeViewModel((com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallengeViewModel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel ChallengeViewModel) {
        // Registering at slot 0 before storing the field moves the change listener from the
        // previous view model to this one, or drops it when null is passed.
        updateRegistration(0, ChallengeViewModel);
        this.mChallengeViewModel = ChallengeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.challengeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChallengeViewModel((com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChallengeViewModel(com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel ChallengeViewModel, int fieldId) {
        // BR._all is a whole-object change. Changes to single properties are ignored because
        // none is bound here.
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
            // Copying and zeroing the mask together under the lock means a change that arrives
            // during the binding pass sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel challengeViewModel = mChallengeViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setChallengeViewModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so
            // the banner receives the new view model, null included.
            this.mboundView1.setAdUnifiedChallenge(challengeViewModel);
        }
        // Runs the banner's own pending bindings right away, so it reflects the value just passed
        // in during this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
