/*
 * Answers whether a package is installed by asking the PackageManager for its info and treating
 * NameNotFoundException as absent.
 */
package com.alletix.plankworkout.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Questions about the phone the app runs on.
 */
public class PhoneManager {

    /**
     * Returns true when an app with this package name is installed on the phone.
     */
    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            // Flag 0 asks only for basic info; the result itself is discarded.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
