/*
 * Reads device and package details with fallbacks instead of exceptions: the device id becomes ""
 * and the version code 0 when they cannot be read, while brand and OS release come straight from
 * Build.
 */
package com.valnoto.mmbwdyxcqll3.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device and package details sent with the ad switch request.
 */
public class Utils {

    /**
     * The device id, or "" when READ_PHONE_STATE is missing or the platform refuses it (Android 10
     * and later refuse it to ordinary apps).
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId returns null when no id is available; turning that into "" means callers
            // always get a non-null string.
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 means the version could not be read, so callers should treat it as unknown.
            return 0;
        }
    }
}
