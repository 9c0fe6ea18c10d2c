/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
 * only the image asset that native ads hand out.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    /**
     * The SDK's Image also has getUri and getScale.
     */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
