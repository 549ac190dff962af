// Stand-in for the Google Mobile Ads SDK's ad size: the ad service is not rebuilt here.
package com.google.android.gms.ads;

public class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int height;

    /**
     * The width is ignored and there is no getWidth, unlike the SDK's AdSize, which keeps both
     * sizes.
     */
    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
