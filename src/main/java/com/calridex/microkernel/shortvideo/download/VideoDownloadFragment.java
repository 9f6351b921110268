/*
 * Shows a dialog that cannot be dismissed by the user while it downloads a video from a URL and
 * processes it in three further stages. The first stage transcodes the download with a scaled
 * image watermark, and this fragment is that stage's listener. The second copies a raw watermark
 * clip to the cache and transcodes it with a full-frame overlay. The third concatenates the first
 * stage's output with that clip into the public Movies folder. Each stage starts only from the
 * previous stage's success callback. The shared field finishedMissionCount records the current
 * stage, so each progress callback updates the bar only during its own 25% band. On completion the
 * temporary files are deleted, the gallery is refreshed and the dialog closes.
 */
package com.calridex.microkernel.shortvideo.download;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.download.library.DownloadException;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.calridex.microkernel.BuildConfig;
import com.calridex.microkernel.R;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.log.SLog;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoComposer;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;
import com.tencent.bugly.crashreport.BuglyLog;

import io.rong.imkit.utilities.PermissionCheckUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements PLVideoSaveListener itself so the first transcode's callbacks land in the methods at
 * the end of this class.
 */
public class VideoDownloadFragment extends DialogFragment implements PLVideoSaveListener {
    private static final String TAG = "VideoDownload";

    private VideoDownloadViewModel mVideoDownloadViewModel;

    /**
     * Four equal stages of 25% each: download, watermark transcode, watermark-clip transcode,
     * compose.
     */
    private static final int TOTAL_MISSION_COUNT = 4;

    /**
     * Set just before the first transcode starts. Compose success or failure deletes this file,
     * and if the first transcode fails it is the file refreshed in the gallery.
     */
    private File currentOriginFile;

    /**
     * Stage counter: 0 while downloading, 1 during the first transcode, 2 during the clip
     * transcode, 3 during compose, 4 when finished. Each progress handler returns early unless the
     * counter equals its stage, and count*25 is that stage's base percentage.
     */
    private int finishedMissionCount = 0;

    private static final int END_WATERMARK_DURATION = 3 * 1000;

    @BindView(R.id.tvOperation)
    TextView tvOperation;

    @BindView(R.id.tvProgress)
    TextView tvProgress;

    private String videoUrl;

    private String chatId;

    private PLShortVideoTranscoder mShortVideoTranscoder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RedPacketDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //通过LayoutInflater加载layout的XML文件，创建对应的顶级View对象
        View rootView = inflater.inflate(R.layout.fragment_video_download, container, false);
        //Butterknife通过bind方法传入rootView对其中的View完成初始化操作
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mVideoDownloadViewModel = new ViewModelProvider(this).get(VideoDownloadViewModel.class);

        // The pipeline runs until success or failure, so the user cannot close the dialog midway
        // and leave callbacks posting to a dismissed view.
        setCancelable(false);//让dialog不可取消，不可以back返回
        getDialog().setCanceledOnTouchOutside(false);//对话框以外不可点击

        // Arguments must have been set, as show() does; the keys here must match the ones show()
        // writes.
        videoUrl = getArguments().getString("videoUrl");
        chatId = getArguments().getString("chatId");

        // Started only after the view is bound, because every callback posts to tvProgress.
        doDownload();
    }

    /**
     * 保存图片到相册
     */
    public static void addMediaStore(Context context, File photoFile, String packageName) {
        // Inserts a MediaStore Images row describing photoFile: display name, absolute path,
        // modified time in seconds, size in bytes, and a JPEG MIME type.
        ContentResolver contentResolver = context.getContentResolver();
        // Capacity 5 matches the five values put below.
        ContentValues contentValues = new ContentValues(5);

        // 图片的显示名称  aa.jpg
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, photoFile.getName());
        // 图片的文件地址 绝对路径
        contentValues.put(MediaStore.Images.Media.DATA, photoFile.getPath());

        // 图片最后一次被修改的时间，用于按时间顺序显示
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        // 图片的大小，长度
        contentValues.put(MediaStore.Images.Media.SIZE, photoFile.length());
        // 图像的MIME类型
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // 通知多媒体更新
        MediaScannerConnection.scanFile(context, new String[]{packageName}, null, null);
    }

    /**
     * Copies the raw watermark clip to targetFile in 1 KB chunks. If the file already exists it
     * returns at once, so the copy is made once and reused on later runs.
     */
    private static void copyFilesFromRaw(Context context, String targetFile) throws IOException {
        File file = new File(targetFile);
        if (file.exists()) {
            return;
        }
        InputStream inputStream = context.getResources().openRawResource(R.raw.video_watermark);

        FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
        byte[] buffer = new byte[1024];
        int byteCount = 0;
        // read returns -1 at end of stream; each pass writes only the byteCount bytes actually
        // read, so the final partial chunk is not padded.
        while ((byteCount = inputStream.read(buffer)) != -1) {
            fileOutputStream.write(buffer, 0, byteCount);
        }
        fileOutputStream.flush();
        inputStream.close();
        fileOutputStream.close();
    }

    /**
     * Starts the download, which begins the whole pipeline. The download target and the stage-1
     * output both sit in the public Movies directory.
     */
    private void doDownload() {
        String[] required_permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // When the permission check returns false, the dialog closes and nothing is downloaded.
        if (!PermissionCheckUtil.requestPermissions(getActivity(), required_permissions)) {
            dismiss();
            return;
        }
        // Name is the text after the last "/". For example, "a/b/c.mp4" gives "c.mp4"; a URL with
        // no "/" gives the whole string, because lastIndexOf returns -1.
        String videoName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);

        File videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        //下载后的视频文件
        File destination = new File(videoPath, videoName);
        //下载+编码+水印后的视频文件
        File destinationWaterMark = new File(videoPath, "mk" + videoName);
        if (!videoPath.exists()) {
            videoPath.mkdirs();
        }

        DownloadImpl.getInstance(getContext().getApplicationContext());
        // Saves to destination; the listener below reports download progress and, on success,
        // starts stage 1.
        DownloadImpl.with(getContext().getApplicationContext())
                //下载保存路径
                .target(destination)
                .D(true)
                .setRetry(0)
                .quickProgress()
                .setBlockMaxTime(100000)
                .v(true)
                .url(videoUrl)
                .setDownloadListenerAdapter(new DownloadListenerAdapter() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        super.onProgress(url, downloaded, length, usedTime);
                        // Once the counter has moved past 0, late download progress must not
                        // overwrite the next stage's percentage.
                        if (finishedMissionCount != 0) return;
                        // Fraction is computed in float. For example, 512 of 2048 bytes gives 25.
                        // If length is 0, the result is Infinity or NaN, which the int cast turns
                        // into Integer.MAX_VALUE or 0, and the clamp below caps it at 25.
                        int progress = (int) (downloaded / Float.valueOf(length) * 100);
                        // post runs the update on the UI thread that owns tvProgress.
                        tvProgress.post(() -> {
                            // Maps 0–100 download percent into the first quarter of the bar; for
                            // example, 60 becomes 15.
                            int progInt = progress / TOTAL_MISSION_COUNT;
                            // 下载阶段最多占总进度的25%
                            if (progInt > 25) {
                                progInt = 25;
                            }
                            tvProgress.setText(progInt + "%");
                        });
                    }

                    @Override
                    public void onStart(String url, String etag, String saveDir, String filename, long size, Extra task) {
                        super.onStart(url, etag, saveDir, filename, size, task);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra model) {
                        try {
                            // Only a DownloadException counts as failure here; any other value,
                            // including null, goes on to processing.
                            if (throwable instanceof DownloadException) {
                                SLog.e(throwable);
                                ToastUtils.showToast("下载失败" + throwable);
                                tvProgress.post(VideoDownloadFragment.this::dismiss);
                            } else {
                                //下载的视频属性
                                if (BuildConfig.MICROKERNEL_IS_DEBUG) {
                                    PLMediaFile plMediaFile = new PLMediaFile(path.getPath());
                                    long durationMs = plMediaFile.getDurationMs();
                                    // Formats the duration as mm:ss. For example, 125000 ms gives
                                    // 2 minutes and 125 − 120 = 5 seconds, so "02:05".
                                    String duration = String.format(Locale.CHINA, "%02d:%02d",
                                            TimeUnit.MILLISECONDS.toMinutes(durationMs),
                                            TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs))
                                    );
                                    Log.i("ShortVideoTest",
                                            "video info origin download" +
                                                    "|video path: " + path.getPath() +
                                                    "|video duration: " + duration +
                                                    "|video size: " + plMediaFile.getVideoWidth() + "x" + plMediaFile.getVideoHeight() +
                                                    "|video bitrate: " + plMediaFile.getVideoBitrate()
                                    );
                                }
                                // Set before transcoding starts, so download progress is ignored
                                // from now on and stage-1 progress is accepted.
                                finishedMissionCount = 1;
                                //下载成功后转码并添加水印
                                mShortVideoTranscoder = new PLShortVideoTranscoder(
                                        getContext(),
                                        destination.getPath(),
                                        destinationWaterMark.getPath()
                                );
                                // Reads the downloaded video's size and bitrate so that stage 1
                                // keeps them.
                                PLMediaFile plMediaFile = new PLMediaFile(destination.getPath());
                                int videoBitrate = plMediaFile.getVideoBitrate();
                                int videoWidth = plMediaFile.getVideoWidth();
                                int videoHeight = plMediaFile.getVideoHeight();
                                PLWatermarkSetting watermarkSetting = new PLWatermarkSetting();
                                Bitmap watermarkBitmap = WatermarkUtils.INSTANCE.getWatermarkBitmap(getContext(), chatId);
                                // Watermark is scaled to half the video width with one uniform
                                // factor, keeping its aspect ratio. For example, a 720-wide video
                                // and a 200-wide bitmap give bmpW 360 and scale 1.8.
                                int bmpW = (int) (videoWidth * 0.5);
                                float scale = bmpW / ((float) watermarkBitmap.getWidth());
                                Matrix matrix = new Matrix();
                                matrix.postScale(scale, scale);
                                watermarkSetting.setBitmap(Bitmap.createBitmap(watermarkBitmap, 0, 0, watermarkBitmap.getWidth(), watermarkBitmap.getHeight(), matrix, false));
                                watermarkSetting.setPosition(0.05f, 0.05f);
                                mShortVideoTranscoder.setWatermark(watermarkSetting);
                                // Kept so later stages can delete the download or refresh the
                                // gallery with it.
                                currentOriginFile = destination;
                                mShortVideoTranscoder.setProfileMode(PLVideoEncodeSetting.ProfileMode.HIGH);
                                // Stage-1 progress and results go to this fragment's own listener
                                // methods.
                                mShortVideoTranscoder.transcode(videoWidth, videoHeight, videoBitrate, VideoDownloadFragment.this);
                                return true;
                            }
                        } catch (Exception e) {
                            // Any exception while reading media info or configuring the transcoder
                            // shows the error and closes the dialog.
                            e.printStackTrace();
                            ToastUtils.showToast("下载失败" + e);
                            tvProgress.post(VideoDownloadFragment.this::dismiss);
                        }
                        // Reached on both failure paths.
                        return false;
                    }
                }).enqueue();
    }

    /**
     * Sends a media-scanner broadcast for the file URI so that galleries can see the new file.
     */
    private void refreshGallery(String path) {
        Uri data = Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data);
        getContext().sendBroadcast(intent);
    }

    /**
     * Creates the dialog with the URL and chat id stored under the keys that onViewCreated reads,
     * then shows it.
     */
    public static void show(FragmentActivity activity, String videoUrl, String chatId) {
        VideoDownloadFragment fragment = new VideoDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", videoUrl);
        bundle.putString("chatId", chatId);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), "VideoDownloadFragment");
    }

    /**
     * 将视频与水印视频拼接合成
     */
    private void startVideoCompose(String videoWatermarkVideoPath, String resultVideoPath) {
        // Stage 3: joins the stage-1 output and the transcoded watermark clip into "imgmk" plus
        // the original name in Movies.
        PLShortVideoComposer mVideoComposer = new PLShortVideoComposer(requireContext());
        // Size and bitrate come from the stage-1 output so that the composed video matches it.
        PLMediaFile plMediaFile = new PLMediaFile(resultVideoPath);
        int videoBitrate = plMediaFile.getVideoBitrate();
        int videoWidth = plMediaFile.getVideoWidth();
        int videoHeight = plMediaFile.getVideoHeight();

        // Stage-1 output is added first and the watermark clip second.
        List<String> videoList = new ArrayList<>();
        videoList.add(resultVideoPath);
        videoList.add(videoWatermarkVideoPath);


        PLVideoEncodeSetting settings = new PLVideoEncodeSetting(requireContext());
        settings.setPreferredEncodingSize(videoWidth, videoHeight);
        settings.setEncodingBitrate(videoBitrate);
        settings.setProfileMode(PLVideoEncodeSetting.ProfileMode.HIGH);

        // Same name derivation as doDownload, so the final file shares the download's name with an
        // "imgmk" prefix.
        String videoName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        File videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File destination = new File(videoPath, "imgmk" + videoName);
        if (!videoPath.exists()) {
            videoPath.mkdirs();
        }
        // Set before composing, so stage-2 progress is ignored and compose progress is accepted.
        finishedMissionCount = 3;
        mVideoComposer.composeVideos(videoList, destination.getPath(),
                settings, new PLVideoSaveListener() {
                    @SuppressLint({"ShowToast", "SetTextI18n"})
                    @Override
                    public void onSaveVideoSuccess(String outputFile) {
                        if (BuildConfig.MICROKERNEL_IS_DEBUG) {
                            PLMediaFile plMediaFile = new PLMediaFile(outputFile);
                            long durationMs = plMediaFile.getDurationMs();
                            String duration = String.format(Locale.CHINA, "%02d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes(durationMs),
                                    TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs))
                            );
                            Log.i("ShortVideoTest",
                                    "video info after composeImages" +
                                            "|video path: " + outputFile +
                                            "|video duration: " + duration +
                                            "|video size: " + plMediaFile.getVideoWidth() + "x" + plMediaFile.getVideoHeight() +
                                            "|video bitrate: " + plMediaFile.getVideoBitrate()
                            );
                        }
                        tvProgress.post(new Runnable() {
                            @Override
                            public void run() {
                                // Marks the pipeline as finished so that no stage's progress
                                // handler updates the bar any more.
                                finishedMissionCount = 4;
                                ToastUtils.showLiveToast("视频已保存至" + "MOVIES" + "文件夹");
                                refreshGallery(outputFile);
                                try {
                                    //删除源视频
                                    currentOriginFile.delete();
                                    new File(videoWatermarkVideoPath).delete();
                                    new File(resultVideoPath).delete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dismiss();
                            }
                        });
                    }

                    @Override
                    public void onProgressUpdate(float percentage) {
                        // Ignores events unless the pipeline is in the compose stage.
                        if (finishedMissionCount != 3) return;
                        tvProgress.post(() -> {
                            // Stage-3 band is 75–100. For example, 0.5 gives 50/4 = 12, plus 75,
                            // which is 87; the cap is (3+1)/4*100 = 100.
                            int progInt = (int) (percentage * 100) / TOTAL_MISSION_COUNT + finishedMissionCount * 25;
                            //进度不超过当前阶段的上限
                            if (progInt > (finishedMissionCount + 1.0f) / TOTAL_MISSION_COUNT * 100) {
                                progInt = (int) ((finishedMissionCount + 1.0f) / TOTAL_MISSION_COUNT * 100);
                            }
                            tvProgress.setText(progInt + "%");
                        });
                    }

                    @Override
                    public void onSaveVideoFailed(final int errorCode) {
                        tvProgress.post(new Runnable() {
                            @Override
                            public void run() {
                                // If compose fails, the stage-1 watermarked file becomes the kept
                                // result. Its path is refreshed, and only the download and the
                                // clip are deleted.
                                finishedMissionCount = 4;
                                ToastUtils.showLiveToast("视频已保存至" + "MOVIES" + "文件夹");
                                refreshGallery(resultVideoPath);
                                try {
                                    //删除源视频
                                    currentOriginFile.delete();
                                    new File(videoWatermarkVideoPath).delete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dismiss();
                            }
                        });
                    }

                    @Override
                    public void onSaveVideoCanceled() {
                        tvProgress.post(new Runnable() {
                            @Override
                            public void run() {
                                // Cancelling only closes the dialog; files from earlier stages are
                                // left on disk.
                                ToastUtils.showLiveToast("视频保存取消");
                                dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Stage 2: transcodes the copied watermark clip with a watermark bitmap placed at the origin
     * with size 1 by 1 and drawn on top. On success it passes the clip output and the stage-1 path
     * to startVideoCompose.
     */
    private void startWatermarkTranscoder(String resultVideoPath, String videoWatermarkVideoPath) {
        final PLShortVideoTranscoder transcoder = new PLShortVideoTranscoder(getContext(), videoWatermarkVideoPath, requireContext().getCacheDir().getPath() + "video_water_mark_result.mp4");

        PLWatermarkSetting watermarkSetting = new PLWatermarkSetting();
        Bitmap video_watermark = WatermarkUtils.INSTANCE.getVideoWatermarkBitmap(getContext(), chatId);
        watermarkSetting.setBitmap(video_watermark);
        watermarkSetting.setPosition(0.0f, 0.0f);
        watermarkSetting.setSize(1, 1);
        watermarkSetting.setZOrderOnTop(true);
        transcoder.setWatermark(watermarkSetting);

        // Reads the clip's own size and bitrate, not the user video's, so the clip keeps its
        // format.
        PLMediaFile plMediaFile = new PLMediaFile(videoWatermarkVideoPath);
        int videoBitrate = plMediaFile.getVideoBitrate();
        int videoWidth = plMediaFile.getVideoWidth();
        int videoHeight = plMediaFile.getVideoHeight();

        // Set before transcoding starts, so stage-1 progress stops and stage-2 progress is
        // accepted.
        finishedMissionCount = 2;
        transcoder.setProfileMode(PLVideoEncodeSetting.ProfileMode.HIGH);
        transcoder.transcode(videoWidth, videoHeight, videoBitrate,
                new PLVideoSaveListener() {
                    @Override
                    public void onProgressUpdate(float percentage) {
                        if (finishedMissionCount != 2) return;
                        tvProgress.post(() -> {
                            // Stage-2 band is 50–75. For example, 0.4 gives 40/4 = 10, plus 50,
                            // which is 60; the cap is (2+1)/4*100 = 75.
                            int progInt = (int) (percentage * 100) / TOTAL_MISSION_COUNT + finishedMissionCount * 25;
                            //进度不超过当前阶段的上限
                            if (progInt > (finishedMissionCount + 1.0f) / TOTAL_MISSION_COUNT * 100) {
                                progInt = (int) ((finishedMissionCount + 1.0f) / TOTAL_MISSION_COUNT * 100);
                            }
                            tvProgress.setText(progInt + "%");
                        });
                    }

                    @Override
                    public void onSaveVideoCanceled() {
                        tvProgress.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLiveToast("视频保存取消");
                                dismiss();
                            }
                        });
                    }

                    @Override
                    public void onSaveVideoFailed(final int errorCode) {
                        tvProgress.post(new Runnable() {
                            @Override
                            public void run() {
                                // Shows and logs the error code, then closes the dialog; the
                                // download and the stage-1 output stay on disk.
                                ToastUtils.showLiveToast("视频保存失败 " + errorCode);
                                BuglyLog.e("SV", "onSaveVideoFailed + " + errorCode);
                                dismiss();
                            }
                        });
                    }

                    @Override
                    public void onSaveVideoSuccess(String outputFile) {
                        // Called directly on the callback's thread, not posted, and this starts
                        // stage 3.
                        startVideoCompose(outputFile, resultVideoPath);
                    }
                }
        );
    }

    @Override
    public void onProgressUpdate(float percentage) {
        // Ignores events unless the pipeline is in stage 1.
        if (finishedMissionCount != 1) return;
        tvProgress.post(() -> {
            // Casts before the integer division, so the bar moves in whole steps. For example, 0.8
            // gives 80/4 = 20, plus 25, which is 45; 0.99 gives 99/4 = 24, then 49; the cap is 50.
            int progInt = (int) (percentage * 100) / TOTAL_MISSION_COUNT + finishedMissionCount * 25;
            //进度不超过当前阶段的上限
            if (progInt > (finishedMissionCount + 1.0f) / TOTAL_MISSION_COUNT * 100) {
                progInt = (int) ((finishedMissionCount + 1.0f) / TOTAL_MISSION_COUNT * 100);
            }
            tvProgress.setText(progInt + "%");
        });
    }

    @SuppressLint("ShowToast")
    @Override
    public void onSaveVideoSuccess(String outputFile) {
        // Posted so the work below, including requireContext, runs on the UI thread.
        tvProgress.post(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                if (BuildConfig.MICROKERNEL_IS_DEBUG) {
                    PLMediaFile plMediaFile = new PLMediaFile(outputFile);
                    long durationMs = plMediaFile.getDurationMs();
                    String duration = String.format(Locale.CHINA, "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(durationMs),
                            TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs))
                    );
                    Log.i("ShortVideoTest",
                            "video info after watermark" +
                                    "|video path: " + outputFile +
                                    "|video duration: " + duration +
                                    "|video size: " + plMediaFile.getVideoWidth() + "x" + plMediaFile.getVideoHeight() +
                                    "|video bitrate: " + plMediaFile.getVideoBitrate()
                    );
                }
                // Cache location where the raw clip is copied and then read by stage 2.
                String videoWatermarkVideoPath = requireContext().getCacheDir().getPath() + "video_watermark.mp4";
                // Copies the clip off the main thread; onPostExecute then runs back on the main
                // thread and starts stage 2.
                AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        try {
                            // An IOException is only printed, and stage 2 is still started
                            // afterwards.
                            copyFilesFromRaw(requireContext(), videoWatermarkVideoPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(final Void aVoid) {
                        startWatermarkTranscoder(outputFile, videoWatermarkVideoPath);
                    }
                };
                asyncTask.execute();
            }
        });
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        tvProgress.post(new Runnable() {
            @Override
            public void run() {
                // If stage 1 fails, the pipeline stops here. The unwatermarked download stays as
                // the saved file and is refreshed in the gallery.
                finishedMissionCount = 4;
                ToastUtils.showLiveToast("视频已保存至" + "MOVIES" + "文件夹");
                refreshGallery(currentOriginFile.getPath());
                dismiss();
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        tvProgress.post(new Runnable() {
            @Override
            public void run() {
                // Closes the dialog without deleting the downloaded file.
                ToastUtils.showLiveToast("视频保存取消");
                dismiss();
            }
        });
    }
}
