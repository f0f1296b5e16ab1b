/*
 * Sets up a static application instance, analytics, a background check of whether ads may be
 * shown, and the ad SDK when the process starts. onCreate stores the instance, configures
 * analytics, starts a thread that writes the server's answer into Constants.isShowAd, and then
 * gets the ad manager so later screens can create ad loaders. SplashActivity reads the same flag
 * and asks again if it is still false.
 */
package com.valnoto.mmbwdyxcqll3;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.valnoto.mmbwdyxcqll3.constant.Constants;
import com.valnoto.mmbwdyxcqll3.utils.DebugUtil;
import com.valnoto.mmbwdyxcqll3.utils.Utils;
import com.valnoto.toutiao.config.TTAdManagerHolder;
import com.gamemeng.sdk.AppInfo;
import com.gamemeng.sdk.GGSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends MultiDexApplication {
    private static final String TAG = "MyApplication";
    /**
     * Assigned first thing in onCreate, so code running after application start can reach the
     * context through this field.
     */
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.instance = this;
        MultiDex.install(this);
        //友盟SDK
        initUmengSDK();
        //初始化广告展示开关
        configShowAd();
        // 穿山甲sdk初始化
        TTAdManagerHolder.getInstance(this);
    }

    private void initUmengSDK() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(DebugUtil.IS_DEBUG);
        //开启SDK的日志加密
        UMConfigure.setEncryptEnabled(true);
        //设置SDK的使用场景为游戏
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
    }

    //从服务器获取广告展示开关
    private void configShowAd() {
        // GGSdk.adShow returns its answer directly, so the call runs on its own thread and
        // onCreate returns without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Constants.isShowAd = getShowAdFromServer();
                DebugUtil.e(TAG,"初始化广告控制：" + Constants.isShowAd);
            }
        }).start();
    }

    /**
     * Fills an AppInfo with the device identifier, channel, package name, brand, OS version and
     * version code, and returns the SDK's yes/no answer.
     */
    private boolean getShowAdFromServer() {
        AppInfo appInfo = new AppInfo();
        appInfo.setImei(Utils.getIMEI(this));
        appInfo.setChannel(Constants.APK_CHANNEL);
        appInfo.setApkName(getApplicationInfo().packageName);
        appInfo.setPhoneType(Utils.getDeviceBrand());
        appInfo.setOsVersion(Utils.getSystemVersion());
        appInfo.setVersionCode(Utils.getVersionCode(this));

        return GGSdk.adShow(appInfo);
    }

}
