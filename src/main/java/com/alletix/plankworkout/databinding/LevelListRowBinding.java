/*
 * Gives typed access to the level_list_row views and holds one LevelItemViewModel slot. The views
 * are two layouts, a level text and a level image. The static inflate and bind overloads resolve
 * through DataBindingUtil with R.layout.level_list_row and return its concrete subclass. That
 * subclass stores the views through the protected constructor and implements setLevelViewModel.
 * getLevelViewModel returns the last stored model, or null before any is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.LevelItemViewModel;

public abstract class LevelListRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView levelImg;

  /**
   * Holds the row's current item model; only a subclass setter writes it.
   */
  @Bindable
  protected LevelItemViewModel mLevelViewModel;

  /**
   * The views arrive already cast and are kept in final fields. _localFieldCount sizes the base
   * class's table of observed variables.
   */
  protected LevelListRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, RelativeLayout imageLayout,
      TextView level, ImageView levelImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.level = level;
    this.levelImg = levelImg;
  }

  public abstract void setLevelViewModel(@Nullable LevelItemViewModel levelViewModel);

  @Nullable
  public LevelItemViewModel getLevelViewModel() {
    return mLevelViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false the row stays detached, and root only
   * supplies layout parameters.
   */
  @NonNull
  public static LevelListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LevelListRowBinding>inflate(inflater, R.layout.level_list_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LevelListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the row gets no parent layout parameters.
   */
  @NonNull
  public static LevelListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LevelListRowBinding>inflate(inflater, R.layout.level_list_row, null, false, bindingComponent);
  }

  public static LevelListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LevelListRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because the level row's layout id is passed.
    return (LevelListRowBinding)bind(bindingComponent, view, R.layout.level_list_row);
  }
}
