/*
 * Gives typed access to the level screen layout, meaning its ad container, list, title and toolbar
 * views, plus the LevelViewModel variable. The inflate and bind methods all resolve against the
 * activity_level layout id, and the view fields are fixed in the constructor. Setting the view
 * model is left to the abstract setter, so the subclass can register for its changes and schedule
 * a rebind.
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLevelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @Bindable
  protected LevelViewModel mLevelViewModel;

  /**
   * The view arguments come already cast from the mapped binding array. _localFieldCount is handed
   * to ViewDataBinding to size the listener slots the subclass uses.
   */
  protected ActivityLevelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, RecyclerView recyclerView, TextView title,
      Toolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setLevelViewModel(@Nullable LevelViewModel levelViewModel);

  @Nullable
  public LevelViewModel getLevelViewModel() {
    return mLevelViewModel;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated root is also added to the
    // given parent.
    return DataBindingUtil.<ActivityLevelBinding>inflate(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means the returned root has no parent yet and no layout
    // parameters taken from one.
    return DataBindingUtil.<ActivityLevelBinding>inflate(inflater, R.layout.activity_level, null, false, component);
  }

  public static ActivityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLevelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The result is cast to this type, so the view is expected to come from an activity_level
    // layout.
    return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
  }
}
