/* Stand-in for the ad-control server: ads are on for the channel in -Dgamemeng.adshow. */
package com.gamemeng.sdk;

public class GGSdk {

    public static boolean adShow(AppInfo appInfo) {
        return System.getProperty("gamemeng.adshow", "").equals(appInfo.getChannel());
    }
}
