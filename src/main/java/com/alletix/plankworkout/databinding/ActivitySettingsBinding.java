/*
 * Declares the typed binding for the settings screen layout: one final field per view that carries
 * an id, plus a bindable slot for the settings view model. Callers get an instance from inflate,
 * which inflates R.layout.activity_settings through DataBindingUtil, or from bind, which attaches
 * to a view already inflated from that layout. In both cases a concrete subclass fills every view
 * field through the protected constructor, passing views it found while mapping the layout. The
 * view model setter is abstract so the subclass can register for change notifications and schedule
 * a rebind, while the getter here only reads the protected field the setter writes.
 */
package com.alletix.plankworkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Container for the included ad banner layout; ActivitySettingsBindingImpl passes the view at
     * its slot 1 here and keeps the banner's own binding separately.
     */
    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final RelativeLayout dailyLayout;
    @NonNull
    public final RelativeLayout everydayReminderLayout;
    @NonNull
    public final View everydayReminderLine;
    @NonNull
    public final ImageView everydayTextImg;
    @NonNull
    public final RelativeLayout everydayTextLayout;
    @NonNull
    public final TextView everydayTextSelected;
    @NonNull
    public final TextView everydayTextTitle;
    @NonNull
    public final RelativeLayout everydayTextTxt;
    @NonNull
    public final ImageView everydayTimeImg;
    @NonNull
    public final RelativeLayout everydayTimeLayout;
    @NonNull
    public final View everydayTimeLine;
    @NonNull
    public final TextView everydayTimeSelected;
    @NonNull
    public final TextView everydayTimeTitle;
    /**
     * Section heading text, distinct from the everydayText* row views that follow it.
     */
    @NonNull
    public final TextView everydayTxt;
    @NonNull
    public final View everydayTxtLine;
    @NonNull
    public final ImageView genderImg;
    @NonNull
    public final RelativeLayout genderLayout;
    @NonNull
    public final TextView genderSelected;
    @NonNull
    public final TextView genderTitle;
    @NonNull
    public final RelativeLayout generalLayout;
    @NonNull
    public final TextView generalTxt;
    @NonNull
    public final ImageView imgSelectEverydayText;
    @NonNull
    public final ImageView imgSelectEverydayTime;
    @NonNull
    public final ImageView imgSelectGender;
    @NonNull
    public final ImageView imgSelectLazyText;
    @NonNull
    public final ImageView imgSelectLazyTime;
    @NonNull
    public final RelativeLayout lazyLayout;
    @NonNull
    public final TextView lazyNotificationTxt;
    @NonNull
    public final ImageView lazyReminderImg;
    @NonNull
    public final RelativeLayout lazyReminderLayout;
    @NonNull
    public final View lazyReminderLine;
    @NonNull
    public final TextView lazyReminderTitle;
    @NonNull
    public final ImageView lazyTextImg;
    @NonNull
    public final RelativeLayout lazyTextLayout;
    @NonNull
    public final TextView lazyTextSelected;
    @NonNull
    public final TextView lazyTextTitle;
    @NonNull
    public final RelativeLayout lazyTextTxt;
    @NonNull
    public final ImageView lazyTimeImg;
    @NonNull
    public final RelativeLayout lazyTimeLayout;
    @NonNull
    public final View lazyTimeLine;
    @NonNull
    public final TextView lazyTimeSelected;
    @NonNull
    public final TextView lazyTimeTitle;
    @NonNull
    public final TextView lazyTxt;
    @NonNull
    public final View lazyTxtLine;
    @NonNull
    public final RelativeLayout notificationLayout;
    @NonNull
    public final TextView notificationTxt;
    @NonNull
    public final ImageView reminderImg;
    @NonNull
    public final TextView reminderTitle;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Toggle views for the two reminder sections; this class only exposes them and attaches no
     * listeners.
     */
    @NonNull
    public final Switch switchReminderEveryday;
    @NonNull
    public final Switch switchReminderLazy;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;
    @Bindable
    protected SettingsViewModel mSettingsViewModel;

    /**
     * _localFieldCount is how many observable objects the base class tracks for this binding;
     * ActivitySettingsBindingImpl passes 1, for the view model at local id 0. The view parameters
     * must arrive in exactly this order, because each one is assigned to the field of the same
     * name below.
     */
    protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout adView, RelativeLayout dailyLayout,
                                      RelativeLayout everydayReminderLayout, View everydayReminderLine,
                                      ImageView everydayTextImg, RelativeLayout everydayTextLayout,
                                      TextView everydayTextSelected, TextView everydayTextTitle,
                                      RelativeLayout everydayTextTxt, ImageView everydayTimeImg,
                                      RelativeLayout everydayTimeLayout, View everydayTimeLine,
                                      TextView everydayTimeSelected, TextView everydayTimeTitle,
                                      TextView everydayTxt, View everydayTxtLine, ImageView genderImg,
                                      RelativeLayout genderLayout, TextView genderSelected,
                                      TextView genderTitle, RelativeLayout generalLayout,
                                      TextView generalTxt, ImageView imgSelectEverydayText,
                                      ImageView imgSelectEverydayTime, ImageView imgSelectGender,
                                      ImageView imgSelectLazyText, ImageView imgSelectLazyTime,
                                      RelativeLayout lazyLayout, TextView lazyNotificationTxt,
                                      ImageView lazyReminderImg, RelativeLayout lazyReminderLayout,
                                      View lazyReminderLine, TextView lazyReminderTitle,
                                      ImageView lazyTextImg, RelativeLayout lazyTextLayout,
                                      TextView lazyTextSelected, TextView lazyTextTitle,
                                      RelativeLayout lazyTextTxt, ImageView lazyTimeImg,
                                      RelativeLayout lazyTimeLayout, View lazyTimeLine,
                                      TextView lazyTimeSelected, TextView lazyTimeTitle,
                                      TextView lazyTxt, View lazyTxtLine, RelativeLayout notificationLayout,
                                      TextView notificationTxt, ImageView reminderImg,
                                      TextView reminderTitle, ScrollView scrollView,
                                      Switch switchReminderEveryday, Switch switchReminderLazy,
                                      TextView title, Toolbar toolbar, AppBarLayout toolbarLayout) {
        // Java requires the base constructor first; it records the binding component and root view
        // before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are stored as passed; the @NonNull annotations state what the subclass
        // supplies from its bindings array rather than performing a runtime check.
        this.adView = adView;
        this.dailyLayout = dailyLayout;
        this.everydayReminderLayout = everydayReminderLayout;
        this.everydayReminderLine = everydayReminderLine;
        this.everydayTextImg = everydayTextImg;
        this.everydayTextLayout = everydayTextLayout;
        this.everydayTextSelected = everydayTextSelected;
        this.everydayTextTitle = everydayTextTitle;
        this.everydayTextTxt = everydayTextTxt;
        this.everydayTimeImg = everydayTimeImg;
        this.everydayTimeLayout = everydayTimeLayout;
        this.everydayTimeLine = everydayTimeLine;
        this.everydayTimeSelected = everydayTimeSelected;
        this.everydayTimeTitle = everydayTimeTitle;
        this.everydayTxt = everydayTxt;
        this.everydayTxtLine = everydayTxtLine;
        this.genderImg = genderImg;
        this.genderLayout = genderLayout;
        this.genderSelected = genderSelected;
        this.genderTitle = genderTitle;
        this.generalLayout = generalLayout;
        this.generalTxt = generalTxt;
        this.imgSelectEverydayText = imgSelectEverydayText;
        this.imgSelectEverydayTime = imgSelectEverydayTime;
        this.imgSelectGender = imgSelectGender;
        this.imgSelectLazyText = imgSelectLazyText;
        this.imgSelectLazyTime = imgSelectLazyTime;
        this.lazyLayout = lazyLayout;
        this.lazyNotificationTxt = lazyNotificationTxt;
        this.lazyReminderImg = lazyReminderImg;
        this.lazyReminderLayout = lazyReminderLayout;
        this.lazyReminderLine = lazyReminderLine;
        this.lazyReminderTitle = lazyReminderTitle;
        this.lazyTextImg = lazyTextImg;
        this.lazyTextLayout = lazyTextLayout;
        this.lazyTextSelected = lazyTextSelected;
        this.lazyTextTitle = lazyTextTitle;
        this.lazyTextTxt = lazyTextTxt;
        this.lazyTimeImg = lazyTimeImg;
        this.lazyTimeLayout = lazyTimeLayout;
        this.lazyTimeLine = lazyTimeLine;
        this.lazyTimeSelected = lazyTimeSelected;
        this.lazyTimeTitle = lazyTimeTitle;
        this.lazyTxt = lazyTxt;
        this.lazyTxtLine = lazyTxtLine;
        this.notificationLayout = notificationLayout;
        this.notificationTxt = notificationTxt;
        this.reminderImg = reminderImg;
        this.reminderTitle = reminderTitle;
        this.scrollView = scrollView;
        this.switchReminderEveryday = switchReminderEveryday;
        this.switchReminderLazy = switchReminderLazy;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Left abstract so the implementation can swap change listeners, mark the binding dirty and
     * request a rebind along with storing the value.
     */
    public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

    @Nullable
    public SettingsViewModel getSettingsViewModel() {
        return mSettingsViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, so any component installed app-wide through
     * DataBindingUtil applies to this inflation as well.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the binding it maps to R.layout.activity_settings; the cast
        // assumes that mapping yields this class. With attachToRoot true and a non-null root, the
        // inflated view is added to root; with root null, nothing is attached.
        return (ActivitySettingsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_settings, root,
                attachToRoot, component);
    }

    /**
     * Convenience form for screens that set the returned root as their content view, so no parent
     * is needed.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing a null parent and false means the layout root is not attached anywhere and its
        // layout params are not resolved against a parent.
        return (ActivitySettingsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false,
                component);
    }

    /**
     * For a view that is already the root of an inflated activity_settings layout, such as one set
     * by an activity before binding.
     */
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to ViewDataBinding's bind with this layout id, which builds the binding for
        // the given view and component.
        return (ActivitySettingsBinding) bind(component, view, R.layout.activity_settings);
    }
}
