/*
 * Builds a detail page for the product whose id arrives in the launching Intent. onCreate reads
 * that id, binds the views, sets up an empty banner and then subscribes to several ViewModels
 * whose LiveData results fill the page. The detail response feeds the banner, price, title, spec
 * text, service badges and detail images, and it also keeps the bean that the SKU dialog, sharing
 * and customer-service actions read later. The SKU bottom dialog reports back through the listener
 * methods, which post an add-to-cart request; the isBuy field records whether the cart result
 * should only show a toast or go on to order creation. Favorites, recommendations, comments, the
 * default address and the chat session each run through their own ViewModel observer.
 */
package com.calridex.microkernel.netshop.productdetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.flyco.tablayoutold.CommonTabLayout;
import com.flyco.tablayoutold.listener.CustomTabEntity;
import com.flyco.tablayoutold.listener.OnTabSelectListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.me.dialog.TwoOptionDialog;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.api.shop.AddCartBean;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.microkernel.model.api.shop.CommentBean;
import com.calridex.microkernel.microkernel.model.api.shop.ProductDetailsBean;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.microkernel.ui.main.banner.DiscoveryBannerHolder;
import com.calridex.microkernel.microkernel.ui.main.banner.ShopProductDetailsAdapter;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.netshop.merchantshop.MerchantShopActivity;
import com.calridex.microkernel.netshop.ordermanagement.createorder.CreateOrderActivity;
import com.calridex.microkernel.netshop.photobrowse.PictureBrowseActivity;
import com.calridex.microkernel.netshop.productdetails.comment.CommentActivity;
import com.calridex.microkernel.netshop.productdetails.comment.CommentAdapter;
import com.calridex.microkernel.netshop.productlist.ProductAdapter;
import com.calridex.microkernel.netshop.productlist.TabEntity;
import com.calridex.microkernel.netshop.shape.ProductShareDialog;
import com.calridex.microkernel.netshop.shoppingcart.ShoppingCartActivity;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.netshop.widget.dialog.SkuBottomDialog;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.WebViewActivity;
import com.calridex.microkernel.ui.adapter.decoration.ProductDetailGridDecoration;
import com.calridex.microkernel.ui.dialog.OperatePhoneNumBottomDialog;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.CommentViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ProductDetailsViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopAddressMangViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopCartViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopGoodsClollectionViewModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * description ：商品详情页
 */
public class ProductDetailsActivity extends BaseActivity implements View.OnClickListener, SkuBottomDialog.SkuAddCartParameterInterFace {

	private NestedScrollView nestedScrollView;
	private FrameLayout llTopBar;
	private CommonTabLayout commonTabLayout;
	private TextView tv_specification;//规格
	private List<CommentBean.CommentsBean> listComments = new ArrayList<>();
	private CommentAdapter commentAdapter;
	private RecyclerView commentRecyclerView;
	private ShopAddressMangViewModel shopAddressMangViewModel;
	private ProductDetailsViewModel productDetailsViewModel;//请求商品详情数据相关的ViewModel
	private ShopCartViewModel shopCartViewModel;//获取购物车相关的ViewModel
	private ShopGoodsClollectionViewModel shopGoodsClollectionViewModel;//商品收藏夹相关的ViewModel
	private ShopProductDetailsAdapter adapterBanner;//轮播图
	private List<SearchProductBean> mlist = new ArrayList<>();
	private RecyclerView produRecyclerView;
	private ProductAdapter productAdapter;

	private String productId = "";//产品Id
	//底部商品详情内容
	private TextView tvDisPrice,tvDisPriceDecimal;//折扣价钱
	private TextView textViewTitle;
	private TextView tvInVentory;//库存
	private TextView tvSellingPoint;//卖点
	private TextView tvDetailContent;//详情内容
	private LinearLayout llDetails;//存放详情图片的布局
	private Banner banner;
	private TextView tvGoodRate;//好评率
	private RelativeLayout evalRelat;//评价相对布局
	private boolean isIsFav = false;//是否收藏

	private TextView tv_collect;//收藏
	private TextView tvShopName;//店铺名称
	private TextView tv_banner_index,tv_services;
	private ImageView ivShopAvatar;//店铺头像

	private LinearLayout llSecurity;
	private View clShopInfo;

	private ProductDetailsBean productDetailsBean;//商品详情对象
	private String shopId = "";//商家的Id

	private TextView tvAddress;//显示选择的地址
	private ProductDetailsBean.SkuDataBean selectSku = null;//选择的sku

	private List<String> cartIds = new ArrayList<>();
	private CommentViewModel commentViewModel;
	private List<String> originalUrlList = new ArrayList<>();

	private boolean createSessionSuccess = false;

	private List<ProductDetailsBean.SpecDataBean> mSpecList= new ArrayList<>();
	private List<ProductDetailsBean.SkuDataBean>  mSkuList= new ArrayList<>();



	/**
	 * Puts the id in the "productId" extra that getIntentValue reads back, passing it along
	 * unchanged, so a null id reaches this screen as null.
	 */
	public static void gotoProductDetailsActivity(Context context, String productId) {

		Intent intent = new Intent();
		intent.putExtra("productId", productId);
		intent.setClass(context, ProductDetailsActivity.class);
		context.startActivity(intent);
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The order matters: the layout must be set before initView looks up views, and
		// useViewModel runs last because its observers and requests write into the views and
		// adapters that initView and initBanner create.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_productdetails_layout);
		StatusBarUtils.setLightStatusBar(getWindow(), true);
		getIntentValue();//接收从其他页面传递过来的参数
		initView();//初始化控件
		initBanner();//初始化轮播图
		useViewModel();
	}

	@Override
	protected void onResume() {
		// onResume always follows onCreate, so shopCartViewModel is already assigned here;
		// refreshing the count each time the page returns to the front picks up changes made on
		// the cart screen.
		super.onResume();
		//回到当前商品详情页要更新购物车数量
		shopCartViewModel.getSkuCountData();
	}

	/**
	 * 获取从其他页面传递过来的参数
	 */
	private void getIntentValue() {

		// Read once; the value (null if the extra is missing) is used for the details, comments,
		// favorite and cart requests.
		productId = getIntent().getStringExtra("productId");
	}

	/**
	 * 添加服务保障布局
	 */
	private void addSecurityView() {

		// Joins the service names with a "·" after each and then drops the last character, so
		// names A and B give "A·B·" and then "A·B". A null or empty list clears the text.
		if (productDetailsBean.getSecurityData() != null && productDetailsBean.getSecurityData().size() > 0) {

			tv_services.setText("");
			for (int i = 0; i < productDetailsBean.getSecurityData().size(); i++) {

				tv_services.append(productDetailsBean.getSecurityData().get(i).getName() + "·");
			}

			tv_services.setText(tv_services.getText().toString().substring(0, tv_services.getText().toString().length() - 1));
		} else {
			tv_services.setText("");
		}

		// A second pass over the same list inflates one badge per service and inserts it at index
		// k, which always equals i, so the badges keep list order ahead of any children llSecurity
		// already holds. Tapping the row opens ProductSecurityFragment.
		if (productDetailsBean.getSecurityData() != null && productDetailsBean.getSecurityData().size() > 0) {
			llSecurity.setVisibility(View.VISIBLE);
			for (int i = 0, k = 0; i < productDetailsBean.getSecurityData().size(); i++, k++) {
				View view = LayoutInflater.from(this).inflate(R.layout.item_security_layout, null);
				TextView tvName = view.findViewById(R.id.tv_security_id);
				tvName.setText(productDetailsBean.getSecurityData().get(i).getName());
				llSecurity.addView(view, k);
			}

			llSecurity.setOnClickListener(view -> ProductSecurityFragment.show(this));
		}

	}

	/**
	 * 初始化views
	 */
	private void initView() {

		((ImageView) findViewById(R.id.iv_bakc_id)).setOnClickListener(this);
		// The spec row and the buy and add-to-cart buttons all open the SKU dialog through
		// onClick.
		findViewById(R.id.ll_specification_id).setOnClickListener(this);//规格布局
		tv_specification = findViewById(R.id.tv_specification);//规格
		evalRelat = findViewById(R.id.rl_evaluation_id);//评价
		evalRelat.setOnClickListener(this);
		tvGoodRate = findViewById(R.id.tvGoodRate);
		((TextView) findViewById(R.id.tv_buyNow_id)).setOnClickListener(this);
		findViewById(R.id.tv_enter_shop).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_addCar_id)).setOnClickListener(this);
		llSecurity = findViewById(R.id.llSecurity);
		clShopInfo = findViewById(R.id.clShopInfo);
		tvDisPrice = findViewById(R.id.tv_discount_price_id);
		tvDisPriceDecimal = findViewById(R.id.tv_discount_price_decimals);
		textViewTitle = findViewById(R.id.tv_title_id);//标题
		tvInVentory = findViewById(R.id.tv_inventory_id);//库存
		tvSellingPoint = findViewById(R.id.tv_sellingPoint_id);//卖点
		tvDetailContent = findViewById(R.id.tv_detailContent_id);//详情内容
		llDetails = findViewById(R.id.ll_details_id);

		tv_collect = findViewById(R.id.tv_collect);//收藏
		tv_collect.setOnClickListener(this);
		tvShopName = findViewById(R.id.tv_shop_name);
		ivShopAvatar = findViewById(R.id.iv_shop_portrait);
		tv_banner_index = findViewById(R.id.tv_banner_index);
		((TextView) findViewById(R.id.tv_customer_service_id)).setOnClickListener(this);
		findViewById(R.id.tv_detail_cart_id).setOnClickListener(this);
		tv_services = findViewById(R.id.tv_services);
		findViewById(R.id.iv_share).setOnClickListener(this);
		tvAddress = findViewById(R.id.tv_address);
		findViewById(R.id.ll_address_id).setOnClickListener(this);
		findViewById(R.id.ivBack).setOnClickListener(this);
		findViewById(R.id.ivShare).setOnClickListener(this);

		/*******评论************/
		commentRecyclerView = findViewById(R.id.rv_comment_id);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		commentRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.color_E5E5E5)));
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		commentRecyclerView.setLayoutManager(layoutManager);
		// The adapter is bound to listComments here; the comment observer later replaces its
		// contents with setList.
		commentAdapter = new CommentAdapter(R.layout.item_comment_layout, listComments, this);
		commentRecyclerView.setAdapter(commentAdapter);

		initCommonTabLayout();
		nestedScrollView = findViewById(R.id.nestedScrollView);
		llTopBar = findViewById(R.id.llTopBar);
		// Fades the top bar in while scrolling: alpha is scrollY divided by 300dp in pixels, so at
		// 150dp of scroll it is 0.5, and it reaches 1 at 300dp. Scrolling further gives a value
		// above 1.
		int space = ViewUtil.dpToPxInt(this, 300);
		nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			float alpha = (float) scrollY / space;
			llTopBar.setAlpha(alpha);
		});

		//recyclerView 推荐的商品列表相关
		produRecyclerView = findViewById(R.id.rv_productlist_id);
		// Recommended products use a two-column staggered grid. Nested scrolling is turned off so
		// the list moves with the NestedScrollView instead of scrolling on its own.
		productAdapter = new ProductAdapter(R.layout.item_shop_emall_layout, mlist);
		productAdapter.setAnimationEnable(false);
		produRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		produRecyclerView.addItemDecoration(new ProductDetailGridDecoration(2, ViewUtil.dpToPxInt(this,4)));
		produRecyclerView.setAdapter(productAdapter);
		// A tap opens a new instance of this activity for the tapped product, so detail pages
		// stack on top of each other.
		productAdapter.setOnItemClckListener(position -> {
			String productId = productAdapter.getData().get(position).getProductId();
			Log.e("productId  == ", " " + productId);
			gotoProductDetailsActivity(this, productId);
		});
		produRecyclerView.setNestedScrollingEnabled(false);

	}

	private void updateTabView() {
		// Positions 0 to 3 of these titles match the cases in scrollTo, so reordering them needs
		// the same change there.
		String[] mTitles = {"商品", "评价", "推荐", "详情"};
		ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
		for (int i = 0; i < mTitles.length; i++) {
			mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
		}
		commonTabLayout.setTabData(mTabEntities);
	}


	/**
	 * description : 初始化选项卡的控件
	 */
	private void initCommonTabLayout() {

		// Both select and reselect scroll, so tapping the current tab again still jumps to its
		// section.
		commonTabLayout = (CommonTabLayout) findViewById(R.id.tl_top_bar);
		updateTabView();
		//初始化tab点击事件
		commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				scrollTo(position);
			}

			@Override
			public void onTabReselect(int position) {
				scrollTo(position);
			}
		});
	}


	/**
	 * description : 初始化Banner
	 */
	private void initBanner() {
		banner = findViewById(R.id.banner_details_id);
		// The banner starts with an empty image list; upBanner fills the adapter once detail data
		// arrives.
		new ArrayList<>();
		List<ProductDetailsBean.ImgDataBean> imgData = new ArrayList<>();
		adapterBanner = new ShopProductDetailsAdapter(imgData);
		banner.setAdapter(adapterBanner);
		banner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// The count is the banner's pictures (the adapter's list is replaced by upBanner).
				tv_banner_index.setText(String.format("%d/%d", position + 1, banner.getRealCount()));
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// Opens the picture browser at the tapped position over originalUrlList. That list is
		// built from the same image list as the banner, so the indexes line up. The cast holds
		// because the field starts as an ArrayList and getPhotoOriginalUrls returns one.
		banner.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(Object data, int position) {
				PictureBrowseActivity.goToPictureBrowseActivity(ProductDetailsActivity.this, (ArrayList<String>) originalUrlList, position);
			}
		});


	}


	/**
	 * Each target is the section view's y minus 50dp, which leaves room for the top bar; for
	 * example, a section at y=2000px with 50dp equal to 150px scrolls to 1850. Positions outside 0
	 * to 3 do nothing.
	 */
	private void scrollTo(int position) {
		switch (position) {
			case 0:
				nestedScrollView.smoothScrollTo(0, 0);
				break;
			case 1:
				nestedScrollView.smoothScrollTo((int) evalRelat.getX(), (int) evalRelat.getY() - ViewUtil.dpToPxInt(this, 50));
				break;
			case 2:
				View spaceRecommend = findViewById(R.id.tvRecommendTitle);
				nestedScrollView.smoothScrollTo((int) spaceRecommend.getX(), (int) spaceRecommend.getY() - ViewUtil.dpToPxInt(this, 50));
				break;
			case 3:
				View spaceDetails = findViewById(R.id.tvDetailTitle);
				nestedScrollView.smoothScrollTo((int) spaceDetails.getX(), (int) spaceDetails.getY() - ViewUtil.dpToPxInt(this, 50));
				break;
		}

	}




	/**
	 * UI Controller更新UI
	 * 展示所有的Views
	 */
	private void useViewModel() {
		//获取AppViewModel并订阅相关LiveDatas
		getAppViewModelProvider().get(AppViewModel.class)
				.getTeenModeResult
				.observe(this, resource -> {
					if (resource.isSuccess()) {
						// When getTeenModeResult succeeds with state 1, the bottom action bar is
						// hidden; any other state shows it.
						findViewById(R.id.ll_deta_bot_id).setVisibility(resource.data.state == 1 ? View.GONE : View.VISIBLE);
					}
				});
		/***************************商品详情***********************************/
		productDetailsViewModel = new ViewModelProvider(this).get(ProductDetailsViewModel.class);
		//获取商品详情信息
		productDetailsViewModel.getProductDetailsResult().observe(this, new Observer<Resource<ProductDetailsBean>>() {
			@Override
			public void onChanged(Resource<ProductDetailsBean> resource) {
				// Any non-loading result with data refreshes the whole page. addSecurityView must
				// run after productDetailsBean is assigned, because it reads that field. An ERROR
				// result shows its message and closes the screen even if data came with it.
				if (resource.status != Status.LOADING) {
					if (resource.data != null) {

						productDetailsBean = resource.data;
						if (productDetailsBean == null) {
							return;
						}
						//更新轮播图
						upBanner(productDetailsBean.getImgData());
						originalUrlList = getPhotoOriginalUrls(productDetailsBean.getImgData());
						//更新其他内容
						upContent(productDetailsBean);
						addSecurityView(); //添加服务保障布局
						mSpecList = productDetailsBean.getSpecData();
						mSkuList = productDetailsBean.getSkuData();

					}
				}
				if (resource.status == Status.ERROR) {
					ToastUtils.showToast(resource.message);
					finish();
				}
			}
		});
		// The request is sent after observing starts, so the lifecycle-bound observer receives the
		// result whenever it arrives.
		productDetailsViewModel.getProductDetailsData(productId);

		productDetailsViewModel.getDetailRecommendProductsResult().observe(this, resource -> {

			// Only a successful result with non-null data replaces mlist and the adapter list;
			// otherwise the previous list stays.
			if (resource.isSuccessDataNonNull()) {
				mlist = resource.data;
				productAdapter.setList(mlist);
			}
		});
		productDetailsViewModel.getDetailRecommendProducts();

		//加入购物车的结果
		shopCartViewModel = new ViewModelProvider(this).get(ShopCartViewModel.class);
		// Closes the open SKU dialog and then branches on isBuy, which the last dialog callback
		// set. "0" shows a toast, and "1" builds an order request from the single new cart id and
		// opens CreateOrderActivity. The cart count is refreshed in both cases.
		shopCartViewModel.getAddCartBeanResult().observe(this, new Observer<Resource<AddCartBean>>() {
			@Override
			public void onChanged(Resource<AddCartBean> resource) {
				if (resource.status != Status.LOADING) {
					if (resource.data != null) {
						AddCartBean addCartBean = resource.data;

						Log.e("addCartBean=== ", addCartBean.getCartId() + " " + addCartBean.getSkuCount());
						if (ProductDetailsActivity.this.bottomDialogFr != null) {
							ProductDetailsActivity.this.bottomDialogFr.dismiss();
							ProductDetailsActivity.this.bottomDialogFr = null;
						}

						if (isBuy.equals("0")) {
							ToastUtils.showToast("加入购物车成功");
						}
						//加入之后更新购物车数量
						shopCartViewModel.getSkuCountData();

						if (isBuy.equals("1")) {//立即购买

							List<String> cartIds = new ArrayList<>();
							cartIds.add(addCartBean.getCartId());
							// An empty address id is passed, so the result is
							// {"addrId":"","cartIds":["<cartId>"]}.
							String orderRequest = conversionParameters(cartIds, "");
							CreateOrderActivity.gotoCreateOrderActivity(ProductDetailsActivity.this, orderRequest);
						}
					}
				}
				if (resource.status == Status.ERROR) {
					ToastUtils.showToast(resource.message);
				}
			}
		});



		/****************************商品收藏**********************************/
		shopGoodsClollectionViewModel = new ViewModelProvider(this).get(ShopGoodsClollectionViewModel.class);
		// isIsFav and the icon change only on SUCCESS, so the next tap on tv_collect sends the
		// opposite request only after the server confirms this one.
		shopGoodsClollectionViewModel.getmFavSpuAddResult().observe(this, new Observer<Resource<Result>>() {
			@Override
			public void onChanged(Resource<Result> resource) {
				if (resource.status == Status.SUCCESS) {
					isIsFav = true;
					tv_collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deta_collect_ck, 0, 0, 0);
					ToastUtils.showToast("收藏成功");
				}
				if (resource.status == Status.ERROR) {
					ToastUtils.showToast(resource.message);
				}
			}
		});

		shopGoodsClollectionViewModel.getmFavSpuDelResult().observe(this, new Observer<Resource<Result>>() {
			@Override
			public void onChanged(Resource<Result> resource) {
				if (resource.status == Status.SUCCESS) {
					isIsFav = false;
					tv_collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deta_collect_nor, 0, 0, 0);
					ToastUtils.showToast("已取消收藏");
				}
				if (resource.status == Status.ERROR) {
					ToastUtils.showToast(resource.message);
				}
			}
		});



		/***********************创建会话*********************/
		productDetailsViewModel.createSessionResult.observe(this, resource -> {
			// Setting createSessionSuccess makes later "online contact" choices open the chat
			// directly instead of creating a session again. productDetailsBean is set here because
			// the customer-service dialog is only offered once it is non-null.
			if (resource.isSuccess()) {
				createSessionSuccess = true;
				IMManager.startCustomerPrivateChat(ProductDetailsActivity.this, productDetailsBean.getCustomerUserId());
			}
			if (resource.isError()) {
				ToastUtils.showToast(resource.message);
			}
		});


		/************************获取当前用户的默认地址****************/
		shopAddressMangViewModel = new ViewModelProvider(this).get(ShopAddressMangViewModel.class);
		// The default address is forwarded into getCurrentSelectAddressResult with postValue, so
		// the observer below displays both the default address and any address posted to that
		// LiveData elsewhere.
		shopAddressMangViewModel.getAddrFindDefalultResult().observe(this, new Observer<Resource<AddressBean>>() {
			@Override
			public void onChanged(Resource<AddressBean> resource) {
				if (resource.status != Status.LOADING) {
					if (resource.data != null) {

						AddressBean addressBean = resource.data;
						shopAddressMangViewModel.getCurrentSelectAddressResult().postValue(addressBean);
					}
				}
				if (resource.status == Status.ERROR) {
					ToastUtils.showToast(resource.message);
				}
			}
		});
		shopAddressMangViewModel.getAddressDefalult();
		//观测选中的地址更新UI
		shopAddressMangViewModel.getCurrentSelectAddressResult().observe(this, addressBean -> {
			// The address is shown only when its detail field is non-empty. Province, city,
			// district and detail are joined with no separators.
			if (addressBean != null && !TextUtils.isEmpty(addressBean.getAddress())) {
				tvAddress.setVisibility(View.VISIBLE);
				tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
			}
		});

		/******************获取商品的评论details***************************************************/
		commentViewModel = new ViewModelProvider(this).get(CommentViewModel.class);
		// A non-empty comment list sets the good-rate text, shows the list and replaces the
		// adapter data. An empty list leaves the section as it was.
		commentViewModel.getProductCommentResult().observe(this, new Observer<Resource<CommentBean>>() {
			@Override
			public void onChanged(Resource<CommentBean> resource) {
				if (resource.status != Status.LOADING) {
					if (resource.data != null) {

						CommentBean commentBean = resource.data;
						List<CommentBean.CommentsBean> listComment = commentBean.getComments();
						if (listComment.size() > 0) {
							tvGoodRate.setText("好评" + commentBean.getGoodRate() + "%");
							commentRecyclerView.setVisibility(View.VISIBLE);
							Log.e("listComments.size", "" + listComment.size());
							commentAdapter.setList(listComment);
							if (resource.status == Status.ERROR) {
								ToastUtils.showToast(resource.message);
							}
						}
					}
				}
			}
		});
		commentViewModel.getProductCommentData(productId, "1", "1", "2");
	}

	/**
	 * Returns a rectangle for each banner item, taken from the holder that
	 * adapterBanner.getViewHolder() returns, or null when the adapter has no items. Holders
	 * without an image view are skipped; an image with no drawable adds a null entry.
	 */
	public List<Rect> getContentViewsDrawableRects() {
		int count = adapterBanner.getItemCount();
		if (count <= 0) {
			return null;
		}
		List<Rect> rtRects = new LinkedList<>();
		for (int i = 0; i < count; i++) {
			DiscoveryBannerHolder holder = (DiscoveryBannerHolder) adapterBanner.getViewHolder();
			ImageView imgView = holder.imageView;

			if (imgView != null) {
				Rect rectView = getDrawableBoundsInView(imgView);
				rtRects.add(rectView);
			}
		}

		return rtRects;
	}


	/**
	 * Maps the drawable's area to screen coordinates. It starts from the view's visible rectangle,
	 * shifts it by the image matrix translation (values[2] for x, values[5] for y) and scales the
	 * drawable bounds by the matrix scale (values[0], values[4]).
	 */
	private Rect getDrawableBoundsInView(ImageView imageView) {
		if (imageView == null || imageView.getDrawable() == null) {
			return null;
		}

		Drawable drawable = imageView.getDrawable();

		Rect imgRect = new Rect();
		imageView.getGlobalVisibleRect(imgRect);

		//获取drawable 的宽高（原始宽高）
		Rect rtBounds = drawable.getBounds();

		Matrix matrix = imageView.getImageMatrix();
		float[] values = new float[9];
		if (matrix != null) {
			matrix.getValues(values);
		}

		//x方向偏移量
		imgRect.left += (int) values[2];

		//y方向偏移量
		imgRect.top += (int) values[5];

		// A zero scale is treated as 1. Example: visible left 100, translate x 20, bounds width
		// 400, scale 0.5 gives left 120 and right 120 + 200 = 320.
		float sx = values[0] == 0 ? 1 : values[0];
		float sy = values[4] == 0 ? 1 : values[4];

		imgRect.right = (int) (imgRect.left + rtBounds.width() * sx);
		imgRect.bottom = (int) (imgRect.top + rtBounds.height() * sy);

		return imgRect;
	}


	/**
	 * 更新Banner
	 *
	 * @param data
	 */
	private void upBanner(List<ProductDetailsBean.ImgDataBean> data) {
		// A null list leaves the banner unchanged. Otherwise the counter restarts at "1/N", the
		// adapter data is replaced, and with more than one image the banner moves to item 1
		// without animation.
		if (data == null) {
			return;
		}
		tv_banner_index.setText(String.format("%d/%d", 1, data.size()));
		adapterBanner.updateData(data);
		if (data.size() > 1) {
			banner.setCurrentItem(1, false);
		}
	}

	/**
	 * description : 获取原始图片地址
	 */
	public List<String> getPhotoOriginalUrls(List<ProductDetailsBean.ImgDataBean> detailImgDataBean) {

		// Collects the original URLs in image order. A null input gives an empty list, so the
		// banner click always has a non-null list to pass.
		List<String> originalUrlList = new ArrayList<>();
		if (detailImgDataBean != null) {

			for (ProductDetailsBean.ImgDataBean photoInfo : detailImgDataBean) {
				originalUrlList.add(photoInfo.getOriginalUrl());
			}
		}
		return originalUrlList;
	}

	/**
	 * 更新商品详情相关
	 *
	 * @param productDetailsBean
	 */
	private void upContent(ProductDetailsBean productDetailsBean) {

		// The price is split at dots, and only the first two pieces are used. "￥12.5" shows "12"
		// (with ￥ removed) and ".5". "30" shows "30" and ".00". "1.2.3" shows "1" and ".2".
		if (productDetailsBean == null) {
			return;
		}
//计算折扣价
		if (productDetailsBean != null) {

			String[] splitVendorPrice = productDetailsBean.getShowPrice().split("\\.");
			//首先获取商品的现起售价
			tvDisPrice.setText(splitVendorPrice[0].replace("￥", ""));
			//获取商品现起售价的小数
			if (splitVendorPrice.length > 1) {
				tvDisPriceDecimal.setText("." + productDetailsBean.getShowPrice().split("\\.")[1]);
			} else {
				tvDisPriceDecimal.setText(".00");
			}

		}
		textViewTitle.setText(productDetailsBean.getTitle());//设置商品名称
		// Stock is shown followed by "(件)". A null or empty selling point falls back to a fixed
		// placeholder text.
		tvInVentory.setText(productDetailsBean.getSkuStock() + "(件)");//库存
		//显示卖点
		if (productDetailsBean.getSellingPoint() == null || productDetailsBean.getSellingPoint().equals("")) {
			tvSellingPoint.setText("卖家太忙，还没有写卖点");
		} else {
			tvSellingPoint.setText(productDetailsBean.getSellingPoint());
		}

		tvDetailContent.setText(productDetailsBean.getDetailContent());//商品详情
		addGroupImage(productDetailsBean);//展示图片详情

		// When there is at least one spec holding at least one value, this shows the first value as
		// the default spec until a SKU is picked.
		if (productDetailsBean.getSpecData().size() > 0 && productDetailsBean.getSpecData().get(0).getValues().size() > 0) {
			tv_specification.setText(productDetailsBean.getSpecData().get(0).getValues().get(0).getName());//展示商品的规格
		}
		// shopId is kept for the enter-shop button. isIsFav starts from the server flag so the
		// first collect tap sends the right request.
		shopId = productDetailsBean.getShopId();//设置商家Id
		isIsFav = productDetailsBean.isFav();//是否被收藏

		tvShopName.setText(productDetailsBean.getShopName());//商店的名字
		ImageLoadManager.INSTANCE.loadImage(ivShopAvatar, R.drawable.ic_shop_default_avatar, productDetailsBean.getShopLogo());
		if (isIsFav) {
			tv_collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deta_collect_ck, 0, 0, 0);
		} else {
			tv_collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deta_collect_nor, 0, 0, 0);
		}

	}

	/**
	 * description : 填充图片
	 */
	private void addGroupImage(ProductDetailsBean productDetailsBean) {
		// When the detail image list is null, this returns before clearing llDetails, so
		// qualification images are not shown either. Otherwise it rebuilds the section: first one
		// image per qualification, which opens its page in WebViewActivity, then one full-width,
		// wrap-height image per detail image, in order.
		if (productDetailsBean.getDetailImgData() == null) {
			return;
		}
		llDetails.removeAllViews();
		if (productDetailsBean.getQualificationList() != null && productDetailsBean.getQualificationList().size() > 0) {
			for (ProductDetailsBean.Qualification qualification : productDetailsBean.getQualificationList()) {
				ImageView imageView = new ImageView(this);
				imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
				imageView.setScaleType(ImageView.ScaleType.CENTER);
				ImageLoadManager.INSTANCE.loadImage(imageView, qualification.btnImg);
				imageView.setOnClickListener(view -> WebViewActivity.start(this, qualification.pageUrl, qualification.title));
				llDetails.addView(imageView);
			}
		}
		for (int i = 0; i < productDetailsBean.getDetailImgData().size(); i++) {// 循环加入图片
			ImageView imgView = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
			imgView.setLayoutParams(params);
			imgView.setScaleType(ImageView.ScaleType.CENTER);
			ImageLoadManager.INSTANCE.loadImage(imgView, productDetailsBean.getDetailImgData().get(i).getUrl());
			llDetails.addView(imgView);
		}

	}

	@Override
	public void onClick(View view) {
		// A single dispatcher handles every view registered with this listener in initView.
		switch (view.getId()) {

			case R.id.iv_bakc_id:
			case R.id.ivBack://返回
				finish();
				break;
			case R.id.ll_specification_id://规格
				// Builds a new SkuBottomDialog on each tap. It passes the current detail bean
				// (null until details load) and the last selected SKU so the dialog can restore
				// the choice. The dialog answers through this activity's callbacks.
				bottomDialogFr = null;
				if (bottomDialogFr == null) {
					bottomDialogFr = new SkuBottomDialog();
					Bundle bundle = new Bundle();
					bundle.putParcelable("productDetails", productDetailsBean);
					bundle.putParcelable("selectSku", selectSku);
					bottomDialogFr.setArguments(bundle);
					bottomDialogFr.setSkuAddCartParameterInterFace(this);
				}
				bottomDialogFr.show(getSupportFragmentManager(), "DF");
				break;
			case R.id.rl_evaluation_id://评价
				CommentActivity.gotCommentActivity(this, productId);
				break;
			// Buy-now falls through to the add-to-cart case, so both open the same dialog. Which
			// action follows depends on the dialog button, through addShopCartButClick or
			// buyNowButClick.
			case R.id.tv_buyNow_id:
				//立即购买
			case R.id.tv_addCar_id://弹出规格框
				bottomDialogFr = null;
				if (bottomDialogFr == null) {
					bottomDialogFr = new SkuBottomDialog();
					Bundle bundle = new Bundle();
					bundle.putParcelable("productDetails", productDetailsBean);
					bundle.putParcelable("selectSku", selectSku);
					bottomDialogFr.setArguments(bundle);
					bottomDialogFr.setSkuAddCartParameterInterFace(this);
				}
				bottomDialogFr.show(getSupportFragmentManager(), "DF");
				break;
			case R.id.ivShare:
			case R.id.iv_share://分享
				if (productDetailsBean != null) {
					ProductShareDialog.show(this, productDetailsBean);
				} else {
					ToastUtils.showToast("数据有误无法分享");
				}

				break;
			case R.id.tv_collect://收藏
				// Sends a delete when the product is currently a favorite and an add otherwise.
				// isIsFav changes only after a SUCCESS result, so taps made before the reply send
				// the same request again.
				if (isIsFav) {
					shopGoodsClollectionViewModel.postMineFavSpuDel(productId);
				} else {
					shopGoodsClollectionViewModel.postMineFavSpuAdd(productId);
				}
				break;
			case R.id.tv_enter_shop://进入店铺
				MerchantShopActivity.goToMerchantShopActivity(this, shopId);
				break;
			case R.id.ll_address_id://地址选择
				AddressSelectFragment.show(this);
				break;
			case R.id.tv_customer_service_id://客服
				// Does nothing until details have loaded. Option 0 opens the phone dialog only
				// when a merchant number exists. Option 1 creates an IM session the first time;
				// once a session has been created, it opens the chat directly.
				if (productDetailsBean != null) {
					final TwoOptionDialog dialog = new TwoOptionDialog();
					dialog.setFirstOptionText("电话联系商家");
					dialog.setSecondOptionText("在线联系商家");

					dialog.setOnDialogItemClickListener(new TwoOptionDialog.OnDialogItemClickListener() {
						@Override
						public void onDialogItemClick(int position) {
							switch (position) {
								case 0:
									final String phoneNum = productDetailsBean.getMobile();
									if (phoneNum != null && !phoneNum.equals("")) {
										new OperatePhoneNumBottomDialog(phoneNum).show(getSupportFragmentManager(), null);
									} else {
										ToastUtils.showToast("号码为空无法拨打电话!");
									}
									break;
								case 1://在线联系
									if (!createSessionSuccess) {
										productDetailsViewModel.createSession(productDetailsBean.getCustomerUserId());
									} else {
										IMManager.startCustomerPrivateChat(ProductDetailsActivity.this, productDetailsBean.getCustomerUserId());
									}
									break;
							}
						}
					});
					dialog.show(getSupportFragmentManager(), null);
				}
				break;
			case R.id.tv_detail_cart_id://跳转到购物车
				Intent intent = new Intent();
				intent.setClass(this, ShoppingCartActivity.class);
				startActivity(intent);
				break;
		}
	}

	/**
	 * description : 将参数转换成json数组字符串
	 */
	private String conversionParameters(List<String> cartIds, String addrId) {

		// Builds {"addrId": addrId, "cartIds": [...]} with the ids in list order. A null addrId
		// returns an empty string instead of JSON. For example, ids a and b with addrId "" give
		// {"addrId":"","cartIds":["a","b"]}.
		if (addrId == null) {
			return "";
		}
		new ArrayList<>();
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("addrId", addrId);

		JsonArray jsonArray = new JsonArray();
		for (int k = 0; k < cartIds.size(); k++) {
			jsonArray.add(cartIds.get(k));
		}
		jsonObject.add("cartIds", jsonArray);
		Log.e("jsonObject", "jsonObject==== " + jsonObject.toString());
		return jsonObject.toString();
	}

	/**
	 * Holds the SKU dialog last created in onClick. The cart result observer dismisses it and
	 * resets it to null.
	 */
	SkuBottomDialog bottomDialogFr = null;

	@Override
	public void onSkuSelect(ProductDetailsBean.SkuDataBean selectSku) {

		// The chosen SKU is stored so that reopening the dialog passes it back in. The spec row
		// shows its standard text.
		tv_specification.setText(selectSku.getSpec().getStandard());
		//保存选中的信息
		this.selectSku = selectSku;
	}

	@Override
	public void skuAddCartParmeters(SkuBottomDialog.AddCarParameter addCarParameter) {
		// This callback only logs the SKU id; cart requests come from addShopCartButClick and
		// buyNowButClick.
		Log.e("skuAddCartParmeters ", "" + addCarParameter.getSkuId());

	}

	/**
	 * Starts as "1". Each dialog button callback overwrites it before posting, and the cart result
	 * observer reads it to choose between a toast and order creation. Only the latest value is
	 * kept.
	 */
	private String isBuy = "1";//是否立即购买 1立即购买

	//加入购物车 店铺Id和sku
	@Override
	public void addShopCartButClick(SkuBottomDialog.AddCarParameter addCarParameter) {
		Log.e("addShopCartButClick ", "" + addCarParameter.getSkuId());

		//然后加入购物车
		isBuy = "0";
		// isBuy is passed as the order-mode argument ("0" adds to the cart); the result arrives in
		// the getAddCartBeanResult observer.
		shopCartViewModel.postAddCartData(productId, addCarParameter.getSkuId(), addCarParameter.getBuycount(), isBuy);

	}

	@Override
	public void buyNowButClick(SkuBottomDialog.AddCarParameter addCarParameter) {

		// Logs the request and then posts the same add-cart call with isBuy set to "1", so the
		// result observer opens order creation for the new cart id.
		Log.e("buyNowButClick ", "" + addCarParameter.getSkuId() + " productId== " + productId + "======== addCarParameter.getIsBuy()====" + addCarParameter.getIsBuy());

		//	订单模式 1立刻购买  0加入购物车

		isBuy = "1";
		//然后加入购物车
		shopCartViewModel.postAddCartData(productId, addCarParameter.getSkuId(), addCarParameter.getBuycount(), isBuy);

	}


}
