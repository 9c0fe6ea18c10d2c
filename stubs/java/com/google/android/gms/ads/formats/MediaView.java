/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
 * the frame in which UnifiedNativeAdView shows an ad's main image.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
