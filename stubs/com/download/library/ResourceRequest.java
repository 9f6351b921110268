/*
 * Stand-in for AgentWeb Downloader's ResourceRequest (com.download.library, not served): one download,
 * done for real over HTTP with OkHttp into the target file on a worker thread, retried on failure,
 * its MD5 compared when one is given, reported to the DownloadListenerAdapter. quickProgress,
 * setBlockMaxTime, setForceDownload and setCalculateMD5 are only kept: the stand-in reports progress
 * at every chunk it reads, has no time limit, downloads on any network and compares the MD5 whenever
 * one is given.
 * v(boolean) and D(boolean) keep the names the app calls them by; what they set is not told by the
 * callers, so the stand-in keeps the values and nothing reads them.
 */
package com.download.library;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResourceRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private File target;
    private int retry;
    private String targetCompareMD5;
    private DownloadListenerAdapter listener;
    private boolean quickProgress;
    private long blockMaxTime;
    private boolean forceDownload;
    private boolean v;
    private boolean calculateMD5;
    private boolean D;

    ResourceRequest() {
    }

    public ResourceRequest url(String url) {
        this.url = url;
        return this;
    }

    public ResourceRequest target(File target) {
        this.target = target;
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        this.retry = Math.max(0, retry);
        return this;
    }

    public ResourceRequest setTargetCompareMD5(String md5) {
        this.targetCompareMD5 = md5;
        return this;
    }

    public ResourceRequest setDownloadListenerAdapter(DownloadListenerAdapter listener) {
        this.listener = listener;
        return this;
    }

    public ResourceRequest quickProgress() {
        quickProgress = true;
        return this;
    }

    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        this.blockMaxTime = blockMaxTime;
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        forceDownload = force;
        return this;
    }

    public ResourceRequest v(boolean value) {
        v = value;
        return this;
    }

    public ResourceRequest setCalculateMD5(boolean calculateMD5) {
        this.calculateMD5 = calculateMD5;
        return this;
    }

    public ResourceRequest D(boolean value) {
        D = value;
        return this;
    }

    public void enqueue() {
        String link = url;
        File file = target;
        Extra extra = new Extra(link, file);
        Thread worker = new Thread(() -> run(link, file, extra), "standin-downloader");
        worker.setDaemon(true);
        worker.start();
    }

    private void run(String link, File file, Extra extra) {
        Throwable failure = null;
        if (link == null || link.isEmpty() || file == null) {
            failure = new DownloadException(file == null ? "no target file" : "url is empty");
        } else {
            for (int attempt = 0; attempt <= retry; attempt++) {
                try {
                    download(link, file, extra);
                    failure = null;
                    break;
                } catch (DownloadException e) {
                    failure = e;
                    break;
                } catch (IOException e) {
                    failure = new DownloadException("download failed: " + e.getMessage(), e);
                }
            }
            if (failure == null && targetCompareMD5 != null && !targetCompareMD5.isEmpty()
                    && !targetCompareMD5.equalsIgnoreCase(md5(file))) {
                file.delete();
                failure = new DownloadException("md5 does not match");
            }
        }
        Throwable result = failure;
        main.post(() -> {
            if (listener != null) {
                listener.onResult(result, file == null ? null : Uri.fromFile(file), link, extra);
            }
        });
    }

    private void download(String link, File file, Extra extra) throws IOException, DownloadException {
        long started = SystemClock.elapsedRealtime();
        Request request = new Request.Builder().url(link).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new DownloadException("http status " + response.code());
            }
            long length = body.contentLength();
            String disposition = response.header("Content-Disposition", "");
            String mime = body.contentType() == null ? "" : body.contentType().toString();
            String agent = request.header("User-Agent");
            main.post(() -> {
                if (listener != null) {
                    listener.onStart(link, agent == null ? "" : agent, disposition, mime, length, extra);
                }
            });
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[32 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.onProgress(link, done, length, SystemClock.elapsedRealtime() - started);
                    }
                }
            }
        }
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[32 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
