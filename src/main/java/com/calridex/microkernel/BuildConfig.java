/**
 * Build constants (written by hand: this Maven build has no Android Gradle plugin to generate them).
 */
package com.calridex.microkernel;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.calridex.microkernel";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 511;
    public static final String VERSION_NAME = "5.1.1";
    // Field from build type: release
    public static final boolean MICROKERNEL_AD_USE_SERVER_CONFIG = true;
    // Field from build type: release
    public static final boolean MICROKERNEL_DEBUG_LOG = false;
    // Field from build type: release
    public static final boolean MICROKERNEL_INTERSTITIAL_AD_IS_OPEN = true;
    // Field from build type: release
    public static final boolean MICROKERNEL_IS_DEBUG = false;
    // Field from build type: release
    public static final boolean MICROKERNEL_SPLASH_AD_IS_OPEN = true;
}
