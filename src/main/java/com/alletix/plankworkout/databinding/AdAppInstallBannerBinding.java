/*
 * Binds the ad_app_install_banner layout: it holds final references to the layout's views and six
 * nullable view-model variables that the concrete subclass sets. The views are the native
 * app-install ad container, icon, headline, body, media, price, rating bar, store text,
 * call-to-action button and card. The getters return the stored fields. The static inflate
 * overloads pass this layout's id to DataBindingUtil and cast the result to this type, and bind
 * wraps a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.MainViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

/**
 * The concrete class passes the view references through the constructor and implements the six
 * setters. Callers obtain instances through the static inflate and bind methods, which resolve the
 * class from the layout resource.
 */
public abstract class AdAppInstallBannerBinding extends ViewDataBinding {
  /**
   * The layout's root view (binding slot 0 in the concrete class), so it contains every other view
   * below.
   */
  @NonNull
  public final NativeAppInstallAdView adAppInstall;

  @NonNull
  public final ImageView appinstallAppIcon;

  @NonNull
  public final TextView appinstallBody;

  @NonNull
  public final Button appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final MediaView appinstallMedia;

  @NonNull
  public final TextView appinstallPrice;

  @NonNull
  public final RatingBar appinstallStars;

  @NonNull
  public final TextView appinstallStore;

  /**
   * Filled from binding slot 1, the first id'd view under the root.
   */
  @NonNull
  public final CardView menuItemCardView;

  @Bindable
  protected AchievementViewModel mAdAppAchievement;

  @Bindable
  protected ProgressViewModel mAdAppProgress;

  @Bindable
  protected MainViewModel mAdApp;

  @Bindable
  protected LevelViewModel mAdAppLevel;

  @Bindable
  protected ChallengeViewModel mAdAppChallenge;

  @Bindable
  protected SettingsViewModel mAdAppSettings;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the concrete class
   * passes 6, one per view-model variable. Each view argument arrives already cast from the
   * binding slot that holds it.
   */
  protected AdAppInstallBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NativeAppInstallAdView adAppInstall, ImageView appinstallAppIcon, TextView appinstallBody,
      Button appinstallCallToAction, TextView appinstallHeadline, MediaView appinstallMedia,
      TextView appinstallPrice, RatingBar appinstallStars, TextView appinstallStore,
      CardView menuItemCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppInstall = adAppInstall;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallBody = appinstallBody;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.appinstallMedia = appinstallMedia;
    this.appinstallPrice = appinstallPrice;
    this.appinstallStars = appinstallStars;
    this.appinstallStore = appinstallStore;
    this.menuItemCardView = menuItemCardView;
  }

  /**
   * Abstract, so the concrete class decides whether assigning also schedules a rebind; null is
   * accepted.
   */
  public abstract void setAdAppAchievement(@Nullable AchievementViewModel adAppAchievement);

  public abstract void setAdAppProgress(@Nullable ProgressViewModel adAppProgress);

  public abstract void setAdApp(@Nullable MainViewModel adApp);

  @Nullable
  public MainViewModel getAdApp() {
    return mAdApp;
  }

  public abstract void setAdAppLevel(@Nullable LevelViewModel adAppLevel);

  @Nullable
  public LevelViewModel getAdAppLevel() {
    return mAdAppLevel;
  }

  public abstract void setAdAppChallenge(@Nullable ChallengeViewModel adAppChallenge);

  @Nullable
  public ProgressViewModel getAdAppProgress() {
    return mAdAppProgress;
  }

  public abstract void setAdAppSettings(@Nullable SettingsViewModel adAppSettings);

  @Nullable
  public ChallengeViewModel getAdAppChallenge() {
    return mAdAppChallenge;
  }

  @Nullable
  public SettingsViewModel getAdAppSettings() {
    return mAdAppSettings;
  }

  @Nullable
  public AchievementViewModel getAdAppAchievement() {
    return mAdAppAchievement;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static AdAppInstallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdAppInstallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from this layout id, so the returned object is the
    // concrete subclass and the cast holds.
    return (AdAppInstallBannerBinding)DataBindingUtil.inflate(inflater, R.layout.ad_app_install_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AdAppInstallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdAppInstallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the root's XML layout parameters are not resolved against a
    // container and the caller must add the view to a parent itself.
    return (AdAppInstallBannerBinding)DataBindingUtil.inflate(inflater, R.layout.ad_app_install_banner, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view must be the root of an
   * inflated ad_app_install_banner layout.
   */
  public static AdAppInstallBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdAppInstallBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's protected static bind, keyed by the same layout id as
    // inflate.
    return (AdAppInstallBannerBinding)bind(component, view, R.layout.ad_app_install_banner);
  }
}
