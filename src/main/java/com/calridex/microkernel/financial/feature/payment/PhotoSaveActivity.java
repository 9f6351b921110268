/*
 * Shows one image from a URL passed in the launch intent and, unless the caller turned it off,
 * offers a toolbar action that downloads that image into the public Pictures directory. The save
 * path first asks for storage permissions; if that check returns false, the URL is parked in the
 * imgUrl field and onAllPermissionGranted resumes the same save once the request code matches. A
 * download listener drives the loading dialog, shows a toast with the result and asks the media
 * scanner to index the new file.
 */
package com.calridex.microkernel.financial.feature.payment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.download.library.DownloadException;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.calridex.microkernel.databinding.ActivityPhotoSaveBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.utils.FileUtils;
import com.calridex.microkernel.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public class PhotoSaveActivity extends BaseSettingToolbarActivity<ActivityPhotoSaveBinding> {
    /**
     * Shortcut that always shows the save action.
     */
    public static void start(Context context, String imgUrl) {
        start(context, imgUrl, true);
    }

    public static void start(Context context, String imgUrl, boolean showSave) {
        Intent intent = new Intent(context, PhotoSaveActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("showSave", showSave);
        context.startActivity(intent);
    }


    /**
     * Set only when a save is held back by the permission check, and read back by
     * onAllPermissionGranted to retry it; initView works with a local of the same name, not this
     * field.
     */
    private String imgUrl;
    /**
     * Lets onAllPermissionGranted tell this screen's save request apart from other permission
     * results.
     */
    private static final int REQUEST_CODE = 102;

    @Override
    protected void initView(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleText("");

        String imgUrl = getIntent().getStringExtra("imgUrl");

        // Defaults to true when the extra is absent, so an intent built without it still shows the
        // save action.
        boolean showSave = getIntent().getBooleanExtra("showSave", true);

        if (showSave) {
            getRightText().setTextSize(14);
            getRightText().setText("保存到相册");
            // The listener captures the local URL, so every tap saves the same image that was
            // loaded below.
            getRightText().setOnClickListener(v->{
                savePhoto(imgUrl);
            });
        }

        ImageLoadManager.INSTANCE.loadImage(binding.ivPhotoView, imgUrl);
    }

    private void savePhoto(String photoUrl) {
        // Read and write storage are requested together; on false the URL is kept and the method
        // returns without downloading.
        if (!requestPermissionsUseUtils(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE)) {
            imgUrl = photoUrl;
            return;
        }
        File saveFileDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!saveFileDirectory.exists()) {
            saveFileDirectory.mkdirs();
        }
        String name = photoUrl.substring(photoUrl.lastIndexOf("/") + 1);
        File file = new File(saveFileDirectory, name);
        FileUtils.delete(file);
        DownloadImpl.getInstance(this);
        DownloadImpl
                .with(getApplicationContext())
                .target(file)//指定文件路径
                .quickProgress()
                .setRetry(5)
                .setBlockMaxTime(100000L)
                .v(true)
                .url(photoUrl)//Url 地址
                .setDownloadListenerAdapter(new DownloadListenerAdapter() {//结果监听回调
                    // Returns true only on the success branch; a DownloadException, or any
                    // exception thrown by the toast or the scan, ends in false.
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra model) {
                        dismissLoadingDialog();
                        try {
                            if (throwable instanceof DownloadException){
                                ToastUtils.showToast("下载失败");
                            }else{
                                ToastUtils.showToast("保存成功");

                                // The scanned path is the same directory plus name as the download
                                // target, so the saved image enters the media index that gallery
                                // apps read.
                                MediaScannerConnection.scanFile(PhotoSaveActivity.this, new String[]{saveFileDirectory + File.separator + name}, null, null);
                                return true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                        // Paired with dismissLoadingDialog at the start of onResult, which runs on
                        // both success and failure.
                        showLoadingDialog("");
                    }
                })
                .enqueue();
    }

    @Override
    protected void onAllPermissionGranted(int permissionCode, @NotNull String[] grantedPermitions) {
        super.onAllPermissionGranted(permissionCode, grantedPermitions);
        // Other permission grants handled by the base class do not start a save.
        if (permissionCode == REQUEST_CODE) {
            savePhoto(imgUrl);
        }
    }
}
