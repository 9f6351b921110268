/*
 * Another friend-moment row type differing only in its layout; binding is inherited from
 * FriendMomentBaseVH.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend;

import android.view.View;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.adapter.LayoutId;

@LayoutId(id = R.layout.item_friend_moments_images)
public class FriendMomentImagesVH extends FriendMomentBaseVH {

    public FriendMomentImagesVH(View itemView, int viewType) {
        super(itemView, viewType);
    }
}
