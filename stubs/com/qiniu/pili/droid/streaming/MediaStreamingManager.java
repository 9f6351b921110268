/*
 * Stand-in for Qiniu PLDroid MediaStreaming's MediaStreamingManager (vendor SDK, not served): a device
 * stand-in for the camera pusher. It opens no camera and sends no stream; it keeps the settings and
 * walks the states the app listens for: prepare -> PREPARING, resume (camera open) -> READY,
 * startStreaming with a publish URL -> CONNECTING, STREAMING, and pause / stopStreaming of a running
 * stream -> SHUTDOWN; switchCamera -> CAMERA_SWITCHED. States are reported on the calling thread.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.view.View;

public class MediaStreamingManager {

    private final View preview;
    private final AVCodecType codecType;
    private CameraStreamingSetting cameraSetting;
    private StreamingProfile profile;
    private StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback statusCallback;
    private AudioSourceCallback audioSourceCallback;
    private boolean prepared;
    private boolean cameraOpen;
    private boolean streaming;
    private boolean destroyed;
    private boolean previewMirror;
    private boolean encodingMirror;
    private int cameraId;
    private CameraStreamingSetting.VIDEO_FILTER_TYPE filterType = CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;

    public MediaStreamingManager(Context context, View preview, AVCodecType codecType) {
        this.preview = preview;
        this.codecType = codecType;
    }

    public synchronized boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        if (destroyed) {
            return false;
        }
        this.cameraSetting = setting;
        this.profile = profile;
        this.cameraId = setting == null ? 0 : setting.getCameraId();
        prepared = true;
        report(StreamingState.PREPARING);
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        this.sessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        this.statusCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
        this.audioSourceCallback = callback;
    }

    public synchronized void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    /** Opens the (stand-in) camera: READY. */
    public synchronized boolean resume() {
        if (!prepared || destroyed) {
            return false;
        }
        if (!cameraOpen) {
            cameraOpen = true;
            report(StreamingState.READY);
        }
        return true;
    }

    /** Closes the camera; a running stream stops with SHUTDOWN. */
    public synchronized void pause() {
        cameraOpen = false;
        stopStreaming();
    }

    public synchronized boolean startStreaming() {
        if (!cameraOpen || destroyed || profile == null || profile.getPublishUrl() == null) {
            return false;
        }
        if (!streaming) {
            report(StreamingState.CONNECTING);
            streaming = true;
            report(StreamingState.STREAMING);
        }
        return true;
    }

    public synchronized boolean stopStreaming() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        report(StreamingState.SHUTDOWN);
        return true;
    }

    /** The pusher plays no media back; nothing to stop. */
    public void stopPlayback() {
    }

    public synchronized void destroy() {
        cameraOpen = false;
        streaming = false;
        destroyed = true;
        stateListener = null;
        sessionListener = null;
        statusCallback = null;
        audioSourceCallback = null;
    }

    /** Turns to the other camera of the stand-in device. */
    public synchronized boolean switchCamera() {
        if (!cameraOpen) {
            return false;
        }
        cameraId = (cameraId + 1) % CameraStreamingSetting.getNumberOfCameras();
        report(StreamingState.CAMERA_SWITCHED, cameraId);
        return true;
    }

    public synchronized boolean setPreviewMirror(boolean mirror) {
        previewMirror = mirror;
        return true;
    }

    public synchronized boolean setEncodingMirror(boolean mirror) {
        encodingMirror = mirror;
        return true;
    }

    public synchronized void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
        filterType = type;
    }

    private void report(StreamingState state) {
        report(state, null);
    }

    private void report(StreamingState state, Object extra) {
        StreamingStateChangedListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(state, extra);
        }
    }
}
