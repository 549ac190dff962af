/*
 * Holds one shared helper that owns the interstitial and builds ad views.
 * loadintertialads(Context) must run first: until it has, displayInterstitial skips straight to
 * the callback. banner and showNative both go through adView, and showfullscreenads wraps
 * displayInterstitial to suit the other callback type.
 */
package com.si.liteforwhatsapp.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.si.liteforwhatsapp.R;

/**
 * The app's ad helper, one instance for every screen. It keeps one interstitial loaded and makes
 * the banner and native ad views.
 */
public class loadintertialads {
    /**
     * Made on the first getInstance call and then kept in this static field, so every screen shows
     * the same interstitial.
     */
    private static loadintertialads instance;
    InterstitialAd interstitialAd;

    public interface MyCallback {
        void callbackCall();
    }

    public interface MyCallbackreturn {
        void callbackCallreturn();
    }

    public static loadintertialads getInstance() {
        if (instance == null) {
            instance = new loadintertialads();
        }
        return instance;
    }

    /**
     * A method, not a constructor, despite its name; each call replaces the interstitial and
     * starts a new load.
     */
    public void loadintertialads(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public View banner(Activity activity) {
        return adView(activity, AdSize.BANNER);
    }

    /** Puts an ad view of the given height in dp into the frame, in place of what it held. */
    public void showNative(Activity activity, FrameLayout frameLayout, int height) {
        frameLayout.removeAllViews();
        frameLayout.addView(adView(activity, new AdSize(AdSize.FULL_WIDTH, height)));
    }

    /**
     * Banner and native views both use the banner unit id and differ only in size.
     */
    private AdView adView(Activity activity, AdSize adSize) {
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(activity.getString(R.string.banner_id));
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /**
     * Shows the loaded interstitial and calls back once it is closed, loading the next one. With
     * no interstitial loaded, calls back at once.
     */
    public void displayInterstitial(Activity activity, final MyCallback callback) {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            callback.callbackCall();
            return;
        }
        // Set afresh on each show, so the callback of the latest call is the one that runs.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The next load starts before the callback, so a later call can find an ad ready.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                callback.callbackCall();
            }
        });
        interstitialAd.show();
    }

    public void showfullscreenads(Activity activity, final MyCallbackreturn callback) {
        displayInterstitial(activity, new MyCallback() {
            @Override
            public void callbackCall() {
                callback.callbackCallreturn();
            }
        });
    }
}
