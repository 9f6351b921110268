/*
 * Shows one collection code from the MertCollectsBean passed to start: its pay method, payee name
 * and code image, with a toolbar action that saves the image to the public Pictures folder. Saving
 * needs storage permissions. When they are not yet granted, savePhoto stores the URL in imgUrl and
 * returns, and onAllPermissionGranted for REQUEST_CODE calls savePhoto again with it. The download
 * runs through DownloadImpl, whose listener shows and hides the loading dialog and, on success,
 * asks the media scanner to index the new file.
 */
package com.calridex.microkernel.financial.feature.payment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.download.library.DownloadException;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityCollectInfoBinding;
import com.calridex.microkernel.financial.model.api.payment.MertCollectsBean;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.utils.FileUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.io.File;

public class CollectInfoActivity extends BaseSettingToolbarActivity<ActivityCollectInfoBinding> {

    MertCollectsBean mMertCollectsBean;
    private static final int REQUEST_CODE = 102;
    /**
     * Holds the URL during the permission request so that the retry in onAllPermissionGranted
     * saves the same image.
     */
    private String imgUrl;

    /**
     * 下载图片并保存到相册
     */
    private void savePhoto(String imgUrl) {
        if (!requestPermissionsUseUtils(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE)) {
            this.imgUrl = imgUrl;
            return;
        }
        final File saveFileDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!saveFileDirectory.exists()) {
            saveFileDirectory.mkdirs();
        }

        // The file name is the text after the last slash, so "a/b/code.png" gives "code.png"; with
        // no slash, lastIndexOf returns -1 and the whole string is used.
        String name = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
        File file = new File(saveFileDirectory, name);
        // Any earlier file with the same name is removed first, so the download writes a fresh
        // copy.
        FileUtils.delete(file);

        DownloadImpl.getInstance(this);
        DownloadImpl.with(getApplicationContext())
                .target(file)
                .quickProgress().setRetry(5).setBlockMaxTime(100000L).v(true)
                .url(imgUrl)
                .setDownloadListenerAdapter(new DownloadListenerAdapter() {
                    @Override
                    public void onStart(String key, String path, String filename, String mime, long length, Extra task) {
                        super.onStart(key, path, filename, mime, length, task);
                        showLoadingDialog("");
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra task) {
                        dismissLoadingDialog();
                        try {
                            // Only DownloadException errors show the failure toast; in every other
                            // case, including a null throwable, the save is reported as successful.
                            if (throwable instanceof DownloadException) {
                                ToastUtils.showToast("下载失败");

                            } else {
                                ToastUtils.showToast("保存成功");
                                //通知图库更新
                                MediaScannerConnection.scanFile(CollectInfoActivity.this, new String[]{saveFileDirectory + File.separator + name}, null, null);
                                return true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                }).enqueue();
    }

    public static void start(Activity activity, MertCollectsBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.setClass(activity, CollectInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mMertCollectsBean = getIntent().getParcelableExtra("bean");
        // Without a bean there is nothing to show, so the screen closes right after the toast.
        if (mMertCollectsBean == null) {
            ToastUtils.showToast("参数错误");
            finish();
            return;
        }

        // payWay 1, 2 and 3 each set a pay-method label and a title; any other value leaves both
        // as the layout set them.
        switch (mMertCollectsBean.payWay) {
            case 1:
                binding.sivCollectName.setValue("支付宝");
                setTitleText("支付宝收款码");
                break;
            case 2:
                binding.sivCollectName.setValue("微信");
                setTitleText("微信收款码");
                break;
            case 3:
                binding.sivCollectName.setValue("银行卡");
                setTitleText("银行卡信息");
                break;
            default:
                break;
        }

        binding.sivMerchantName.setValue(mMertCollectsBean.collectName);

        Glide.with(this)
                .load(mMertCollectsBean.collectImg)
                .placeholder(R.drawable.default_image_code)
                .into(binding.imageView);

        binding.tvBack.setOnClickListener(v -> finish());
        getRightText().setTextSize(14);
        getRightText().setText("保存到相册");
        // Saving and the full-screen view both use collectImg, the same URL that Glide loads into
        // imageView.
        getRightText().setOnClickListener(v -> savePhoto(mMertCollectsBean.collectImg));
        binding.imageView.setOnClickListener(v -> {
            PhotoSaveActivity.start(CollectInfoActivity.this, mMertCollectsBean.collectImg);
        });
    }

    @Override
    protected void onAllPermissionGranted(int requestCode, @NonNull String[] perms) {
        super.onAllPermissionGranted(requestCode, perms);
        // Only the save request is retried here; other request codes do nothing in this method.
        if (requestCode == REQUEST_CODE) {
            savePhoto(imgUrl);
        }
    }
}
