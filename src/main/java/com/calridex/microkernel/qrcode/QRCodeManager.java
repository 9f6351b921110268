package com.calridex.microkernel.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.utils.qrcode.QRCodeUtils;

import java.math.BigDecimal;

/**
 * Contents of the app's QR codes. A user's code is the app's download page carrying the deep link
 * to the user's card (the same form WXManager's shares use), so a phone without the app lands on the
 * download page and the app opens the user.
 */
public class QRCodeManager {
    private static final String DOWNLOAD_PAGE = "https://wap.example/download/android?shareurl=";
    private static final String SHARE_URL_USER = "microkernel://user/info";
    private static final String SHARE_URL_COLLECTIONS = "microkernel://user/collections";

    private final Context context;

    public QRCodeManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public String generateUserQRCodeContent(String userId) {
        return DOWNLOAD_PAGE + SHARE_URL_USER + "&userid=" + userId;
    }

    /**
     * 收款码：收款人、币种，以及可选的金额与说明（为空时由付款方填写）
     */
    public String generateCollectionsQRCodeContent(String chatId, String coinId, BigDecimal money, String explain) {
        Uri.Builder builder = Uri.parse(SHARE_URL_COLLECTIONS).buildUpon()
                .appendQueryParameter("chatid", chatId)
                .appendQueryParameter("coinid", coinId);
        if (money != null) {
            builder.appendQueryParameter("money", money.toPlainString());
        }
        if (explain != null) {
            builder.appendQueryParameter("explain", explain);
        }
        return DOWNLOAD_PAGE + builder.build().toString();
    }

    /**
     * 收款码图片，width x height 像素，在工作线程生成
     */
    public LiveData<Resource<Bitmap>> getCollectionsQRCode(String chatId, String coinId, BigDecimal money, String explain, int width, int height) {
        MutableLiveData<Resource<Bitmap>> result = new MutableLiveData<>();
        result.postValue(Resource.loading(null));
        String content = generateCollectionsQRCodeContent(chatId, coinId, money, explain);
        ThreadManager.getInstance().runOnWorkThread(() ->
                result.postValue(Resource.success(QRCodeUtils.generateImage(content, width, height, null))));
        return result;
    }
}
