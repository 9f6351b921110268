/*
 * Stand-in for the sticker SDK's core facade (com.valnezo.sdk.ValnezoCore; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. The GIF search popup is the vendor's online service: the
 * stand-in shows none. Images load with Glide.
 */
package com.valnezo.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valnezo.sdk.constant.DTGender;
import com.valnezo.sdk.visible.DTOutcomeListener;
import com.valnezo.sdk.widget.DTImageView;
import com.valnezo.store.widget.DTStoreEditView;

import org.json.JSONObject;

public class ValnezoCore {
    private static String userId;

    public static void setUserInfo(String uid, String displayName, DTGender gender, String avatarURL,
            String mobileNumber, String remarkName, JSONObject extraInfo) {
        userId = uid;
    }

    public static void setupSearchPopupAboveView(View anchor, DTStoreEditView followedInputTextField) {
    }

    public static void showPopup(Activity activity) {
    }

    /** Loads the thumbnail (or else the original) into the view; placeholders are not drawn. */
    public static void loadImage(String thumbURL, String originURL, DTImageView imageView, int placeholder,
            int errorPlaceholder, DTOutcomeListener listener) {
        String url = !TextUtils.isEmpty(thumbURL) ? thumbURL : originURL;
        Glide.with(imageView).load(url).into(imageView);
    }
}
