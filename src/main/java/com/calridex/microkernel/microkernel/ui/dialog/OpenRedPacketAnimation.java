/*
 * Flips a view half a turn around a vertical axis over 400 ms, slowing down toward the end.
 */
package com.calridex.microkernel.microkernel.ui.dialog;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class OpenRedPacketAnimation extends Animation {

    private Camera mCamera = new Camera();
    private int dx;
    private int dy;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        Matrix matrix = t.getMatrix();
        mCamera.save();
        //围绕Y轴翻转
        mCamera.rotateY(interpolatedTime * 180);
        // At interpolatedTime 0.5 the rotation is 90 degrees and the view is edge-on; save and
        // restore stop each frame's rotation from adding to the last.
        mCamera.getMatrix(matrix);
        //平移,跟中心点有关
        matrix.preTranslate(-dx, -dy);
        matrix.postTranslate(dx, dy);
        mCamera.restore();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {

        super.initialize(width, height, parentWidth, parentHeight);
        //旋转轴心点
        dy = width / 2;
        dx = dy;
        //旋转时间
        this.setDuration(400);
        this.setInterpolator(new DecelerateInterpolator());
    }
}
