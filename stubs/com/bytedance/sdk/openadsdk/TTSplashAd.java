/*
 * Stand-in for the ad SDK's splash ad: a solid colour with the word 跳过 (skip). It reports
 * onAdShow, then onAdSkip on a tap or onAdTimeOver after 5 seconds, one of the two.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    private static final int COUNTDOWN = 5000;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final TextView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    TTSplashAd(Context context) {
        mView = new TextView(context);
        mView.setText("跳过");
        mView.setTextSize(32);
        mView.setTextColor(Color.WHITE);
        mView.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        mView.setGravity(Gravity.CENTER);
    }

    public View getSplashView() {
        return mView;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        final Runnable timeOver = new Runnable() {
            @Override
            public void run() {
                mView.setOnClickListener(null);
                listener.onAdTimeOver();
            }
        };
        // Any tap on the view counts as skip and onAdClicked is never called, unlike the SDK,
        // where a tap on the ad itself reports onAdClicked.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacks(timeOver);
                v.setOnClickListener(null);
                listener.onAdSkip();
            }
        });
        listener.onAdShow(mView, 0);
        mHandler.postDelayed(timeOver, COUNTDOWN);
    }
}
