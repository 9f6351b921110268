package com.calridex.microkernel.netshop.utils;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calridex.microkernel.R;
import com.calridex.microkernel.model.MallPageInfo;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.netshop.category.CategoryFragment;
import com.calridex.microkernel.netshop.productlist.TabEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayoutold.CommonTabLayout;
import com.flyco.tablayoutold.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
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

    /**
     * As showIn for a list loaded a page at a time (pageInfo, whose page then moves on): the first
     * page replaces the rows, a later one is added, and a short page ends loading more.
     */
    public static <T> Observer<Resource<List<T>>> showPageIn(SwipeRefreshLayout refreshLayout,
            BaseQuickAdapter<T, ?> adapter, View emptyView, MallPageInfo pageInfo) {
        return resource -> {
            if (resource.isLoading()) {
                return;
            }
            refreshLayout.setRefreshing(false);
            if (resource.isSuccess() && resource.data != null) {
                if (pageInfo.isFirstPage()) {
                    adapter.setList(resource.data);
                } else {
                    adapter.addData(resource.data);
                }
                if (resource.data.size() < pageInfo.pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                pageInfo.nextPage();
                emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showToast(resource.message);
            }
        };
    }

    /** The sort tabs of the product lists (综合, 销量, 价格): a tab sorts the list, the price tab again turns the price order. */
    public static void joinSortTabs(CommonTabLayout tabs, MallPageInfo pageInfo, Runnable refresh) {
        tabs.setTabData(new ArrayList<>(Arrays.asList(new TabEntity("综合", 0, 0), new TabEntity("销量", 0, 0), new TabEntity("价格", 0, 0))));
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    pageInfo.setComplex();
                } else if (position == 1) {
                    pageInfo.setSales();
                } else {
                    pageInfo.setPrice();
                }
                refresh.run();
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 2) {
                    pageInfo.changePriceSort();
                    refresh.run();
                }
            }
        });
    }

    /** The product lists' category box: checked, it shows the category page (added once) in the container below it. */
    public static void joinCategoryDrop(FragmentActivity activity, CheckBox cbCat, View catContainer) {
        catContainer.setVisibility(View.GONE);
        cbCat.setOnCheckedChangeListener((button, checked) -> {
            if (checked && activity.getSupportFragmentManager().findFragmentById(R.id.cat_container) == null) {
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.cat_container, new CategoryFragment()).commit();
            }
            catContainer.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
    }
}
