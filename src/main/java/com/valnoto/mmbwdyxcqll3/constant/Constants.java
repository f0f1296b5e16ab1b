/*
 * Shared ad settings for the app: runtime switches, banner timing and size, and the channel tag
 * and ad position IDs passed to the SDKs.
 */
package com.valnoto.mmbwdyxcqll3.constant;

public class Constants {
    /**
     * Starts as false. The background checks in MyApplication and SplashActivity overwrite it, and
     * until then no splash ad is requested.
     */
    public static boolean isShowAd = false;
    public static boolean isShowBannerAd = false;
    /**
     * Banner carousel interval in milliseconds (30 seconds).
     */
    public static final int BANNER_CAROUSEL_TIME = 30 * 1000;
    public static final int BANNER_WIDTH = 266;
    public static final int BANNER_HEIGHT = 67;

    public static final String APK_CHANNEL = "cq10000186";
    public static final String APP_ID = "5010345";
    public static final String SPLASH_POS_ID = "810345808";
    public static final String REWARD_VIDEO_TIPS = "910345555";
    public static final String FULLSCREEN_VIDEO_TIPS = "910345957";
    public static final String INTERSTITIAL_TIPS = "";
    public static final String INTERSTITIAL_SETTLEMENT = "910345310";
    public static final String BANNER_POS_ONE_ID = "910345313";
    public static final String BANNER_POS_TWO_ID = "910345545";
}
