/*
 * Stand-in for io.rong.sight.record.CameraView of the RongCloud sight (short video) module (not
 * served). The camera is a plain stand-in with no picture: "拍照" gives a blank frame the size of the
 * view, "录制" starts and stops a recording that is an empty clip file in the save folder (its length
 * the time it ran), "关闭" quits.
 */
package io.rong.sight.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

public class CameraView extends FrameLayout {

    public interface CameraViewListener {
        void captureSuccess(Bitmap bitmap);

        void recordSuccess(String url, int recordTime);

        void quit();
    }

    private CameraViewListener listener;
    private String saveVideoPath;
    private int maxDuration = 10;
    private boolean supportCapture = true;
    private long recordStart;
    private Button capture;
    private Button record;

    public CameraView(Context context) {
        super(context);
        init(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        capture = new Button(context);
        capture.setText("拍照");
        capture.setOnClickListener(v -> capture());
        buttons.addView(capture);
        record = new Button(context);
        record.setText("录制");
        record.setOnClickListener(v -> toggleRecord());
        buttons.addView(record);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.quit();
            }
        });
        buttons.addView(close);
        addView(buttons, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public void setCameraViewListener(CameraViewListener listener) {
        this.listener = listener;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setMaxRecordDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setSupportCapture(boolean supportCapture) {
        this.supportCapture = supportCapture;
        capture.setVisibility(supportCapture ? VISIBLE : GONE);
    }

    private void capture() {
        if (!supportCapture || listener == null) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.RGB_565);
        frame.eraseColor(Color.BLACK);
        listener.captureSuccess(frame);
    }

    private void toggleRecord() {
        if (recordStart == 0) {
            recordStart = SystemClock.elapsedRealtime();
            record.setText("停止");
            return;
        }
        int seconds = (int) Math.min(maxDuration, Math.max(1, (SystemClock.elapsedRealtime() - recordStart + 500) / 1000));
        recordStart = 0;
        record.setText("录制");
        File dir = saveVideoPath != null ? new File(saveVideoPath) : getContext().getCacheDir();
        dir.mkdirs();
        File clip = new File(dir, "sight_" + System.currentTimeMillis() + ".mp4");
        try {
            if (!clip.createNewFile() && !clip.exists()) {
                throw new IOException("cannot create " + clip);
            }
        } catch (IOException e) {
            io.rong.common.RLog.e("CameraView", "record", e);
            if (listener != null) {
                listener.recordSuccess(null, 0);
            }
            return;
        }
        if (listener != null) {
            listener.recordSuccess(clip.getAbsolutePath(), seconds);
        }
    }
}
