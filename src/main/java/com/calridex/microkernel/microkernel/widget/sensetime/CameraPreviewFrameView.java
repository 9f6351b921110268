/*
 * A GLSurfaceView subclass with no behaviour of its own. Its constructors let it be created from
 * code or from a layout, and the code that uses it sets up all rendering.
 */
package com.calridex.microkernel.microkernel.widget.sensetime;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The surface the streaming manager draws the camera preview on.
 */
public class CameraPreviewFrameView extends GLSurfaceView {

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
