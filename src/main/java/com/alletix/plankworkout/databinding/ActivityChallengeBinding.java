/*
 * Gives typed access to the views of the challenge screen layout and to its ChallengeViewModel
 * variable. Each inflate and bind factory passes the activity_challenge layout id to
 * DataBindingUtil or ViewDataBinding, optionally with a caller-supplied DataBindingComponent. The
 * view references are final and are set once in the constructor. The view model can be read here,
 * but it is set only through the abstract setter, which leaves listener registration and rebinding
 * to the subclass.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityChallengeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final CircleProgressView countDownTimer;

  @NonNull
  public final TextView getReadyTxt;

  @NonNull
  public final ImageView instructionImg;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final TextView plankTypeTxt;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Holds the last value given to setChallengeViewModel, and the getter returns it unchanged, so
   * it is null until a view model has been set.
   */
  @Bindable
  protected ChallengeViewModel mChallengeViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register listeners in. The view arguments arrive already cast from the mapped
   * binding array, and storing them once here means the public fields never change afterwards.
   */
  protected ActivityChallengeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, CircleProgressView countDownTimer,
      TextView getReadyTxt, ImageView instructionImg, ImageView pauseBtn, TextView plankTypeTxt,
      ImageView playBtn, RelativeLayout playLayout, TextView title, TextView titleTxt,
      Toolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.countDownTimer = countDownTimer;
    this.getReadyTxt = getReadyTxt;
    this.instructionImg = instructionImg;
    this.pauseBtn = pauseBtn;
    this.plankTypeTxt = plankTypeTxt;
    this.playBtn = playBtn;
    this.playLayout = playLayout;
    this.title = title;
    this.titleTxt = titleTxt;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setChallengeViewModel(@Nullable ChallengeViewModel challengeViewModel);

  @Nullable
  public ChallengeViewModel getChallengeViewModel() {
    return mChallengeViewModel;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityChallengeBinding>inflate(inflater, R.layout.activity_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root is neither attached nor given
    // layout parameters from a parent, so the caller must add it to a container or set it as
    // content.
    return DataBindingUtil.<ActivityChallengeBinding>inflate(inflater, R.layout.activity_challenge, null, false, component);
  }

  public static ActivityChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChallengeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view belongs to an activity_challenge layout, because bind
    // resolves the binding by that layout id.
    return (ActivityChallengeBinding)bind(component, view, R.layout.activity_challenge);
  }
}
