/*
 * Concrete binding for the achievement screen that keeps six dirty bits and maps view model state
 * onto view visibility, the retry click listener and an included ad banner binding. Bits 0x1, 0x2,
 * 0x4 and 0x8 come from change notices on the retry, empty, content and loading
 * ObservableField<Integer> values. Bit 0x10 comes from setting or notifying the view model, and
 * bit 0x20 from invalidateAll. executeBindings takes and clears the bits under the lock,
 * re-registers listeners on whatever fields are current, unboxes their values and applies each to
 * its view only when that view's mask matches. The included banner binding is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package com.alletix.plankworkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.BR;
import com.alletix.plankworkout.R;

public class ActivityAchievementBindingImpl extends ActivityAchievementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 14 slots in total. Slot 6, the adView RelativeLayout, contains the
    // ad_unified_banner include, whose binding is placed in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(6, 
            new String[] {"ad_unified_banner"},
            new int[] {7},
            new int[] {R.layout.ad_unified_banner});
    sViewsWithIds = new SparseIntArray();
    // Views without expressions, found by id at slots 8 to 13.
    sViewsWithIds.put(R.id.toolbar_layout, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.choose_share_txt, 11);
    sViewsWithIds.put(R.id.recycler_view, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Binding of the included banner; invalidation, pending checks, the lifecycle owner and
   * execution are all forwarded to it.
   */
  @Nullable
  private final com.alletix.plankworkout.databinding.AdUnifiedBannerBinding mboundView6;
  // variables
  private long mDirtyFlags = -1L;

  public ActivityAchievementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 14 matches the IncludedLayouts size declared above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 5 observed slots: 0 to 3 hold the retry, empty, content and loading fields, and 4 holds
      // the view model itself.
      super(bindingComponent, root, 5
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.ProgressBar) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (com.alletix.plankworkout.view.CustomButtonView) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (androidx.appcompat.widget.Toolbar) bindings[9]
      , (com.google.android.material.appbar.AppBarLayout) bindings[8]
      );
    this.adView.setTag(null);
    this.emptyView.setTag(null);
    this.loadingView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (com.alletix.plankworkout.databinding.AdUnifiedBannerBinding) bindings[7];
    // Registers the included binding as a child of this binding.
    setContainedBinding(this.mboundView6);
    this.retryBtn.setTag(null);
    this.retryView.setTag(null);
    this.swiper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x20. Every mask in executeBindings (0x31, 0x22, 0x30, 0x34,
        // 0x38) includes 0x20, so every view is rewritten.
        mDirtyFlags = 0x20L;
    }
    // The banner binding keeps its own flags, so it needs its own full invalidation.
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
    // Pending work in the included banner counts too, even when this binding's own flags are
    // clear.
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids return false.
    if (BR.achievementViewModel == variableId) {
      setAchievementViewModel((com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAchievementViewModel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel AchievementViewModel) {
    // Slot 4 observes the view model itself; a BR._all notice from it sets 0x10, just as this
    // setter does.
    updateRegistration(4, AchievementViewModel);
    this.mAchievementViewModel = AchievementViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.achievementViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner as this one.
    mboundView6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 retry, 1 empty, 2
    // content, 3 loading, 4 the view model.
    switch (localFieldId) {
        case 0 :
            return onChangeAchievementViewModelRetryVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeAchievementViewModelEmptyVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeAchievementViewModelContentViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeAchievementViewModelLoadingVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 4 :
            return onChangeAchievementViewModel((com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each field handler sets only its own bit, so a changed retry field (0x1) matches only the 0x31
   * mask and rebinds only the retry view.
   */
  private boolean onChangeAchievementViewModelRetryVisibility(androidx.databinding.ObservableField<java.lang.Integer> AchievementViewModelRetryVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAchievementViewModelEmptyVisibility(androidx.databinding.ObservableField<java.lang.Integer> AchievementViewModelEmptyVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAchievementViewModelContentViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> AchievementViewModelContentViewVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAchievementViewModelLoadingVisibility(androidx.databinding.ObservableField<java.lang.Integer> AchievementViewModelLoadingVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAchievementViewModel(com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel AchievementViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copy-and-clear under the lock: notices that arrive while binding set bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int achievementViewModelRetryVisibilityInt0 = 0;
    androidx.databinding.ObservableField<java.lang.Integer> achievementViewModelRetryVisibility = null;
    androidx.databinding.ObservableField<java.lang.Integer> achievementViewModelEmptyVisibility = null;
    int achievementViewModelEmptyVisibilityInt0 = 0;
    com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel achievementViewModel = mAchievementViewModel;
    com.alletix.plankworkout.view.CustomButtonView.OnClickListener achievementViewModelOnClickRetry = null;
    androidx.databinding.ObservableField<java.lang.Integer> achievementViewModelContentViewVisibility = null;
    androidx.databinding.ObservableField<java.lang.Integer> achievementViewModelLoadingVisibility = null;
    int achievementViewModelContentViewVisibilityInt0 = 0;
    int achievementViewModelLoadingVisibilityInt0 = 0;

    // 0x31 means the retry field changed, the view model was replaced, or everything was
    // invalidated. The field reference is re-read from the current model and registered in slot 0,
    // replacing the listener on any previous field. safeUnbox turns a null Integer into 0, which
    // is View.VISIBLE, so a null model or null value leaves retryView visible.
    if ((dirtyFlags & 0x31L) != 0) {

            if (achievementViewModel != null) {
                // read AchievementViewModel.retryVisibility
                achievementViewModelRetryVisibility = achievementViewModel.retryVisibility;
            }
            updateRegistration(0, achievementViewModelRetryVisibility);


            if (achievementViewModelRetryVisibility != null) {
                // read AchievementViewModel.retryVisibility.get()
                achievementViewModelRetryVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(achievementViewModelRetryVisibility.get());
            }
    }
    // emptyVisibility is read as a static field of AchievementViewModel, not from the instance, so
    // the 0x22 mask leaves out 0x10 and replacing the view model does not re-read it.
    if ((dirtyFlags & 0x22L) != 0) {



            // read AchievementViewModel.emptyVisibility
            achievementViewModelEmptyVisibility = com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel.emptyVisibility;
        updateRegistration(1, achievementViewModelEmptyVisibility);


        if (achievementViewModelEmptyVisibility != null) {
            // read AchievementViewModel.emptyVisibility.get()
            achievementViewModelEmptyVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(achievementViewModelEmptyVisibility.get());
        }
    }
    // onClickRetry() is called again on each view model change or full invalidation, and its
    // result becomes the retry button's listener; it stays null when there is no model.
    if ((dirtyFlags & 0x30L) != 0) {



            if (achievementViewModel != null) {
                // read AchievementViewModel.onClickRetry()
                achievementViewModelOnClickRetry = achievementViewModel.onClickRetry();
            }
    }
    // Same pattern as retry, in slot 2 with mask 0x34; the value drives the swipe container's
    // visibility.
    if ((dirtyFlags & 0x34L) != 0) {



            if (achievementViewModel != null) {
                // read AchievementViewModel.contentViewVisibility
                achievementViewModelContentViewVisibility = achievementViewModel.contentViewVisibility;
            }
            updateRegistration(2, achievementViewModelContentViewVisibility);


            if (achievementViewModelContentViewVisibility != null) {
                // read AchievementViewModel.contentViewVisibility.get()
                achievementViewModelContentViewVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(achievementViewModelContentViewVisibility.get());
            }
    }
    // Same pattern in slot 3 with mask 0x38, for the loading view.
    if ((dirtyFlags & 0x38L) != 0) {



            if (achievementViewModel != null) {
                // read AchievementViewModel.loadingVisibility
                achievementViewModelLoadingVisibility = achievementViewModel.loadingVisibility;
            }
            updateRegistration(3, achievementViewModelLoadingVisibility);


            if (achievementViewModelLoadingVisibility != null) {
                // read AchievementViewModel.loadingVisibility.get()
                achievementViewModelLoadingVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(achievementViewModelLoadingVisibility.get());
            }
    }
    // Each apply step reuses the mask of the read step that computed its value. For example, a
    // notice on loadingVisibility sets 0x8, which matches only 0x38, so only loadingView is
    // updated.
    if ((dirtyFlags & 0x22L) != 0) {

        this.emptyView.setVisibility(achievementViewModelEmptyVisibilityInt0);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // The included banner binding receives the whole view model as its variable.
        this.mboundView6.setAdUnifiedAchievement(achievementViewModel);
        this.retryBtn.setOnClickListener(achievementViewModelOnClickRetry);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.retryView.setVisibility(achievementViewModelRetryVisibilityInt0);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.swiper.setVisibility(achievementViewModelContentViewVisibilityInt0);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        this.loadingView.setVisibility(achievementViewModelLoadingVisibilityInt0);
    }
        // Runs the banner binding's pending work after this binding's own, on every pass
        // regardless of the flags.
        executeBindingsOn(this.mboundView6);
  }
  /* flag mapping
      flag 0 (0x1L): AchievementViewModel.retryVisibility
      flag 1 (0x2L): AchievementViewModel.emptyVisibility
      flag 2 (0x4L): AchievementViewModel.contentViewVisibility
      flag 3 (0x8L): AchievementViewModel.loadingVisibility
      flag 4 (0x10L): AchievementViewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
