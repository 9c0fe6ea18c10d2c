/*
 * Base type for a progress-grid cell binding. It keeps final references to the cell's button and
 * root view and to the current ProgressItemViewModel, and it offers static inflate and bind
 * factories. Every factory routes to DataBindingUtil with R.layout.progress_list_row and falls
 * back to the default binding component. The subclass chosen for that layout implements
 * setProgressViewModel and the rebind logic.
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.ProgressItemViewModel;

/**
 * Holds references to the views of R.layout.progress_list_row, one day cell of the 30-day grid,
 * and its ProgressItemViewModel variable.
 */
public abstract class ProgressListRowBinding extends ViewDataBinding {
  /**
   * In ProgressListRowBindingImpl.executeBindings this button gets both the day text and the pass
   * background.
   */
  @NonNull
  public final Button dayBtn;

  /**
   * The root of the row, so the adapter uses it as the holder's item view.
   */
  @NonNull
  public final RelativeLayout dayLayout;

  @Bindable
  protected ProgressItemViewModel mProgressViewModel;

  protected ProgressListRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button dayBtn, RelativeLayout dayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayBtn = dayBtn;
    this.dayLayout = dayLayout;
  }

  /**
   * The implementation stores the model, watches it for whole-object changes and schedules a
   * rebind.
   */
  public abstract void setProgressViewModel(@Nullable ProgressItemViewModel progressViewModel);

  /**
   * Returns null until a model is set.
   */
  @Nullable
  public ProgressItemViewModel getProgressViewModel() {
    return mProgressViewModel;
  }

  @NonNull
  public static ProgressListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new row is added to root; with false, root only supplies its
    // layout parameters.
    return DataBindingUtil.<ProgressListRowBinding>inflate(inflater, R.layout.progress_list_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProgressListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned row.
    return DataBindingUtil.<ProgressListRowBinding>inflate(inflater, R.layout.progress_list_row, null, false, bindingComponent);
  }

  /**
   * Uses the default component, the same one the inflate overloads without a component use.
   */
  public static ProgressListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated progress_list_row layout, because the result is cast
   * to this type.
   */
  public static ProgressListRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ProgressListRowBinding)bind(bindingComponent, view, R.layout.progress_list_row);
  }
}
