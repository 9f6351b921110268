/*
 * Stand-in for io.rong.imageloader.core.listener.ImageLoadingListener (image loader bundled with the
 * RongCloud IMKit, not served): told when a display request starts, fails or completes.
 */
package io.rong.imageloader.core.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ImageLoadingListener {

    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view);

    void onLoadingComplete(String imageUri, View view, Drawable loaded);
}
