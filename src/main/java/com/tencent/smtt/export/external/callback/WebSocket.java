/*
 * Abstract WebSocket client contract. A WebSocketRequestBuilder collects the URL, headers,
 * timeout, body and protocol, and build yields the socket, which is then driven through connect,
 * send, disconnect and close. A WebSocketListener receives open, handshake, message, closing,
 * close and failure events, each alongside an HttpResponse.
 */
package com.tencent.smtt.export.external.callback;

import java.nio.ByteBuffer;
import java.util.HashMap;

public abstract class WebSocket {

    public abstract static class WebSocketRequestBuilder {
        /**
         * States are numbered in lifecycle order, INIT 0, CONNECTING 1, OPEN 2, CLOSING 3, CLOSED
         * 4, so a test such as state >= STATE_CLOSING covers both shutdown stages.
         */
        public static final int STATE_INIT = 0;
        public static final int STATE_CONNECTING = 1;
        public static final int STATE_OPEN = 2;
        public static final int STATE_CLOSING = 3;
        public static final int STATE_CLOSED = 4;

        /**
         * Each setter returns a WebSocketRequestBuilder, letting calls chain, as in
         * setUrl(u).addHeader(n, v).build().
         */
        public abstract  WebSocketRequestBuilder setUrl(String url);
        public abstract  WebSocketRequestBuilder addHeader(String name, String value);
        public abstract  WebSocketRequestBuilder setHeader(String name, String value);
        public abstract  WebSocketRequestBuilder setTimeout(int timeout);
        public abstract  WebSocketRequestBuilder setBody(byte[] body);
        public abstract  WebSocketRequestBuilder setProtocol(String protocol);
        public abstract  WebSocketRequestBuilder copy();
        public abstract  WebSocket build();
    }

    public abstract static class WebSocketListener {

        /**
         * onOpen and onHandshake have empty bodies, so subclasses override them only as needed;
         * the other five callbacks are abstract and must be implemented.
         */
        public void onOpen(WebSocket webSocket, HttpResponse response) {
        }

        public void onHandshake(WebSocket webSocket, HashMap<String, String> headers) {
        }

        public abstract void onFailure(WebSocket webSocket, HttpResponse response, NetworkException exception);

        /**
         * The message and close callbacks declare throws Exception, so whatever invokes them has
         * to catch it; onFailure and onClosing declare nothing.
         */
        public abstract void onBinaryMessage(WebSocket webSocket, HttpResponse response, ByteBuffer message) throws Exception;

        public abstract void onTextMessage(WebSocket webSocket, HttpResponse response, String message) throws Exception;

        public abstract void onClose(WebSocket webSocket, HttpResponse response) throws Exception;

        public abstract void onClosing(WebSocket webSocket, HttpResponse response);
    }

    public abstract void connect();

    public abstract void send(ByteBuffer message);

    public abstract boolean isConnected();

    public abstract void disconnect();

    public abstract void close();
}
