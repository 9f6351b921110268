/*
 * Builds the shop home screen: one RecyclerView in a two-column staggered grid pages through
 * products, and a single header view holds the banner, the category menu, three advertisement
 * images, the recommended products and the navigation buttons. On the first resume, every section
 * is requested from ShopHomeViewModel. LiveData observers then push each result into the matching
 * adapter or view, and show a toast on error. Pull-to-refresh and load-more both go through
 * request(), which asks for the product page held in PageInfo and reloads the recommendations. The
 * products observer decides between replacing and appending, and then advances the page. The
 * header fields and adapters are created in onInitView and are used later by the observers and
 * click handlers.
 */
package com.calridex.microkernel.netshop.emall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsPushBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopAdvertisingsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopHomeCategoryMenu;
import com.calridex.microkernel.microkernel.ui.main.banner.ShopHomeBannerAdapter;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.model.MallPageInfo;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.TeenModeStatus;
import com.calridex.microkernel.netshop.category.CategoryActivity;
import com.calridex.microkernel.netshop.merchantshop.MerchantShopActivity;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.productlist.ProductListActivity;
import com.calridex.microkernel.netshop.recommend.RecommendProductListActivity;
import com.calridex.microkernel.netshop.search.SearchActivity;
import com.calridex.microkernel.netshop.shoppingcart.ShoppingCartActivity;
import com.calridex.microkernel.ui.activity.NewEmallActivity;
import com.calridex.microkernel.ui.adapter.decoration.MallGridSpaceItemDecoration;
import com.calridex.microkernel.ui.dialog.ImageAdFragment;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.AdvertisementUtil;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopCartViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopHomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class NewEmallFragment extends BaseFragment implements View.OnClickListener {

    private ShopCartViewModel shopCartViewModel;
    private SwipeRefreshLayout swipeRefreshLayout;
    private NewEmallRvAdapter emallRvAdapter;
    private android.widget.LinearLayout llAdvert;
    private android.widget.ImageView imgAdverti;
    private View adHeaderView;
    private ShopHomeViewModel shopHomeViewModel;
    private EMallMenuAdapter eMallMenuAdapter;
    private RecyclerView mRecyclerView;
    private RvReCommendAdapter rvReCommendAdapter;

    /**
     * Tracks which product page the next request asks for; it starts at 1, the observer advances
     * it after each page it receives, and refresh() puts it back to 1.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Holds the latest page received rather than the whole list shown; the adapter accumulates
     * pages through setList and addData.
     */
    private List<ProductsBean> productsBeanList = new ArrayList<>();
    private List<ProductsPushBean> mListProducts = new ArrayList<>();

    /**
     * Keeps the full initial load in onResume to the first resume only, so coming back to the
     * fragment does not reload every section.
     */
    private boolean firstResume = true;
    private ShopHomeBannerAdapter bannerAdapter;
    private List<ShopAdvertisingsBean> listAdvertisingsBean = new ArrayList<>();
    private List<Advertisement> listBanner = new ArrayList<>();
    private List<ShopHomeCategoryMenu> menuList = new ArrayList<>();
    /**
     * A page with fewer items than this is taken to be the last one, and load-more is ended.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    protected void onInitView(Bundle instance, Intent intent) {
        initView();
        initRefreshLayout();
        initLoadMore();
    }

    private void initView() {
        swipeRefreshLayout = findView(R.id.wrl_id);
        mRecyclerView = (RecyclerView) findView(R.id.rv_id);
        // Two vertical columns; because the grid is staggered, cards of different heights are
        // packed without aligned rows.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        emallRvAdapter = new NewEmallRvAdapter(R.layout.item_shop_emall_layout, productsBeanList);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.addItemDecoration(new MallGridSpaceItemDecoration(2, ViewUtil.dpToPxInt(getContext(), 8), 1));

        emallRvAdapter.setOnItemClckListener(new NewEmallRvAdapter.OnItemCkListener() {
            @Override
            public void onItemLeftClck(int position) {
                // the header view occupies the first layout position
                ProductsBean bean = emallRvAdapter.getData().get(position-1);
                if(bean != null){
                    String productId = bean.getProductId();
                    ProductDetailsActivity.gotoProductDetailsActivity(getActivity(), productId);
                }else{
                    ToastUtils.showToast("数据有误");
                }

            }
        });
        View headerView = getHeaderView();
        // Adding the header makes every product sit one layout position lower, which the click
        // handler above accounts for.
        emallRvAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(emallRvAdapter);
    }

    private View getHeaderView() {
        // Inflated against the list as parent but not attached, so the adapter can attach it as
        // its header.
        View view = getLayoutInflater().inflate(R.layout.item_shop_emallheadview_layout, mRecyclerView, false);
        initBanner(view.findViewById(R.id.banner_id));
        llAdvert = view.findViewById(R.id.ll_adverti_id);
        imgAdverti = view.findViewById(R.id.img_adverti_id);
        adHeaderView = view;
        initMenuRecyClerView((RecyclerView) view.findViewById(R.id.rv_menu_id));
        initRecommend((RecyclerView) view.findViewById(R.id.rv_recomend_id));
        ((TextView) view.findViewById(R.id.tv_rcmdmore_id)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.rl_like_id)).setOnClickListener(this);
        ((ImageView) view.findViewById(R.id.iv_category)).setOnClickListener(this);
        ivShopCart = view.findViewById(R.id.ivShopCart);
        ivShopCart.setOnClickListener(this);
        view.findViewById(R.id.rl_search_id).setOnClickListener(this);
        View ivBack = view.findViewById(R.id.ivBack);
        // The back button stays hidden unless the hosting activity is NewEmallActivity, and in
        // that case it closes that activity.
        if (requireActivity() instanceof NewEmallActivity) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(v -> {
                requireActivity().finish();
            });
        }
        return view;
    }

    /**
     * Assigned while the header is built; the teen-mode observer later hides or shows it.
     */
    private ImageView ivShopCart;

    @Override
    public void onClick(View v) {
        // The three advertisement image ids only receive this listener in upAdvertisings, after a
        // list of at least three entries arrived, so indices 0 to 2 are present when these cases
        // run.
        switch (v.getId()) {
            case R.id.img_adverti_id:
                onADClick(listAdvertisingsBean.get(0));
                break;
            case R.id.img_adverti_id1:
                onADClick(listAdvertisingsBean.get(1));
                break;
            case R.id.img_adverti_id2:
                onADClick(listAdvertisingsBean.get(2));
                break;
            case R.id.tv_rcmdmore_id:
                RecommendProductListActivity.gotoRecomProdListActivity(getActivity());
                break;
            case R.id.rl_like_id:
                // An empty category id is passed here, unlike the advertisement case, which passes
                // one from the data.
                ProductListActivity.goToProductListActivity(getActivity(), "");
                break;
            case R.id.iv_category:
                CategoryActivity.start(getContext());
                break;
            case R.id.ivShopCart:
                ShoppingCartActivity.start(getActivity());
                break;
            case R.id.rl_search_id: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    private void initMenuRecyClerView(RecyclerView mRecyclerView) {
        eMallMenuAdapter = new EMallMenuAdapter(getActivity(), menuList);
        // The category menu is laid out in a grid of five columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRecyclerView.setAdapter(eMallMenuAdapter);
    }

    private void initRecommend(RecyclerView mRecyclerView) {
        rvReCommendAdapter = new RvReCommendAdapter(getActivity(), mListProducts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        rvReCommendAdapter.setOnItemClickListener(new RvReCommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the field, which the recommendation observer replaces with each new list,
                // so the position indexes the latest data.
                ProductsPushBean productsPushBean = mListProducts.get(position);
                String productId = productsPushBean.getProductId();
                ProductDetailsActivity.gotoProductDetailsActivity(getContext(), productId);
            }

            @Override
            public void onAddCartClick(int position) {
                ProductsPushBean productsPushBean = mListProducts.get(position);
                // The add-to-cart result is reported by the getAddCartBeanResult observer, which
                // shows a toast on success or on error.
                shopCartViewModel.postAddCartData(productsPushBean.getProductId(), null, "1", "0");
            }
        });
        mRecyclerView.setAdapter(rvReCommendAdapter);
    }

    private void initBanner(Banner mBanner) {
        bannerAdapter = new ShopHomeBannerAdapter(listBanner);
        mBanner.setAdapter(bannerAdapter);
        mBanner.isAutoLoop(true);
        mBanner.setIndicator(new CircleIndicator(getActivity()));
        mBanner.setOnBannerListener((data, position) -> {
            // Uses the listBanner field, which the banner observer reassigns, so clicks resolve
            // against the most recently delivered list.
            Advertisement element = listBanner.get(position);
            AdvertisementUtil.openAdvertisement(getContext(), element);
        });
        mBanner.setBannerRound(BannerUtils.dp2px(5));
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Load-more is turned off while a refresh is in flight so a scroll cannot request a later
        // page at the same time; the products observer turns it back on.
        emallRvAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }

    private void loadMore() {
        request();
    }

    /**
     * Used by both refresh and load-more; only products and recommendations are fetched again,
     * while the banner, menu and advertisements keep what the first resume loaded.
     */
    private void request() {
        // For example, after the first page arrives the page is 2, so the next load-more asks for
        // page 2, while a refresh first resets it so page 1 is asked for.
        shopHomeViewModel.getProductsListData(pageInfo.page);
        shopHomeViewModel.getListProducts(1, 5, new MallPageInfo());
    }

    private void initLoadMore() {
        emallRvAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Load-more fires by itself when the list is scrolled to its end, and it does not fire
        // when the first page does not fill the screen.
        emallRvAdapter.getLoadMoreModule().setAutoLoadMore(true);
        emallRvAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 绑定数据
     *
     * @param mListProducts
     */
    private void upReCommendData(List<ProductsPushBean> mListProducts) {
        if (mListProducts == null)
            return;
        rvReCommendAdapter.setData(mListProducts);
    }

    private void upMenuData(List<ShopHomeCategoryMenu> listShopHomeCategoryMenu) {
        if (listShopHomeCategoryMenu == null)
            return;
        eMallMenuAdapter.setMenuData(listShopHomeCategoryMenu);
        eMallMenuAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定banner数据
     *
     * @param listShopBanner
     */
    private void upBannerData(List<Advertisement> listShopBanner) {
        if (listShopBanner == null) {
            return;
        }
        bannerAdapter.setDatas(listShopBanner);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定广告
     *
     * @param listAdvertisingsBean
     */
    private void upAdvertisings(List<ShopAdvertisingsBean> listAdvertisingsBean) {
        // Fewer than three advertisements hides the whole strip, because the layout has exactly
        // three slots and each is filled by index.
        if (listAdvertisingsBean == null || listAdvertisingsBean.size() < 3) {
            llAdvert.setVisibility(View.GONE);
            return;
        }
        llAdvert.setVisibility(View.VISIBLE);
        imgAdverti.setOnClickListener(this);
        // These two views are looked up through the header view, which may be detached.
        ImageView imgAdverti1 = adHeaderView.findViewById(R.id.img_adverti_id1);
        ImageView imgAdverti2 = adHeaderView.findViewById(R.id.img_adverti_id2);
        imgAdverti1.setOnClickListener(this);
        imgAdverti2.setOnClickListener(this);
        ImageLoadManager.INSTANCE.loadImage(imgAdverti, listAdvertisingsBean.get(0).getImgUrl());
        ImageLoadManager.INSTANCE.loadImage(imgAdverti1, listAdvertisingsBean.get(1).getImgUrl());
        ImageLoadManager.INSTANCE.loadImage(imgAdverti2, listAdvertisingsBean.get(2).getImgUrl());
    }


    /**
     * Chooses the destination by linkType: 1 opens getLink in any app that can view it, and 2, 3
     * and 4 open a product, a merchant shop or a product list for getLinkValue; any other value
     * does nothing.
     */
    private void onADClick(ShopAdvertisingsBean shopAdvertisingsBean) {
        int linkType = shopAdvertisingsBean.getLinkType();
        switch (linkType) {
            case 1:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(shopAdvertisingsBean.getLink()));
                    getActivity().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                String productId = shopAdvertisingsBean.getLinkValue();
                ProductDetailsActivity.gotoProductDetailsActivity(getActivity(), productId);
                break;
            case 3:
                String websiteId = shopAdvertisingsBean.getLinkValue();
                MerchantShopActivity.goToMerchantShopActivity(getActivity(), websiteId);
                break;
            case 4:
                String categoryId = shopAdvertisingsBean.getLinkValue();
                ProductListActivity.goToProductListActivity(getActivity(), categoryId);
                break;
        }
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        shopHomeViewModel = new ViewModelProvider(this).get(ShopHomeViewModel.class);
        shopHomeViewModel.getListShopBannerResult().observe(this, new Observer<Resource<List<Advertisement>>>() {
            @Override
            public void onChanged(Resource<List<Advertisement>> listResource) {
                // Every observer below uses this pattern: a non-loading result with data updates
                // the screen, and an error shows its message. A result that is an error and also
                // carries data does both.
                if (listResource.status != Status.LOADING && listResource.data != null) {
                    listBanner = listResource.data;
                    upBannerData(listBanner);
                }
                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                }
            }
        });
        // Uses the app-wide view model, so the teen-mode state is shared with other screens; a
        // state of 1 hides the shopping cart button, and any other state shows it.
        getAppViewModelProvider().get(AppViewModel.class).getTeenModeResult.observe(this, channelNewsResource -> {
            if (channelNewsResource.isSuccess()) {
                ivShopCart.setVisibility(((TeenModeStatus) channelNewsResource.data).state == 1 ? View.GONE : View.VISIBLE);
            }
        });

        /***
         * 菜单
         */
        shopHomeViewModel.getListShopHomeCategoryMenuResult().observe(this, new Observer<Resource<List<ShopHomeCategoryMenu>>>() {
            @Override
            public void onChanged(Resource<List<ShopHomeCategoryMenu>> listResource) {
                if (listResource.status != Status.LOADING && listResource.data != null) {
                    List<ShopHomeCategoryMenu> data = listResource.data;
                    upMenuData(data);
                }
                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                }
            }
        });
        /**
         * 广告
         */
        shopHomeViewModel.getmAdvertisingsResult().observe(this, new Observer<Resource<List<ShopAdvertisingsBean>>>() {
            @Override
            public void onChanged(Resource<List<ShopAdvertisingsBean>> listResource) {
                if (listResource.status != Status.LOADING && listResource.data != null) {
                    listAdvertisingsBean = listResource.data;
                    upAdvertisings(listAdvertisingsBean);
                }
                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                }
            }
        });
        /**
         * 商品
         */
        shopHomeViewModel.getListProductsPushResult().observe(this, new Observer<Resource<List<ProductsPushBean>>>() {
            @Override
            public void onChanged(Resource<List<ProductsPushBean>> listResource) {
                if (listResource.status != Status.LOADING && listResource.data != null) {
                    mListProducts = listResource.data;
                    upReCommendData(mListProducts);
                }
                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                }
            }
        });
        shopHomeViewModel.getProductsListResult().observe(this, new Observer<Resource<List<ProductsBean>>>() {
            @Override
            public void onChanged(Resource<List<ProductsBean>> listResource) {
                // Handles both first pages and later pages; pageInfo still holds the page that was
                // just requested, so isFirstPage tells a refresh or initial load apart from a
                // load-more.
                if (listResource.status != Status.LOADING && listResource.data != null) {
                    productsBeanList = listResource.data;

                    swipeRefreshLayout.setRefreshing(false);

                    emallRvAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (pageInfo.isFirstPage()) {
                        // Page 1 replaces the whole list, which clears old pages after a refresh;
                        // later pages are appended.
                        emallRvAdapter.setList(productsBeanList);
                    } else {
                        emallRvAdapter.addData(productsBeanList);
                    }
                    // For example, a page of 7 items is below 10, so loadMoreEnd stops further
                    // loads; a page of 10 calls loadMoreComplete and allows the next one.
                    if (productsBeanList != null && productsBeanList.size() < PAGE_SIZE) {
                        emallRvAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        emallRvAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advanced only after a page arrives, so a failed request leaves the page
                    // unchanged and a retry asks for the same page again.
                    pageInfo.nextPage();
                }
                if (listResource.status == Status.ERROR) {
                    ToastUtils.showToast(listResource.message);
                    // With no data, the success branch above did not run, so the spinner is
                    // stopped here, and the load-more footer is switched to its failed state so
                    // the user can retry.
                    if (listResource.data == null) {
                        swipeRefreshLayout.setRefreshing(false);
                        emallRvAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        emallRvAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        });
        /**
         * 添加购物车
         */
        shopCartViewModel = new ViewModelProvider(this).get(ShopCartViewModel.class);
        shopCartViewModel.getAddCartBeanResult().observe(this, nextPageInfoResource -> {
            if (nextPageInfoResource.status != Status.LOADING && nextPageInfoResource.data != null) {
                ToastUtils.showToast("加入购物车成功");
            }
            if (nextPageInfoResource.status == Status.ERROR) {
                ToastUtils.showToast(nextPageInfoResource.message);

            }
        });
        shopHomeViewModel.popupAdvertisementResult.observe(this, resource -> {
            // Only the first popup advertisement is shown, passed to an ImageAdFragment dialog
            // under the "ad" key.
            if (resource.isSuccessDataNonNull() && !resource.data.isEmpty()) {
                ImageAdFragment imageAdFragment = new ImageAdFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ad", resource.data.get(0));
                imageAdFragment.setArguments(bundle);
                imageAdFragment.show(getChildFragmentManager(), "ImageAdFragment");
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_emall_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            // The home page sections are requested in one go; each result comes back through its
            // own observer, in no guaranteed order.
            shopHomeViewModel.getListShopBanner();
            shopHomeViewModel.getListShopCategoryMenu();
            shopHomeViewModel.getAdvertisings();
            shopHomeViewModel.getMallHomePopup();
            // Page 1 is requested directly here; it matches the initial PageInfo value, so the
            // observer treats it as the first page and then advances to 2.
            shopHomeViewModel.getProductsListData(1);
            shopHomeViewModel.getListProducts(1, 5, new MallPageInfo());
            firstResume = false;
        }
    }

    /**
     * The page counter shared by request() and the products observer; the order of use is request
     * the current page, receive it, then call nextPage.
     */
    class PageInfo {
        int page = 1;
        int pageSize = 10;

        boolean isFirstPage() {
            return page == 1;
        }

        void nextPage() {
            page++;
        }

        void reset() {
            page = 1;
        }
    }
}
