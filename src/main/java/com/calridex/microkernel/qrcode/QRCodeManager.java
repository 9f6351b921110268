package com.calridex.microkernel.qrcode;

import android.content.Context;

/**
 * Contents of the app's QR codes. A user's code is the app's download page carrying the deep link
 * to the user's card (the same form WXManager's shares use), so a phone without the app lands on the
 * download page and the app opens the user.
 */
public class QRCodeManager {
    private static final String DOWNLOAD_PAGE = "https://wap.example/download/android?shareurl=";
    private static final String SHARE_URL_USER = "microkernel://user/info";

    private final Context context;

    public QRCodeManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public String generateUserQRCodeContent(String userId) {
        return DOWNLOAD_PAGE + SHARE_URL_USER + "&userid=" + userId;
    }
}
