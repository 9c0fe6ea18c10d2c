/*
 * Gives typed entry points for inflating the drawer-header layout or attaching a binding to it.
 * Every overload funnels into DataBindingUtil with R.layout.nav_header_main, and uses the default
 * binding component when none is passed. The concrete subclass for the layout supplies the
 * dirty-flag bookkeeping.
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.R;

/**
 * Binding of R.layout.nav_header_main, the drawer header. The layout has no variables and no views
 * with ids, so the binding holds only its root.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight through; NavHeaderMainBindingImpl passes 0.
   */
  protected NavHeaderMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, null, false, bindingComponent);
  }

  /**
   * Uses the default component, the same one the inflate overloads without a component use.
   */
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated nav_header_main layout, because the result is cast
   * to this type.
   */
  public static NavHeaderMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (NavHeaderMainBinding)bind(bindingComponent, view, R.layout.nav_header_main);
  }
}
