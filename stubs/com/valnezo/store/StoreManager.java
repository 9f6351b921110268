/*
 * Stand-in for the sticker SDK's store manager (com.valnezo.store.StoreManager; BQMM-based sticker SDK core, not served by any
 * registry), written from the calls of the tree's com.valnezo.store classes only. It keeps the user's sticker and GIF
 * collection for real (in memory, for the process): an item is collected by its original URL, and
 * found or removed by the MD5 hex digest of that URL (the stand-in downloads no file). Collecting an item
 * twice fails with ERROR_ALREADY_COLLECTED. The store's packages come from the vendor's server, which
 * is not here: load() has nothing to load.
 */
package com.valnezo.store;

import android.content.Context;
import android.text.TextUtils;

import com.melink.bqmmsdk.core.BQMMManager;
import com.valnezo.sdk.visible.DTOutcomeListener;
import com.valnezo.sdk.visible.config.DTGifKeyboardConfigProvider;
import com.valnezo.store.data.CollectionManager.ImageType;
import com.valnezo.store.visible.callback.CollectionExistsCallback;
import com.valnezo.store.visible.config.DTStoreCollectionManagerConfigProvider;
import com.valnezo.store.visible.messaging.DTStoreSendMessageListener;
import com.valnezo.store.widget.DTStoreEditView;
import com.valnezo.store.widget.DTStoreKeyboard;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StoreManager {
    public static final int ERROR_INVALID = 1;
    public static final int ERROR_ALREADY_COLLECTED = 2;
    public static final int ERROR_NOT_COLLECTED = 3;

    private static Context appContext;
    private static String appKey;
    private static DTStoreCollectionManagerConfigProvider collectionConfigProvider;
    private static DTGifKeyboardConfigProvider gifKeyboardConfigProvider;
    private static DTStoreSendMessageListener sendMessageListener;
    private static DTStoreKeyboard keyboard;
    /** Collected items by type: the digest of each original URL to the URL, in collecting order. */
    private static final Map<ImageType, Map<String, String>> collection = new EnumMap<>(ImageType.class);

    public static void initConfig(Context context, String applicationKey, String secretKey) {
        appContext = context.getApplicationContext();
        appKey = applicationKey;
    }

    public static void setCollectionManagerConfigProvider(DTStoreCollectionManagerConfigProvider provider) {
        collectionConfigProvider = provider;
    }

    public static void setGifKeyboardConfigProvider(DTGifKeyboardConfigProvider provider) {
        gifKeyboardConfigProvider = provider;
    }

    public static void setSendMessageListener(DTStoreSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public static void setEditText(DTStoreEditView editView) {
        BQMMManager.getInstance().setEditText(editView);
    }

    public static void setKeyboard(DTStoreKeyboard contentView) {
        keyboard = contentView;
    }

    public static void load() {
    }

    public static synchronized void destroy() {
        collection.clear();
        keyboard = null;
        sendMessageListener = null;
        BQMMManager.getInstance().setEditText(null);
    }

    public static void collect(ImageType type, String originURL, DTOutcomeListener callback) {
        if (TextUtils.isEmpty(originURL)) {
            callback.onFailure(ERROR_INVALID, "表情图片地址为空");
            return;
        }
        boolean added;
        synchronized (StoreManager.class) {
            added = items(type).putIfAbsent(md5Hex(originURL), originURL) == null;
        }
        if (added) {
            callback.onSuccess();
        } else {
            callback.onFailure(ERROR_ALREADY_COLLECTED, "already collected");
        }
    }

    public static void removeCollected(ImageType type, String fileMd5Hex, DTOutcomeListener callback) {
        boolean removed;
        synchronized (StoreManager.class) {
            removed = items(type).remove(fileMd5Hex) != null;
        }
        if (removed) {
            callback.onSuccess();
        } else {
            callback.onFailure(ERROR_NOT_COLLECTED, "not collected");
        }
    }

    public static void hasCollected(ImageType type, String fileMd5Hex, CollectionExistsCallback callback) {
        boolean exists;
        synchronized (StoreManager.class) {
            exists = items(type).containsKey(fileMd5Hex);
        }
        callback.onResult(exists);
    }

    private static Map<String, String> items(ImageType type) {
        return collection.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    /** The lower-case hex MD5 digest of the text's UTF-8 bytes. */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
