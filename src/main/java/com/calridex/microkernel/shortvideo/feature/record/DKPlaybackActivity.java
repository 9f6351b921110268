/*
 * Plays back a recorded or edited video in a looping player and uploads it to Qiniu cloud storage
 * when the user taps the upload button. A tap fetches an upload token, then a size limit, through
 * the view model's LiveData, chained in that order. It then either uploads the file directly or
 * first transcodes it to an MP4 with capped bitrate and resolution and uploads the transcoded
 * file. Upload progress and results come back through the uploader listeners this activity
 * implements. On success the video id and URL go to the publish screen; on failure the activity
 * finishes. mIsUpload, the button text and the progress bar are kept in step by resetBtn and
 * showUploading.
 */
package com.calridex.microkernel.shortvideo.feature.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.BuildConfig;
import com.calridex.microkernel.R;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.shortvideo.config.Config;
import com.calridex.microkernel.shortvideo.feature.homepage.video.render.TikTokRenderViewFactory;
import com.calridex.microkernel.shortvideo.feature.publish.SVPublishActivity;
import com.calridex.microkernel.shortvideo.feature.record.control.PlaybackControl;
import com.calridex.microkernel.shortvideo.feature.record.control.RetryErrorView;
import com.calridex.microkernel.shortvideo.feature.record.viewmodel.SVUploadViewModel;
import com.calridex.microkernel.shortvideo.model.api.token.QiNiuUploadToken;
import com.calridex.microkernel.shortvideo.model.api.upload.VideoSizeLimit;
import com.calridex.microkernel.shortvideo.utils.QiNiuUtil;
import com.calridex.microkernel.shortvideo.utils.ToastUtils;
import com.calridex.microkernel.shortvideo.widget.CustomProgressDialog;
import com.calridex.microkernel.utils.log.SLog;
import com.calridex.microkernel.videoview.IjkVideoView;
import com.calridex.microkernel.videoview.VideoBaseActivity;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 仿抖音的播放
 */
public class DKPlaybackActivity extends VideoBaseActivity<IjkVideoView>
        implements PLUploadResultListener, PLUploadProgressListener {
    private static final String TAG = "DKPlaybackActivity";

    /**
     * Intent extra key under which start() passes the local video path that initData reads.
     */
    private static final String MP4_PATH = "MP4_PATH";
    /**
     * 前一个activity的orientation
     */
    private static final String PREVIOUS_ORIENTATION = "PREVIOUS_ORIENTATION";
    /**
     * Starts as the intent path and is replaced by the transcoded file's path after a successful
     * transcode, so later uploads and the publish screen use that file.
     */
    private String mVideoPath;

    private Button mUploadBtn;
    private PLShortVideoUploader mVideoUploadManager;
    /**
     * True while an upload is in progress; it decides whether a button tap starts an upload or
     * cancels one.
     */
    private boolean mIsUpload = false;
    private ProgressBar mProgressBarDeterminate;
    private PlaybackControl mController;
    /**
     * Defaults to 250 MiB (262,144,000 bytes) and is replaced by the server's
     * maxSizeLimitVideoShort before any transcode check runs.
     */
    private long SHORT_VIDEO_MAX_SIZE = 250 * 1024 * 1024;
    /**
     * Set when the button is tapped, so the logged upload time also covers token fetching and any
     * transcoding.
     */
    private long uploadStartTime;

    private SVUploadViewModel mUploadViewModel;

    /**
     * Filled from the token response before needToTranscodeVideo runs, so both the direct and
     * post-transcode upload paths have it.
     */
    private String mToken;

    /**
     * 转码组件
     */
    private PLShortVideoTranscoder mShortVideoTranscoder;

    /**
     * 转码时显示进度弹窗
     */
    private CustomProgressDialog mProcessingDialog;

    /**
     * 从编辑页生成成功的视频支持删除
     */
    private boolean needDelete = false;


    /**
     * Byte budget used in the bitrate reduction: normally the server limit minus PER_TIME_DOWN, or
     * half the limit when that would be zero or less.
     */
    private long currentMaxSize;
    /**
     * Counts successful transcodes in this activity; each one adds another PER_TIME_DOWN to the
     * bytes subtracted in the bitrate formula.
     */
    private int currentTimes = 0;
    private static final int PER_TIME_DOWN = 10 * 1024 * 1024;
    /**
     * 视频码率阈值
     */
    private static final int BITRATE_THRESHOLD = 15 * 1000 * 1000;
    /**
     * 单条视频压制的码率 14Mbps
     */
    private static final int SETTING_BITRATE = 14 * 1000 * 1000;
    /**
     * 可接受的短边长度阈值
     */
    private static final int VIDEO_SIZE_THRESHOLD = 1180;
    /**
     * 压缩后的短边长度
     */
    private static final int MAX_VIDEO_SIZE = 1080;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dk_playback;
    }

    @Override
    protected void initView() {
        super.initView();
        // The view must be looked up before setFramedrop and before initVideoPlayer configures it.
        mVideoView = findViewById(R.id.video_view);
        mVideoView.setFramedrop();
        adaptCutoutAboveAndroidP();
        setStatusBarTransparent();
        // initData has to run before initVideoPlayer because it reads mVideoPath from the intent.
        initData();
        initVideoPlayer();
    }


    private void initData() {
        PLUploadSetting setting = new PLUploadSetting();
        // Uploads go to Qiniu zone ZONE2 over HTTPS; the listeners below route progress and
        // results back to this activity.
        setting.setZone(PLUploadSetting.PLUploadZone.ZONE2).setHttpsEnabled(true);

        mVideoUploadManager = new PLShortVideoUploader(getApplicationContext(), setting);
        mVideoUploadManager.setUploadProgressListener(this);
        mVideoUploadManager.setUploadResultListener(this);

        mUploadBtn = findViewById(R.id.upload_btn);
        mUploadBtn.setText(R.string.upload);
        mUploadViewModel = new ViewModelProvider(this).get(SVUploadViewModel.class);
        mUploadBtn.setOnClickListener(new UploadOnClickListener());
        mProgressBarDeterminate = findViewById(R.id.progress_bar);
        // Progress values from both the upload and the transcode are scaled from 0..1 to this
        // 0..100 range.
        mProgressBarDeterminate.setMax(100);

        mVideoPath = getIntent().getStringExtra(MP4_PATH);
        // When true, the publish screen is told the file may be deleted; it is also set after a
        // successful transcode.
        needDelete = getIntent().getBooleanExtra("needDelete",false);
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        // Also called again after transcoding with the new path, so it builds a fresh controller
        // and component set each time it runs.
        mVideoView.setUrl(mVideoPath);
        mController = new PlaybackControl(this);
        mController.addControlComponent(new CompleteView(this));
        mController.addControlComponent(new RetryErrorView(this));
        mController.addControlComponent(new PrepareView(this));
        TitleView titleView = new TitleView(this);
        titleView.setTitle("");
        mController.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(this);
        vodControlView.findViewById(R.id.fullscreen).setVisibility(View.GONE);

        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) vodControlView.findViewById(R.id.total_time).getLayoutParams();
        // The total-time label is given a 16dp right margin, converted through PlayerUtils.dp2px,
        // because the fullscreen button beside it is hidden.
        param.rightMargin = PlayerUtils.dp2px(this, 16f);

        mController.addControlComponent(vodControlView);
        mController.addControlComponent(new GestureView(this));

        mVideoView.setVideoController(mController);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        // Playback loops until the user leaves, and starts right away without user input.
        mVideoView.setLooping(true);
        mVideoView.start();
    }

    /**
     * Returns true and starts a transcode unless the file is an MP4 within the size limit, bitrate
     * and short-side thresholds and is not H.265.
     */
    private boolean needToTranscodeVideo() {
        String fileName = mVideoPath.substring(mVideoPath.lastIndexOf("/") + 1);
        // The extension is the text after the last dot, e.g. "clip.MOV" gives "mov". A name with
        // no dot yields the whole name, which forces a transcode unless it is exactly "mp4".
        String[] videoNameSplit = fileName.split("\\.");
        String vExtension;
        if (videoNameSplit.length > 0) {
            vExtension = videoNameSplit[videoNameSplit.length - 1].toLowerCase(Locale.ROOT);
        } else {
            vExtension = "mp4";
        }
        long fileSize = new File(mVideoPath).length();
        PLMediaFile mediaFile = new PLMediaFile(mVideoPath);
        int videoBitrate = mediaFile.getVideoBitrate();
        int videoSize = Math.min(mediaFile.getVideoWidth(), mediaFile.getVideoHeight());
        // All five conditions must hold to skip transcoding. For example, a 1080x1920 H.264 MP4 of
        // 100 MB at 12 Mbps under a 250 MiB limit uploads directly, while the same clip at 16 Mbps
        // is transcoded.
        boolean needTranscode = !(fileSize <= SHORT_VIDEO_MAX_SIZE && videoBitrate <= BITRATE_THRESHOLD && videoSize <= VIDEO_SIZE_THRESHOLD && !mediaFile.isH265Encode() && "mp4".contentEquals(vExtension));
        if (needTranscode) {
            // The transcode runs asynchronously; on success its callback starts the upload, so the
            // caller only uploads when this returns false.
            beginTranscode(mediaFile, mVideoPath, fileSize);
        }
        return needTranscode;
    }

    private void beginTranscode(PLMediaFile mediaFile, String path, long fileSize) {
        String saveFileName = path.substring(path.lastIndexOf("/") + 1);
        // The output name appends a suffix to the full source name, e.g. "a.mov" becomes
        // "a.movmkedited.mp4" in the storage directory.
        String targetPath = Config.VIDEO_STORAGE_DIR + saveFileName + "mkedited.mp4";
        mShortVideoTranscoder = new PLShortVideoTranscoder(this, path, targetPath);

        mProcessingDialog = new CustomProgressDialog(this);
        mProcessingDialog.setMessage("");
        mProcessingDialog.setProgress(0);

        // Bitrate priority mode makes the encoder aim for targetBitrate rather than a fixed
        // quality.
        mShortVideoTranscoder.setBitrateMode(PLVideoEncodeSetting.BitrateMode.BITRATE_PRIORITY);
        int targetBitrate = mediaFile.getVideoBitrate();
        if (fileSize > SHORT_VIDEO_MAX_SIZE) {
            // The bitrate is scaled by the share of the file that fits the budget. With a 100 MiB
            // limit, currentMaxSize is 90 MiB; a 200 MiB file on the first run gives 1 - 110/200 =
            // 0.45, so 20 Mbps becomes 9 Mbps. The compound assignment truncates back to int.
            targetBitrate *= 1 - (fileSize - currentMaxSize - currentTimes * (long) PER_TIME_DOWN) / (float) fileSize;
        }
        /*短边超过阈值时按比例缩放到 MAX_VIDEO_SIZE*/
        int targetWidth = mediaFile.getVideoWidth();
        int targetHeight = mediaFile.getVideoHeight();
        // The result is then capped at 14 Mbps, so a 20 Mbps source under the size limit is
        // transcoded at 14 Mbps.
        targetBitrate = Math.min(SETTING_BITRATE, targetBitrate);
        int targetMinSize = Math.min(targetWidth, targetHeight);
        // Only a short side above 1180 is scaled. For example, 1440x2560 uses ratio 0.75 and
        // becomes 1080x1920; a 1170-pixel short side keeps its size.
        if (targetMinSize > VIDEO_SIZE_THRESHOLD) {
            float radio = (float) MAX_VIDEO_SIZE / targetMinSize;
            targetWidth *= radio;
            targetHeight *= radio;
        }
        mShortVideoTranscoder.transcode(targetWidth, targetHeight, targetBitrate,
                new PLVideoSaveListener() {
                    @Override
                    public void onSaveVideoSuccess(String savePath) {
                        // Counted before the UI work so any following transcode in this activity
                        // uses the larger subtraction.
                        currentTimes++;
                        if (BuildConfig.MICROKERNEL_IS_DEBUG){
                            PLMediaFile mediaFile = new PLMediaFile(savePath);
                            long duration = mediaFile.getDurationMs();
                            // Debug-only log of the transcoded file. The duration is printed as
                            // minutes and remaining seconds, e.g. 125000 ms gives "02:05".
                            Log.i("ShortVideoTest", "video info after transcoder" +
                                    "|video path: " + savePath +
                                    "|video duration: " + String.format(Locale.CHINA, "%02d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes(duration),
                                    TimeUnit.MILLISECONDS.toSeconds(duration) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))
                                    + "|video size: " + mediaFile.getVideoWidth() + "x" + mediaFile.getVideoHeight() +
                                    "|video bitrate: " + mediaFile.getVideoBitrate() +
                                    "|video rotation: " + mediaFile.getVideoRotation());
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The transcoded file is generated here, so the publish screen may
                                // delete it.
                                needDelete = true; // 转码好的删除
                                mProcessingDialog.dismiss();
                                mVideoPath = savePath;
                                // The player is rebuilt on the new file before the upload starts
                                // with the token kept from the click flow.
                                initVideoPlayer();
                                showUploading();
                                // Upload progress and results for the transcoded file arrive
                                // through this activity's uploader listeners.
                                mVideoUploadManager.startUpload(mVideoPath, mToken);
                            }
                        });
                    }

                    @Override
                    public void onSaveVideoFailed(final int errorCode) {
                        Log.e(TAG, "save edit failed errorCode:" + errorCode);
                        DKPlaybackActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mProcessingDialog.dismiss();
                                ToastUtils.toastErrorCode(DKPlaybackActivity.this, errorCode);
                                // Restores the upload button so the user can retry after a
                                // transcode error.
                                resetBtn();
                            }
                        });
                    }

                    @Override
                    public void onSaveVideoCanceled() {
                        DKPlaybackActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mProcessingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onProgressUpdate(final float percentage) {
                        DKPlaybackActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Guarded because progress callbacks are posted to the UI thread
                                // and may run when the dialog reference is unset.
                                if (mProcessingDialog != null) {
                                    mProcessingDialog.setProgress((int) (100 * percentage));
                                }
                            }
                        });
                    }
                });
        // The dialog is shown after transcode() is called; progress updates reach it through
        // posted runnables.
        mProcessingDialog.show();
    }

    /**
     * Each tap either starts the token, size limit and transcode-or-upload chain, or cancels the
     * running upload.
     */
    public class UploadOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (!mIsUpload) {

                mUploadViewModel.getSVUploadVideoToken()
                        .observe(DKPlaybackActivity.this, new Observer<Resource<QiNiuUploadToken>>() {
                            @Override
                            public void onChanged(Resource<QiNiuUploadToken> resource) {
                                // The loading dialog follows the resource state: shown while
                                // loading, dismissed on success or error.
                                if (resource.isLoading()) {
                                    showLoadingDialog("");
                                } else {
                                    dismissLoadingDialog();
                                }
                                // An error resets the button; the null-data check below then stops
                                // the chain.
                                if (resource.status == Status.ERROR) {
                                    DKPlaybackActivity.this.showToast(resource.message);
                                    resetBtn();
                                }
                                QiNiuUploadToken qiNiuUploadToken = resource.data;
                                if (qiNiuUploadToken != null) {
                                    mToken = qiNiuUploadToken.getToken();
                                    // The size-limit request is made only once a token is
                                    // available, because the upload needs both.
                                    mUploadViewModel.getVideoSizeLimit()
                                            .observe(DKPlaybackActivity.this, new Observer<Resource<VideoSizeLimit>>() {
                                                @Override
                                                public void onChanged(Resource<VideoSizeLimit> resource) {
                                                    if (resource.isLoading()) {
                                                        showLoadingDialog("");
                                                    } else {
                                                        dismissLoadingDialog();
                                                    }
                                                    if (resource.status == Status.ERROR) {
                                                        DKPlaybackActivity.this.showToast(resource.message);
                                                        resetBtn();
                                                    }
                                                    VideoSizeLimit videoSizeLimit = resource.data;
                                                    if (videoSizeLimit != null) {
                                                        SHORT_VIDEO_MAX_SIZE = videoSizeLimit.maxSizeLimitVideoShort;
                                                        // Example: a 100 MiB limit gives a 90 MiB budget. A
                                                        // limit of 8 MiB would give -2 MiB, so the fallback
                                                        // below uses 4 MiB instead.
                                                        currentMaxSize = SHORT_VIDEO_MAX_SIZE - PER_TIME_DOWN;
                                                        if (currentMaxSize <= 0) {
                                                            currentMaxSize = SHORT_VIDEO_MAX_SIZE / 2;
                                                        }
                                                        // When no transcode is needed the original file
                                                        // uploads now; otherwise the transcode success
                                                        // callback uploads the output.
                                                        if (!needToTranscodeVideo()) {
                                                            showUploading();
                                                            mVideoUploadManager.startUpload(mVideoPath, mToken);
                                                        }
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                uploadStartTime = System.currentTimeMillis();

            } else {
                // Cancelling here skips the token chain, and resetBtn returns the button to its
                // upload state.
                mVideoUploadManager.cancelUpload();
                resetBtn();
            }

        }
    }

    /**
     * Hides the progress bar and clears mIsUpload so the next tap starts a new upload.
     */
    private void resetBtn() {
        mProgressBarDeterminate.setVisibility(View.INVISIBLE);
        mUploadBtn.setText(R.string.upload);
        mIsUpload = false;
    }

    /**
     * Sets mIsUpload so the next tap cancels instead of starting another upload.
     */
    private void showUploading() {
        mProgressBarDeterminate.setVisibility(View.VISIBLE);
        mUploadBtn.setText(R.string.cancel_upload);
        mIsUpload = true;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored entirely while the controller is locked; otherwise the activity just
        // finishes.
        if (!mController.isLocked()) {
            finish();
        }
    }

    @Override
    public void onUploadProgress(String fileKey, double percent) {
        // The uploader reports percent as a fraction from 0 to 1, scaled to the bar's 0..100
        // range; the bar is hidden at exactly 1.0.
        mProgressBarDeterminate.setProgress((int) (100 * percent));
        if (1.0 == percent) {
            mProgressBarDeterminate.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onUploadVideoFailed(int statusCode, String errorMsg) {
        DKPlaybackActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A generic toast and log are used only when QiNiuUtil shows no specific message
                // for this status code.
                if (!QiNiuUtil.showQiNiuErrorToast(DKPlaybackActivity.this, statusCode)) {
                    SLog.i("QiNiuUpload", "Upload failed, statusCode = " + statusCode + " error = " + errorMsg);
                    ToastUtils.l(DKPlaybackActivity.this, "Upload failed, statusCode = " + statusCode + " error = " + errorMsg);
                }
                mUploadBtn.setText(R.string.upload_fail);
                mUploadBtn.setEnabled(false);
                mIsUpload = false;
                finish();
            }
        });
        // Reported to Bugly from the callback's own thread, separate from the UI work posted
        // above.
        CrashReport.postCatchedException(new Exception("Upload failed, statusCode = " + statusCode + " error = " + errorMsg));
    }

    @Override
    public void onUploadVideoSuccess(JSONObject jsonObject) {
        try {
            SLog.i("QINIU YUN", "short video upload time " + ((System.currentTimeMillis() - uploadStartTime) / 1000f) + "s");
            SLog.i("SuccessResponse", jsonObject.toString());
            // Expects a "data" object holding "fileId" and "fileUrl". A missing key throws, and
            // the catch block shows the raw JSON and closes the screen.
            String videoId = jsonObject.getJSONObject("data").getString("fileId");
            String coverUrl = jsonObject.getJSONObject("data").getString("fileUrl");
            // Passes needDelete on so the publish screen knows whether the local file may be
            // removed.
            SVPublishActivity.start(this, videoId, mVideoPath, coverUrl, needDelete);
            mUploadBtn.setVisibility(View.INVISIBLE);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            showToast(jsonObject.toString());
            mUploadBtn.setText(R.string.upload_fail);
            mUploadBtn.setEnabled(false);
            mIsUpload = false;
            finish();
        }
    }

    /**
     * 适配刘海屏系列手机关键代码
     */
    @SuppressLint("WrongConstant")
    private void adaptCutoutAboveAndroidP() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // API 28 is Android P. Short-edges mode lets the window draw into the display cutout area.
        if (currentapiVersion >= 28) {
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * Launches playback without an orientation extra; needDelete marks the file as removable after
     * publishing.
     */
    public static void start(Activity activity, String videoPath, boolean needDelete) {
        Intent i = new Intent(activity, DKPlaybackActivity.class);
        i.putExtra(MP4_PATH, videoPath);
        i.putExtra("needDelete",needDelete);
        activity.startActivity(i);
    }

    /**
     * Same as the other overload, but also passes the caller's orientation under
     * PREVIOUS_ORIENTATION.
     */
    public static void start(Activity activity, String videoPath, int previousOrientation, boolean needDelete) {
        Intent i = new Intent(activity, DKPlaybackActivity.class);
        i.putExtra(MP4_PATH, videoPath);
        i.putExtra(PREVIOUS_ORIENTATION, previousOrientation);
        i.putExtra("needDelete",needDelete);
        activity.startActivity(i);
    }

}
