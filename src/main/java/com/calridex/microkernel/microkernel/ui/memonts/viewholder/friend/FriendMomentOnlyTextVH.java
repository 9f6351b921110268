/*
 * A friend-moment row type defined by its layout alone; FriendMomentBaseVH skips any views that
 * layout lacks.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend;

import android.view.View;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.adapter.LayoutId;

@LayoutId(id = R.layout.item_friend_moments_only_text)
public class FriendMomentOnlyTextVH extends FriendMomentBaseVH {

    public FriendMomentOnlyTextVH(View itemView, int viewType) {
        super(itemView, viewType);
    }
}
