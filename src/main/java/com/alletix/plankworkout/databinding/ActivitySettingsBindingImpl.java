/*
 * Concrete binding for the settings layout that maps every id'd view into a 57-slot array and
 * forwards the view model to an included ad banner binding. Two static tables drive the mapping:
 * sIncludes places the banner at slot 1 with its binding at slot 2, and sViewsWithIds assigns
 * slots 3 to 56; slot 0 is the root. The public constructor runs mapBindings, then the private one
 * hands the slots to the base class and schedules the first bind. Setters and change callbacks set
 * bits in mDirtyFlags under synchronized(this) and request a rebind; executeBindings takes and
 * clears those bits, then pushes the view model into the banner binding and runs the banner's
 * pending work.
 */
package com.alletix.plankworkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.BR;
import com.alletix.plankworkout.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Sized for 57 slots; setIncludes(1, ...) says the view in slot 1 includes the
     * ad_unified_banner layout, whose binding object goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(1
                , new String[]{"ad_unified_banner"}
                , new int[]{2}
                , new int[]{R.layout.ad_unified_banner});
        // Maps each layout id to its slot index; mapBindings stores a view in the array only when
        // it appears here, is the root or is an include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.general_layout, 7);
        sViewsWithIds.put(R.id.general_txt, 8);
        sViewsWithIds.put(R.id.gender_layout, 9);
        sViewsWithIds.put(R.id.gender_img, 10);
        sViewsWithIds.put(R.id.gender_title, 11);
        sViewsWithIds.put(R.id.gender_selected, 12);
        sViewsWithIds.put(R.id.img_select_gender, 13);
        sViewsWithIds.put(R.id.notification_layout, 14);
        sViewsWithIds.put(R.id.notification_txt, 15);
        sViewsWithIds.put(R.id.daily_layout, 16);
        sViewsWithIds.put(R.id.everyday_txt, 17);
        sViewsWithIds.put(R.id.everyday_txt_line, 18);
        sViewsWithIds.put(R.id.everyday_reminder_layout, 19);
        sViewsWithIds.put(R.id.reminder_img, 20);
        sViewsWithIds.put(R.id.reminder_title, 21);
        sViewsWithIds.put(R.id.switch_reminder_everyday, 22);
        sViewsWithIds.put(R.id.everyday_reminder_line, 23);
        sViewsWithIds.put(R.id.everyday_time_layout, 24);
        sViewsWithIds.put(R.id.everyday_time_img, 25);
        sViewsWithIds.put(R.id.everyday_time_title, 26);
        sViewsWithIds.put(R.id.everyday_time_selected, 27);
        sViewsWithIds.put(R.id.img_select_everyday_time, 28);
        sViewsWithIds.put(R.id.everyday_time_line, 29);
        sViewsWithIds.put(R.id.everyday_text_layout, 30);
        sViewsWithIds.put(R.id.everyday_text_img, 31);
        sViewsWithIds.put(R.id.everyday_text_txt, 32);
        sViewsWithIds.put(R.id.everyday_text_title, 33);
        sViewsWithIds.put(R.id.everyday_text_selected, 34);
        sViewsWithIds.put(R.id.img_select_everyday_text, 35);
        sViewsWithIds.put(R.id.lazy_layout, 36);
        sViewsWithIds.put(R.id.lazy_txt, 37);
        sViewsWithIds.put(R.id.lazy_notification_txt, 38);
        sViewsWithIds.put(R.id.lazy_txt_line, 39);
        sViewsWithIds.put(R.id.lazy_reminder_layout, 40);
        sViewsWithIds.put(R.id.lazy_reminder_img, 41);
        sViewsWithIds.put(R.id.lazy_reminder_title, 42);
        sViewsWithIds.put(R.id.switch_reminder_lazy, 43);
        sViewsWithIds.put(R.id.lazy_reminder_line, 44);
        sViewsWithIds.put(R.id.lazy_time_layout, 45);
        sViewsWithIds.put(R.id.lazy_time_img, 46);
        sViewsWithIds.put(R.id.lazy_time_title, 47);
        sViewsWithIds.put(R.id.lazy_time_selected, 48);
        sViewsWithIds.put(R.id.img_select_lazy_time, 49);
        sViewsWithIds.put(R.id.lazy_time_line, 50);
        sViewsWithIds.put(R.id.lazy_text_layout, 51);
        sViewsWithIds.put(R.id.lazy_text_img, 52);
        sViewsWithIds.put(R.id.lazy_text_txt, 53);
        sViewsWithIds.put(R.id.lazy_text_title, 54);
        sViewsWithIds.put(R.id.lazy_text_selected, 55);
        sViewsWithIds.put(R.id.img_select_lazy_text, 56);
    }

    /**
     * The layout root, taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Binding of the included banner; its pending work also counts toward hasPendingBindings of
     * this binding.
     */
    @Nullable
    private final com.alletix.plankworkout.databinding.AdUnifiedBannerBinding mboundView1;
    // bit 0: view model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 57 passed here must equal the size given to sIncludes, or slots 3 to 56 would not
        // fit the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as the local field count because the view model is the only observable this binding
     * registers, as local field 0.
     */
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order; for example
        // bindings[16] becomes dailyLayout and bindings[19] everydayReminderLayout, matching their
        // slots in sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.view.View) bindings[23]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.view.View) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.TextView) bindings[38]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.view.View) bindings[44]
                , (android.widget.TextView) bindings[42]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[54]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.view.View) bindings[50]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[39]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.Switch) bindings[22]
                , (android.widget.Switch) bindings[43]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        );
        // Clears the tags on the ad container and the root so they carry no layout marker once
        // mapping is done.
        this.adView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the banner binding object created for the include declared in sIncludes.
        this.mboundView1 = (com.alletix.plankworkout.databinding.AdUnifiedBannerBinding) bindings[2];
        // Registers the banner as a child binding so it is treated as part of this one.
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so views reflect the
        // initial state even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit already covers anything bit 0
            // would have asked for.
            mDirtyFlags = 0x2L;
        }
        // The banner is invalidated too, so its own bindings run on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left; the check runs under the same lock
            // that setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner binding also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows it was ignored.
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel SettingsViewModel) {
        // Registers a change listener on the new model as local field 0, replacing any
        // registration held for the previous model.
        updateRegistration(0, SettingsViewModel);
        this.mSettingsViewModel = SettingsViewModel;
        synchronized (this) {
            // ORs in bit 0 so an unprocessed full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's settingsViewModel property know it was replaced.
        notifyPropertyChanged(BR.settingsViewModel);
        // Schedules executeBindings instead of running it now, so several updates in a row lead to
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the banner binding so lifecycle-aware data it observes uses the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSettingsViewModel((com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingsViewModel(com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel SettingsViewModel, int fieldId) {
        // Only BR._all, which means the whole object changed, triggers a rebind. Changes to
        // individual properties are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock; a change arriving during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel settingsViewModel = mSettingsViewModel;

        // The mask 0x3 covers both bits: after invalidateAll the flags are 0x2 and after
        // setSettingsViewModel they include 0x1, so either runs the body, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the banner the same view model, which may be null if none has been set.
            mboundView1.setAdUnifiedSettings(settingsViewModel);
        }
        // Runs the banner's pending bindings every pass, whether or not this binding's own flags
        // were set.
        executeBindingsOn(mboundView1);
    }
}
