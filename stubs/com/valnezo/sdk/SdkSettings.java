/*
 * Stand-in for the sticker SDK's settings (com.valnezo.sdk.SdkSettings; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. 
 */
package com.valnezo.sdk;

public class SdkSettings {
    public static boolean enableLightStatusBar;

    public static void setEnableLightStatusBar(boolean lightMode) {
        enableLightStatusBar = lightMode;
    }
}
