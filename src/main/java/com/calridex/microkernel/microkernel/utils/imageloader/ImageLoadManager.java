package com.calridex.microkernel.microkernel.utils.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;

/**
 * One place for the app's image loads (Glide).
 */
public class ImageLoadManager {

    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * A user's portrait; users without one get the default portrait.
     */
    public static void loadPortrait(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.common_default_portrait)
                .error(R.drawable.common_default_portrait)
                .into(imageView);
    }
}
