/*
 * Maps a UnifiedNativeAd onto the views of an already inflated ad layout in one pass. Each id must
 * exist in adView's layout, because the view is registered as an asset view and later cast to its
 * widget type; a missing id leaves a null view, and the visibility call on it throws. Each
 * optional asset either fills and shows its view or hides it with GONE. setNativeAd comes last, so
 * the ad is handed over only after every asset view is registered.
 */
package com.alletix.plankworkout.util;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alletix.plankworkout.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the ad_unified_banner views with a loaded native ad.
 */
public class NativeAdsManager {

    /**
     * Registers the banner's asset views on adView, puts the ad's assets into them and hands the ad
     * to adView. An asset the ad lacks hides its view.
     */
    public static void displayUnifiedNativeAd(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // Registering the views tells the ads SDK which view holds which asset.
        adView.setMediaView(adView.findViewById(R.id.unified_media));
        adView.setHeadlineView(adView.findViewById(R.id.unified_headline));
        adView.setBodyView(adView.findViewById(R.id.unified_body));
        adView.setCallToActionView(adView.findViewById(R.id.unified_call_to_action));
        adView.setIconView(adView.findViewById(R.id.unified_app_icon));
        adView.setPriceView(adView.findViewById(R.id.unified_price));
        adView.setStarRatingView(adView.findViewById(R.id.unified_stars));
        adView.setStoreView(adView.findViewById(R.id.unified_store));

        // Every native ad has a headline.
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // Visibility is set both ways, so a view hidden for an earlier ad shown in the same adView
        // is shown again when this ad has the asset.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            // The icon is an image asset; its drawable is put into the ImageView.
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            // getStarRating returns a Double, and floatValue converts it for the RatingBar.
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // A null or empty image list hides the media view; no content is set here.
        if (unifiedNativeAd.getImages() == null || unifiedNativeAd.getImages().isEmpty()) {
            adView.getMediaView().setVisibility(View.GONE);
        } else {
            adView.getMediaView().setVisibility(View.VISIBLE);
        }

        // Shows the main image in the media view.
        adView.setNativeAd(unifiedNativeAd);
    }
}
