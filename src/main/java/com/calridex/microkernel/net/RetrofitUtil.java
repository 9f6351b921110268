package com.calridex.microkernel.net;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for the services: form bodies (the fields RetrofitClient signs) and JSON bodies.
 */
public class RetrofitUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A form body of the given fields; null values are left out, as EncryptUtil.getData leaves
     * them out of the signature.
     */
    public static RequestBody createFormBodyRequest(Map<String, ?> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }

    public static RequestBody createJsonRequest(String json) {
        return RequestBody.create(JSON, json == null ? "" : json);
    }

    public static RequestBody createJsonRequest(Object object) {
        return createJsonRequest(new Gson().toJson(object));
    }
}
