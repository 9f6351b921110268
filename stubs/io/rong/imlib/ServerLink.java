/*
 * Part of the stand-in for the RongCloud IMLib (not served): the client's line to the stand-in
 * backend's IM routes (standin.backend.ImRoutes) over loopback HTTP. Every request carries the
 * connect token in the X-IM-Token header; bodies and answers are JSON, answers have a "code"
 * (200 = ok, 401 = the token is not (or no longer) valid).
 */
package io.rong.imlib;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class ServerLink {

    static final String TOKEN_HEADER = "X-IM-Token";

    /** The backend answered that the token is not valid. */
    static final class TokenInvalidException extends IOException {
        TokenInvalidException(String message) {
            super(message);
        }
    }

    /** The backend refused the request for another reason (its code is kept). */
    static final class RefusedException extends IOException {
        final int code;

        RefusedException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final String baseUrl;
    private final String token;
    private volatile HttpURLConnection pending;

    ServerLink(String baseUrl, String token) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.token = token;
    }

    String baseUrl() {
        return baseUrl;
    }

    /** POSTs a JSON body to path and returns the answer (code 200). */
    JSONObject post(String path, JSONObject body, int timeoutMs) throws IOException {
        byte[] bytes = (body == null ? "{}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        return call("POST", path, bytes, "application/json; charset=utf-8", timeoutMs);
    }

    /** POSTs raw bytes (a file) to path and returns the answer (code 200). */
    JSONObject upload(String path, byte[] bytes, int timeoutMs) throws IOException {
        return call("POST", path, bytes, "application/octet-stream", timeoutMs);
    }

    JSONObject get(String path, int timeoutMs) throws IOException {
        return call("GET", path, null, null, timeoutMs);
    }

    /** Aborts the request under way (a long poll), if any. */
    void abort() {
        HttpURLConnection c = pending;
        if (c != null) {
            c.disconnect();
        }
    }

    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject call(String method, String path, byte[] body, String type, int timeoutMs) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        pending = c;
        try {
            c.setRequestMethod(method);
            c.setConnectTimeout(5000);
            c.setReadTimeout(timeoutMs);
            c.setUseCaches(false);
            if (token != null) {
                c.setRequestProperty(TOKEN_HEADER, token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                c.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            int status;
            try {
                status = c.getResponseCode();
            } catch (RuntimeException e) {
                // abort() from another thread can tear the connection down under getResponseCode
                throw new IOException("aborted: " + path, e);
            }
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            JSONObject answer;
            try {
                answer = new JSONObject(text);
            } catch (JSONException e) {
                throw new IOException("not JSON from " + path + ": HTTP " + status);
            }
            int code = answer.optInt("code", status);
            if (code == 401) {
                throw new TokenInvalidException(answer.optString("message"));
            }
            if (code != 200) {
                throw new RefusedException(code, answer.optString("message"));
            }
            return answer;
        } finally {
            pending = null;
            c.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
