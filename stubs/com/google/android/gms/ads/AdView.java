// Stand-in for the Google Mobile Ads SDK's banner view: the ad service is not rebuilt here, the
// view is a plain placeholder that reads "Ad", as high as its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, where the SDK's AdView is a view group that holds the served ad.
 */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize adSize) {
        setHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing here, and setAdUnitId keeps nothing; the SDK's loadAd fetches an ad for that
     * unit and shows it in the view.
     */
    public void loadAd(AdRequest request) {
    }
}
