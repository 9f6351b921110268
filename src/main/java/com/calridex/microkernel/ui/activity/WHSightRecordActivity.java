/*
 * Records a photo or short video through the inherited sight-recording screen and returns the
 * result to the calling activity through setResult. onCreate attaches a listener to the camera
 * view. A captured bitmap is saved as a JPEG, passed to the media scanner and returned as
 * captureUrl. A recorded clip's path and duration are returned only if the file exists on disk.
 */
package com.calridex.microkernel.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;

import com.calridex.microkernel.R;
import com.calridex.microkernel.file.FileManager;

import io.rong.sight.record.CameraView;
import io.rong.sight.record.CameraViewEx;
import io.rong.sight.record.SightRecordActivity;

import java.io.File;

public class WHSightRecordActivity extends SightRecordActivity {

    private CameraView mCameraView;
    /**
     * Created on the first capture and reused for any later ones.
     */
    private FileManager fileManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view under this id must be a CameraViewEx, or the cast throws ClassCastException.
        mCameraView = (CameraViewEx) findViewById(R.id.cameraView);
        mCameraView.setCameraViewListener(new CameraView.CameraViewListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {

                if (fileManager == null) {
                    fileManager = new FileManager(WHSightRecordActivity.this);
                }
                // The save result arrives through an observer bound to this activity's lifecycle,
                // so it is only delivered while the activity is alive.
                fileManager.saveBitmapToPicturesJPEG(bitmap).observe(WHSightRecordActivity.this, resource -> {
                    // If the save does not succeed, no result is set and the activity stays open,
                    // so the user can capture again.
                    if (resource.isSuccess()) {
                        //通知相册更新
                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{resource.data}, null, null);

                        Intent intent = new Intent();
                        intent.putExtra("captureUrl", resource.data);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public void recordSuccess(String uri, int duration) {
                // An empty path and a path with no file behind it both end in RESULT_CANCELED, so
                // the caller only receives recordSightUrl for a file that exists. The duration is
                // passed through unchanged.
                if (TextUtils.isEmpty(uri)) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                } else {
                    File file = new File(uri);
                    if (!file.exists()) {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("recordSightUrl", uri);
                        intent.putExtra("recordSightTime", duration);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void quit() {
                // Finishes without calling setResult, so the caller receives Android's default
                // RESULT_CANCELED with no data.
                finish();
            }
        });
    }

}
