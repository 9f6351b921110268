package com.calridex.microkernel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.live.ui.viewing.LiveViewingActivity;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity;
import com.calridex.microkernel.ui.activity.ForwardActivity;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

import java.util.ArrayList;

public class ShareUtils {

    private static final String SHARE_URL_PREFIX = "microkernel://";
    private static final String SHARE_URL_LIVE = SHARE_URL_PREFIX + "live/view";
    private static final String SHARE_URL_SHOP_PRODUCT = SHARE_URL_PREFIX + "mall/product";
    private static final String SHARE_URL_SHORT_VIDEO = SHARE_URL_PREFIX + "shortvideo/play";

    private static final String SHARE_PARAM_STREAM_KEY = "streamkey";
    private static final String SHARE_PARAM_PRODUCT_ID = "productid";
    //分享视频
    private static final String SHARE_PARAM_VIDEO_ID = "videoid";
    //分享视频所属用户ID
    private static final String SHARE_PARAM_USER_ID = "userid";

    /**
     * A null or empty url gives false. The prefix match is case-sensitive.
     */
    public static boolean isLocalShareUrl(@Nullable String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(SHARE_URL_PREFIX);
    }

    public static boolean dispatchShareUrl(@NonNull Context context, @NonNull String shareUrl,
            @NonNull Uri shareUri) {
        if (shareUrl.contains(SHARE_URL_LIVE)) {
            // The stream key is null when the link has no streamkey parameter, and it is passed on
            // unchanged.
            LiveViewingActivity.start(context,
                    shareUri.getQueryParameter(SHARE_PARAM_STREAM_KEY), true);
            return true;
        }

        if (shareUrl.contains(SHARE_URL_SHOP_PRODUCT)) {
            // The product id is null when the link has no productid parameter.
            ProductDetailsActivity.gotoProductDetailsActivity(context,
                    shareUri.getQueryParameter(SHARE_PARAM_PRODUCT_ID));
            return true;
        }

        if (shareUrl.contains(SHARE_URL_SHORT_VIDEO)) {
            final String videoId = shareUri.getQueryParameter(SHARE_PARAM_VIDEO_ID);
            String userId = shareUri.getQueryParameter(SHARE_PARAM_USER_ID);
            // A missing user id becomes an empty string, so the player always gets a non-null
            // value.
            userId = userId == null ? "" : userId;
            // A short-video link without a videoid starts nothing and falls through to false.
            if (videoId != null) {
                SVPlayListActivity.Companion.openPlayListShare(context, videoId, userId);
                return true;
            }
        }

        return false;
    }

    public static void forwardShareMessage(Activity context, String title, String digest,
            String url, String imageUrl) {
        RichContentMessage richContentMessage = new RichContentMessage(title, digest, url,
                imageUrl);
        // The empty target id and NONE conversation type mean the message is not tied to any
        // conversation.
        Message message = Message
                .obtain("", Conversation.ConversationType.NONE, richContentMessage);
        Intent intent = new Intent(context, ForwardActivity.class);
        ArrayList<Message> msgs = new ArrayList<>();
        msgs.add(message);
        intent.putParcelableArrayListExtra("forward_message_list", msgs);
        intent.putExtra("forward_use_sdk", false);
        // Request code 1 is what the caller's onActivityResult sees when the forward screen
        // finishes.
        context.startActivityForResult(intent, 1);
    }

    public static String getForwardContentMessage(@NonNull Context context,
            @NonNull String shareUrl) {
        if (shareUrl.contains(SHARE_URL_LIVE)) {
            // 直播
            return "[微核直播]";
        }

        if (shareUrl.contains(SHARE_URL_SHOP_PRODUCT)) {
            // 商品
            return "[千城万店]";
        }

        if (shareUrl.contains(SHARE_URL_SHORT_VIDEO)) {
            return "[微核短视频]";
        }

        // Links of no known type get an empty label.
        return "";
    }

}
