/*
 * Stand-in for the Evvitra ad SDK's entry point (cn.evvitra.ad.inland, not served): init only keeps
 * the configuration; no ad network is reached, so every ad request is answered "no ad".
 */
package cn.evvitra.ad.inland.core.init;

import android.content.Context;

import cn.evvitra.ad.inland.base.util.init.EvvitraSdkConfig;

public final class EvvitraSDk {
    private static volatile EvvitraSdkConfig config;
    private static volatile boolean personalizedAdState;

    private EvvitraSDk() {
    }

    public static void init(Context context, EvvitraSdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void setPersonalizedAdState(boolean state) {
        personalizedAdState = state;
    }
}
