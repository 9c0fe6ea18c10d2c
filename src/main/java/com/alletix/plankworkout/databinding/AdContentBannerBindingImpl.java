/*
 * Concrete binding for the native content ad layout. A static table gives each of seven id'd views
 * a slot after the root's slot 0 in the array mapBindings fills. The private constructor casts the
 * slots into the parent's fields, tags the root with this binding and requests a full rebind.
 * Pending work is a long bitmask: bits 0 to 5 follow the six variables in the order of the flag
 * mapping, and bit 6 (0x40) means rebind everything. The handlers set bits and executeBindings
 * clears them, both under the object's lock, and hasPendingBindings reports what is left.
 */
package com.alletix.plankworkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.google.android.gms.ads.formats.NativeContentAdView;

public class AdContentBannerBindingImpl extends AdContentBannerBinding {

    /**
     * Null since the layout includes no other layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_item_card_view, 1);
        sViewsWithIds.put(R.id.contentad_image, 2);
        sViewsWithIds.put(R.id.contentad_logo, 3);
        sViewsWithIds.put(R.id.contentad_headline, 4);
        sViewsWithIds.put(R.id.contentad_body, 5);
        sViewsWithIds.put(R.id.contentad_advertiser, 6);
        // Example: contentad_call_to_action gets slot 7, the highest, and is read back as
        // bindings[7], cast to Button.
        sViewsWithIds.put(R.id.contentad_call_to_action, 7);
    }

    /* flag mapping
        flag 0 (0x1L): AdContentProgress
        flag 1 (0x2L): AdContentAchievement
        flag 2 (0x4L): AdContentSettings
        flag 3 (0x8L): AdContent
        flag 4 (0x10L): AdContentLevel
        flag 5 (0x20L): AdContentChallenge
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public AdContentBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus the seven ids above; the constructor indexes up to 7, so fewer
        // slots would put those indexes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Indexes must match sViewsWithIds; for instance, slot 6 is contentad_advertiser and becomes a
     * TextView, while slots 2 and 3 are the two ImageViews. The value 6 passed to the parent is
     * the number of observable variables, one per flag bit 0 to 5.
     */
    private AdContentBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (NativeContentAdView) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (Button) bindings[7]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (CardView) bindings[1]
        );
        // Clears the root's ordinary tag before setRootTag records this binding on it, so the
        // binding can later be found from the view.
        this.adContent.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting mask into only the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: per-variable bits are discarded because bit 0x40 already covers
            // a full rebind.
            mDirtyFlags = 0x40L;
        }
        // Runs outside the lock and schedules a pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so only this mask matters; any nonzero bit means work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adContentProgress == variableId) {
            setAdContentProgress((ProgressViewModel) variable);
        }
        else if (BR.adContentAchievement == variableId) {
            setAdContentAchievement((AchievementViewModel) variable);
        }
        else if (BR.adContentSettings == variableId) {
            setAdContentSettings((SettingsViewModel) variable);
        }
        else if (BR.adContent == variableId) {
            setAdContent((MainViewModel) variable);
        }
        else if (BR.adContentLevel == variableId) {
            setAdContentLevel((LevelViewModel) variable);
        }
        else if (BR.adContentChallenge == variableId) {
            setAdContentChallenge((ChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdContentProgress(@Nullable ProgressViewModel AdContentProgress) {
        this.mAdContentProgress = AdContentProgress;
    }
    @Override
    public void setAdContentAchievement(@Nullable AchievementViewModel AdContentAchievement) {
        this.mAdContentAchievement = AdContentAchievement;
    }
    @Override
    public void setAdContentSettings(@Nullable SettingsViewModel AdContentSettings) {
        this.mAdContentSettings = AdContentSettings;
    }
    @Override
    public void setAdContent(@Nullable MainViewModel AdContent) {
        this.mAdContent = AdContent;
    }
    @Override
    public void setAdContentLevel(@Nullable LevelViewModel AdContentLevel) {
        this.mAdContentLevel = AdContentLevel;
    }
    @Override
    public void setAdContentChallenge(@Nullable ChallengeViewModel AdContentChallenge) {
        this.mAdContentChallenge = AdContentChallenge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdContentProgress((ProgressViewModel) object, fieldId);
            case 1 :
                return onChangeAdContentAchievement((AchievementViewModel) object, fieldId);
            case 2 :
                return onChangeAdContentSettings((SettingsViewModel) object, fieldId);
            case 3 :
                return onChangeAdContent((MainViewModel) object, fieldId);
            case 4 :
                return onChangeAdContentLevel((LevelViewModel) object, fieldId);
            case 5 :
                return onChangeAdContentChallenge((ChallengeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdContentProgress(ProgressViewModel AdContentProgress, int fieldId) {
        // Only BR._all, a whole-object change, marks bit 0x1; a single-property change returns
        // false and leaves the mask as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdContentAchievement(AchievementViewModel AdContentAchievement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdContentSettings(SettingsViewModel AdContentSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for AdContentSettings at bit 0x4; true signals to the base class
                    // that a rebind is needed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdContent(MainViewModel AdContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdContentLevel(LevelViewModel AdContentLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdContentChallenge(ChallengeViewModel AdContentChallenge, int fieldId) {
        // Highest variable bit, 0x20; the 0x40 bit above it is set only by invalidateAll.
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
        // Takes and zeroes the mask under the lock, so hasPendingBindings reports false until a
        // handler or invalidateAll sets a bit; no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
