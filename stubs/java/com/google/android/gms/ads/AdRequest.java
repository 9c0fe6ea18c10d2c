/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves:
 * a request for one ad load. With no ad network here it carries no targeting.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /**
     * The SDK builder also has targeting setters such as addKeyword.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
