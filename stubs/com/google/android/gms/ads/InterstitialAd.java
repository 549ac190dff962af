// Stand-in for the Google Mobile Ads SDK's interstitial ad: the ad service is not rebuilt here.
// An ad loads at once, and showing it closes it at once, so the listener's onAdClosed runs.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Marks an ad ready at once; the SDK's load is asynchronous and isLoaded stays false until
        // an ad arrives.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            // Closes at once without showing anything; the SDK's ad covers the screen and calls
            // onAdClosed only when the user dismisses it.
            adListener.onAdClosed();
        }
    }
}
