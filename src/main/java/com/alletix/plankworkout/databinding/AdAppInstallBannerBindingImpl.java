/*
 * Concrete binding for the app-install ad layout. A static table assigns each id'd view a slot in
 * the array that mapBindings fills, with slot 0 reserved for the root. The private constructor
 * casts those slots into the parent's fields, tags the root with this binding and marks a full
 * rebind. A long bitmask records pending work: bits 0 to 5 are the six view-model variables and
 * bit 6 (0x40) requests everything. The onChange handlers set bits and executeBindings clears
 * them, both under the object's lock, and hasPendingBindings reports whether any bit remains.
 */
package com.alletix.plankworkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.BR;
import com.alletix.plankworkout.R;
import com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.MainViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel;
import com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class AdAppInstallBannerBindingImpl extends AdAppInstallBannerBinding {

    /**
     * Null because the layout has no included child layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; numbering starts at 1 because slot 0 holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_item_card_view, 1);
        sViewsWithIds.put(R.id.appinstall_media, 2);
        sViewsWithIds.put(R.id.appinstall_app_icon, 3);
        sViewsWithIds.put(R.id.appinstall_headline, 4);
        sViewsWithIds.put(R.id.appinstall_body, 5);
        sViewsWithIds.put(R.id.appinstall_stars, 6);
        sViewsWithIds.put(R.id.appinstall_price, 7);
        sViewsWithIds.put(R.id.appinstall_store, 8);
        // Example: appinstall_call_to_action gets slot 9, and the private constructor reads it
        // back as bindings[9], cast to Button.
        sViewsWithIds.put(R.id.appinstall_call_to_action, 9);
    }

    /* flag mapping
        flag 0 (0x1L): AdAppAchievement
        flag 1 (0x2L): AdAppProgress
        flag 2 (0x4L): AdApp
        flag 3 (0x8L): AdAppLevel
        flag 4 (0x10L): AdAppChallenge
        flag 5 (0x20L): AdAppSettings
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public AdAppInstallBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root plus the nine ids in sViewsWithIds. The constructor indexes up to
        // 9, so a smaller count would leave those indexes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Each index must match sViewsWithIds, or the wrong view is cast into a field; for example,
     * slot 3 is appinstall_app_icon and becomes the ImageView. The value 6 is the number of
     * observable variables, matching flag bits 0 to 5.
     */
    private AdAppInstallBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (NativeAppInstallAdView) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (Button) bindings[9]
                , (TextView) bindings[4]
                , (MediaView) bindings[2]
                , (TextView) bindings[7]
                , (RatingBar) bindings[6]
                , (TextView) bindings[8]
                , (CardView) bindings[1]
        );
        // Clears the root's plain tag before setRootTag stores this binding on it, so the binding
        // can be looked up from the view later.
        this.adAppInstall.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with just the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any per-variable bits are dropped; the full-rebind bit
            // 0x40 covers them all.
            mDirtyFlags = 0x40L;
        }
        // Called outside the lock; requestRebind schedules the pass rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, as there are no included child bindings.
            // Any nonzero value, from invalidateAll or an onChange handler, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adAppAchievement == variableId) {
            setAdAppAchievement((AchievementViewModel) variable);
        }
        else if (BR.adAppProgress == variableId) {
            setAdAppProgress((ProgressViewModel) variable);
        }
        else if (BR.adApp == variableId) {
            setAdApp((MainViewModel) variable);
        }
        else if (BR.adAppLevel == variableId) {
            setAdAppLevel((LevelViewModel) variable);
        }
        else if (BR.adAppChallenge == variableId) {
            setAdAppChallenge((ChallengeViewModel) variable);
        }
        else if (BR.adAppSettings == variableId) {
            setAdAppSettings((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter only stores the reference: no dirty bit is set and no rebind is requested, so
     * hasPendingBindings is unchanged by the call.
     */
    @Override
    public void setAdAppAchievement(@Nullable AchievementViewModel AdAppAchievement) {
        this.mAdAppAchievement = AdAppAchievement;
    }
    @Override
    public void setAdAppProgress(@Nullable ProgressViewModel AdAppProgress) {
        this.mAdAppProgress = AdAppProgress;
    }
    @Override
    public void setAdApp(@Nullable MainViewModel AdApp) {
        this.mAdApp = AdApp;
    }
    @Override
    public void setAdAppLevel(@Nullable LevelViewModel AdAppLevel) {
        this.mAdAppLevel = AdAppLevel;
    }
    @Override
    public void setAdAppChallenge(@Nullable ChallengeViewModel AdAppChallenge) {
        this.mAdAppChallenge = AdAppChallenge;
    }
    @Override
    public void setAdAppSettings(@Nullable SettingsViewModel AdAppSettings) {
        this.mAdAppSettings = AdAppSettings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdAppAchievement((AchievementViewModel) object, fieldId);
            case 1 :
                return onChangeAdAppProgress((ProgressViewModel) object, fieldId);
            case 2 :
                return onChangeAdApp((MainViewModel) object, fieldId);
            case 3 :
                return onChangeAdAppLevel((LevelViewModel) object, fieldId);
            case 4 :
                return onChangeAdAppChallenge((ChallengeViewModel) object, fieldId);
            case 5 :
                return onChangeAdAppSettings((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdAppAchievement(AchievementViewModel AdAppAchievement, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property
        // returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdAppProgress(ProgressViewModel AdAppProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for bit 0x4. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeAdApp(MainViewModel AdApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdAppLevel(LevelViewModel AdAppLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdAppChallenge(ChallengeViewModel AdAppChallenge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last variable, bit 0x20; bit 0x40 above it is set only by invalidateAll.
     */
    private boolean onChangeAdAppSettings(SettingsViewModel AdAppSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the mask out and zeroes it under the lock, so hasPendingBindings reads false until
        // invalidateAll or an onChange handler sets a bit again. No view is written here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
