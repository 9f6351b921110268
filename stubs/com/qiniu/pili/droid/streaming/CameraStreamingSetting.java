/*
 * Stand-in for Qiniu PLDroid MediaStreaming's CameraStreamingSetting (vendor SDK, not served): the
 * camera settings of the pusher. The stand-in camera device has a front and a back camera.
 */
package com.qiniu.pili.droid.streaming;

/**
 * Only stores the values its chained setters are given, so MediaStreamingManager can read back the
 * camera id. getNumberOfCameras returns a fixed 2 here, whereas the SDK reports the device's real
 * camera count.
 */
public class CameraStreamingSetting {

    /** The stand-in device's cameras: back (0) and front (1). */
    private static final int NUMBER_OF_CAMERAS = 2;

    public enum PREVIEW_SIZE_LEVEL {
        LARGE
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_16_9
    }

    public enum VIDEO_FILTER_TYPE {
        VIDEO_FILTER_NONE,
        VIDEO_FILTER_BEAUTY
    }

    public static class FaceBeautySetting {
        final float beautyLevel;
        final float whiten;
        final float redden;

        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
            this.beautyLevel = beautyLevel;
            this.whiten = whiten;
            this.redden = redden;
        }
    }

    private int cameraId;
    private boolean continuousFocus;
    private PREVIEW_SIZE_LEVEL sizeLevel;
    private PREVIEW_SIZE_RATIO sizeRatio;
    private boolean faceBeautyEnabled;
    private FaceBeautySetting faceBeautySetting;

    public static int getNumberOfCameras() {
        return NUMBER_OF_CAMERAS;
    }

    public CameraStreamingSetting setCameraId(int id) {
        this.cameraId = id;
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        this.continuousFocus = enabled;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        this.sizeLevel = level;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        this.sizeRatio = ratio;
        return this;
    }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) {
        this.faceBeautyEnabled = enabled;
        return this;
    }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) {
        this.faceBeautySetting = setting;
        return this;
    }

    int getCameraId() {
        return cameraId;
    }
}
