/*
 * Stand-in for io.rong.sight.record.CameraViewEx of the RongCloud sight module (not served): the
 * camera view the record screen shows (see CameraView).
 */
package io.rong.sight.record;

import android.content.Context;
import android.util.AttributeSet;

public class CameraViewEx extends CameraView {

    public CameraViewEx(Context context) {
        super(context);
    }

    public CameraViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
