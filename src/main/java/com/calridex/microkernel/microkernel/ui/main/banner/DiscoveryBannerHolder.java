/*
 * Holds one banner page whose root view is itself the picture, so the view passed in must be an
 * ImageView or the cast throws.
 */
package com.calridex.microkernel.microkernel.ui.main.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner page holding one picture.
 */
public class DiscoveryBannerHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public DiscoveryBannerHolder(@NonNull View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
