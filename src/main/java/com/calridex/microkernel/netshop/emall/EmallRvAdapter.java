/*
 * Drives a shop home screen in a RecyclerView, where row 0 is one header holding a banner, a
 * five-column category grid, a paged new-product menu and a horizontal recommend strip, and every
 * later row is a product card. Product rows map to mlistRecyclerViewData shifted by one, so
 * adapter position p shows item p - 1. The setters fill the lists and call notifyDataSetChanged,
 * which rebinds the header. The menu adapter, recommend adapter, page menu and indicator are
 * created or cached only when the header is bound, so setMenuData, setRVReCommendData and
 * setProductsData expect that bind to have happened first.
 */
package com.calridex.microkernel.netshop.emall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsPushBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopHomeCategoryMenu;
import com.calridex.microkernel.microkernel.ui.main.banner.ShopHomeBannerAdapter;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.main.MainNetShopActivity;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.productlist.ProductListActivity;
import com.calridex.microkernel.netshop.recommend.RecommendProductListActivity;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.netshop.widget.pagemenu.IndicatorView;
import com.calridex.microkernel.netshop.widget.pagemenu.PageMenuLayout;
import com.calridex.microkernel.netshop.widget.pagemenu.holder.AbstractHolder;
import com.calridex.microkernel.netshop.widget.pagemenu.holder.PageMenuViewHolderCreator;
import com.calridex.microkernel.netshop.widget.pagemenu.model.ModelHomeEntrance;
import com.calridex.microkernel.utils.AdvertisementUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class EmallRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private OnItemCkListener onItemLeftClckListener;
    /**
     * View types from getItemViewType: only position 0 yields TYPE_HEADER and every other position
     * yields TYPE_NORMAL.
     */
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_FOOTER = 1;
    public final static int TYPE_NORMAL = 2;
    private EMallMenuAdapter eMallMenuAdapter;
    /**
     * Cached from the header holder on each header bind so setProductsData can rebuild the page
     * menu outside onBindViewHolder.
     */
    private PageMenuLayout<ProductsPushBean> menuLayout;
    private IndicatorView indicatorView;
    private List<Advertisement> listBanner = new ArrayList<>();
    private List<ShopHomeCategoryMenu> menuList = new ArrayList<>();
    /**
     * Copied into by setProductsData and handed to the page menu on each header bind.
     */
    private List<ProductsPushBean> mListProducts = new ArrayList<>();//新品推荐数据
    /**
     * Replaced by reference in setRVReCommendData, so the recommend adapter created on the first
     * header bind may hold an earlier list until setData is called.
     */
    private List<ProductsPushBean> mListRecommend = new ArrayList<>();//设备推荐数据
    private RvReCommendAdapter rvReCommendAdapter;

    private List<ModelHomeEntrance> homeEntrances;

    private List<ProductsBean> mlistRecyclerViewData = new ArrayList<>();

    private MainNetShopActivity mainNetShopActivity;

    public EmallRvAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        // The cast requires the context to be a MainNetShopActivity, otherwise construction throws
        // ClassCastException; click handlers use it to start other screens.
        mainNetShopActivity = (MainNetShopActivity) context;
    }

    public interface OnItemCkListener {
        void onItemLeftClck(int position);
    }

    public void setOnItemClckListener(OnItemCkListener l) {
        this.onItemLeftClckListener = l;
    }

    /**
     * 初始化pageMenu
     * @param pageMenuLayout 控件
     * @param indicatorView 圆点
     * @param homeEntrances 数据
     */
    private void initPageMenu(PageMenuLayout<ProductsPushBean> pageMenuLayout, IndicatorView indicatorView, List<ProductsPushBean> homeEntrances) {

        // Each page-menu cell shows the product title, its price with two decimals, and its image,
        // and a tap opens the product details screen for that product id.
        pageMenuLayout.setPageDatas(homeEntrances, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<ProductsPushBean>(itemView) {

                    private ImageView ivShop;
                    private TextView tvShopName;
                    private TextView tvPrice;

                    @Override
                    protected void initView(View rootView) {
                        ivShop = rootView.findViewById(R.id.iv_shopname_id);
                        tvShopName = rootView.findViewById(R.id.tv_shop_name_id);
                        tvPrice = rootView.findViewById(R.id.tv_price_id);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, ProductsPushBean o, int position) {
                        tvShopName.setText(o.getTitle());
                        tvPrice.setText("¥ " + BigDecimalExtKt.getPrice2DecimalPlaces(o.getPrice()));
                        ImageLoadManager.INSTANCE.loadImage(ivShop, o.getImgUrl());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String productId = o.getProductId();
                                ProductDetailsActivity.gotoProductDetailsActivity(mainNetShopActivity, productId);
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_shop_pagemenu_layout;
            }
        });

        // Read after setPageDatas because the page count comes from the data just set; the page
        // listener then keeps the highlighted dot in step with the page shown.
        indicatorView.setIndicatorCount(pageMenuLayout.getPageCount());
        pageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentIndicator(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // listBanner is created non-null and only cleared and refilled, so this branch always runs
        // and the count includes the header: 4 products give 5 rows.
        if (listBanner != null) {
            return mlistRecyclerViewData.size() + 1;
        }
        return mlistRecyclerViewData.size();
    }

    /**
     * Takes an index into the product list, not an adapter position, so adapter row 3 corresponds
     * to index 2; an index outside the list throws IndexOutOfBoundsException.
     */
    public ProductsBean getProductsBean(int mPosition){
        if (mlistRecyclerViewData!=null){
            return mlistRecyclerViewData.get(mPosition);
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if ((manager instanceof GridLayoutManager)) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Header and footer take 2 spans while products take 1, so in a two-column grid the
            // header fills a whole row and products sit in pairs below it.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeadViewHolder) { //banner

            // A new banner adapter is built on every header bind, and the click handler looks the
            // tapped ad up in listBanner by its banner position.
            final ShopHomeBannerAdapter shopHomeBannerAdapter = new ShopHomeBannerAdapter(listBanner);
            final HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.banner.setAdapter(shopHomeBannerAdapter);
            headViewHolder.banner.isAutoLoop(true);
            headViewHolder.banner.setIndicator(new CircleIndicator(mContext));
            headViewHolder.banner.setOnBannerListener((data, position1) -> {
                Advertisement advertisement = listBanner.get(position1);
                AdvertisementUtil.openAdvertisement(mContext, advertisement);
            });
            headViewHolder.banner.setBannerRound(BannerUtils.dp2px(5.0f));

            // Rebuilt on each header bind from the current menuList, so a later setMenuData plus
            // notifyDataSetChanged shows the new menu here too.
            eMallMenuAdapter = new EMallMenuAdapter(mContext, menuList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            headViewHolder.rvMenu.setLayoutManager(gridLayoutManager);
            headViewHolder.rvMenu.setAdapter(eMallMenuAdapter);

            // Stored so setProductsData can call initPageMenu with the same views after this bind.
            menuLayout = headViewHolder.pageMenuLayout;
            indicatorView = headViewHolder.indicatorView;
            //新品推荐
            initPageMenu(menuLayout, indicatorView, mListProducts);

            // Created only once, so rebinding the header does not add another divider decoration
            // to the strip; later data reaches it through setRVReCommendData.
            if (rvReCommendAdapter == null) {
                //设备推荐
                rvReCommendAdapter = new RvReCommendAdapter(mContext, mListRecommend);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                RecycleViewDivider divider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 40, mContext.getResources().getColor(R.color.white));
                headViewHolder.rvRecommend.addItemDecoration(divider);
                headViewHolder.rvRecommend.setLayoutManager(linearLayoutManager);
                headViewHolder.rvRecommend.setAdapter(rvReCommendAdapter);
            }

        } else if (holder instanceof EmallViewHolder) {
            Log.i("Position ===== ", " " + position);
            EmallViewHolder emallViewHolder = (EmallViewHolder) holder;

            // Subtracting one skips the header row: position 1 shows index 0, position 5 shows
            // index 4.
            ProductsBean productsBean = mlistRecyclerViewData.get(position - 1);

            ImageLoadManager.INSTANCE.loadImage(emallViewHolder.img, productsBean.getImgUrl());
            emallViewHolder.tvTitle.setText(productsBean.getTitle());
            emallViewHolder.tvPric.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(productsBean.getPrice()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // Only the two types returned by getItemViewType are inflated here.
        switch (viewType) {
            case TYPE_HEADER:
                View view = inflater.inflate(R.layout.item_shop_emallheadview_layout, parent, false);
                holder = new HeadViewHolder(view);
                break;
            case TYPE_NORMAL:
                View shopView = inflater.inflate(R.layout.item_shop_emall_layout, parent, false);
                holder = new EmallViewHolder(shopView);
                break;
        }

        return holder;
    }


    /**
     * Appends rather than replaces, so two calls with 10 products each give 20 product rows and 21
     * items; a null list is ignored.
     */
    public void setAdapterProductsData(List<ProductsBean> lisTopProducts) {
        if (lisTopProducts != null) {
            mlistRecyclerViewData.addAll(lisTopProducts);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the page-menu list with a copy, rebuilds the menu on the cached views at once, then
     * notifies, which rebinds the header and builds the page menu again; a null list is ignored.
     */
    public void setProductsData(List<ProductsPushBean> data) {
        if (data != null) {
            mListProducts.clear();
            mListProducts.addAll(data);

            //新品推荐
            initPageMenu(menuLayout, indicatorView, mListProducts);

            notifyDataSetChanged();
        }
    }

    /**
     * 设置设备推荐数据
     * @param data 设备推荐支持数据
     */
    public void setRVReCommendData(List<ProductsPushBean> data) {
        // Keeps the caller's list by reference for the recommend strip only. The page menu keeps
        // its own list.
        this.mListRecommend = data;
        // Requires the recommend adapter, which exists only after the header has been bound once.
        rvReCommendAdapter.setData(mListRecommend);
    }

    public void setBannerData(List<Advertisement> listBanner) {
        // Clears and refills the adapter's own list, so the caller's list is not kept, and banner
        // clicks read from this copy.
        this.listBanner.clear();
        this.listBanner.addAll(listBanner);
        notifyDataSetChanged();
    }

    public void setMenuData(List<ShopHomeCategoryMenu> menuData) {
        // Keeps the caller's list by reference and pushes it to the current menu adapter, which
        // exists only after a header bind; notifyDataSetChanged then rebuilds that adapter from
        // the same list.
        this.menuList = menuData;
        eMallMenuAdapter.setMenuData(menuList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Looks up every header view once and wires its click handlers here, so rebinding only
     * refreshes the data shown.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView rvMenu;

        private Banner banner;

        private PageMenuLayout<ProductsPushBean> pageMenuLayout;

        private IndicatorView indicatorView;

        private RelativeLayout relativeLayoutLike;

        private RecyclerView rvRecommend;

        private TextView tvRecmdMore, recommendText;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner_id);
            rvMenu = itemView.findViewById(R.id.rv_menu_id);
            pageMenuLayout = itemView.findViewById(R.id.pagemenu);
            indicatorView = itemView.findViewById(R.id.main_home_entrance_indicator);
            relativeLayoutLike = itemView.findViewById(R.id.rl_like_id);
            rvRecommend = itemView.findViewById(R.id.rv_recomend_id);
            tvRecmdMore = itemView.findViewById(R.id.tv_rcmdmore_id);
            // Opens the product list screen with an empty keyword string.
            relativeLayoutLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入商品搜索页面(携带关键字)
                    ProductListActivity.goToProductListActivity(mainNetShopActivity, "");
                }
            });
            recommendText = itemView.findViewById(R.id.tv_all_id);
            // The title text and the "more" text both open the same recommend list screen.
            recommendText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecommendProductListActivity.gotoRecomProdListActivity(mainNetShopActivity);
                }
            });
            tvRecmdMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecommendProductListActivity.gotoRecomProdListActivity(mainNetShopActivity);
                }
            });
        }
    }

    public class EmallViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView tvTitle;
        private TextView tvPric;

        public EmallViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_shopimg_id);
            tvTitle = itemView.findViewById(R.id.tv_title_id);
            tvPric = itemView.findViewById(R.id.tv_pric_id);
            // Reports the layout position, which counts the header row, so the product index for a
            // tapped card is that position minus one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemLeftClckListener != null) {
                        onItemLeftClckListener.onItemLeftClck(getLayoutPosition());
                    }
                }
            });
        }
    }


    public class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
