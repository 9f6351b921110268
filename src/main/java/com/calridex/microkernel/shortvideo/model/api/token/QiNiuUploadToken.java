package com.calridex.microkernel.shortvideo.model.api.token;

/**
 * The upload token the server hands out for one upload to the Qiniu cloud.
 */
public class QiNiuUploadToken {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
