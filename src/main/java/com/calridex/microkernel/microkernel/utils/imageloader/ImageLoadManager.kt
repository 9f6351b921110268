package com.calridex.microkernel.microkernel.utils.imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calridex.microkernel.R

/**
 * One place for the app's image loads (Glide).
 */
object ImageLoadManager {

    fun loadImage(imageView: ImageView?, url: String?) {
        if (imageView == null) {
            return
        }
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadImage(imageView: ImageView?, resId: Int) {
        if (imageView == null) {
            return
        }
        Glide.with(imageView).load(resId).into(imageView)
    }

    /**
     * The picture at url, with the placeholder resource shown while it loads or when it fails.
     */
    fun loadImage(imageView: ImageView?, placeholder: Int, url: String?) {
        if (imageView == null) {
            return
        }
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /**
     * The picture at url, with the placeholder resource shown while it loads and the error resource when it fails.
     */
    fun loadImage(imageView: ImageView?, placeholder: Int, error: Int, url: String?) {
        if (imageView == null) {
            return
        }
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).into(imageView)
    }

    /**
     * A user's portrait; users without one get the default portrait.
     */
    fun loadPortrait(imageView: ImageView?, url: String?) {
        if (imageView == null) {
            return
        }
        Glide.with(imageView)
            .load(url)
            .placeholder(R.drawable.common_default_portrait)
            .error(R.drawable.common_default_portrait)
            .into(imageView)
    }
}
