package com.calridex.microkernel.microkernel.ui.memonts.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.ui.base.adapter.LayoutId;

/**
 * A moment of text only: the shared header, text and bottom are all it shows.
 */
@LayoutId(id = R.layout.moments_only_text)
public class TextOnlyMomentsVH extends CircleBaseViewHolder {

    public TextOnlyMomentsVH(View itemView, int viewType) {
        super(itemView, viewType);
    }

    @Override
    public void onFindView(@NonNull View rootView) {
    }

    @Override
    public void onBindDataToView(@NonNull MomentsItemData data, int position, int itemViewType) {
    }
}
