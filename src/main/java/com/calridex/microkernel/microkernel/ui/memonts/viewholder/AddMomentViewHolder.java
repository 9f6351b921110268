/*
 * Inflates the moments_add_header layout with no parent. It exposes the root view and the
 * take-photo image view so the caller can attach the header and wire its click handling.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.calridex.microkernel.R;

public class AddMomentViewHolder {
    public ImageView mImageView;
    public View rootView;

    public AddMomentViewHolder(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.moments_add_header, null);
        mImageView = rootView.findViewById(R.id.im_take_photo);
    }

}
