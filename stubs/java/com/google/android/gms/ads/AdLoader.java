/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
 * loads native ads. With no ad network here every load ends, on the main thread, by reporting a
 * network error to the AdListener; no ad is ever delivered.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    /**
     * Unlike the SDK, no request is sent and the argument is ignored; the failure arrives on a
     * later pass of the main looper.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // No ad network answers, so the load fails.
                loading = false;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {

        private AdListener adListener;

        // The ad unit names no network here, so it is not kept.
        public Builder(Context context, String adUnitId) {
        }

        // No ad is ever delivered here, so the listener is never called and not kept.
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
