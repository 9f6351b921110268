/*
 * Holds one mutable token string, which starts as null.
 */
package com.calridex.microkernel.financial.model.api.token;

/**
 * The IM login token.
 */
public class TokenModel {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
