/*
 * Declares typed access to the views of the ad_unified_banner layout and six view-model slots. The
 * views are a native ad container, a card, and the icon, text, media, rating and button views
 * inside it. The static inflate and bind methods all pass that layout id to DataBindingUtil or
 * ViewDataBinding.bind, which builds the concrete subclass and hands its views to the protected
 * constructor. Callers then read the public view fields and store view models through abstract
 * setters that the subclass implements. Each getter only returns what its setter last stored, or
 * null before any call.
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
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Abstract so that the concrete class, which maps the layout's views, can supply the setters,
 * while callers hold only this type.
 */
public abstract class AdUnifiedBannerBinding extends ViewDataBinding {
  @NonNull
  public final UnifiedNativeAdView adUnified;

  @NonNull
  public final CardView menuItemCardView;

  @NonNull
  public final ImageView unifiedAppIcon;

  @NonNull
  public final TextView unifiedBody;

  @NonNull
  public final Button unifiedCallToAction;

  @NonNull
  public final TextView unifiedHeadline;

  @NonNull
  public final MediaView unifiedMedia;

  @NonNull
  public final TextView unifiedPrice;

  @NonNull
  public final RatingBar unifiedStars;

  @NonNull
  public final TextView unifiedStore;

  /**
   * Each of the six slots holds one screen's view model, so the same banner layout can be bound
   * from different screens. Any of them may be null.
   */
  @Bindable
  protected MainViewModel mAdUnified;

  @Bindable
  protected LevelViewModel mAdUnifiedLevel;

  @Bindable
  protected ProgressViewModel mAdUnifiedProgress;

  @Bindable
  protected ChallengeViewModel mAdUnifiedChallenge;

  @Bindable
  protected SettingsViewModel mAdUnifiedSettings;

  @Bindable
  protected AchievementViewModel mAdUnifiedAchievement;

  /**
   * _localFieldCount tells the base class how many observable variables it may track. The view
   * arguments arrive already cast and are stored unchanged in the final fields.
   */
  protected AdUnifiedBannerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, UnifiedNativeAdView adUnified, CardView menuItemCardView,
      ImageView unifiedAppIcon, TextView unifiedBody, Button unifiedCallToAction,
      TextView unifiedHeadline, MediaView unifiedMedia, TextView unifiedPrice,
      RatingBar unifiedStars, TextView unifiedStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adUnified = adUnified;
    this.menuItemCardView = menuItemCardView;
    this.unifiedAppIcon = unifiedAppIcon;
    this.unifiedBody = unifiedBody;
    this.unifiedCallToAction = unifiedCallToAction;
    this.unifiedHeadline = unifiedHeadline;
    this.unifiedMedia = unifiedMedia;
    this.unifiedPrice = unifiedPrice;
    this.unifiedStars = unifiedStars;
    this.unifiedStore = unifiedStore;
  }

  /**
   * Abstract: the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setAdUnified(@Nullable MainViewModel adUnified);

  @Nullable
  public MainViewModel getAdUnified() {
    return mAdUnified;
  }

  public abstract void setAdUnifiedLevel(@Nullable LevelViewModel adUnifiedLevel);

  @Nullable
  public LevelViewModel getAdUnifiedLevel() {
    return mAdUnifiedLevel;
  }

  public abstract void setAdUnifiedProgress(@Nullable ProgressViewModel adUnifiedProgress);

  @Nullable
  public ProgressViewModel getAdUnifiedProgress() {
    return mAdUnifiedProgress;
  }

  public abstract void setAdUnifiedChallenge(@Nullable ChallengeViewModel adUnifiedChallenge);

  @Nullable
  public ChallengeViewModel getAdUnifiedChallenge() {
    return mAdUnifiedChallenge;
  }

  public abstract void setAdUnifiedSettings(@Nullable SettingsViewModel adUnifiedSettings);

  @Nullable
  public SettingsViewModel getAdUnifiedSettings() {
    return mAdUnifiedSettings;
  }

  public abstract void setAdUnifiedAchievement(
      @Nullable AchievementViewModel adUnifiedAchievement);

  @Nullable
  public AchievementViewModel getAdUnifiedAchievement() {
    return mAdUnifiedAchievement;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the returned view is left unattached.
   */
  @NonNull
  public static AdUnifiedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnifiedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates R.layout.ad_unified_banner and returns the binding for its root, so
    // the type argument must match that layout.
    return DataBindingUtil.<AdUnifiedBannerBinding>inflate(inflater, R.layout.ad_unified_banner, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the layout's root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static AdUnifiedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdUnifiedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AdUnifiedBannerBinding>inflate(inflater, R.layout.ad_unified_banner, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from ad_unified_banner, using the default component.
   */
  public static AdUnifiedBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdUnifiedBannerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because the layout id passed here is the banner's own.
    return (AdUnifiedBannerBinding)bind(bindingComponent, view, R.layout.ad_unified_banner);
  }
}
