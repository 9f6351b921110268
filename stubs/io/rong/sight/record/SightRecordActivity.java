/*
 * Stand-in for io.rong.sight.record.SightRecordActivity of the RongCloud sight module (not served):
 * the short video record screen, a CameraViewEx (id cameraView) filling it, set up from the extras
 * recordSightDir, maxRecordDuration and supportCapture. Subclasses set the camera view's listener.
 */
package io.rong.sight.record;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import io.rong.imkit.R;

public class SightRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraViewEx cameraView = new CameraViewEx(this);
        cameraView.setId(R.id.cameraView);
        cameraView.setSaveVideoPath(getIntent().getStringExtra("recordSightDir"));
        cameraView.setMaxRecordDuration(getIntent().getIntExtra("maxRecordDuration", 10));
        cameraView.setSupportCapture(getIntent().getBooleanExtra("supportCapture", false));
        cameraView.setCameraViewListener(new CameraView.CameraViewListener() {
            @Override
            public void captureSuccess(android.graphics.Bitmap bitmap) {
            }

            @Override
            public void recordSuccess(String url, int recordTime) {
                finish();
            }

            @Override
            public void quit() {
                finish();
            }
        });
        setContentView(cameraView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
