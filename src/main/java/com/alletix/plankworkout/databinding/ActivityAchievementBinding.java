/*
 * Exposes typed references to the achievement screen's views: the toolbar and title, the list
 * inside a swipe-to-refresh container, and the loading, empty, retry and ad areas. It also holds
 * one bindable AchievementViewModel. The static inflate overloads route through DataBindingUtil
 * with the activity_achievement layout and substitute the default binding component when none is
 * given. bind attaches this type to a view already built from that layout. Setting the view model
 * is abstract here, so the subclass implements how the change schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel;
import com.alletix.plankworkout.view.CustomButtonView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAchievementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextView chooseShareTxt;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * CustomButtonView is the app's own button type; the subclass installs the view model's retry
   * listener on it.
   */
  @NonNull
  public final CustomButtonView retryBtn;

  @NonNull
  public final RelativeLayout retryView;

  @NonNull
  public final SwipeRefreshLayout swiper;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * The subclass setter stores this field and getAchievementViewModel returns it; it stays null
   * until set.
   */
  @Bindable
  protected AchievementViewModel mAchievementViewModel;

  /**
   * Keeps the views handed over by the subclass, which casts them from its bindings array.
   * _localFieldCount is the number of observed slots, and the subclass passes 5.
   */
  protected ActivityAchievementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adView, TextView chooseShareTxt, RelativeLayout emptyView,
      RelativeLayout loadingView, ProgressBar progressBar, RecyclerView recyclerView,
      CustomButtonView retryBtn, RelativeLayout retryView, SwipeRefreshLayout swiper,
      TextView title, Toolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.chooseShareTxt = chooseShareTxt;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryBtn = retryBtn;
    this.retryView = retryView;
    this.swiper = swiper;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setAchievementViewModel(@Nullable AchievementViewModel achievementViewModel);

  @Nullable
  public AchievementViewModel getAchievementViewModel() {
    return mAchievementViewModel;
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so both overload families end in a
    // DataBindingUtil.inflate call with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (ActivityAchievementBinding)DataBindingUtil.inflate(inflater, R.layout.activity_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attach false builds the tree unattached, so the caller must set it as
    // content or add it to a container.
    return (ActivityAchievementBinding)DataBindingUtil.inflate(inflater, R.layout.activity_achievement, null, false, component);
  }

  public static ActivityAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAchievementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to the inherited ViewDataBinding.bind with the activity layout id, so the existing
    // view is bound as this type.
    return (ActivityAchievementBinding)bind(component, view, R.layout.activity_achievement);
  }
}
