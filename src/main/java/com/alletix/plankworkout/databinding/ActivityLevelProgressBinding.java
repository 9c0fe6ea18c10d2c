/*
 * Gives typed access to the views of the activity_level_progress layout and to its
 * ProgressViewModel variable. Each inflate and bind factory resolves against that layout id,
 * optionally with a caller-supplied DataBindingComponent. The view references are fixed once in
 * the constructor. The view model can be read here but is set only through the abstract setter,
 * which leaves registration and rebinding to the subclass.
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLevelProgressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextView dayLeft;

  @NonNull
  public final TextView dayLeftTxt;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar and progressBar1 are two separate ProgressBar views, so keep them apart when
   * wiring logic to either one.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout restartBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Stays null until setProgressViewModel is called, and getProgressViewModel returns it without
   * any check.
   */
  @Bindable
  protected ProgressViewModel mProgressViewModel;

  /**
   * The fifteen view references are taken in alphabetical field order, so a caller passing them by
   * position must keep that order. _localFieldCount goes to ViewDataBinding to size the observable
   * slots.
   */
  protected ActivityLevelProgressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, TextView dayLeft, TextView dayLeftTxt,
      RelativeLayout loadingView, TextView progress, ProgressBar progressBar,
      ProgressBar progressBar1, RelativeLayout progressLayout, TextView progressTxt,
      RecyclerView recyclerView, RelativeLayout restartBtn, ScrollView scrollView, TextView title,
      Toolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.dayLeft = dayLeft;
    this.dayLeftTxt = dayLeftTxt;
    this.loadingView = loadingView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressLayout = progressLayout;
    this.progressTxt = progressTxt;
    this.recyclerView = recyclerView;
    this.restartBtn = restartBtn;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setProgressViewModel(@Nullable ProgressViewModel progressViewModel);

  @Nullable
  public ProgressViewModel getProgressViewModel() {
    return mProgressViewModel;
  }

  @NonNull
  public static ActivityLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false. When
    // it is true, the view is also added to root.
    return DataBindingUtil.<ActivityLevelProgressBinding>inflate(inflater, R.layout.activity_level_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root comes back detached and without layout parameters from a parent.
    return DataBindingUtil.<ActivityLevelProgressBinding>inflate(inflater, R.layout.activity_level_progress, null, false, component);
  }

  public static ActivityLevelProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLevelProgressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // bind expects the root view of an activity_level_progress layout, and the result is cast to
    // this abstract type.
    return (ActivityLevelProgressBinding)bind(component, view, R.layout.activity_level_progress);
  }
}
