/* Stand-in for the ad SDK's manager (ads are not rebuilt): it makes the ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdManager(Context context, String appId) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
