package com.calridex.microkernel.utils.qrcode;

/**
 * QR code helpers. (This file holds what the publish screen uses: the callback of a background
 * job that produces a result, such as a transcoded video's path.)
 */
public class QRCodeUtils {

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }
}
