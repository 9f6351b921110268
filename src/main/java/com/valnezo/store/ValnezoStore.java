package com.valnezo.store;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.valnezo.sdk.ValnezoCore;
import com.valnezo.sdk.SdkSettings;
import com.valnezo.sdk.constant.DTGender;
import com.valnezo.sdk.visible.DTOutcomeListener;
import com.valnezo.sdk.visible.config.DTGifKeyboardConfigProvider;
import com.valnezo.sdk.widget.DTImageView;
import com.valnezo.store.data.CollectionManager.ImageType;
import com.valnezo.store.visible.callback.CollectionExistsCallback;
import com.valnezo.store.visible.config.DTStoreCollectionManagerConfigProvider;
import com.valnezo.store.visible.messaging.DTStoreSendMessageListener;
import com.valnezo.store.visible.ui.DTStoreUnicodeEmojiDrawableProvider;
import com.valnezo.store.visible.ui.DTStoreUnicodeEmojiTabIconProvider;
import com.valnezo.store.widget.DTStoreEditView;
import com.valnezo.store.widget.DTStoreKeyboard;
import com.melink.bqmmsdk.core.BQMMManager;
import com.melink.bqmmsdk.emoji.unicode.UnicodeEmojiSet;

import org.json.JSONObject;

/**
 * Static facade over StoreManager, ValnezoCore, SdkSettings and BQMMManager; it holds no state of
 * its own, so every call forwards at once to the shared singletons behind it.
 */
public class ValnezoStore {

    public static final String VERSION = "3.2.6";

    /**
     * 初始化 SDK 配置
     *
     * @param context        应用上下文
     * @param applicationKey 东图分配的 applicationKey
     * @param secretKey      东图分配的 secretKey
     */
    public static void initConfig(Context context, String applicationKey, String secretKey) {
        StoreManager.initConfig(context, applicationKey, secretKey);
    }

    /**
     * 设置表情收藏管理类的配置提供器
     */
    public static void setCollectionManagerConfigProvider(DTStoreCollectionManagerConfigProvider provider) {
        StoreManager.setCollectionManagerConfigProvider(provider);
    }

    /**
     * 设置GIF键盘配置提供Provider。
     *
     * @param provider 提供GIF键盘配置的Provider
     */
    public static void setGifKeyboardConfigProvider(DTGifKeyboardConfigProvider provider) {
        StoreManager.setGifKeyboardConfigProvider(provider);
    }

    /**
     * 设置此功能使用的Unicode Emoji绘制提供Provider。
     *
     * @param provider 提供此功能使用的Unicode Emoji绘制Provider。
     */
    public static void setUnicodeEmojiDrawableProvider(DTStoreUnicodeEmojiDrawableProvider provider) {
        // The public provider is wrapped in an adapter so that BQMMManager receives its own
        // provider type. Each call replaces the previously set provider with a new wrapper.
        BQMMManager.getInstance().setUnicodeEmojiDrawableProvider(new UnicodeEmojiDrawableProviderAdapter(provider));
    }

    /**
     * 设置此功能使用的Unicode Emoji图片资源Provider。
     *
     * @param provider 提供此功能使用的Unicode Emoji图片资源Provider。
     */
    public static void setUnicodeEmojiTabIconProvider(DTStoreUnicodeEmojiTabIconProvider provider) {
        // Same wrapping as the drawable provider. The adapter translates between the public
        // interface and the one BQMMManager expects.
        BQMMManager.getInstance().setUnicodeEmojiTabIconProvider(new UnicodeEmojiTabIconProviderAdapter(provider));
    }

    /**
     * 设置使用的 Unicode Emoji 集合。
     *
     * @param rangeArray Unicode Emoji 集合
     */
    public static void setUnicodeEmojiSet(Object[] rangeArray) {
        // The range array is passed through without any checks.
        UnicodeEmojiSet.setEmojiSet(rangeArray);
    }

    /**
     * 设置用户信息
     *
     * @param uid           用户唯一 ID
     * @param displayName   用户姓名
     * @param gender        用户性别
     * @param avatarURL     用户头像资源 URL
     * @param mobileNumber  用户电话号码
     * @param remarkName    用户备注名或昵称
     * @param extraInfo     扩展信息 JSONObject 类型，格式为 {"field1": "value1", "field2": "value2"}
     */
    public static void setUserInfo(String uid, String displayName, DTGender gender, String avatarURL, String mobileNumber, String remarkName, JSONObject extraInfo) {
        ValnezoCore.setUserInfo(uid, displayName, gender, avatarURL, mobileNumber, remarkName, extraInfo);
        // Setting user info also triggers a full load of the emoji data, so there is no need to
        // call load() afterwards. The order matters: the user must be recorded in ValnezoCore
        // before StoreManager.load() runs.
        StoreManager.load();
    }

    /**
     * 设置是否启用状态栏亮色
     *
     * @param lightMode 状态栏是否使用亮色
     */
    public static void setEnableLightStatusBar(boolean lightMode) {
        SdkSettings.setEnableLightStatusBar(lightMode);
    }

    /**
     * 手动加载所有表情数据。
     */
    public static void load() {
        // Same as the reload done by setUserInfo, but without changing the user.
        StoreManager.load();
    }

    /**
     * 销毁所有相关数据。
     */
    public static void destroy() {
        StoreManager.destroy();
    }

    /**
     * 设置消息发送监听Listener。
     *
     * @param listener 消息发送监听Listener
     */
    public static void setSendMessageListener(DTStoreSendMessageListener listener) {
        StoreManager.setSendMessageListener(listener);
    }

    /**
     * 绑定东图的功能到已有输入框。
     *
     * @param editView 需要绑定的输入框
     */
    public static void setEditText(DTStoreEditView editView) {
        StoreManager.setEditText(editView);
    }

    /**
     * 绑定东图键盘。
     *
     * @param contentView 需要绑定的键盘控件
     */
    public static void setKeyboard(DTStoreKeyboard contentView) {
        StoreManager.setKeyboard(contentView);
    }

    /**
     * 设置搜索弹窗显示在指定控件上方
     *
     * @param imageView              提供搜索入口的控件
     * @param followedInputTextField 关联的输入框
     */
    public static void setupSearchPopupAboveView(View imageView, DTStoreEditView followedInputTextField) {
        ValnezoCore.setupSearchPopupAboveView(imageView, followedInputTextField);
    }

    /**
     * 展示东图弹窗，并清除输入框焦点。
     *
     * @param activity 展示弹窗的Activity
     */
    public static void showValnezoPopup(Activity activity) {
        ValnezoCore.showPopup(activity);
        // Focus is cleared after the popup is shown. If the input field kept focus, the soft
        // keyboard could stay open over the popup. Nothing happens when BQMMManager has no edit
        // text bound.
        EditText widgetTextField = BQMMManager.getInstance().getEditText();
        if (widgetTextField != null) {
            widgetTextField.clearFocus();
        }
    }

    /**
     * 加载图片到 DTImageView 中
     *
     * @param imageView   目标控件
     * @param thumbURL    GIF 缩略图 URL
     * @param originURL   GIF 原图 URL
     * @param placeholder ImageView 中资源加载完成前的占位图资源
     */
    public static void loadImageInto(DTImageView imageView, String thumbURL, String originURL, int placeholder, int errorPlaceholder) {
        // The final argument is always null here, so no listener is passed to
        // ValnezoCore.loadImage.
        ValnezoCore.loadImage(thumbURL, originURL, imageView, placeholder, errorPlaceholder, null);
    }

    /**
     * 收藏 GIF 图片
     *
     * @param originURL 要收藏的 GIF 图片的原图 URL
     */
    public static void collectGif(String originURL, DTOutcomeListener callback) {
        // Collecting is keyed by the original-image URL. Removing and querying instead take the
        // file's MD5 hex digest, so callers must keep both values.
        StoreManager.collect(ImageType.GIF, originURL, callback);
    }

    /**
     * 收藏贴纸图片
     *
     * @param originURL 要收藏的贴纸图片的原图 URL
     */
    public static void collectSticker(String originURL, DTOutcomeListener callback) {
        StoreManager.collect(ImageType.STICKER, originURL, callback);
    }

    /**
     * 移除收藏的 GIF 图片
     *
     * @param fileMd5Hex 要移除的 GIF 图片的文件摘要
     */
    public static void removeCollectedGif(String fileMd5Hex, DTOutcomeListener callback) {
        // The digest must be the one for a GIF. The ImageType passed along tells GIF and sticker
        // collections apart.
        StoreManager.removeCollected(ImageType.GIF, fileMd5Hex, callback);
    }

    /**
     * 移除收藏的贴纸图片
     *
     * @param fileMd5Hex 要移除的贴纸图片的文件摘要
     */
    public static void removeCollectedSticker(String fileMd5Hex, DTOutcomeListener callback) {
        StoreManager.removeCollected(ImageType.STICKER, fileMd5Hex, callback);
    }

    /**
     * 判断是否已经收藏此图片 GIF
     *
     * @param fileMd5Hex 要查询的 GIF 图片的文件摘要
     */
    public static void collectionHasGif(String fileMd5Hex, CollectionExistsCallback callback) {
        // The answer is delivered through the callback, not returned, so the result is only
        // available once the callback fires.
        StoreManager.hasCollected(ImageType.GIF, fileMd5Hex, callback);
    }

    /**
     * 判断是否已经收藏此图片贴纸
     *
     * @param fileMd5Hex 要查询的贴纸图片的文件摘要
     */
    public static void collectionHasSticker(String fileMd5Hex, CollectionExistsCallback callback) {
        StoreManager.hasCollected(ImageType.STICKER, fileMd5Hex, callback);
    }

}
