/* Stand-in for the ad SDK's loader: onError with no active network, else a placeholder ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public static final int ERROR_NO_NETWORK = -2;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    /**
     * Ignores adSlot and timeout and never calls onTimeout, unlike the SDK, which reports
     * onTimeout when loading exceeds the timeout.
     */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    listener.onSplashAdLoad(new TTSplashAd(mContext));
                } else {
                    listener.onError(ERROR_NO_NETWORK, "no active network");
                }
            }
        });
    }
}
