/*
 * Maps layout resource ids and inflated view tags to generated binding objects, and maps bindable
 * variable ids back to their names. To build a binding, getDataBinder first turns an R.layout id
 * into a private code from 1 to 14 using INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's
 * tag is the exact "layout/<name>_0" string for that layout and constructs the matching
 * BindingImpl. getLayoutId runs the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All three tables
 * are static maps filled once in static initializers and only read afterwards, and
 * collectDependencies hands back one further mapper from the base adapters library.
 */
package com.alletix.plankworkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletix.plankworkout.databinding.AchievementListRowBindingImpl;
import com.alletix.plankworkout.databinding.ActivityAchievementBindingImpl;
import com.alletix.plankworkout.databinding.ActivityChallengeBindingImpl;
import com.alletix.plankworkout.databinding.ActivityLevelBindingImpl;
import com.alletix.plankworkout.databinding.ActivityLevelProgressBindingImpl;
import com.alletix.plankworkout.databinding.ActivityMainBindingImpl;
import com.alletix.plankworkout.databinding.ActivitySettingsBindingImpl;
import com.alletix.plankworkout.databinding.AdAppInstallBannerBindingImpl;
import com.alletix.plankworkout.databinding.AdContentBannerBindingImpl;
import com.alletix.plankworkout.databinding.AdUnifiedBannerBindingImpl;
import com.alletix.plankworkout.databinding.CategoryListRowBindingImpl;
import com.alletix.plankworkout.databinding.LevelListRowBindingImpl;
import com.alletix.plankworkout.databinding.NavHeaderMainBindingImpl;
import com.alletix.plankworkout.databinding.ProgressListRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Supplies the DataBinderMapper methods for this app's 14 bound layouts. Each of these layouts
 * appears in three places that must agree: INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder,
 * and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because 0 is the lookup's missing-key value.
     */
    private static final int LAYOUT_ACHIEVEMENTLISTROW = 1;
    private static final int LAYOUT_ACTIVITYACHIEVEMENT = 2;
    private static final int LAYOUT_ACTIVITYCHALLENGE = 3;
    private static final int LAYOUT_ACTIVITYLEVEL = 4;
    private static final int LAYOUT_ACTIVITYLEVELPROGRESS = 5;
    private static final int LAYOUT_ACTIVITYMAIN = 6;
    private static final int LAYOUT_ACTIVITYSETTINGS = 7;
    private static final int LAYOUT_ADAPPINSTALLBANNER = 8;
    private static final int LAYOUT_ADCONTENTBANNER = 9;
    private static final int LAYOUT_ADUNIFIEDBANNER = 10;
    private static final int LAYOUT_CATEGORYLISTROW = 11;
    private static final int LAYOUT_LEVELLISTROW = 12;
    private static final int LAYOUT_NAVHEADERMAIN = 13;
    private static final int LAYOUT_PROGRESSLISTROW = 14;
    /**
     * Sized for its 14 entries. SparseIntArray.get returns 0 for a key it does not hold, which is
     * why the codes avoid 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Adding a bound layout needs a put here plus a matching switch case. A layout missing
        // from this table makes getDataBinder return null, and a layout present here but with no
        // case falls to the default branch, which also yields null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_list_row, LAYOUT_ACHIEVEMENTLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement, LAYOUT_ACTIVITYACHIEVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge, LAYOUT_ACTIVITYCHALLENGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_progress, LAYOUT_ACTIVITYLEVELPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_app_install_banner, LAYOUT_ADAPPINSTALLBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_content_banner, LAYOUT_ADCONTENTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified_banner, LAYOUT_ADUNIFIEDBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_row, LAYOUT_CATEGORYLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_list_row, LAYOUT_LEVELLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_list_row, LAYOUT_PROGRESSLISTROW);
    }

    /**
     * Builds the binding for one inflated root view. For example, R.layout.activity_main looks up
     * code 6, the tag must equal "layout/activity_main_0", and the result is a new
     * ActivityMainBindingImpl. An unmapped layoutId returns null, a null tag throws
     * RuntimeException, and a tag that does not match throws IllegalArgumentException.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The lookup yields 0 for an unmapped layout, and no code is negative, so this check
        // filters exactly the layouts this mapper does not know.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only a non-null tag leads into the switch; a null tag skips it and reaches the throw at
        // the end.
        Object tag = view.getTag();
        if (tag != null) {
            ViewDataBinding viewDataBinding;
            // Every case from 1 to 14 either breaks with a new binding or throws. The default
            // branch cannot be reached for the codes stored in the lookup.
            switch (localizedLayoutId) {
                case LAYOUT_ACHIEVEMENTLISTROW:
                    // The tag is compared with String.equals, so any tag that is not this exact
                    // String, including a non-String object, fails the test and the case throws.
                    if ("layout/achievement_list_row_0".equals(tag)) {
                        viewDataBinding = new AchievementListRowBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for achievement_list_row is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYACHIEVEMENT:
                    if ("layout/activity_achievement_0".equals(tag)) {
                        viewDataBinding = new ActivityAchievementBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_achievement is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCHALLENGE:
                    if ("layout/activity_challenge_0".equals(tag)) {
                        viewDataBinding = new ActivityChallengeBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLEVEL:
                    if ("layout/activity_level_0".equals(tag)) {
                        viewDataBinding = new ActivityLevelBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLEVELPROGRESS:
                    if ("layout/activity_level_progress_0".equals(tag)) {
                        viewDataBinding = new ActivityLevelProgressBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_level_progress is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        viewDataBinding = new ActivityMainBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSETTINGS:
                    if ("layout/activity_settings_0".equals(tag)) {
                        viewDataBinding = new ActivitySettingsBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                case LAYOUT_ADAPPINSTALLBANNER:
                    if ("layout/ad_app_install_banner_0".equals(tag)) {
                        viewDataBinding = new AdAppInstallBannerBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for ad_app_install_banner is invalid. Received: " + tag);
                case LAYOUT_ADCONTENTBANNER:
                    if ("layout/ad_content_banner_0".equals(tag)) {
                        viewDataBinding = new AdContentBannerBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for ad_content_banner is invalid. Received: " + tag);
                case LAYOUT_ADUNIFIEDBANNER:
                    if ("layout/ad_unified_banner_0".equals(tag)) {
                        viewDataBinding = new AdUnifiedBannerBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for ad_unified_banner is invalid. Received: " + tag);
                case LAYOUT_CATEGORYLISTROW:
                    if ("layout/category_list_row_0".equals(tag)) {
                        viewDataBinding = new CategoryListRowBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for category_list_row is invalid. Received: " + tag);
                case LAYOUT_LEVELLISTROW:
                    if ("layout/level_list_row_0".equals(tag)) {
                        viewDataBinding = new LevelListRowBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for level_list_row is invalid. Received: " + tag);
                case LAYOUT_NAVHEADERMAIN:
                    if ("layout/nav_header_main_0".equals(tag)) {
                        viewDataBinding = new NavHeaderMainBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
                case LAYOUT_PROGRESSLISTROW:
                    if ("layout/progress_list_row_0".equals(tag)) {
                        viewDataBinding = new ProgressListRowBindingImpl(component, view);
                        break;
                    }
                    throw new IllegalArgumentException("The tag for progress_list_row is invalid. Received: " + tag);
                default:
                    viewDataBinding = null;
                    break;
            }
            // At this point the value is a freshly built binding, because each mismatching tag has
            // already thrown.
            return viewDataBinding;
        }
        // Reached only when the view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The multi-view variant never constructs a binding. It returns null for a null or empty
     * array, for an unmapped layout, or when views[0] has a tag. It throws only when the layout is
     * mapped and views[0] has no tag.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is read; the other elements of the array are not inspected.
        if (localizedLayoutId <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse of the tag check in getDataBinder. "layout/level_list_row_0" returns
     * R.layout.level_list_row, while a null tag or one not in the table returns 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing key gives null from HashMap.get, so the value is unboxed only after the null
        // check.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    /**
     * Reading sKeys here first triggers InnerBrLookup's static initializer, so the table is filled
     * on the first call. For example, id 22 returns "viewModel".
     */
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Returns a new list on every call, holding exactly one newly created mapper from the base
     * adapters library.
     */
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the same "layout/<name>_0" strings that getDataBinder compares against, each paired
     * with its R.layout id. A layout added in one place but not the other makes getLayoutId and
     * getDataBinder disagree about that tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(14);

        static {
            sKeys.put("layout/achievement_list_row_0", R.layout.achievement_list_row);
            sKeys.put("layout/activity_achievement_0", R.layout.activity_achievement);
            sKeys.put("layout/activity_challenge_0", R.layout.activity_challenge);
            sKeys.put("layout/activity_level_0", R.layout.activity_level);
            sKeys.put("layout/activity_level_progress_0", R.layout.activity_level_progress);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/ad_app_install_banner_0", R.layout.ad_app_install_banner);
            sKeys.put("layout/ad_content_banner_0", R.layout.ad_content_banner);
            sKeys.put("layout/ad_unified_banner_0", R.layout.ad_unified_banner);
            sKeys.put("layout/category_list_row_0", R.layout.category_list_row);
            sKeys.put("layout/level_list_row_0", R.layout.level_list_row);
            sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
            sKeys.put("layout/progress_list_row_0", R.layout.progress_list_row);
        }
    }

    /**
     * Holds one entry for each of the 26 BR constants, keyed by its id. Because the ids are all
     * distinct, no put overwrites an earlier one.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(27);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.adUnifiedLevel, "adUnifiedLevel");
            sKeys.put(BR.adContent, "adContent");
            sKeys.put(BR.adUnifiedProgress, "adUnifiedProgress");
            sKeys.put(BR.adAppChallenge, "adAppChallenge");
            sKeys.put(BR.adAppSettings, "adAppSettings");
            sKeys.put(BR.adContentLevel, "adContentLevel");
            sKeys.put(BR.adUnifiedSettings, "adUnifiedSettings");
            sKeys.put(BR.adAppLevel, "adAppLevel");
            sKeys.put(BR.adContentProgress, "adContentProgress");
            sKeys.put(BR.adContentAchievement, "adContentAchievement");
            sKeys.put(BR.adAppProgress, "adAppProgress");
            sKeys.put(BR.adContentChallenge, "adContentChallenge");
            sKeys.put(BR.achievementViewModel, "achievementViewModel");
            sKeys.put(BR.challengeViewModel, "challengeViewModel");
            sKeys.put(BR.progressViewModel, "progressViewModel");
            sKeys.put(BR.levelViewModel, "levelViewModel");
            sKeys.put(BR.settingsViewModel, "settingsViewModel");
            sKeys.put(BR.adUnifiedChallenge, "adUnifiedChallenge");
            sKeys.put(BR.adUnified, "adUnified");
            sKeys.put(BR.adUnifiedAchievement, "adUnifiedAchievement");
            sKeys.put(BR.achievementItemVM, "achievementItemVM");
            sKeys.put(BR.viewModel, "viewModel");
            sKeys.put(BR.adContentSettings, "adContentSettings");
            sKeys.put(BR.adApp, "adApp");
            sKeys.put(BR.adAppAchievement, "adAppAchievement");
        }
    }
}
