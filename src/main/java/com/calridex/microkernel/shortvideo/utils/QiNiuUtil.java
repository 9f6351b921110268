package com.calridex.microkernel.shortvideo.utils;

import android.content.Context;

/**
 * Messages for the status codes of a failed upload to the Qiniu cloud.
 */
public class QiNiuUtil {

    /**
     * Shows a toast for a known upload status code; returns false (nothing shown) for other codes,
     * which the caller reports itself.
     */
    public static boolean showQiNiuErrorToast(Context context, int statusCode) {
        String msg;
        switch (statusCode) {
            case 401:
                msg = "上传凭证无效";
                break;
            case 413:
                msg = "上传文件过大";
                break;
            case 614:
                msg = "文件已存在";
                break;
            case -1:
                msg = "网络连接失败";
                break;
            default:
                return false;
        }
        ToastUtils.s(context, msg);
        return true;
    }
}
