/*
 * Concrete row binding that keeps one word of dirty bits and pushes AchievementItemViewModel
 * values into the row's background image and two text views. The constructor maps the layout's 8
 * views by index, clears their tags and calls invalidateAll, so the first rebind writes every
 * bound view. setAchievementItemVM and BR._all notices from the observed view model set bit 0x1
 * and request a rebind. executeBindings then takes and clears the bits under the object lock,
 * reads levelDetails, challengeType and bgImage, and applies them. Bit 0x2 marks a full
 * invalidation.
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

public class AchievementListRowBindingImpl extends AchievementListRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.card_view, 4);
    sViewsWithIds.put(R.id.app_name_txt, 5);
    sViewsWithIds.put(R.id.congrat_txt, 6);
    sViewsWithIds.put(R.id.congrat_message_txt, 7);
  }

  // variables
  private long mDirtyFlags = -1L;

  public AchievementListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 8 is the size of the bindings array, indices 0 to 7, which covers the highest slot 7 in
      // sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AchievementListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 declares a single observed slot, slot 0, which setAchievementItemVM uses for the
      // view model. The indices must match the layout: bindings[0] is the root itemLayout, and
      // bindings[1] to [3] are the image and the two text views.
      super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags mapBindings used to find these views.
    this.bgImg.setTag(null);
    this.itemLayout.setTag(null);
    this.level.setTag(null);
    this.plankType.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings passes the 0x3 mask even before any view model is
    // set, which writes null into all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing pending bits with 0x2; executeBindings tests 0x3, so
        // everything is still rebound.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the -1 start value, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is refused and returns false, so a caller can tell it was not handled.
    if (BR.achievementItemVM == variableId) {
      setAchievementItemVM((com.alletix.plankworkout.mvvm.viewmodel.AchievementItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAchievementItemVM(@Nullable com.alletix.plankworkout.mvvm.viewmodel.AchievementItemViewModel AchievementItemVM) {
    // Moves the slot 0 listener from the previous view model to this one, so its change notices
    // reach onFieldChange. The field is stored before the bit is set so the rebind reads the new
    // value.
    updateRegistration(0, AchievementItemVM);
    this.mAchievementItemVM = AchievementItemVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the variable changed, then schedules
    // executeBindings.
    notifyPropertyChanged(BR.achievementItemVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other id falls through to false.
    switch (localFieldId) {
        case 0 :
            return onChangeAchievementItemVM((com.alletix.plankworkout.mvvm.viewmodel.AchievementItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAchievementItemVM(com.alletix.plankworkout.mvvm.viewmodel.AchievementItemViewModel AchievementItemVM, int fieldId) {
    // Only notifications with field id BR._all dirty the row. Any other id returns false and changes
    // nothing.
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
    // Copying and clearing the flags in one locked step means a notice that arrives during binding
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String achievementItemVMLevelDetails = null;
    com.alletix.plankworkout.mvvm.viewmodel.AchievementItemViewModel achievementItemVM = mAchievementItemVM;
    java.lang.String achievementItemVMChallengeType = null;
    java.lang.String achievementItemVMBgImage = null;

    // 0x3 matches either a new view model (0x1) or a full invalidation (0x2). When the view model
    // is null the three values stay null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (achievementItemVM != null) {
                // read achievementItemVM.levelDetails
                achievementItemVMLevelDetails = achievementItemVM.getLevelDetails();
                // read achievementItemVM.challengeType
                achievementItemVMChallengeType = achievementItemVM.getChallengeType();
                // read achievementItemVM.bgImage
                achievementItemVMBgImage = achievementItemVM.getBgImage();
            }
    }
    // Uses the same mask as the read step, so a null view model passes null to all three setters.
    if ((dirtyFlags & 0x3L) != 0) {

        // setBgSrc is a static method on the view model class that receives the image view and the
        // value read from bgImage.
        com.alletix.plankworkout.mvvm.viewmodel.AchievementItemViewModel.setBgSrc(this.bgImg, achievementItemVMBgImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, achievementItemVMLevelDetails);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plankType, achievementItemVMChallengeType);
    }
  }
  /* flag mapping
      flag 0 (0x1L): achievementItemVM
      flag 1 (0x2L): null
    flag mapping end*/
}
