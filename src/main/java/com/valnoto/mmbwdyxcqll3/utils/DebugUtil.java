/*
 * Gates Log.e on a flag read from BuildConfig once, when the class loads; with it false, e does
 * nothing.
 */
package com.valnoto.mmbwdyxcqll3.utils;

import android.util.Log;

import com.valnoto.mmbwdyxcqll3.BuildConfig;

/**
 * Debug logging, switched by BuildConfig.APP_DEBUG.
 */
public class DebugUtil {
    public static final boolean IS_DEBUG = BuildConfig.APP_DEBUG;

    public static void e(String tag, String msg) {
        if (IS_DEBUG) {
            Log.e(tag, msg);
        }
    }
}
