/*
 * Streams an OkHttp response body into a file on a new single-thread executor and reports the
 * outcome through a Handler. The worker posts 4097 after writing and flushing the whole body. On
 * an IOException it posts 4098 with the exception message. DownloadHandler turns these messages
 * into onDownloadSuccess or onDownloadError on the thread whose Looper it was bound to.
 */
package cn.evvitra.ad.inland.ad;

import android.os.Handler;
import android.os.Message;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

public final class FileDownloader {

    public static void downloadFile(final ResponseBody body, final String path, final DownloadCallback downloadCallback) {
        // The handler is created on the calling thread before the worker starts, so callbacks
        // arrive on that thread's Looper; calling from a thread without a Looper fails at this
        // line.
        final DownloadHandler handler = new DownloadHandler(downloadCallback);
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    LogEvvitra.e("path: " + path);
                    File file = new File(path);
                    InputStream is = null;
                    byte[] buf = new byte[4096];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        // OkHttp reports -1 when the length is unknown; total is used only in the
                        // progress log.
                        long total = body.contentLength();
                        long current = 0;
                        is = body.byteStream();
                        fos = new FileOutputStream(file);
                        // Each read returns up to 4096 bytes, or -1 at end of stream; only the
                        // bytes actually read are written and counted.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            current += len;
                            LogEvvitra.e("file download: " + current + " of " + total);
                        }
                        fos.flush();
                        // 下载完成
                        handler.sendEmptyMessage(4097);
                    } catch (IOException e) {
                        LogEvvitra.e("file download: " + e);
                        Message message = Message.obtain();
                        message.obj = e.getMessage();
                        message.what = 4098;
                        handler.sendMessage(message);
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    }
                } catch (IOException e) {
                    LogEvvitra.e("file download: " + e);
                    Message message = Message.obtain();
                    message.obj = e.getMessage();
                    message.what = 4098;
                    handler.sendMessage(message);
                }
            }
        });
    }

    public static final class DownloadHandler extends Handler {
        public DownloadCallback callback;

        public DownloadHandler(DownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4097) {
                if (callback != null) {
                    callback.onDownloadSuccess();
                }
            }

            if (msg.what == 4098) {
                if (callback != null) {
                    Object object = msg.obj;
                    // The exception message is wrapped with code 20007; it is null when the
                    // exception carried no message.
                    callback.onDownloadError(new EvvitraAdBaseError(20007, (String) object));
                }
            }
        }
    }

    /**
     * Both methods run on the Looper thread of whichever thread called downloadFile, not on the
     * download worker.
     */
    public interface DownloadCallback {
        void onDownloadSuccess();

        void onDownloadError(EvvitraAdBaseError error);
    }
}
