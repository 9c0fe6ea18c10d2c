/*
 * Keeps a level row's views in step with a LevelItemViewModel. setLevelViewModel, or a
 * whole-object change reported by the registered model, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the instance lock, reads level,
 * bgColorCode and levelImg once, and pushes them to the label, the badge background and the badge
 * image. The constructor ends with invalidateAll, which forces that first pass. mDirtyFlags is the
 * only state shared between the setter and the binding pass, so every access to it holds the
 * instance lock.
 */
package com.alletix.plankworkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.BR;
import com.alletix.plankworkout.R;

/**
 * Binds one level row: the label text, the badge image and the colour behind the badge.
 */
public class LevelListRowBindingImpl extends LevelListRowBinding  {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are the root and the tagged views; content_layout has no binding
        // expression, so it is found by id.
        sViewsWithIds.put(R.id.content_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LevelListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array: tagged views go in by their tag
        // index, and content_layout goes in at slot 4 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LevelListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used by setLevelViewModel.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags used for mapping are cleared, so the views' tags are free again; setRootTag
        // then records this binding on root.
        this.imageLayout.setTag(null);
        this.level.setTag(null);
        this.levelImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This makes the first pass run even before any model is set, and that pass binds null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) alone means invalidate everything.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row lead
        // to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the levelViewModel variable id. Other ids return false.
        if (BR.levelViewModel == variableId) {
            setLevelViewModel((com.alletix.plankworkout.mvvm.viewmodel.LevelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelViewModel(@Nullable com.alletix.plankworkout.mvvm.viewmodel.LevelItemViewModel LevelViewModel) {
        // Moves the listener in observable slot 0 from the previous model to this one, so
        // onFieldChange later gets localFieldId 0 for its changes.
        updateRegistration(0, LevelViewModel);
        this.mLevelViewModel = LevelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added to this binding that its levelViewModel property changed.
        notifyPropertyChanged(BR.levelViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLevelViewModel((com.alletix.plankworkout.mvvm.viewmodel.LevelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLevelViewModel(com.alletix.plankworkout.mvvm.viewmodel.LevelItemViewModel LevelViewModel, int fieldId) {
        // Only fieldId BR._all, a change to the whole object, marks the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits and is bound in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String levelViewModelLevel = null;
        java.lang.String levelViewModelBgColorCode = null;
        java.lang.String levelViewModelLevelImg = null;
        com.alletix.plankworkout.mvvm.viewmodel.LevelItemViewModel levelViewModel = mLevelViewModel;

        // 0x3 covers flag 0 (levelViewModel) and flag 1 (invalidate all). Either one rereads all
        // three values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three strings stay null and are still written to the views
                // below.
                if (levelViewModel != null) {
                    // read levelViewModel.level
                    levelViewModelLevel = levelViewModel.getLevel();
                    // read levelViewModel.bgColorCode
                    levelViewModelBgColorCode = levelViewModel.getBgColorCode();
                    // read levelViewModel.levelImg
                    levelViewModelLevelImg = levelViewModel.getLevelImg();
                }
        }
        // Example: setLevelViewModel sets 0x1, and 0x1 & 0x3 = 1, so the views are written; the
        // constructor's 0x2 passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {

            // setItemTitleBg and setLevelImage are static methods on LevelItemViewModel that get
            // the target view and the raw string.
            com.alletix.plankworkout.mvvm.viewmodel.LevelItemViewModel.setItemTitleBg(this.imageLayout, levelViewModelBgColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, levelViewModelLevel);
            com.alletix.plankworkout.mvvm.viewmodel.LevelItemViewModel.setLevelImage(this.levelImg, levelViewModelLevelImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
