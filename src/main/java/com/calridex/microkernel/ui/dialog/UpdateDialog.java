/*
 * Presents an available app version and, on confirm, downloads the APK into the external cache
 * directory and hands it to the system installer. The constructor takes a
 * VersionInfo.AndroidVersion, and its isRandatory() decides whether onCreate hides the cancel and
 * ignore buttons. Cancel or ignore store a per-version ignore flag and dismiss, while confirm goes
 * through onConfirmClick to downloadForce. downloadForce picks the 64-bit URL and MD5 when the
 * device is 64-bit and such a URL is given. It reports progress through HProgressDialogUtils by
 * posting to tvConfirm, and it calls installAPK when the result carries no DownloadException.
 */
package com.calridex.microkernel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.download.library.DownloadException;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.model.VersionInfo;
import com.calridex.microkernel.utils.DeviceHelper;
import com.calridex.microkernel.utils.FileUtils;
import com.calridex.microkernel.utils.HProgressDialogUtils;
import com.calridex.microkernel.utils.MarketHelper;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.log.SLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.List;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    /**
     * Prefix for a per-version flag; the version string from dataBean is appended, so each release
     * has its own entry.
     */
    public final static String UPDATE_FIRST_PRE = "update_dialog_first_download_";
    /**
     * Prefix for the per-version ignore flag written when cancel or ignore is tapped.
     */
    public final static String UPDATE_SP_PRE = "update_dialog_ignore_";

    private TextView tvConfirm;
    private TextView tvCancel;
    private TextView tvContent;
    private TextView tvVersion;
    private TextView tvIgnore;

    private VersionInfo.AndroidVersion dataBean;
    /**
     * Copied from dataBean.isRandatory() in the constructor; when true, onCreate hides cancel and
     * ignore, leaving confirm as the only button shown.
     */
    private boolean isOngoingUpdate = false;

    public UpdateDialog(@NonNull Context context, int themeResId, VersionInfo.AndroidVersion dataBean) {
        super(context, themeResId);
        isOngoingUpdate = dataBean.isRandatory();
        this.dataBean = dataBean;
    }

    private void download() {
        if (!SPManager.getInstance(getContext()).decodeBool(UPDATE_FIRST_PRE + dataBean.getVersion(), false)) {
            SPManager.getInstance(getContext()).encode(UPDATE_FIRST_PRE + dataBean.getVersion(), true);

            downloadBackground();
        } else {
            downloadForce();
        }
    }

    private void downloadBackground() {
        ToastUtils.showToast(R.string.seal_mine_about_toast_app_downloading);

        String name = dataBean.getUrl().substring(dataBean.getUrl().lastIndexOf("/") + 1);
        String downloadUrl = dataBean.getUrl();
        String md5 = dataBean.getMd5();
        if (DeviceHelper.INSTANCE.is64BitImpl() && !TextUtils.isEmpty(dataBean.getUrlAbi64())) {
            downloadUrl = dataBean.getUrlAbi64();
            md5 = dataBean.getMd5Abi64();
        }

        DownloadImpl.getInstance(getContext().getApplicationContext());
        DownloadImpl.with(getContext().getApplicationContext())
                .target(new File(getContext().getExternalCacheDir(), name))
                .quickProgress()
                .setForceDownload(true)
                .setRetry(5)
                .setBlockMaxTime(100000L)
                .v(false)
                .setTargetCompareMD5(md5)
                .url(downloadUrl).setDownloadListenerAdapter(new DownloadListenerAdapter() {

            @Override
            public boolean onResult(Throwable throwable, Uri path, String url, Extra downloadOptions) {
                try {
                    // Only a DownloadException counts as failure; any other result, null
                    // included, goes to installation.
                    if (!(throwable instanceof DownloadException)) {
                        installAPK(FileUtils.getPath(getContext(), path));
                        return true;
                    }
                    ToastUtils.showToast("下载失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

        }).enqueue();
        dismiss();
    }

    private void downloadForce() {
        // The file name is everything after the last '/', e.g. a/b/app.apk gives app.apk; with no
        // '/', lastIndexOf returns -1, so the whole URL is used.
        String name = dataBean.getUrl().substring(dataBean.getUrl().lastIndexOf("/") + 1);
        String downloadUrl = dataBean.getUrl();
        String md5 = dataBean.getMd5();
        // The 64-bit URL and its MD5 replace the defaults together, so the MD5 compared belongs to
        // the file fetched; an empty 64-bit URL keeps the default pair.
        if (DeviceHelper.INSTANCE.is64BitImpl() && !TextUtils.isEmpty(dataBean.getUrlAbi64())) {
            downloadUrl = dataBean.getUrlAbi64();
            md5 = dataBean.getMd5Abi64();
        }

        DownloadImpl.getInstance(getContext().getApplicationContext());
        // Targets the external cache directory under the derived name and compares the downloaded
        // file against md5; the listener below posts its view work through tvConfirm so it runs on
        // the main thread.
        DownloadImpl.with(getContext().getApplicationContext())
                .target(new File(getContext().getExternalCacheDir(), name))
                .setRetry(5)
                .quickProgress()
                .setBlockMaxTime(100000L)
                .v(true)
                .setCalculateMD5(true)
                .setTargetCompareMD5(md5)
                .url(downloadUrl).setDownloadListenerAdapter(new DownloadListenerAdapter() {
            @Override
            public void onProgress(String url, long downloaded, long length, long usedTime) {
                super.onProgress(url, downloaded, length, usedTime);

                // 在 UI 线程更新进度
                if (tvConfirm != null) {
                    // The percentage is computed in float and then truncated: 512 of 2048 bytes
                    // gives 512 / 2048.0 * 100 = 25.
                    tvConfirm.post(() -> HProgressDialogUtils.setProgress((int) (downloaded / new Float(length).floatValue() * 100f)));
                }
            }

            @Override
            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra downloadOptions) {
                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, downloadOptions);

                // 在 UI 线程显示进度框
                if (tvConfirm != null) {
                    // Resets the horizontal progress dialog to 0 of 100 before showing it, so it
                    // starts empty and matches the percentages sent from onProgress.
                    tvConfirm.post(() -> {
                        HProgressDialogUtils.setMax(100);
                        HProgressDialogUtils.setProgress(0);
                        HProgressDialogUtils.showHorizontalProgressDialog(getContext(), "下载进度", false);
                    });
                }
            }

            @Override
            public boolean onResult(Throwable throwable, Uri path, String url, Extra downloadOptions) {
                SLog.e(throwable);
                // path may be null when the download fails, so it is logged without being
                // dereferenced.
                Log.e("UpdateDialog", String.valueOf(path));
                Log.e("UpdateDialog", url);
                Log.e("UpdateDialog", downloadOptions.toString());

                try {
                    // The progress dialog is closed before either outcome is handled, so it does
                    // not stay up after a success or a failure.
                    HProgressDialogUtils.cancel();
                    if (!(throwable instanceof DownloadException)) {
                        installAPK(FileUtils.getPath(getContext(), path));
                        return true;
                    }

                    // A DownloadException is reported to Bugly before the failure toast, and any
                    // exception thrown while handling the result, installation included, is
                    // reported in the catch below as well.
                    CrashReport.postCatchedException(throwable);

                    if (tvConfirm != null) {
                        tvConfirm.post(() -> ToastUtils.showToast("下载失败"));
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
                return false;
            }

        }).enqueue();
    }

    /**
     * Opens the downloaded APK through an ACTION_VIEW intent with the APK mime type;
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an Activity.
     */
    private void installAPK(String filename) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // From API 24, file URIs may not be shared with other apps, so the file is exposed as a
        // content URI from the app's FileProvider with a read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(filename);
            Uri uri = FileProvider.getUriForFile(getContext(), "com.calridex.microkernel.FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

            // Read permission is also granted explicitly to each package whose activity resolves
            // the intent.
            List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getContext().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            // Before API 24, a plain file URI is passed directly.
            intent.setDataAndType(Uri.fromFile(new File(filename)), "application/vnd.android.package-archive");
        }

        getContext().startActivity(intent);
    }

    /**
     * Master-channel or direct-download versions download at once; otherwise the result of
     * MarketHelper.INSTANCE.open decides: a non-null intent also leads to downloadForce, and null
     * only dismisses the dialog.
     */
    private void onConfirmClick() {
        if (dataBean.isMasterChannel() || dataBean.isDirectDownload()) {
            downloadForce();
        } else {
            Intent marketIntent = MarketHelper.INSTANCE.open(getContext(), getContext().getPackageName());
            if (marketIntent != null) {
                downloadForce();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and ignore share one branch, so both set the same flag, UPDATE_SP_PRE
            // followed by the version string, and then close the dialog.
            case R.id.tv_ignore:
            case R.id.tv_cancel: {
                // 标记忽略此版本
                SPManager.getInstance(getContext()).encode(UPDATE_SP_PRE + dataBean.getVersion(), true);
                dismiss();
                break;
            }
            case R.id.tv_confirm: {
                onConfirmClick();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        // Back presses do not close the dialog; for a mandatory update, where cancel and ignore
        // are hidden, confirm is then the only control left.
        setCancelable(false);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        tvIgnore = (TextView) findViewById(R.id.tv_ignore);

        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvIgnore.setOnClickListener(this);

        if (isOngoingUpdate) {
            tvCancel.setVisibility(View.GONE);
            tvIgnore.setVisibility(View.GONE);
        }
        tvVersion.setText(dataBean.getVersion());
        // Semicolons in the update log become line breaks, so "Fix A;Fix B" shows as two lines; an
        // empty or null log leaves the layout's text unchanged.
        if (!TextUtils.isEmpty(dataBean.getUpdatelog())) {
            tvContent.setText(dataBean.getUpdatelog().replace(";", "\n"));
        }
    }
}
