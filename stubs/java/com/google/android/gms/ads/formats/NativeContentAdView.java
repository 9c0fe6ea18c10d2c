/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
 * the frame of a content ad (ad_content_banner); no screen fills one.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the SDK class, this has no asset-view setters and no setNativeAd.
 */
public class NativeContentAdView extends FrameLayout {

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
