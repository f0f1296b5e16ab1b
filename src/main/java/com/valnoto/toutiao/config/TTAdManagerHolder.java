/*
 * Lazily creates a single ad manager on first request and returns that same one to every later
 * caller.
 */
package com.valnoto.toutiao.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.valnoto.mmbwdyxcqll3.constant.Constants;

/**
 * Initialises the ad SDK once, with the app's id, and hands out its manager.
 */
public class TTAdManagerHolder {
    private static TTAdManager sManager;

    public static TTAdManager getInstance(Context context) {
        if (sManager == null) {
            // The application context is used so the static field never holds an Activity.
            sManager = new TTAdManager(context.getApplicationContext(), Constants.APP_ID);
        }
        return sManager;
    }
}
