/*
 * A friend-moment row type given only by its layout; images bind only if that layout has the
 * slots.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend;

import android.view.View;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.adapter.LayoutId;

@LayoutId(id = R.layout.item_friend_moments_only_text_title)
public class FriendMomentOnlyTextTitleVH extends FriendMomentBaseVH {

    public FriendMomentOnlyTextTitleVH(View itemView, int viewType) {
        super(itemView, viewType);
    }
}
