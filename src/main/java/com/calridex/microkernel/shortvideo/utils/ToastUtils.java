package com.calridex.microkernel.shortvideo.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the short video editing/uploading screens (error codes of the short video SDK).
 */
public class ToastUtils {

    public static void s(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void l(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /** Shows what a failed transcode/save of the short video SDK means. */
    public static void toastErrorCode(Context context, int errorCode) {
        s(context, "视频处理失败，错误码：" + errorCode);
    }
}
