/*
 * Shows a full-screen opening ad, then hands over to the game's AppActivity. onCreate queues a
 * 10-second fallback message, asks for the ad switch again in the background if it is still false,
 * and requests the ad. mHasLoaded stops the fallback once the SDK has answered. mForceGoMain sends
 * the user straight on if they return to this screen after it was stopped. goToMainActivity
 * cancels pending messages, starts AppActivity and finishes, so repeated calls leave no queued
 * fallback.
 */
package com.valnoto.mmbwdyxcqll3.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.MainThread;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valnoto.mmbwdyxcqll3.R;
import com.valnoto.mmbwdyxcqll3.constant.Constants;
import com.valnoto.mmbwdyxcqll3.utils.DebugUtil;
import com.valnoto.mmbwdyxcqll3.utils.Utils;
import com.valnoto.toutiao.config.TTAdManagerHolder;
import com.valnoto.toutiao.utils.WeakHandler;
import com.gamemeng.sdk.AppInfo;
import com.gamemeng.sdk.GGSdk;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.javascript.AppActivity;

/**
 * 开屏广告
 * Shows a splash ad, then opens AppActivity. Every exit path goes through goToMainActivity.
 */
public class SplashActivity extends Activity implements WeakHandler.IHandler {
    private static final String TAG = "SplashActivity";
    /**
     * Used as both the fallback message delay and the SDK's own load timeout, so both expire after
     * about 10000 ms.
     */
    private static final int AD_TIME_OUT = 10000;
    private static final int MSG_GO_MAIN = 1;

    private FrameLayout mSplashContainer;

    //开屏广告加载发生超时但是SDK没有及时回调结果的时候，做的一层保护。
    private final WeakHandler mHandler = new WeakHandler(this);

    private TTAdNative mTTAdNative;
    /**
     * Set in onStop, so a later onResume goes straight to the main screen instead of showing the
     * ad again.
     */
    private boolean mForceGoMain;

    //是否加载完成
    private boolean mHasLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        //创建TTAdNative对象，用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.getInstance(getApplicationContext()).createAdNative(this);
        //超时后跳转主界面
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);

        //初始化广告展示开关
        if (!Constants.isShowAd) {
            // This runs in the background while loadSplashAd below reads the flag at once, so a
            // result that arrives later does not change this launch.
            configShowAd();
        }

        //加载开屏广告
        loadSplashAd();
    }

    //从服务器获取广告展示开关
    private void configShowAd() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Constants.isShowAd = getShowAdFromServer();
                DebugUtil.e(TAG,"初始化广告控制：" + Constants.isShowAd);
            }
        }).start();
    }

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

    @Override
    protected void onResume() {
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
        UMGameAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    private void loadSplashAd() {
        // With ads off, no request is made and the main screen opens immediately; goToMainActivity
        // also removes the pending fallback message.
        if (!Constants.isShowAd) {
            goToMainActivity();
            return;
        }
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.SPLASH_POS_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, message);
                // Each SDK outcome sets mHasLoaded, so a fallback message that is still queued
                // does nothing in handleMsg.
                mHasLoaded = true;
                showToast(message);
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onTimeout() {
                mHasLoaded = true;
                showToast("开屏广告加载超时");
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                mHasLoaded = true;
                // The ad has arrived, so the fallback is cancelled and the ad's skip or countdown
                // callbacks decide when to leave.
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Emptied first so that only this ad's view fills the container.
                mSplashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.addView(view);
                //设置开屏广告交互监听事件
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                        showToast("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                        showToast("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        showToast("开屏广告跳过");
                        // Skipping and the end of the countdown both lead on to the main screen;
                        // clicks and shows do not.
                        goToMainActivity();

                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        showToast("开屏广告倒计时结束");
                        goToMainActivity();

                    }
                });
            }
        }, AD_TIME_OUT);

    }

    private void goToMainActivity() {
        // Messages are cleared before navigating so the fallback cannot call this method a second
        // time. The container is emptied so the ad view is detached before finish.
        mHandler.removeCallbacksAndMessages(null);
        startActivity(new Intent(SplashActivity.this, AppActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    //不显示提示
    private void showToast(String msg) {
    }

    @Override
    public void handleMsg(Message msg) {
        // Acts only on the fallback and only while the SDK has not answered. For example, if
        // onSplashAdLoad ran at 3 s, mHasLoaded is true, and a message at 10 s does nothing.
        if (msg.what == MSG_GO_MAIN && !mHasLoaded) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with UMGameAgent.onResume in onResume, so the analytics SDK can measure time
        // spent on this screen.
        UMGameAgent.onPause(this);
    }

}
