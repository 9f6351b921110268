/*
 * Stand-in for Qiniu PLDroid ShortVideo's PLShortVideoUploader (vendor SDK, not served): uploads the
 * file over HTTP (OkHttp, multipart form: token, key, file) to the upload server of PLUploadSetting,
 * reports the progress as a fraction and the server's JSON answer, or its status code and message,
 * on the main thread.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import org.json.JSONException;
import org.json.JSONObject;

public class PLShortVideoUploader {

    /** Status code for a file that does not exist or cannot be read. */
    private static final int ERROR_FILE = -4;
    /** Status code for a network failure (no answer from the server). */
    private static final int ERROR_NETWORK = -1;
    /** Status code when no upload server is set. */
    private static final int ERROR_NO_SERVER = -5;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PLUploadSetting setting;
    private PLUploadProgressListener progressListener;
    private PLUploadResultListener resultListener;
    private Call call;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
        this.setting = setting;
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        this.progressListener = listener;
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        this.resultListener = listener;
    }

    public void startUpload(String filePath, String token) {
        File file = new File(filePath);
        String key = file.getName();
        // The upload server comes only from PLUploadSetting.setUploadUrl. The context and the
        // setting's zone and HTTPS flag play no part here, whereas the SDK chooses its upload
        // server from the zone.
        String url = PLUploadSetting.uploadUrl();
        if (url == null) {
            fail(ERROR_NO_SERVER, "no upload server");
            return;
        }
        if (!file.isFile()) {
            fail(ERROR_FILE, "file not found: " + filePath);
            return;
        }
        RequestBody fileBody = new ProgressBody(RequestBody.create(file, MediaType.parse("video/mp4")), key);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", key, fileBody)
                .build();
        Call current = CLIENT.newCall(new Request.Builder().url(url).post(body).build());
        call = current;
        current.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    fail(ERROR_NETWORK, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                if (c.isCanceled()) {
                    return;
                }
                if (code != 200) {
                    fail(code, text);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(text);
                    main.post(() -> {
                        if (resultListener != null) {
                            resultListener.onUploadVideoSuccess(json);
                        }
                    });
                } catch (JSONException e) {
                    fail(code, text);
                }
            }
        });
    }

    public void cancelUpload() {
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private void fail(int code, String message) {
        main.post(() -> {
            if (resultListener != null) {
                resultListener.onUploadVideoFailed(code, message);
            }
        });
    }

    /** Counts the bytes written and reports them as a fraction of the file's length. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final String key;

        ProgressBody(RequestBody delegate, String key) {
            this.delegate = delegate;
            this.key = key;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = Math.max(1, contentLength());
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    double percent = Math.min(1.0, written / (double) total);
                    main.post(() -> {
                        if (progressListener != null) {
                            progressListener.onUploadProgress(key, percent);
                        }
                    });
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
