/*
 * Wraps the WeChat open SDK for sharing from the app. A lazily created singleton holds one IWXAPI
 * and the application context, and init must run before the other methods because most of them
 * read these two fields. Each share method builds a WXMediaMessage around a webpage or image
 * object and may attach a 150-pixel square PNG thumbnail. It then tags the request with a
 * transaction id from WXUtils, picks the chat session or timeline scene, and passes the request to
 * sendReq. Links come from the passed model, or from a fixed download address that carries an app
 * deep link and item ids.
 */
package com.calridex.microkernel.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.activies.InvitePageInfo;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.model.api.shop.ProductDetailsBean;
import com.calridex.microkernel.microkernel.utils.ToolUtil;
import com.calridex.microkernel.qrcode.QRCodeManager;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.utils.log.SLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.List;

/**
 * 封装微信SDK API，包括分享等。
 */
public class WXManager {
    private static final String TAG = "WXManager";

    /**
     * Volatile so that the unlocked read in getInstance never sees a partly constructed instance
     * published by another thread.
     */
    private static volatile WXManager instance = null;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Edge length in pixels of every generated thumbnail. Images are scaled to exactly this width
     * and height, so sources that are not square get stretched.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Both fields stay null until init runs, and methods that use them throw NullPointerException
     * if called before then.
     */
    private IWXAPI api;
    private Context context;

    private WXManager() {
    }

    /**
     * Double-checked locking. The first check keeps later calls lock-free, and the second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static WXManager getInstance() {
        if (instance == null) {
            synchronized (WXManager.class) {
                if (instance == null) {
                    instance = new WXManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the SDK handle for APP_ID and registers it. It then listens on the stored context
     * for the WeChat refresh broadcast and registers again each time that broadcast arrives.
     * context must already be set, so init assigns it first.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);

        // 将应用的appId注册到微信
        api.registerApp(APP_ID);

        // 监听微信启动广播，重新注册到微信
        context.registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * True on Android 7.0 (API 24) and later. This is one of the two conditions sharePicture needs
     * before it passes a content URI.
     */
    public boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Reads api, so init must have run. The result compares the API level reported by the
     * installed WeChat against a fixed minimum.
     */
    public boolean checkVersionValid(Context ctx) {
        // 检查微信支持的API版本
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= 654314752) {
            return true;
        }
        return false;
    }

    /**
     * Maps an existing file to a content URI through the app's FileProvider authority and grants
     * the WeChat package read access to that URI. Returns null when file is null or does not
     * exist.
     */
    public String getFileUri(Context ctx, File file) {
        String fileUri = null;
        if (file != null && file.exists()) {
            Uri uri = FileProvider.getUriForFile(ctx, "com.calridex.microkernel.FileProvider", file);
            ctx.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = uri.toString();
        }
        return fileUri;
    }

    public IWXAPI getWXAPI() {
        return api;
    }

    /**
     * Keeps the application context so the singleton holds no Activity. Calling init again
     * replaces api and registers another receiver.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        regToWx();

    }

    /**
     * Shares the invite page as a web link, with title and description taken from inviteInfo and
     * the bundled logo as thumbnail. When toTimeLine is true the timeline scene is used, otherwise
     * the chat session scene.
     */
    public void inviteToMicroKernel(InvitePageInfo inviteInfo, boolean toTimeLine, String extraMessage) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = inviteInfo.shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = inviteInfo.shareTitle;
        msg.description = inviteInfo.shareSubTitle;

        // The logo is decoded at full size, scaled to 150 by 150, and the decoded original is
        // recycled. bmpToByteArray then recycles the scaled copy after encoding it.
        Bitmap thumbInfo = BitmapFactory.decodeResource(context.getResources(), R.drawable.micro_app_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbInfo, THUMB_SIZE, THUMB_SIZE, true);
        thumbInfo.recycle();
        msg.thumbData = WXUtils.bmpToByteArray(thumbBmp, true); // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXUtils.buildTransaction("webpage");
        req.message = msg;
        if (toTimeLine) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }

    /**
     * Always sends to a chat session. The link is the QR code content generated for the current
     * RongIM user id.
     */
    public void inviteToSealTalk() {
        WXWebpageObject webpage = new WXWebpageObject();
        String shareUrl = new QRCodeManager(context).generateUserQRCodeContent(RongIM.getInstance().getCurrentUserId());
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = context.getString(R.string.wx_share_invite_friend_title);
        msg.description = context.getString(R.string.wx_share_invite_friend_content);

        Bitmap thumbInfo = BitmapFactory.decodeResource(context.getResources(), R.drawable.micro_app_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbInfo, THUMB_SIZE, THUMB_SIZE, true);
        thumbInfo.recycle();
        msg.thumbData = WXUtils.bmpToByteArray(thumbBmp, true); // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }

    public void shareLive(LiveRoomInfo liveRoomInfo, boolean toTimeLine) {
        WXWebpageObject webpage = new WXWebpageObject();
        String shareurl ="microkernel://live/view";
        // Puts the live-view deep link and the stream key on the fixed download page. For
        // streamKey "k1" the link ends with "&streamkey=k1".
        String shareUrl = "https://wap.example/download/android?shareurl="+shareurl+"&streamkey="+liveRoomInfo.streamKey;
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "微核直播";
        msg.description = liveRoomInfo.title;

        // A thumbnail is attached only when the cover URL is non-empty and ToolUtil.getCache2File
        // returns a file for it. Otherwise the message goes out without thumbData.
        if (!TextUtils.isEmpty(liveRoomInfo.getCoverUrl())) {
            Bitmap thumbBmp = null;
            File file = ToolUtil.getCache2File(context, liveRoomInfo.getCoverUrl());
            if (file != null) {
                thumbBmp = BitmapFactory.decodeFile(file.getPath());
                Bitmap newThumbBmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
                thumbBmp.recycle();
                msg.thumbData = WXUtils.bmpToByteArray(newThumbBmp, true);
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXUtils.buildTransaction("webpage");
        req.message = msg;
        if (toTimeLine) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }

    /**
     * Shares a local image file to a chat session. If the file is missing, the path is logged and
     * nothing is sent.
     */
    public void sharePicture(String path) {
        File file = new File(path);
        if (!file.exists()) {
            SLog.e(TAG, "share picture but " + path + " is not exist.");
            return;
        }

        WXImageObject imgObj = new WXImageObject();
        // Only when both checks pass is the image given as a content URI with WeChat read
        // permission. Otherwise the plain path is passed.
        boolean valid = checkVersionValid(context) && checkAndroidNotBelowN();
        if (valid) {
            imgObj.setImagePath(getFileUri(context, file));
        } else {
            imgObj.setImagePath(path);
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXUtils.buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void shareProduct(ProductDetailsBean productDetailsBean, boolean toTimeLine) {
        WXWebpageObject webpage = new WXWebpageObject();
        String shareurl ="microkernel://mall/product";
        // Builds the link the same way as shareLive, using the product deep link. Product id 42
        // ends the link with "&productid=42".
        String shareUrl = "https://wap.example/download/android?shareurl="+shareurl+"&productid="+productDetailsBean.getProductId();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "千城万店";
        msg.description = productDetailsBean.getTitle();
        List<ProductDetailsBean.ImgDataBean> imgData = productDetailsBean.getImgData();
        // Only the first image supplies the thumbnail. With an empty list, the URL check below
        // runs on a newly constructed bean.
        ProductDetailsBean.ImgDataBean  imgbean =  new ProductDetailsBean.ImgDataBean();
        if( imgData.size()>0)
         imgbean = imgData.get(0);

        if (!TextUtils.isEmpty(imgbean.getUrl())) {
            Bitmap thumbBmp = null;
            File file = ToolUtil.getCache2File(context, imgbean.getUrl());
            if (file != null) {
                thumbBmp = BitmapFactory.decodeFile(file.getPath());
                Bitmap newThumbBmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
                thumbBmp.recycle();
                msg.thumbData = WXUtils.bmpToByteArray(newThumbBmp, true);
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXUtils.buildTransaction("webpage");
        req.message = msg;
        if (toTimeLine) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }

    public void shareShortVideo(FeedItem feedItem, boolean toTimeLine) {
        WXWebpageObject webpage = new WXWebpageObject();
        String shareurl ="microkernel://shortvideo/play";
        // Carries both ids: video "v9" posted by user "u3" ends the link with
        // "&videoid=v9&userid=u3".
        String shareUrl = "https://wap.example/download/android?shareurl="+shareurl+"&videoid="+feedItem.getVideoId()+"&userid="+feedItem.getUserId();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "微核小视频";
        msg.description = feedItem.getTitle();

        if (!TextUtils.isEmpty(feedItem.getPortraitUri())) {
            Bitmap thumbBmp = null;
            File file = ToolUtil.getCache2File(context, feedItem.getPortraitUri());
            if (file != null) {
                thumbBmp = BitmapFactory.decodeFile(file.getPath());
                Bitmap newThumbBmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
                thumbBmp.recycle();
                msg.thumbData = WXUtils.bmpToByteArray(newThumbBmp, true);
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXUtils.buildTransaction("webpage");
        req.message = msg;
        if (toTimeLine) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }
}
