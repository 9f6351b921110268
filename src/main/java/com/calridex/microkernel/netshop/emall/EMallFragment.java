/*
 * Shows the shop home page as a two-column grid whose adapter holds banner, category menu,
 * recommended and product-list sections. onInitView wires the views and builds the adapter, and
 * onInitViewModel attaches an observer to each of four ShopHomeViewModel results and then starts
 * the matching load. Every observer skips LOADING states, passes non-null data to an up* method
 * that forwards it to the adapter, and shows the message on ERROR. Because the observers write
 * straight into emallRvAdapter, initView must have created it before any result is delivered.
 */
package com.calridex.microkernel.netshop.emall;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsPushBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopHomeCategoryMenu;
import com.calridex.microkernel.model.MallPageInfo;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.netshop.main.MainNetShopActivity;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.search.SearchActivity;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopHomeViewModel;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 电商
 */
public class EMallFragment extends BaseFragment implements View.OnClickListener {


    private Banner mBanner;

    private RecyclerView mRecyclerView;

    private EmallRvAdapter emallRvAdapter;
    private ImageView topImg;

    private ShopHomeViewModel shopHomeViewModel;

    /**
     * Starts empty and is handed to the adapter in initView, so the banner section has a list
     * before the banner request returns; nothing here fills it afterwards.
     */
    private List<Advertisement> mlist = new ArrayList<>();

    /**
     * 封装控件和监听事件
     */
    private void initView() {
        ImageView backImgId = (ImageView) findView(R.id.iv_back_id);
        backImgId.setOnClickListener(this);

        topImg = (ImageView) findView(R.id.img_top_id);
        topImg.setOnClickListener(this);

        mRecyclerView = (RecyclerView) findView(R.id.rv_id);
        // Two columns per row; the scroll listener below captures this same manager to find the
        // first visible item.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        emallRvAdapter = new EmallRvAdapter(getActivity());
        mRecyclerView.addItemDecoration
                (new GridItemDecoration(1)
                        .dividerHeight((int) this.getResources().getDimension(R.dimen.dp_12),
                                (int) this.getResources().getDimension(R.dimen.dp_f12))
                        .dividerColor(getResources().getColor(R.color.color_F0F0F0),
                                getResources().getColor
                                        (R.color.color_F0F0F0))
                        .drawFirstRowBefore(false, getResources().getColor(R.color.color_F0F0F0))
                        .drawLastRowAfter(false, getResources().getColor(R.color.color_F0F0F0)));
        mRecyclerView.setAdapter(emallRvAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一个View索引
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                // Scroll distance is estimated as the first visible position times that item's
                // height, minus its top offset, which goes negative as the item slides off. For
                // example, position 3 with a height of 250 px and a top of -40 gives 3*250+40 =
                // 790. The estimate treats every earlier item as being as tall as the first
                // visible one.
                View firstView=linearLayoutManager.findViewByPosition(firstVisibleItem);

                //估算已滑动的Y值
                int scrollYDistance = ((firstVisibleItem)*firstView.getHeight() - firstView.getTop());

                // Above 600 px the back-to-top button is shown; at 600 or less it is hidden, so it
                // disappears again as the list nears the top.
                if(scrollYDistance > 600){
                    topImg.setVisibility(View.VISIBLE);
                }else {
                    topImg.setVisibility(View.GONE);
                }
            }
        });


        emallRvAdapter.setBannerData(mlist);
        emallRvAdapter.setOnItemClckListener(new EmallRvAdapter.OnItemCkListener() {
            @Override
            public void onItemLeftClck(int position) {
                // Subtracts one from the adapter position before looking up the product, so a
                // click at position 3 reads product index 2; a null result ends in the error toast
                // instead of opening the details page.
                ProductsBean bean = emallRvAdapter.getProductsBean(position - 1);

                if(bean != null){
                    String itemID = bean.getProductId();
                    ProductDetailsActivity.gotoProductDetailsActivity(getActivity(), itemID);
                }else {
                    ToastUtils.showToast("数据有误");
                }
            }
        });

        RelativeLayout rlSearch = (RelativeLayout) findView(R.id.rl_search_id);
        rlSearch.setOnClickListener(this);

    }

    /**
     * Null lists are ignored and the adapter's current section stays unchanged; the other up*
     * methods use the same guard, even though every observer already checks for null.
     */
    private void upBannerData(List<Advertisement> list) {
        if (list == null) {
            return;
        }
        emallRvAdapter.setBannerData(list);
    }

    private void upMenuData(List<ShopHomeCategoryMenu> list) {
        if (list == null) {
            return;
        }
        emallRvAdapter.setMenuData(list);
    }

    private void upProductList(List<ProductsBean> list) {
        if (list == null) {
            return;
        }
        emallRvAdapter.setAdapterProductsData(list);
    }

    private void upProducts(List<ProductsPushBean> list){
        if(list == null){
            return;
        }

        // The same recommended list goes to two adapter setters, one after the other.
        emallRvAdapter.setProductsData(list);

        emallRvAdapter.setRVReCommendData(list);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search_id://点击搜索栏
                Intent searchIntent = new Intent();
                searchIntent.setClass(getActivity(), SearchActivity.class);
                startActivity(searchIntent);
                break;

            // Casts the host to MainNetShopActivity, so this fragment must be placed in that
            // activity, or the back button throws ClassCastException.
            case R.id.iv_back_id:
                ((MainNetShopActivity) getActivity()).finish();
                break;

            case R.id.img_top_id:
                // Scrolls back to the first item; the scroll listener then hides this button once
                // the estimated distance drops to 600 or less.
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent mIntent) {
        initView();

    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Scoped to this fragment, so the view model and its results last as long as the fragment
        // does.
        shopHomeViewModel = new ViewModelProvider(this).get(ShopHomeViewModel.class);
        shopHomeViewModel.getListShopBannerResult()
                .observe(this, new Observer<Resource<List<Advertisement>>>() {
                    @Override
                    public void onChanged(Resource<List<Advertisement>> res) {
                        // SUCCESS or ERROR with non-null data both update the banner, and ERROR
                        // also shows the message, so an error that carries data both updates the
                        // banner and shows a toast.
                        if (res.status != Status.LOADING) {
                            if (res.data != null) {
                                upBannerData(res.data);
                            }
                        }
                        if (res.status == Status.ERROR) {
                            ToastUtils.showToast(res.message);
                        }
                    }
                });

        shopHomeViewModel.getListShopBanner();

        //商城菜单
        shopHomeViewModel.getListShopHomeCategoryMenuResult()
                .observe(this, new Observer<Resource<List<ShopHomeCategoryMenu>>>() {
                    @Override
                    public void onChanged(Resource<List<ShopHomeCategoryMenu>> res) {
                        if (res.status != Status.LOADING) {
                            if (res.data != null) {
                                upMenuData(res.data);
                            }
                        }
                        if (res.status == Status.ERROR) {
                            ToastUtils.showToast(res.message);
                        }
                    }
                });

        shopHomeViewModel.getListShopCategoryMenu();


        //商城给你推荐数据
        shopHomeViewModel.getListProductsPushResult().observe(this,
                new Observer<Resource<List<ProductsPushBean>>>() {
            @Override
            public void onChanged(Resource<List<ProductsPushBean>> res) {
                if (res.status != Status.LOADING) {
                    if (res.data != null) {
                        upProducts(res.data);
                    }
                }
                if (res.status == Status.ERROR) {
                    ToastUtils.showToast(res.message);
                }
            }
        });
        // Called with page 1 and a fresh MallPageInfo; which LiveData receives the result is
        // decided inside ShopHomeViewModel.
        shopHomeViewModel.getListProducts(1, new MallPageInfo());

        //商城商品列表数据
        shopHomeViewModel.getProductsListResult().observe(this, new Observer<Resource<List<ProductsBean>>>() {
            @Override
            public void onChanged(Resource<List<ProductsBean>> listResource) {
                // Same handling as the other observers, and it also logs the size of each non-null
                // list it receives.
                if (listResource.status != Status.LOADING) {
                    if (listResource.data != null) {
                        upProductList(listResource.data);
                        Log.i("size  ======  ", "" + listResource.data.size());
                    }
                }
                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                }
            }
        });

        // Requests product data with argument 1; the observer registered just above delivers the
        // list to upProductList.
        shopHomeViewModel.getProductsListData(1);


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_emall_layout;
    }


}
