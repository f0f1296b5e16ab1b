/* Stand-in for the analytics SDK's game agent: it times each screen, logging when enabled. */
package com.umeng.analytics.game;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    private static String sScreen;
    private static long sResumedAt;

    public static void onResume(Context context) {
        if (!UMConfigure.isInit()) {
            return;
        }
        sScreen = context.getClass().getName();
        sResumedAt = SystemClock.elapsedRealtime();
    }

    /**
     * Only logs the time spent on screen in this stub, whereas the real Umeng agent records
     * sessions for reporting.
     */
    public static void onPause(Context context) {
        if (!UMConfigure.isInit() || !context.getClass().getName().equals(sScreen)) {
            return;
        }
        if (UMConfigure.isLogEnabled()) {
            Log.i(TAG, sScreen + " shown " + (SystemClock.elapsedRealtime() - sResumedAt) + " ms");
        }
        sScreen = null;
    }
}
