/*
 * Adapts a list of DiscoveryBean items to MainDiscoveryViewHolder rows, using the layout resource
 * passed in. convert sets nothing on a row, so each row shows only what that layout defines.
 */
package com.calridex.microkernel.netshop.emall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calridex.microkernel.microkernel.ui.main.adapter.DiscoveryBean;
import com.calridex.microkernel.microkernel.ui.main.adapter.MainDiscoveryViewHolder;

import java.util.List;

public class EmallHeadAdapter extends BaseQuickAdapter<DiscoveryBean, MainDiscoveryViewHolder> {
    public EmallHeadAdapter(int layoutResId, @Nullable List<DiscoveryBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(@NonNull MainDiscoveryViewHolder helper, DiscoveryBean item) {

    }
}
