/*
 * Displays remote images in ImageViews with placeholder drawables. Most calls go through the
 * ImageLoader singleton, using option sets built once when the class loads. Each option set uses
 * one drawable for the loading, failure and empty-URI states, caches in memory and on disk, and
 * decodes to RGB_565 with power-of-two downsampling. Group portraits go through ImageLoadManager
 * instead, which receives the group placeholder directly.
 */
package com.calridex.microkernel.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.ImageLoader;
import io.rong.imageloader.core.assist.ImageScaleType;

public class ImageLoaderUtils {

    /**
     * These options are built once during class initialization and shared by every display call.
     */
    private static DisplayImageOptions privateOptions = createDefaultDisplayOptions(R.drawable.ic_default_portrait);
    private static DisplayImageOptions groupOptions = createDefaultDisplayOptions(R.drawable.ic_default_group_portrait);
    /**
     * android.R.color.transparent is a nonzero id, so it passes the zero check in
     * createDefaultDisplayOptions and shows a transparent placeholder.
     */
    private static DisplayImageOptions descriptionOptions = createDefaultDisplayOptions(android.R.color.transparent);

    /**
     * 创建一个默认的 DisplayImageOption
     */
    private static DisplayImageOptions createDefaultDisplayOptions(int defImageResourceId) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        // A zero id is replaced by the default portrait, so createDefaultDisplayOptions(0) gives
        // the same placeholder as privateOptions.
        defImageResourceId = defImageResourceId == 0 ? R.drawable.ic_default_portrait : defImageResourceId;
        // RGB_565 stores two bytes per pixel and no alpha channel. Transparent parts of a loaded
        // bitmap are therefore not kept.
        builder
                .showImageOnFail(defImageResourceId)
                .showImageOnLoading(defImageResourceId)
                .showImageForEmptyUri(defImageResourceId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .considerExifParams(true)
                .build();

        return builder.build();
    }

    public static void displayCloudImage(String remotePath, ImageView imageView) {
        // Uses the description options, so a cloud image shows a transparent placeholder rather
        // than a portrait.
        ImageLoader.getInstance().displayImage(remotePath, imageView, descriptionOptions, null);
    }

    /**
     * 显示群组头像
     */
    public static void displayGroupPortraitImage(String remotePath, ImageView imageView) {
        // The same drawable fills both placeholder arguments. ImageLoadManager does this load, so
        // the option sets above do not apply.
        ImageLoadManager.INSTANCE.loadImage(imageView,
                R.drawable.ic_default_group_portrait, R.drawable.ic_default_group_portrait,
                remotePath);
    }

    /**
     * 显示用户描述图片
     */
    public static void displayUserDescritpionImage( String remotePath, ImageView imageView) {
        ImageLoader.getInstance().displayImage(remotePath, imageView, descriptionOptions, null);
    }

    /**
     * 显示用户头像
     */
    public static void displayUserPortraitImage( String remotePath, ImageView imageView) {
        // Uses displayImage with no listener and the default portrait as placeholder.
        ImageLoader.getInstance().displayImage(remotePath, imageView, privateOptions);
    }
}
