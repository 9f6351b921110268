/*
 * Shows the discovery tab: a header with an ad banner, shortcut entries and a news list below it.
 * View setup builds the list around the header and fills it from JSON cached through SPManager, so
 * content can appear before the network answers. onInitViewModel then observes the advertisement
 * and article results from DiscoveryViewModel, re-renders on each non-loading result and writes
 * that data back to the cache. Pull-to-refresh just reissues both requests. An app-level view
 * model supplies the moments unread count for the header badge. The observers use views assigned
 * in initView, so they rely on onInitView having run first.
 */
package com.calridex.microkernel.microkernel.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.main.LiveMainActivity;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.discovery.ArticlesData;
import com.calridex.microkernel.microkernel.ui.main.adapter.MainDiscoveryAdapter;
import com.calridex.microkernel.microkernel.ui.main.banner.MicroDiscoveryBannerAdapter;
import com.calridex.microkernel.microkernel.ui.main.news.NewsListActivity;
import com.calridex.microkernel.microkernel.ui.memonts.MyMomentsActivity;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryUnreadViewModel;
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryViewModel;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.netshop.main.MainNetShopActivity;
import com.calridex.microkernel.search.feature.searchinput.MicroSearchActivity;
import com.calridex.microkernel.shortvideo.feature.homepage.ShortVideoMainActivity;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.ui.widget.DragPointView;
import com.calridex.microkernel.utils.AdvertisementUtil;
import com.calridex.microkernel.utils.ChannelUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MainMicroDiscoveryFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private Banner mBanner;
    private LinearLayout mLlMoments;
    private LinearLayout mLlSmallVideo;
    private LinearLayout mLlLive;
    private LinearLayout mLlShop;
    private LinearLayout mLLSearch;
    private TextView tvMore;
    private DragPointView mDPVMoments;
    private MainDiscoveryAdapter mAdapter;
    /**
     * The same Gson instance serializes fresh results into the cache and parses them back in
     * getAndShowCache.
     */
    private Gson mGson = new Gson();
    private DiscoveryViewModel mDiscoveryViewModel;
    private DiscoveryUnreadViewModel mDiscoveryUnreadViewModel;

    /**
     * Each key holds the JSON list last received from the view model; getAndShowCache reads both
     * when the view is set up.
     */
    private static final String SP_NAME_ADVERTISEMENTS = "sp_advertisements";
    private static final String SP_NAME_ARTICLES = "sp_articles";

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent initialIntent) {
        initView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_micro_discovery;
    }


    /**
     * Handles the header clicks; getHeaderView registers the six entry views whose ids appear
     * here. Any other id passes through without action.
     */
    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (id) {
            case R.id.ll_moments:
                MyMomentsActivity.openMyMoments(getContext());
                break;
            case R.id.ll_small_video:
                startActivity(new Intent(getContext(), ShortVideoMainActivity.class));
                break;
            case R.id.ll_live:
                LiveMainActivity.start(getActivity());
                break;
            case R.id.ll_shop:
                MainNetShopActivity.gotoMainNetShopActivity(getContext());
                break;
            case R.id.ll_search:
                startActivity(new Intent(getContext(), MicroSearchActivity.class));
                break;
            case R.id.tv_more_id:
                NewsListActivity.gotoNewsListActivity(getActivity());
                break;
        }
    }

    /**
     * A swipe calls refresh. The spinner is stopped only by the articles observer, which sets the
     * refreshing state from each result; the advertisement result never touches it.
     */
    private void initRefreshLayout(){
        mRefreshLayout = findView(R.id.refresh_layout);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_theme_color),getResources().getColor(R.color.red_dark),
                getResources().getColor(R.color.wechat_green_bg),getResources().getColor(R.color.black));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * The adapter starts with an empty list and the header as its first item. The header must be
     * created before getAndShowCache, because setupBanner uses mBanner, which getHeaderView
     * assigns.
     */
    private void initView() {
        mRecyclerView = findView(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        initRefreshLayout();

        List<ArticlesData> articlesData = new ArrayList<>();
        mAdapter = new MainDiscoveryAdapter(R.layout.item_main_discovery, articlesData);
        View headerView = getHeaderView();
        mAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(mAdapter);

        getAndShowCache();
    }

    /**
     * Cached content is restored only when both keys hold non-empty strings. If either is missing
     * nothing is shown from the cache, and the list stays empty until the articles observer fills
     * it.
     */
    private void getAndShowCache() {
        String advertisementsCache = SPManager.getInstance(getContext()).decodeString(SP_NAME_ADVERTISEMENTS);
        String articlesCache = SPManager.getInstance(getContext()).decodeString(SP_NAME_ARTICLES);
        if (!TextUtils.isEmpty(advertisementsCache) && !TextUtils.isEmpty(articlesCache)) {
            // A malformed cache string throws in fromJson before anything is rendered. That
            // exception, like any other here, is only printed, which leaves the empty state in
            // place.
            try {
                // The TypeToken keeps the generic element type, so Gson builds Advertisement
                // objects rather than untyped maps.
                List<Advertisement> advertisementList = mGson.fromJson(advertisementsCache, new TypeToken<List<Advertisement>>() {}.getType());
                List<ArticlesData> articlesData = mGson.fromJson(articlesCache, new TypeToken<List<ArticlesData>>() {}.getType());
                setupBanner(advertisementList);

                // On the two channels that hide the news section, the articles are parsed but
                // never put into the adapter.
                if (!ChannelUtils.isXiaoMiChannel(getContext()) && !ChannelUtils.isHuaweiChannel(getContext())){
                    mAdapter.setList(articlesData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private View getHeaderView(){
        // The header is inflated with mRecyclerView as parent only for layout params and is not
        // attached (false), because the adapter adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.item_discovery_header, mRecyclerView, false);
        mBanner = headerView.findViewById(R.id.banner);

        mLlMoments = headerView.findViewById(R.id.ll_moments);
        mLlSmallVideo = headerView.findViewById(R.id.ll_small_video);
        mLlLive = headerView.findViewById(R.id.ll_live);
        mLlShop = headerView.findViewById(R.id.ll_shop);
        mLLSearch = headerView.findViewById(R.id.ll_search);
        tvMore = headerView.findViewById(R.id.tv_more_id);

        mDPVMoments = headerView.findViewById(R.id.dpv_moments_unread);
        mDPVMoments.setEnableDrag(false);
        // Passing this sends clicks from these views to the fragment, whose onClick(View, int)
        // handles each of their ids.
        mLlMoments.setOnClickListener(this);
        mLlSmallVideo.setOnClickListener(this);
        mLlLive.setOnClickListener(this);
        mLlShop.setOnClickListener(this);
        mLLSearch.setOnClickListener(this);
        tvMore.setOnClickListener(this);

        // The news section is hidden on the Huawei and Xiaomi channels
        if (ChannelUtils.isHuaweiChannel(getContext()) || ChannelUtils.isXiaoMiChannel(getContext())){
            // INVISIBLE rather than GONE keeps the header's layout space. tvMore is hidden as
            // well, so NewsListActivity cannot be opened from this header.
            headerView.findViewById(R.id.tvNewsTitle).setVisibility(View.INVISIBLE);
            headerView.findViewById(R.id.im_news_message).setVisibility(View.INVISIBLE);
            tvMore.setVisibility(View.INVISIBLE);
        }

        return headerView;
    }


    /**
     * Both discovery observers skip LOADING states and null data, so a failed request leaves the
     * current content, possibly from the cache, and does not overwrite the cache. A non-loading
     * result that still carries data is rendered and cached like a success.
     */
    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // This view model is scoped to this fragment, unlike the unread view model below, which
        // comes from getAppViewModelProvider.
        mDiscoveryViewModel = new ViewModelProvider(this).get(DiscoveryViewModel.class);

        mDiscoveryViewModel.getAdvertisementListResult().observe(this, new Observer<Resource<List<Advertisement>>>() {
            @Override
            public void onChanged(Resource<List<Advertisement>> listResource) {
                if (listResource.status != Status.LOADING){
                    if (listResource.data != null){
                        setupBanner(listResource.data);
                        // The fresh list replaces the JSON under SP_NAME_ADVERTISEMENTS, which
                        // getAndShowCache reads the next time the view is set up.
                        String advertisementsStr = mGson.toJson(listResource.data);
                        SPManager.getInstance(getContext()).encode(SP_NAME_ADVERTISEMENTS, advertisementsStr);
                    }
                }
            }
        });
        mDiscoveryViewModel.getAdvertisementListByPos();


        mDiscoveryViewModel.getArticlesListResult().observe(this, new Observer<Resource<List<ArticlesData>>>() {
            @Override
            public void onChanged(Resource<List<ArticlesData>> articlesRes) {
                // This drives the swipe spinner for both the first load and pull-to-refresh. It
                // stops on any non-loading result, even one with no data.
                mRefreshLayout.setRefreshing(articlesRes.isLoading());
                if (articlesRes.status != Status.LOADING){
                    if (articlesRes.data != null){
                        // On the hidden-news channels the articles are still cached below, but the
                        // adapter is left untouched.
                        if (!ChannelUtils.isXiaoMiChannel(getContext()) && !ChannelUtils.isHuaweiChannel(getContext())){
                            mAdapter.setList(articlesRes.data);
                        }
                        String articlesStr = mGson.toJson(articlesRes.data);
                        SPManager.getInstance(getContext()).encode(SP_NAME_ARTICLES, articlesStr);
                    }
                }
            }
        });
        mDiscoveryViewModel.getArticlesPushList();

        mDiscoveryUnreadViewModel = getAppViewModelProvider().get(DiscoveryUnreadViewModel.class);
        mDiscoveryUnreadViewModel.getUnreadRouter().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unreadCount) {
                setUnreadCount(mDPVMoments, unreadCount);
            }
        });
    }

    /**
     * Each call builds a new adapter and listener for the given list, so the cached list and then
     * the fresh list each replace the banner's contents. The click lambda captures this list, so a
     * tap on the third slide, position 2, opens advertisements.get(2).
     */
    private void setupBanner(List<Advertisement> advertisements) {
        MicroDiscoveryBannerAdapter adapter = new MicroDiscoveryBannerAdapter(advertisements);
        mBanner.setAdapter(adapter);
        mBanner.setIndicator(new CircleIndicator(getContext()));
        mBanner.setOnBannerListener((data, position) -> {
            Advertisement advertisement = advertisements.get(position);
            AdvertisementUtil.openAdvertisement(getActivity(), advertisement);
        });
        // Rounds the banner corners by 5 dp, converted to pixels for the current screen density.
        mBanner.setBannerRound(BannerUtils.dp2px(5));
    }

    /**
     * Hides the badge at 0, shows the number from 1 to 99, and shows the more-messages string for
     * anything else. For example, 7 shows "7" while 100 shows the string. A negative count also
     * reaches the last branch and shows the string.
     */
    private void setUnreadCount(DragPointView dragPointView, int count) {
        if (dragPointView == null)
            return;
        if (count == 0) {
            dragPointView.setVisibility(View.GONE);
        } else if (count > 0 && count < 100) {
            dragPointView.setVisibility(View.VISIBLE);
            dragPointView.setText(String.valueOf(count));
        } else {
            dragPointView.setVisibility(View.VISIBLE);
            dragPointView.setText(getString(R.string.seal_main_chat_tab_more_read_message));
        }
    }

    /**
     * Results arrive through the observers set in onInitViewModel, which update the views and the
     * cache and stop the refresh spinner.
     */
    private void refresh(){
        mDiscoveryViewModel.getAdvertisementListByPos();
        mDiscoveryViewModel.getArticlesPushList();
    }
}
