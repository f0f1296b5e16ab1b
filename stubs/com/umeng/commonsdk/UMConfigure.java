/* Stand-in for the analytics SDK's set-up: it keeps what it was given. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static Context sContext;
    private static int sDeviceType;
    private static String sPushSecret;
    private static boolean sLogEnabled;
    private static boolean sEncryptEnabled;

    /**
     * Only stores the arguments in this stub, whereas the real Umeng init starts the SDK's
     * reporting.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        sContext = context.getApplicationContext();
        sDeviceType = deviceType;
        sPushSecret = pushSecret;
    }

    public static boolean isInit() {
        return sContext != null;
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return sLogEnabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        sEncryptEnabled = enabled;
    }
}
