/*
 * Stand-in for the sticker store SDK's facade (com.valnezo.store.ValnezoStore; the tree's own copy
 * needs the BQMM SDK com.melink and ~70 missing com.valnezo internals, so it stays out of the
 * build). Only the members the app calls: initConfig, collectSticker, collectGif, loadImageInto.
 * The collection is kept in memory for the process; collecting an item twice fails with code 2
 * ("already collected"), which the callers report as such.
 */
package com.valnezo.store;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.valnezo.sdk.visible.DTOutcomeListener;
import com.valnezo.sdk.widget.DTImageView;

import java.util.HashSet;
import java.util.Set;

public class ValnezoStore {
    public static final int ERROR_ALREADY_COLLECTED = 2;
    public static final int ERROR_INVALID = 1;

    private static Context appContext;
    private static String applicationKey;
    private static final Set<String> collectedStickers = new HashSet<>();
    private static final Set<String> collectedGifs = new HashSet<>();

    public static void initConfig(Context context, String appKey, String secretKey) {
        appContext = context.getApplicationContext();
        applicationKey = appKey;
    }

    public static void collectSticker(String originURL, DTOutcomeListener callback) {
        collect(collectedStickers, originURL, callback);
    }

    public static void collectGif(String originURL, DTOutcomeListener callback) {
        collect(collectedGifs, originURL, callback);
    }

    private static void collect(Set<String> set, String key, DTOutcomeListener callback) {
        boolean added;
        if (TextUtils.isEmpty(key)) {
            if (callback != null) callback.onFailure(ERROR_INVALID, "empty sticker");
            return;
        }
        synchronized (set) {
            added = set.add(key);
        }
        if (callback == null) return;
        if (added) {
            callback.onSuccess();
        } else {
            callback.onFailure(ERROR_ALREADY_COLLECTED, "already collected");
        }
    }

    /**
     * Loads the thumbnail (or else the original) image into the view. The last two arguments are
     * the placeholder values of the SDK call; this stand-in draws no placeholders.
     */
    public static void loadImageInto(DTImageView imageView, String thumbURL, String originURL,
            int placeholder, int errorPlaceholder) {
        String url = !TextUtils.isEmpty(thumbURL) ? thumbURL : originURL;
        Glide.with(imageView).load(url).into(imageView);
    }
}
