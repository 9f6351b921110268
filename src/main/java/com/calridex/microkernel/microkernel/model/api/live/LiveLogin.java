package com.calridex.microkernel.microkernel.model.api.live;

/**
 * Login body of the live service: the app user's chat id, a password (unused) and the app token.
 */
public class LiveLogin {

    public String chatId;
    public String password;
    public String token;

    public LiveLogin(String chatId, String password, String token) {
        this.chatId = chatId;
        this.password = password;
        this.token = token;
    }
}
