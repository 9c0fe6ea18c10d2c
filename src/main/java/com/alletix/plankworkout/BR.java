/*
 * Declares 26 int ids for bindable variable names, and each takes a distinct value from 0 through
 * 25.
 */
package com.alletix.plankworkout;

/**
 * Integer ids for bindable variable names. DataBinderMapperImpl.InnerBrLookup maps each back to
 * its name; convertBrIdToString returns null for an id it lacks.
 */
public class BR {
    /**
     * _all is the lowest id. Because the 26 values do not overlap, InnerBrLookup can key each name
     * by its id without one entry replacing another, and a binding can pass any of these ids to
     * convertBrIdToString to get its name back.
     */
    public static final int _all = 0;
    public static final int achievementItemVM = 21;
    public static final int achievementViewModel = 13;
    public static final int adApp = 24;
    public static final int adAppAchievement = 25;
    public static final int adAppChallenge = 4;
    public static final int adAppLevel = 8;
    public static final int adAppProgress = 11;
    public static final int adAppSettings = 5;
    public static final int adContent = 2;
    public static final int adContentAchievement = 10;
    public static final int adContentChallenge = 12;
    public static final int adContentLevel = 6;
    public static final int adContentProgress = 9;
    public static final int adContentSettings = 23;
    public static final int adUnified = 19;
    public static final int adUnifiedAchievement = 20;
    public static final int adUnifiedChallenge = 18;
    public static final int adUnifiedLevel = 1;
    public static final int adUnifiedProgress = 3;
    public static final int adUnifiedSettings = 7;
    public static final int challengeViewModel = 14;
    public static final int levelViewModel = 16;
    public static final int progressViewModel = 15;
    public static final int settingsViewModel = 17;
    public static final int viewModel = 22;
}
