/*
 * Uploads a chat video in two network stages and reports progress and outcome through the given
 * MediaMessageUploader. The first stage fetches the server's size limit and rejects a file above
 * it. If the file fits, the second stage requests an upload token for the chat video category and
 * hands the file and token to the Qiniu short video uploader. That uploader's progress and result
 * listeners call update, success or error. Both stages use observeForever, so each observer is
 * removed by hand on the paths shown.
 */
package com.calridex.microkernel.im;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.shortvideo.model.api.token.QiNiuUploadToken;
import com.calridex.microkernel.shortvideo.model.api.upload.VideoSizeLimit;
import com.calridex.microkernel.shortvideo.task.ShortVideoTask;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.log.SLog;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.common.FileUtils;
import io.rong.imlib.IRongCallback;

import java.io.File;

import org.json.JSONObject;

/**
 * @ClassName QnSightUploader
 * @Description 七牛上传视频
 */
public class QnSightUploader {

    /**
     * Category code sent with the token request so the server issues a token for chat videos.
     */
    private static final String CHAT_VIDEO_CATEGORY = "203";

    /**
     * 上传视频
     */
    public static void uploadSight(Context context, File file, IRongCallback.MediaMessageUploader uploader) {
        ShortVideoTask task = new ShortVideoTask(context);
        LiveData<Resource<VideoSizeLimit>> sizeLimitLiveData = task.getVideoSizeLimit();
        // observeForever is used because this static method has no LifecycleOwner. The observer
        // stays registered until removeObserver is called on it.
        sizeLimitLiveData.observeForever(new Observer<Resource<VideoSizeLimit>>() {
            @Override
            public void onChanged(Resource<VideoSizeLimit> videoSizeLimitResource) {
                if (videoSizeLimitResource.isError()) {
                    ToastUtils.showToast(videoSizeLimitResource.message);
                    uploader.error();
                    sizeLimitLiveData.removeObserver(this);
                }

                if (videoSizeLimitResource.isSuccessDataNonNull()) {
                    // Both sides are byte counts. For example, a limit of 52428800 appears in the
                    // toast as 50MB after dividing by 1024 twice.
                    if (FileUtils.getFileSize(file) > videoSizeLimitResource.data.maxSizeLimitVideoChat) {
                        String content = videoSizeLimitResource.data.maxSizeLimitVideoChat / 1024 / 1024 + "MB";
                        ToastUtils.showToast(context.getResources().getString(R.string.rc_picsel_selected_max_size_span_with_param, content));
                        uploader.error();
                        sizeLimitLiveData.removeObserver(this);
                    } else {
                        // The token is requested only after the size check passes, so an oversized
                        // file never leads to a token request.
                        LiveData<Resource<QiNiuUploadToken>> liveData = task.getUploadVideoToken(CHAT_VIDEO_CATEGORY);
                        liveData.observeForever(new Observer<Resource<QiNiuUploadToken>>() {
                            @Override
                            public void onChanged(Resource<QiNiuUploadToken> qiNiuUploadTokenResource) {
                                if (qiNiuUploadTokenResource.isError()) {
                                    ToastUtils.showToast(qiNiuUploadTokenResource.message);
                                    uploader.error();
                                    liveData.removeObserver(this);
                                }

                                if (qiNiuUploadTokenResource.isSuccessDataNonNull()) {
                                    PLUploadSetting uploadSetting = new PLUploadSetting();
                                    // Fixes the upload to one storage zone and sends it over
                                    // HTTPS.
                                    uploadSetting.setZone(PLUploadSetting.PLUploadZone.ZONE2)
                                            .setHttpsEnabled(true);

                                    PLShortVideoUploader videoUploader = new PLShortVideoUploader(context, uploadSetting);
                                    // The progress value is multiplied by 100 and truncated by the
                                    // int cast. For example, 0.537 is reported as 53.
                                    videoUploader.setUploadProgressListener((key, percent) -> uploader.update((int) (percent * 100)));
                                    // the token observer, removed once the upload finishes
                                    Observer<Resource<QiNiuUploadToken>> tokenObserver = this;
                                    // Inside this anonymous listener, this would refer to the
                                    // listener itself. The token observer captured just above is
                                    // what must be removed when the upload ends.
                                    videoUploader.setUploadResultListener(new PLUploadResultListener() {
                                        @Override
                                        public void onUploadVideoFailed(int code, String error) {
                                            SLog.i("QnSightUploader", "onUploadVideoFailed: " + code + " " + error);
                                            uploader.error();
                                            liveData.removeObserver(tokenObserver);
                                        }

                                        @Override
                                        public void onUploadVideoSuccess(JSONObject result) {
                                            try {
                                                SLog.i("SuccessResponse", result.toString());
                                                // The response must hold a data object with a
                                                // fileUrl string. If either is missing,
                                                // getJSONObject or getString throws, and the catch
                                                // below reports an error instead of success.
                                                JSONObject jsonObject = result.getJSONObject("data");
                                                String fileUrl = jsonObject.getString("fileUrl");
                                                uploader.success(Uri.parse(fileUrl));
                                                liveData.removeObserver(tokenObserver);
                                            } catch (Exception e) {
                                                uploader.error();
                                                liveData.removeObserver(tokenObserver);
                                                e.printStackTrace();
                                                CrashReport.postCatchedException(e);
                                            }
                                        }
                                    });
                                    // Starts the upload with the local file path and the token
                                    // from the response. Results arrive only through the listeners
                                    // set above.
                                    videoUploader.startUpload(file.getPath(), qiNiuUploadTokenResource.data.getToken());
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
