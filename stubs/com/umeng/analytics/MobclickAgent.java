/* Stand-in for the analytics SDK's agent: it keeps the scenario type. */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_GAME
    }

    private static EScenarioType sScenarioType;

    public static void setScenarioType(Context context, EScenarioType type) {
        if (UMConfigure.isInit()) {
            sScenarioType = type;
        }
    }
}
