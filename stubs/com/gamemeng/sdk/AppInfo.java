/* Stand-in for the ad-switch service's request. */
package com.gamemeng.sdk;

public class AppInfo {
    private String imei;
    private String channel;
    private String apkName;
    private String phoneType;
    private String osVersion;
    private int versionCode;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
