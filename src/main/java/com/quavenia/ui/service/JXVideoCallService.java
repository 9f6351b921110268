/*
 * Bound service that shows the agent's remote video in a draggable floating window over other
 * apps. On creation it builds the overlay parameters, inflates and adds the floating layout, wires
 * the renderer and expand button, then hands the renderer to the call manager. The order matters
 * because initFloating looks up views inside the layout that initWindow creates. Dragging the
 * video moves the window, the expand button reopens the call activity, and destruction removes the
 * window if it is still attached.
 */
package com.quavenia.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.quavenia.im.kurento.JXVisitorCallManager;
import com.quavenia.ui.R;
import com.quavenia.ui.view.JXCallActivity;

import org.webrtc.SurfaceViewRenderer;

public class JXVideoCallService extends Service {

    /**
     * Rebuilt by getParams_2 and then changed in place by the drag handling.
     */
    private WindowManager.LayoutParams wmParams;    //悬浮窗的参数
    private WindowManager mWindowManager;//窗口管理者
    private LayoutInflater inflater;
    private View mFloatingLayout;
    private SurfaceViewRenderer viewRenderer;
    private ImageView spreadBtn;
    private int mTouchStartX;//记录按下的位置
    private int mTouchStartY;
    private int mStartX;//移动控件开始的位置
    private int mStartY;
    private boolean clickflag;
    private int mStopX;//移动结束控件的位置
    private int mStopY;
    private int mTouchCurrentX;//移动中的位置
    private int mTouchCurrentY;

    /**
     * Builds the overlay parameters, using the application-overlay type from API 26 and the phone
     * type before that. The window is not focusable, so key input stays with the app underneath,
     * and it wraps to the layout's own size. It also assigns the field, so initWindow and the drag
     * handler share the same object.
     */
    private WindowManager.LayoutParams getParams_2() {
        wmParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL //允许该窗口之外的事件
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        return wmParams;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder whose getService returns this same service instance.
        return new MyBinder();
    }

    public class MyBinder extends Binder {
        public JXVideoCallService getService() {
            return JXVideoCallService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();
        initFloating();
        //订阅坐席视频流
        JXVisitorCallManager.getInstance().setRemoteRender(viewRenderer);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the window only while it is still attached; removeView on a detached view
        // throws.
        if (mFloatingLayout != null) {
            if (mFloatingLayout.getParent() != null) {
                mWindowManager.removeView(mFloatingLayout);
            }
        }
    }

    private void initFloating() {
        viewRenderer = mFloatingLayout.findViewById(R.id.float_window);
        // The renderer, not the whole layout, receives the drag listener, so drags start on the
        // video surface.
        viewRenderer.setOnTouchListener(new FloatingListener());
        spreadBtn = mFloatingLayout.findViewById(R.id.iv_spread);
        spreadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NEW_TASK is needed because the activity is started from a service context.
                Intent intent = new Intent(JXVideoCallService.this, JXCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    private void initWindow() {
        mWindowManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = getParams_2();
        // Anchored to the top-right corner, so x is measured from the right edge and y from the
        // top. The window starts 35 px from the right and 85 px down.
        wmParams.gravity = Gravity.TOP | Gravity.RIGHT;
        wmParams.x = 35;
        wmParams.y = 85;
        inflater = LayoutInflater.from(getApplicationContext());
        mFloatingLayout = inflater.inflate(R.layout.jx_video_call_float_window, null);
        // The window is attached here, before initFloating looks up any view inside it.
        mWindowManager.addView(mFloatingLayout, wmParams);
    }

    private class FloatingListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Returning true for every action consumes the whole gesture, so the renderer gets no
            // click from these touches.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are screen-based and stay valid while the window itself
                    // moves.
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = (int) event.getX();
                    mStartY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //窗口靠右对齐，x 方向取反
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // Moving the finger right from 300 to 320 gives 300 - 320 = -20, so x shrinks
                    // by 20 and the right-anchored window moves 20 px right; y simply follows the
                    // finger.
                    wmParams.x += mTouchStartX - mTouchCurrentX;
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                    // The start point is reset after each step so the next move applies only the
                    // new delta, not the total since the press.
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getX();
                    mStopY = (int) event.getY();
                    break;
            }
            return true;
        }
    }
}
