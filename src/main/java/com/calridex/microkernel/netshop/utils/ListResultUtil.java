package com.calridex.microkernel.netshop.utils;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * How the shop's pull-to-refresh lists show a list result: a loading result is skipped; then the
 * refresh stops and the rows show (the empty view when there are none), or the error's toast.
 */
public class ListResultUtil {

    public static <T> Observer<Resource<List<T>>> showIn(SwipeRefreshLayout refreshLayout,
            BaseQuickAdapter<T, ?> adapter, View emptyView) {
        return resource -> {
            if (resource.isLoading()) {
                return;
            }
            refreshLayout.setRefreshing(false);
            if (resource.isSuccess()) {
                adapter.setList(resource.data);
                emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                ToastUtils.showToast(resource.message);
            }
        };
    }
}
