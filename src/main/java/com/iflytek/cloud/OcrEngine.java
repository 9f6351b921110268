/*
 * Wraps one native OCR engine behind a process-wide singleton that turns image bytes or bitmaps
 * into recognized text. getInstance creates the instance lazily and only once a SpeechUtility
 * exists, while peekInstance returns it without creating it. Every recognize call and destroy
 * synchronize on the instance and read the shared engine field, so after destroy nulls it,
 * recognition returns null instead of reaching a released engine.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.graphics.Bitmap;

import com.iflytek.cloud.speech.impl.NativeOcrEngine;
import com.iflytek.thirdparty.BaseModule;

public class OcrEngine extends BaseModule {
    private static OcrEngine instance;
    private NativeOcrEngine engine;

    private OcrEngine(Context context) throws SpeechError {
        try {
            this.engine = new NativeOcrEngine(context, null);
        } catch (UnsatisfiedLinkError e) {
            // An UnsatisfiedLinkError means the native library could not be linked, and it is
            // rethrown as a SpeechError with code 20021.
            throw new SpeechError(20021);
        }
    }

    public static synchronized OcrEngine peekInstance() {
        OcrEngine ocrEngine;
        synchronized (OcrEngine.class) {
            ocrEngine = instance;
        }
        return ocrEngine;
    }

    /**
     * The class monitor is taken before BaseModule.lock, and destroy takes this lock too, so keep
     * that order. Returns null while SpeechUtility.getUtility() is null and no instance exists.
     */
    public static synchronized OcrEngine getInstance(Context context, String params) throws SpeechError {
        OcrEngine ocrEngine;
        synchronized (OcrEngine.class) {
            synchronized (BaseModule.lock) {
                if (instance == null && SpeechUtility.getUtility() != null) {
                    instance = new OcrEngine(context);
                }
                ocrEngine = instance;
            }
        }
        return ocrEngine;
    }

    @Override
    public boolean destroy() {
        boolean result;
        synchronized (this) {
            // The field is cleared before the native engine is released, so a recognize call that
            // runs afterwards sees null and returns null.
            NativeOcrEngine National = this.engine;
            synchronized (this) {
                this.engine = null;
            }
            if (National != null) {
                National.destroy();
            }
            result = super.destroy();
            // The singleton is dropped only when the base destroy succeeds, so a failed destroy
            // leaves the same object for getInstance and peekInstance.
            if (result) {
                synchronized (BaseModule.lock) {
                    instance = null;
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the engine is absent or destroyed; otherwise the native result is passed
     * through unchanged.
     */
    public String recognizeBytes(byte[] imageData, int width, int height, int imageFormat, int orientation) {
        String str;
        synchronized (this) {
            str = null;
            synchronized (this) {
                NativeOcrEngine nativeOcrEngine = this.engine;
                if (nativeOcrEngine != null) {
                    str = this.engine.recognizeBytes(imageData, width, height, imageFormat, orientation);
                }
            }
        }
        return str;
    }

    public String recognizeBitmap(Bitmap bitmap) {
        String str;
        synchronized (this) {
            str = null;
            synchronized (this) {
                if (this.engine != null) {
                    str = this.engine.recognizeBitmap(bitmap);
                }
            }
        }
        return str;
    }

    /**
     * Follows the same null rule as recognizeBitmap but calls the engine's alternate bitmap entry
     * point.
     */
    public String recognizeBitmapAlt(Bitmap bitmap) {
        String str;
        synchronized (this) {
            str = null;
            synchronized (this) {
                if (this.engine != null) {
                    str = this.engine.recognizeBitmapAlt(bitmap);
                }
            }
        }
        return str;
    }
}
