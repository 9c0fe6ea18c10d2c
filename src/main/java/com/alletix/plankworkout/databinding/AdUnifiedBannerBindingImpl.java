/*
 * Concrete binding for the banner layout. Its constructor collects the ten views into an array,
 * hands them to the abstract parent and marks the whole binding dirty. Each of the six view-model
 * setters only stores its reference, and setVariable routes a numeric BR variable id to the
 * matching setter. Dirty state lives in one long, mDirtyFlags, guarded by synchronizing on this:
 * onFieldChange sets one bit per variable, invalidateAll sets bit 6, and executeBindings reads and
 * clears the word without updating any view.
 */
package com.alletix.plankworkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.BR;
import com.alletix.plankworkout.R;

public class AdUnifiedBannerBindingImpl extends AdUnifiedBannerBinding  {

    /**
     * Null, so mapBindings resolves no included layouts. sViewsWithIds maps each view id to its
     * slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are filled by view id. Slot 0, the root UnifiedNativeAdView, is found
        // through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_item_card_view, 1);
        sViewsWithIds.put(R.id.unified_media, 2);
        sViewsWithIds.put(R.id.unified_app_icon, 3);
        sViewsWithIds.put(R.id.unified_headline, 4);
        sViewsWithIds.put(R.id.unified_body, 5);
        sViewsWithIds.put(R.id.unified_stars, 6);
        sViewsWithIds.put(R.id.unified_price, 7);
        sViewsWithIds.put(R.id.unified_store, 8);
        sViewsWithIds.put(R.id.unified_call_to_action, 9);
    }

    public AdUnifiedBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at index 0 plus the nine id-mapped views. The count must exceed
        // the highest index in sViewsWithIds, here 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdUnifiedBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, one per view model, matching cases 0 to 5 in
        // onFieldChange. Array indices follow sViewsWithIds, e.g. unifiedCallToAction comes from
        // slot 9 and unifiedMedia from slot 2.
        super(bindingComponent, root, 6
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.gms.ads.formats.MediaView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's binding tag now that mapBindings has used it to find slot 0.
        this.adUnified.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns it instead of
        // mapping the views again.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending variable bits with the single invalidate-all bit
                // 0x40. hasPendingBindings only checks for nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after field initialization, when the
            // word is all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the value was
        // not taken. A value of the wrong view-model type fails with ClassCastException in the
        // cast.
        boolean variableSet = true;
        if (BR.adUnifiedChallenge == variableId) {
            setAdUnifiedChallenge((com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel) variable);
        }
        else if (BR.adUnified == variableId) {
            setAdUnified((com.alletix.plankworkout.mvvm.viewmodel.MainViewModel) variable);
        }
        else if (BR.adUnifiedProgress == variableId) {
            setAdUnifiedProgress((com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel) variable);
        }
        else if (BR.adUnifiedSettings == variableId) {
            setAdUnifiedSettings((com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel) variable);
        }
        else if (BR.adUnifiedAchievement == variableId) {
            setAdUnifiedAchievement((com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel) variable);
        }
        else if (BR.adUnifiedLevel == variableId) {
            setAdUnifiedLevel((com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdUnifiedChallenge(@Nullable com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel adUnifiedChallenge) {
        // Only stores the reference: no flag is set, no change listener is registered and no
        // rebind is scheduled.
        this.mAdUnifiedChallenge = adUnifiedChallenge;
    }
    @Override
    public void setAdUnified(@Nullable com.alletix.plankworkout.mvvm.viewmodel.MainViewModel adUnified) {
        this.mAdUnified = adUnified;
    }
    @Override
    public void setAdUnifiedProgress(@Nullable com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel adUnifiedProgress) {
        this.mAdUnifiedProgress = adUnifiedProgress;
    }
    @Override
    public void setAdUnifiedSettings(@Nullable com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel adUnifiedSettings) {
        this.mAdUnifiedSettings = adUnifiedSettings;
    }
    @Override
    public void setAdUnifiedAchievement(@Nullable com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel adUnifiedAchievement) {
        this.mAdUnifiedAchievement = adUnifiedAchievement;
    }
    @Override
    public void setAdUnifiedLevel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel adUnifiedLevel) {
        this.mAdUnifiedLevel = adUnifiedLevel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and slot n sets dirty bit 1 << n; for example
        // slot 3, settings, sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdUnifiedChallenge((com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel) object, fieldId);
            case 1 :
                return onChangeAdUnified((com.alletix.plankworkout.mvvm.viewmodel.MainViewModel) object, fieldId);
            case 2 :
                return onChangeAdUnifiedProgress((com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel) object, fieldId);
            case 3 :
                return onChangeAdUnifiedSettings((com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel) object, fieldId);
            case 4 :
                return onChangeAdUnifiedAchievement((com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel) object, fieldId);
            case 5 :
                return onChangeAdUnifiedLevel((com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdUnifiedChallenge(com.alletix.plankworkout.mvvm.viewmodel.ChallengeViewModel AdUnifiedChallenge, int fieldId) {
        // fieldId BR._all means the whole object changed. A change to a single property returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the challenge handler, for bit 0x2.
     */
    private boolean onChangeAdUnified(com.alletix.plankworkout.mvvm.viewmodel.MainViewModel AdUnified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdUnifiedProgress(com.alletix.plankworkout.mvvm.viewmodel.ProgressViewModel AdUnifiedProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdUnifiedSettings(com.alletix.plankworkout.mvvm.viewmodel.SettingsViewModel AdUnifiedSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdUnifiedAchievement(com.alletix.plankworkout.mvvm.viewmodel.AchievementViewModel AdUnifiedAchievement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdUnifiedLevel(com.alletix.plankworkout.mvvm.viewmodel.LevelViewModel AdUnifiedLevel, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a change flagged on another thread after
        // this point sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adUnifiedChallenge
        flag 1 (0x2L): adUnified
        flag 2 (0x4L): adUnifiedProgress
        flag 3 (0x8L): adUnifiedSettings
        flag 4 (0x10L): adUnifiedAchievement
        flag 5 (0x20L): adUnifiedLevel
        flag 6 (0x40L): null
    flag mapping end*/
}
