/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
 * the callbacks of an ad load. Callers override only the events they need.
 */
package com.google.android.gms.ads;

/**
 * The SDK class also has onAdLoaded, onAdOpened and onAdClosed.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }
}
