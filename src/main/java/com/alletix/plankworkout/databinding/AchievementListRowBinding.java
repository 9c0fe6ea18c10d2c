/*
 * Holds typed references to the views of the achievement_list_row layout and one bindable
 * AchievementItemViewModel, and offers static ways to create such a binding. The inflate overloads
 * that take no component pass DataBindingUtil's default component on, and every inflate path ends
 * in DataBindingUtil.inflate with the row layout id. The bind methods wrap a view that was already
 * inflated from that layout. The view model setter is abstract, so the concrete subclass decides
 * how setting it schedules a rebind, while the getter only returns the stored field.
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.AchievementItemViewModel;

public abstract class AchievementListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTxt;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView congratMessageTxt;

  @NonNull
  public final TextView congratTxt;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView plankType;

  /**
   * The subclass setter assigns this field and getAchievementItemVM returns it; it stays null
   * until a view model is set.
   */
  @Bindable
  protected AchievementItemViewModel mAchievementItemVM;

  /**
   * _localFieldCount is the number of observed slots the superclass tracks; the subclass passes 1.
   * The views arrive already cast from the subclass's bindings array.
   */
  protected AchievementListRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTxt, ImageView bgImg, CardView cardView, TextView congratMessageTxt,
      TextView congratTxt, RelativeLayout itemLayout, TextView level, TextView plankType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTxt = appNameTxt;
    this.bgImg = bgImg;
    this.cardView = cardView;
    this.congratMessageTxt = congratMessageTxt;
    this.congratTxt = congratTxt;
    this.itemLayout = itemLayout;
    this.level = level;
    this.plankType = plankType;
  }

  public abstract void setAchievementItemVM(@Nullable AchievementItemViewModel achievementItemVM);

  @Nullable
  public AchievementItemViewModel getAchievementItemVM() {
    return mAchievementItemVM;
  }

  @NonNull
  public static AchievementListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Uses the caller's parent and attach flag; with attachToRoot false the parent only supplies
    // layout params.
    return (AchievementListRowBinding)DataBindingUtil.inflate(inflater, R.layout.achievement_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attach false builds the row detached, so the caller must add its root
    // view to a container itself.
    return (AchievementListRowBinding)DataBindingUtil.inflate(inflater, R.layout.achievement_list_row, null, false, component);
  }

  public static AchievementListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AchievementListRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to the inherited ViewDataBinding.bind with the row layout id, so the view is bound
    // as this layout's binding type.
    return (AchievementListRowBinding)bind(component, view, R.layout.achievement_list_row);
  }
}
