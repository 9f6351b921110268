/*
 * Binds moment items that use the moments_ad layout. Every bind hides both dividers and the native
 * ad container, whatever data is passed in, so no ad content is ever shown through this holder.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseMultiRecyclerViewHolder;
import com.calridex.microkernel.microkernel.ui.base.adapter.LayoutId;

@LayoutId(id = R.layout.moments_ad)
public class ADMomentsVH extends BaseMultiRecyclerViewHolder<MomentsItemData> {
    private FrameLayout mContainer;
    private View topDivider, bottomDivider;

    public ADMomentsVH(View itemView, int viewType) {
        super(itemView, viewType);
        mContainer = itemView.findViewById(R.id.native_ad_container);
        topDivider = itemView.findViewById(R.id.top_divider);
        bottomDivider = itemView.findViewById(R.id.bottom_divider);
    }

    @Override
    public void onBindData(MomentsItemData data, int position) {
        // The same three views are hidden on every bind, so a recycled holder never keeps a
        // divider or container visible from an earlier item.
        topDivider.setVisibility(View.GONE);
        bottomDivider.setVisibility(View.GONE);
        mContainer.setVisibility(View.GONE);
    }
}
