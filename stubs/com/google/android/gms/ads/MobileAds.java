// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the ad service is not
// rebuilt, this only lets the app's code run.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The SDK also has initialize overloads taking a completion listener; only this one exists here.
 */
public class MobileAds {
    /** The stand-in has no ad service to start, so there is nothing to initialize. */
    public static void initialize(Context context, String applicationCode) {
    }
}
