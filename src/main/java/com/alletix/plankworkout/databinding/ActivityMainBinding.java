/*
 * Holds the main screen's views: drawer, arc navigation view, toolbar and its layout, title, list,
 * loading view, progress bar and ad container. It also holds the MainViewModel that a subclass
 * setter fills in. The static inflate overloads inflate R.layout.activity_main through
 * DataBindingUtil, using the default component when none is given. The bind overloads attach a
 * binding to a view that already exists.
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.MainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.rom4ek.arcnavigationview.ArcNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ArcNavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it is passed unchanged
   * to ViewDataBinding.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adView, DrawerLayout drawerLayout, RelativeLayout loadingView,
      ArcNavigationView navView, ProgressBar progressBar, RecyclerView recyclerView,
      TextView title, Toolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.drawerLayout = drawerLayout;
    this.loadingView = loadingView;
    this.navView = navView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this type is the binding class for activity_main. When attachToRoot
    // is true, the view is added to root.
    return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is neither given a parent nor attached, so the caller must add the returned
    // binding's view itself.
    return (ActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind with the activity_main layout id, so the view must come
    // from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
