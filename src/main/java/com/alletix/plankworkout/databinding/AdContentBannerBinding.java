/*
 * Binds the ad_content_banner layout: it holds final references to its views and six nullable
 * view-model variables that the concrete subclass sets. The views are the native content ad
 * container, headline, body, advertiser, image, logo, call-to-action button and card. The getters
 * return the stored fields. The static inflate overloads pass this layout's id to DataBindingUtil
 * and cast the result to this type, and bind wraps an already inflated view. Overloads without a
 * component argument use the default binding component.
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.google.android.gms.ads.formats.NativeContentAdView;

/**
 * The concrete class supplies the view references through the constructor and implements the
 * setters. Callers obtain instances through the static inflate and bind methods, which resolve the
 * class from the layout id.
 */
public abstract class AdContentBannerBinding extends ViewDataBinding {
  /**
   * The layout's root (binding slot 0 in the concrete class), so every field below lies inside it.
   */
  @NonNull
  public final NativeContentAdView adContent;

  @NonNull
  public final TextView contentadAdvertiser;

  @NonNull
  public final TextView contentadBody;

  @NonNull
  public final Button contentadCallToAction;

  @NonNull
  public final TextView contentadHeadline;

  @NonNull
  public final ImageView contentadImage;

  @NonNull
  public final ImageView contentadLogo;

  /**
   * Filled from binding slot 1, the first id'd view beneath the root.
   */
  @NonNull
  public final CardView menuItemCardView;

  @Bindable
  protected ProgressViewModel mAdContentProgress;

  @Bindable
  protected AchievementViewModel mAdContentAchievement;

  @Bindable
  protected SettingsViewModel mAdContentSettings;

  @Bindable
  protected MainViewModel mAdContent;

  @Bindable
  protected LevelViewModel mAdContentLevel;

  @Bindable
  protected ChallengeViewModel mAdContentChallenge;

  /**
   * The concrete class passes 6 as _localFieldCount, one observable slot per variable. Each view
   * arrives already cast from its binding slot.
   */
  protected AdContentBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NativeContentAdView adContent, TextView contentadAdvertiser, TextView contentadBody,
      Button contentadCallToAction, TextView contentadHeadline, ImageView contentadImage,
      ImageView contentadLogo, CardView menuItemCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.contentadAdvertiser = contentadAdvertiser;
    this.contentadBody = contentadBody;
    this.contentadCallToAction = contentadCallToAction;
    this.contentadHeadline = contentadHeadline;
    this.contentadImage = contentadImage;
    this.contentadLogo = contentadLogo;
    this.menuItemCardView = menuItemCardView;
  }

  /**
   * Abstract, so the concrete class controls whether assigning also marks anything for rebinding;
   * null is accepted.
   */
  public abstract void setAdContentProgress(@Nullable ProgressViewModel adContentProgress);

  public abstract void setAdContentAchievement(@Nullable AchievementViewModel adContentAchievement);

  public abstract void setAdContentSettings(@Nullable SettingsViewModel adContentSettings);

  @Nullable
  public ProgressViewModel getAdContentProgress() {
    return mAdContentProgress;
  }

  public abstract void setAdContent(@Nullable MainViewModel adContent);

  @Nullable
  public MainViewModel getAdContent() {
    return mAdContent;
  }

  public abstract void setAdContentLevel(@Nullable LevelViewModel adContentLevel);

  @Nullable
  public LevelViewModel getAdContentLevel() {
    return mAdContentLevel;
  }

  public abstract void setAdContentChallenge(@Nullable ChallengeViewModel adContentChallenge);

  @Nullable
  public ChallengeViewModel getAdContentChallenge() {
    return mAdContentChallenge;
  }

  @Nullable
  public SettingsViewModel getAdContentSettings() {
    return mAdContentSettings;
  }

  @Nullable
  public AchievementViewModel getAdContentAchievement() {
    return mAdContentAchievement;
  }

  /**
   * Uses the default component. With attachToRoot true the view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static AdContentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdContentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil resolves the binding class from R.layout.ad_content_banner, so the result is
    // the concrete subclass and the cast holds.
    return (AdContentBannerBinding)DataBindingUtil.inflate(inflater, R.layout.ad_content_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AdContentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdContentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means the root's XML layout parameters are not applied
    // against a container; the caller attaches the view.
    return (AdContentBannerBinding)DataBindingUtil.inflate(inflater, R.layout.ad_content_banner, null, false, component);
  }

  /**
   * For a view already inflated from ad_content_banner; the argument must be that layout's root.
   */
  public static AdContentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AdContentBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's protected static bind with the same layout id that inflate
    // uses.
    return (AdContentBannerBinding)bind(component, view, R.layout.ad_content_banner);
  }
}
