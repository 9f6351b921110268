/*
 * Shows the emoji package store as an expandable list of categories with a banner header, merging
 * store data with ad and page-config content. initWidget builds the views and calls loadData,
 * which starts five asynchronous loads: the category list, the index response, a banner (from page
 * config or an ad), and the hot and remaining list ads. Each callback posts to the main thread,
 * stores its result on the activity, sets its flag and calls renderIfReady; rendering proceeds
 * only once all five flags are true. Rendering asks the package service for downloaded package
 * guids, then bindAdapter builds the adapter once and refreshes it afterwards. A download
 * observer, registered in onResume and removed in onPause, maps download progress back to category
 * and package indices and restyles the visible row's button.
 */
package com.valnezo.store.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnezo.ad.AdCallback;
import com.valnezo.ad.model.AdInfo;
import com.valnezo.core.config.model.feed.FeedUnitInfo;
import com.valnezo.core.config.model.feed.type.AdPlacement;
import com.valnezo.core.config.model.page.BannerConfig;
import com.valnezo.core.config.model.page.PageConfig;
import com.valnezo.core.config.model.page.PageConfigs;
import com.valnezo.core.config.model.page.PopupContent;
import com.valnezo.core.display.item.InlineAd;
import com.valnezo.core.display.item.PopupAd;
import com.valnezo.core.thread.ThreadUtil;
import com.valnezo.core.util.ListUtil;
import com.valnezo.sdk.AdManager;
import com.valnezo.sdk.SdkConfig;
import com.valnezo.sdk.helper.PopupHelper;
import com.valnezo.sdk.helper.SdkHelper;
import com.valnezo.sdk.popup.model.PopupRequest;
import com.valnezo.sdk.util.ResourceUser;
import com.valnezo.sdk.widget.res.DrawableLoader;
import com.valnezo.store.StoreLoader;
import com.valnezo.store.api.ApiCallback;
import com.valnezo.store.api.ApiListCallback;
import com.valnezo.store.api.request.CategoryListRequest;
import com.valnezo.store.api.request.IndexRequest;
import com.valnezo.store.api.response.CategoryItem;
import com.valnezo.store.api.response.IndexResponse;
import com.valnezo.store.data.local.model.PackageInfo;
import com.valnezo.store.service.PackageService;
import com.valnezo.store.ui.model.StoreListItem;
import com.valnezo.store.ui.widget.StoreBannerView;
import com.melink.baseframe.ui.KJActivity;
import com.melink.baseframe.utils.DensityUtil;
import com.melink.baseframe.utils.Logger;
import com.melink.bqmmsdk.adapter.StoreListAdapter;
import com.melink.bqmmsdk.bean.AdBannerInfoBean;
import com.melink.bqmmsdk.bean.EmojiPackage;
import com.melink.bqmmsdk.bean.PackageCategoryBean;
import com.melink.bqmmsdk.data.BeanConverter;
import com.melink.bqmmsdk.data.PackageStateStore;
import com.melink.bqmmsdk.download.DownloadManager;
import com.melink.bqmmsdk.download.task.DownloadTask;
import com.melink.bqmmsdk.download.task.PackageDownloadObserver;
import com.melink.bqmmsdk.layout.StoreListLayout;
import com.melink.bqmmsdk.resourceutil.StringResources;
import com.melink.bqmmsdk.stats.event.EventTracker;
import com.melink.bqmmsdk.view.DownloadButton;
import com.melink.bqmmsdk.view.ThemeColor;
import com.melink.bqmmsdk.widget.layout.FailedLoadView;
import com.melink.bqmmsdk.widget.layout.LoadingView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class DTStorePackageListActivity extends KJActivity
        implements ExpandableListView.OnChildClickListener, PackageService.PackageCallback {

    /**
     * One flag per asynchronous source. Only the matching callback sets each to true, and
     * renderIfReady needs all five. loadData resets only categoryLoaded, so flags from an earlier
     * attempt stay true across a retry.
     */
    private boolean categoryLoaded = false;
    private boolean indexLoaded = false;
    private boolean bannerLoaded = false;
    private boolean hotLoaded = false;
    private boolean remainingLoaded = false;
    /**
     * Replaced as a whole by applyCategories. The (group, package) indices used by onChildClick,
     * findPackagePosition and DownloadObserver all index into this list.
     */
    private List<PackageCategoryBean> categories = new ArrayList<>();
    private ExpandableListView listView;
    /**
     * Row models per group. Each row holds either a package index or an inserted ad, so once ads
     * are inserted a row position no longer equals its package index. Built only on the first
     * bindAdapter call.
     */
    private ArrayList<List<StoreListItem>> categoryGroups;
    private StoreListAdapter adapter;
    private StoreBannerView headerView;
    private View rootView;
    private FailedLoadView failedLayout;
    private LoadingView emptyLayout;
    /**
     * Set from the index response; its emoji packages become the non-ad items of the header
     * banner.
     */
    private AdBannerInfoBean adBanner;
    /**
     * Starts true and is set to false by the first render; onResume restarts visit timing only
     * after that.
     */
    private boolean pageShown = true;
    /**
     * Banner, hot and remaining ad results. The failure callbacks clear only the AdInfo half, and
     * every consumer requires both halves to be non-null before inserting an ad.
     */
    private FeedUnitInfo banner;
    private AdInfo bannerAdInfo;
    private FeedUnitInfo hotInfo;
    private AdInfo hotAdInfo;
    private FeedUnitInfo remainingInfo;
    private AdInfo remainingAdInfo;
    /**
     * Banner pages from the "bannerPage" config. When present they replace the banner ad request
     * entirely.
     */
    private BannerConfig[] bannerPageArray;
    /**
     * Created once and holds only a weak reference to this activity; added and removed in step
     * with onResume and onPause.
     */
    private PackageDownloadObserver downloadObserver = new DownloadObserver(this);
    /**
     * Set to true on the first openStore call; no code in this class resets it, so openStore does
     * its work at most once per instance.
     */
    private boolean openingStore = false;

    /**
     * 当任意一个异步数据返回时调用, 检测是否全部返回, 并显示返回结果
     */
    private void renderIfReady() {
        // Each callback calls this after setting its flag, so whichever result arrives last
        // triggers the render. The configured-banner branch of loadData also calls it
        // synchronously; that call renders only if the other four flags are already true.
        if (categoryLoaded && indexLoaded && bannerLoaded && hotLoaded && remainingLoaded) {
            // Passes this activity as the package callback. The list itself is bound later, when
            // the downloaded guids come back through loadDownloadStates.
            loadPackageList(this);
            recordLoadResult(true);
            failedLayout.setVisibility(View.GONE);
            // adBanner is assigned in applyIndex before indexLoaded becomes true, so it has been
            // set by the time this line runs.
            buildPackageList(banner, bannerAdInfo, adBanner.getEmojiPackages());
            emptyLayout.hide();
            // Marks the first render as done, which lets onResume restart the visit timer on later
            // resumes.
            pageShown = false;
            StoreLoader.startTiming(EventTracker.Event.visitTimeOnShopPage.toString());
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // childPosition is a row in categoryGroups, not a package index. For example, if an ad
        // sits at row 0 of group 0, child 1 maps to package 0.
        Integer packageIndex = categoryGroups.get(groupPosition).get(childPosition).packageIndex;
        // Ad rows have no package index, so there is no detail page to open for them.
        if (packageIndex == null) {
            return false;
        }
        Intent intent = new Intent(DTStorePackageListActivity.this, DTStorePackageDetailActivity.class);
        Bundle bundle = new Bundle();
        // Cast to Serializable so the package can travel in the Bundle under the "EmojiPackages"
        // key.
        bundle.putSerializable("EmojiPackages",
                (Serializable) categories.get(groupPosition).getEmojiPackages().get(packageIndex));
        intent.putExtras(bundle);
        showActivity(this, intent);
        // Returns false even after launching the detail activity, so the click is never reported
        // as consumed.
        return false;
    }

    /**
     * Called when the Activity is created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SdkHelper.setup(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with addObserver in onResume, so no download updates are handled while the
        // activity is paused.
        DownloadManager.getInstance().removeObserver(downloadObserver);
        // Ends the visit timer on every pause; it is restarted in onResume or, on first load, in
        // renderIfReady.
        StoreLoader.endTiming(EventTracker.Event.visitTimeOnShopPage.toString());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        DownloadManager.getInstance().addObserver(downloadObserver);

        // Before the first render, renderIfReady starts the timer instead, so this branch avoids
        // starting it twice.
        if (!pageShown) {
            StoreLoader.startTiming(EventTracker.Event.visitTimeOnShopPage.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // StoreListLayout stores a map from view names to generated ids in the root view's tag.
        // The title view carries its own map in the same way. Both casts are unchecked.
        Map<String, Integer> ids = (Map<String, Integer>) rootView.getTag();

        View title = findViewById(ids.get("storeListViewTitleView"));
        Map<String, Integer> titleIds = (Map<String, Integer>) title.getTag();

        LinearLayout titleBack = (LinearLayout) rootView.findViewById(titleIds.get("titleViewButtonBack"));
        titleBack.setClickable(true);
        titleBack.setOnClickListener(this::onBackClick);

        ImageView titleAdd = (ImageView) rootView.findViewById(titleIds.get("titleViewImageViewAdd"));
        titleAdd.setClickable(true);
        titleAdd.setOnClickListener(this::onSettingClick);
        titleAdd.setVisibility(View.VISIBLE);

        TextView titleText = (TextView) rootView.findViewById(titleIds.get("titleViewTextViewText"));
        titleText.setText(StringResources.Text.storeTitle);
        listView = (ExpandableListView) rootView.findViewById(ids.get("storeListExpandableListView"));
        failedLayout = (FailedLoadView) rootView.findViewById(ids.get("storeListFailedlLoadLayout"));
        failedLayout.retryButton.setOnClickListener(this::onRetryClick);

        emptyLayout = (LoadingView) rootView.findViewById(ids.get("storeListEmptyLayout"));

        // Transparent divider and selector, so rows show neither separators nor a press highlight
        // from the list itself.
        listView.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        listView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        headerView = new StoreBannerView(DTStorePackageListActivity.this);
        // The header is added before setAdapter is called in bindAdapter, so it sits above every
        // group.
        listView.addHeaderView(headerView);

        // Footer row holding a 106x14 dp mark centered in the row, with 10 dp margins above and
        // below.
        RelativeLayout footerView = new RelativeLayout(this);
        AbsListView.LayoutParams listLayoutParam = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        footerView.setLayoutParams(listLayoutParam);
        {
            int markWidth = DensityUtil.dpToPx(106);
            int markHeight = DensityUtil.dpToPx(14);
            int markMargin = DensityUtil.dpToPx(10);
            ImageView footerMark = new ImageView(this);
            footerMark.setImageDrawable(DrawableLoader.load(this, "dt_icon_shop_footer.png"));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    markWidth, markHeight);
            layoutParams.alignWithParent = true;
            layoutParams.topMargin = markMargin;
            layoutParams.bottomMargin = markMargin;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            footerMark.setLayoutParams(layoutParams);
            footerView.addView(footerMark);
        }
        listView.addFooterView(footerView);

        // Child clicks go to onChildClick. Package rows launch the detail page; ad rows return
        // without action.
        listView.setOnChildClickListener(this);

        // 加载数据
        startLoad();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Restyles the download button of one visible row. firstIndex is the group; secondIndex is a
     * package index, not a row index. The method finds the row that holds that package, returns if
     * the row is off screen, and otherwise looks up the row view by an id equal to its flat
     * position.
     */
    private void updateItemView(int firstIndex, int secondIndex, DownloadTask downloadState, boolean isDownloading,
                                float percentage) {
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int lastVisiblePosition = listView.getLastVisiblePosition();

        // toFlatPosition returns -1 when the adapter reports -1 children for an earlier group; no
        // row can be located then.
        if (toFlatPosition(firstIndex, secondIndex) == -1) {
            return;
        }

        List<StoreListItem> models = categoryGroups.get(firstIndex);
        int modelIndex = -1;
        // Inline ads shift rows, so the package's row is found by matching packageIndex rather
        // than by using secondIndex directly.
        for (int position = 0; position < models.size(); position++) {
            Integer modelPackageIndex = models.get(position).packageIndex;
            if (modelPackageIndex != null && modelPackageIndex == secondIndex) {
                modelIndex = position;
                break;
            }
        }

        if (modelIndex == -1) {
            return;
        }

        // Rows outside the visible range have no view to update. They pick up state when rebound
        // from the EmojiPackage fields that DownloadObserver has already set.
        if (toFlatPosition(firstIndex, modelIndex) > lastVisiblePosition
                || toFlatPosition(firstIndex, modelIndex) < firstVisiblePosition)
            return;

        int visibleIndex = toFlatPosition(firstIndex, modelIndex);
        View convertView = listView.findViewById(visibleIndex);
        // download button inside the item view
        View downloadView = convertView.findViewById(570425348);
        if (downloadView instanceof DownloadButton) {
            // The percentage text is set only when downloadpro is not -1. A zero-progress update
            // stores -1, so the progress area becomes visible without a number. Otherwise, for
            // example, 0.425 is shown as Math.round(42.5) = 43.
            if (isDownloading) {
                DownloadButton textView = (DownloadButton) downloadView;
                textView.setProgressVisibility(1);
                if (((EmojiPackage) categories.get(firstIndex).getEmojiPackages().get(secondIndex)).getDownloadpro()
                        != -1) {
                    textView.setProgressText(StringResources.Text.downloading, Math.round(percentage * 100));
                    textView.setProgressColor(ThemeColor.get("bqmm_download_button_progress_color", 0xffffffff));
                    textView.setProgressBackgroundColor(
                            ThemeColor.get("bqmm_download_button_progress_background_color", 0xffffffff));
                }
                downloadView.setEnabled(false);
            } else if (downloadState.state.equals(DownloadTask.State.DONE)) {
                downloadView.setEnabled(false);
                DownloadButton textView = (DownloadButton) downloadView;
                textView.setProgressText(StringResources.Text.downloadDone, 0);
                textView.setStateText(StringResources.Text.downloaded);
                textView.setTextColor(ThemeColor.get
                        ("bqmm_download_button_text_color_downloaded", 0xffBCBCBC));
                textView.setBorderColor(ThemeColor.get("bqmm_download_button_border_color_downloaded", 0xffBCBCBC));
                downloadView.setBackgroundColor(ThemeColor.get
                        ("bqmm_download_button_background_color_downloaded", 0xffffffff));
                textView.setProgressVisibility(0);
            } else if (downloadState.state.equals(DownloadTask.State.FAIL)) {
                DownloadButton textView = (DownloadButton) downloadView;
                textView.setProgressVisibility(0);
                downloadView.setEnabled(true);
                textView.setStateText(StringResources.Text.download);
                textView.setTextColor(ThemeColor.get
                        ("bqmm_download_button_text_color_download", 0xff1AC6DF));
                textView.setBorderColor(ThemeColor.get("bqmm_download_button_border_color_download", 0xffBCBCBC));
                downloadView.setBackgroundColor(
                        ThemeColor.get("bqmm_download_button_background_color_download", 0xffffffff));
            }
        }
    }

    /**
     * Copies the guid list into a set for lookups, then binds on the main thread whichever thread
     * delivers the list.
     */
    private void loadDownloadStates(ArrayList<String> downloadedPackageGuids) {
        final HashSet<String> downloadedPackageSet = new HashSet<>(downloadedPackageGuids);
        ThreadUtil.runOnMain(() -> this.applyDownloadStates(downloadedPackageSet));
    }

    private void applyDownloadStates(HashSet<String> downloadedPackageGuids) {
        bindAdapter(downloadedPackageGuids);
    }

    private void onBackClick(View sourceView) {
        onBackPressed();
        StoreLoader.trackEvent(EventTracker.Event.clickBackButtonOnShopPage.toString());
    }

    @Override
    public void onPackageChanged(final PackageInfo packageInfo) {
        // Both package change callbacks re-query the downloaded guids and rebind. They pass null
        // rather than this activity as the package callback.
        loadPackageList(null);
    }

    @Override
    public void onPackageRemoved(PackageInfo packageInfo) {
        loadPackageList(null);
    }

    @Override
    public void onPackageListChanged(ArrayList<String> installedPackageGuids) {

    }

    /**
     * Returns the first match for the guid as "group@package", for example "1@3" for the fourth
     * package of the second category; DownloadObserver splits it back apart. Returns null when the
     * guid is in no category, including while categories is empty after loadData.
     */
    private String findPackagePosition(String packageGuid) {
        for (int i = 0; i < categories.size(); i++) {
            for (int j = 0; j < categories.get(i).getEmojiPackages().size(); j++) {
                if (((EmojiPackage) categories.get(i).getEmojiPackages().get(j)).getGuid().equals(
                        packageGuid
                )) {
                    return i + "@" + j;
                }
            }
        }
        return null;
    }

    // flat row position in the list view: two leading rows, then each group row and its children
    private int toFlatPosition(int groupPos, int childPos) {
        // Each earlier group adds its header row plus its child count as reported by the adapter,
        // which includes inserted ad rows. Example: with groups of 3 and 5 rows, position (2, 1)
        // is 2 + (1+3) + (1+5) + 1 = 13.
        int flatPos = 0 + 2;
        for (int i = 0; i < groupPos; i++) {
            flatPos += 1;
            if (adapter.getChildrenCount(i) == -1) {
                return -1;
            }
            flatPos += adapter.getChildrenCount(i);
        }
        flatPos += childPos;
        return flatPos;
    }

    private void onSettingClick(View sourceView) {
        showActivity(aty, DTStorePackageSettingActivity.class);
        StoreLoader.trackEvent(EventTracker.Event.clickSettingButtonOnShopPage.toString());
    }

    @Override
    public void setRootView() {
        // Builds the layout in code; initWidget reads the id maps that this layout stores in view
        // tags.
        rootView = StoreListLayout.create(this);
        setContentView(rootView);
    }

    private void buildPackageList(FeedUnitInfo banner, AdInfo bannerAdInfo, List<EmojiPackage> emojiPackageList) {
        // isDestroyed exists only from API 17, hence the version check. On older versions the
        // method carries on without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && aty.isDestroyed()) {
            return;
        }
        ArrayList<StoreBannerView.BannerItem> packageList = new ArrayList<>();
        int bannerIndex = -1;
        int bannerCount = 0;
        // Packages from the index response go in first, and banners are then inserted among them.
        for (EmojiPackage emojiPackage : emojiPackageList) {
            packageList.add(new StoreBannerView.BannerItem(emojiPackage));
        }

        // Configured banner pages take precedence over the ad and are prepended in order. Example:
        // 2 pages and 3 packages give [page0, page1, pkg0, pkg1, pkg2], with bannerIndex 0 and
        // bannerCount 2.
        if (bannerPageArray != null) {
            for (int i = 0; i < bannerPageArray.length; i++) {
                packageList.add(i, new StoreBannerView.BannerItem(bannerPageArray[i]));
            }
            bannerIndex = 0;
            bannerCount = bannerPageArray.length;
        } else if (banner != null && bannerAdInfo != null) {
            bannerCount = 1;
            bannerIndex = ListUtil.insertClamped(
                    banner.position - 1,
                    packageList,
                    new StoreBannerView.BannerItem(banner, bannerAdInfo)
            );
        }
        // When there is neither a config nor an ad, bannerCount is 0 and bannerIndex is -1.
        headerView.setBanners(packageList, bannerCount, bannerIndex);
    }

    private void loadPackageList(final PackageService.PackageCallback packageCallback) {
        StoreLoader.withPackageService(packageService -> packageService.requestDownloadedPackages(
                downloadedPackageGuids -> loadDownloadStates(downloadedPackageGuids),
                packageCallback));
    }

    private void onRetryClick(View sourceView) {
        // The loading view is shown again before the requests restart. loadData resets the
        // category flag; the other flags that were already true stay true.
        emptyLayout.show(2);
        loadData();
        failedLayout.setVisibility(View.GONE);
    }

    /**
     * A "storePage" config takes precedence. Its popup shows only if shouldShow agrees, and it is
     * marked shown even when its content is null. Without such a config, including when there are
     * no page configs at all, an open-store ad is requested instead.
     */
    public void openStore() {
        if (!openingStore) {
            openingStore = true;
            PageConfigs pageConfigs = SdkConfig.getPageConfigs();
            PageConfig storePage = null;
            if (pageConfigs != null) {
                storePage = pageConfigs.getPage("storePage");
            }
            if (storePage != null) {
                PopupAd openInfo = storePage.getPopupAd(this);
                if (openInfo != null && openInfo.shouldShow(this)) {
                    PopupContent storePageConfig = openInfo.content;
                    if (storePageConfig != null) {
                        PopupHelper.show(this, storePageConfig, openInfo.payload, "shop", null, null);
                    }
                    openInfo.markShown(this);
                }
            } else {
                AdManager.requestAd(AdPlacement.STORE_OPEN, new OpenStoreCallback(this));
            }
        }
    }

    private void recordLoadResult(boolean success) {
        // Success is recorded by renderIfReady and failure only by the category failure path.
        if (success) {
            StoreLoader.trackEvent(EventTracker.Event.loadShopPageSuccess.toString());
        } else {
            StoreLoader.trackEvent(EventTracker.Event.loadShopPageFail.toString());
        }
    }

    private void loadData() {
        // Clearing right away makes findPackagePosition return null for download updates until new
        // categories arrive.
        categories.clear();
        categoryLoaded = false;
        {
            new IndexRequest().request("index", new IndexCallback(this));
        }
        // Reset before the config is read again, so a banner page that has disappeared since the
        // last load falls back to the ad request.
        bannerPageArray = null;
        {
            PageConfigs pageConfigs = SdkConfig.getPageConfigs();
            if (pageConfigs != null) {
                PageConfig bannerPage = pageConfigs.getPage("bannerPage");
                if (bannerPage != null) {
                    bannerPageArray = bannerPage.banners;
                }
            }
        }

        // Without configured pages the banner comes from an ad request. With them, the banner
        // counts as loaded at once and its AdInfo is dropped.
        if (bannerPageArray == null) {
            AdManager.requestAd(AdPlacement.STORE_BANNER,
                    new BannerCallback(this));
        } else {
            bannerAdInfo = null;
            bannerLoaded = true;
            renderIfReady();
        }
        // The hot and remaining ads are always requested, although bindAdapter ignores them when
        // innerStorePage supplies inline ads for the same section.
        AdManager.requestAd(AdPlacement.STORE_LIST_HOT,
                new HotListCallback(this));
        AdManager.requestAd(AdPlacement.STORE_LIST_REMAINING,
                new RemainingListCallback(this));
        (new CategoryListRequest()).request(new CategoryListCallback(this));
    }

    private void startLoad() {
        loadData();
    }

    /**
     * Normalises each package's downstate: anything other than "2" becomes "0", for example "1"
     * becomes "0", and a package that PackageStateStore reports as "downloading" is then forced to
     * "2". Downloaded status is passed to the adapter separately through the guid set.
     */
    private void bindAdapter(HashSet<String> downloadedPackageGuids) {
        for (int i = 0; i < categories.size(); i++) {
            PackageCategoryBean packageCategoryBeen = categories.get(i);
            for (int j = 0; j < packageCategoryBeen.getEmojiPackages().size(); j++) {
                EmojiPackage pg = (EmojiPackage) packageCategoryBeen.getEmojiPackages().get(j);
                if (pg.getDownstate() == null || !pg.getDownstate().equals("2")) {
                    ((EmojiPackage) categories.get(i).getEmojiPackages().get(j)).setDownstate("0");
                }
                String downloadState = PackageStateStore.getInstance().getState(pg.getGuid());
                if (downloadState != null && downloadState.equals("downloading")) {
                    pg.setDownstate("2");
                }
            }
        }

        // Groups and inserted ads are computed only on this first bind. Later calls just pass new
        // guids and notify the adapter.
        if (adapter == null) {
            categoryGroups = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                List<StoreListItem> models = new ArrayList<>();
                categoryGroups.add(models);
                PackageCategoryBean category = categories.get(i);
                for (int j = 0; j < category.getEmojiPackages().size(); j++) {
                    // Each plain row stores its package index j. That index is what onChildClick
                    // and updateItemView use to map rows back to packages.
                    models.add(new StoreListItem(j));
                }
            }

            PageConfig innerStorePage;
            if (SdkConfig.getPageConfigs() != null) {
                innerStorePage = SdkConfig.getPageConfigs().getPage("innerStorePage");
            } else {
                innerStorePage = null;
            }
            boolean hotSet = false;
            boolean remainingSet = false;
            if (innerStorePage != null) {
                // 开始准备插入推荐位
                ArrayList<InlineAd> infoList = innerStorePage.getInlineAds(this);
                // Walking backwards while inserting keeps the config order for entries with the
                // same position. For example, hot entries A and B both at position 1: B goes in at
                // 0, then A at 0, giving [A, B].
                for (int i = infoList.size() - 1; i >= 0; i--) {
                    InlineAd info = infoList.get(i);
                    int pageIndex;
                    // Section "hot" targets group 0 and every other section targets group 1. The
                    // flag is set even if that group does not exist, which still suppresses the
                    // matching ad-server ad.
                    if (TextUtils.equals(info.section, "hot")) {
                        hotSet = true;
                        pageIndex = 0;
                    } else {
                        remainingSet = true;
                        pageIndex = 1;
                    }
                    if (pageIndex < categoryGroups.size()) {
                        List<StoreListItem> page = categoryGroups.get(pageIndex);
                        int position;
                        // Positions are 1-based. Values of 0 or less go to the front, and values
                        // past the end append. For example, position 7 on a 4-row page inserts at
                        // 4.
                        if (info.position <= 0) {
                            position = 0;
                        } else if (info.position <= page.size()) {
                            position = info.position - 1;
                        } else {
                            position = page.size();
                        }
                        page.add(position, new StoreListItem(info));
                    }
                }
            }

            // The ad-server hot ad is used only when no inline hot entry was configured and both
            // ad halves are present.
            if (!hotSet && categoryGroups.size() > 0 && hotAdInfo != null && hotInfo != null) {
                List<StoreListItem> page = categoryGroups.get(0);
                ListUtil.insertClamped(
                        hotInfo.position - 1,
                        page,
                        new StoreListItem(hotInfo, hotAdInfo));
            }
            // Same rule for the remaining ad, which goes into the second group and needs at least
            // two groups to exist.
            if (!remainingSet && categoryGroups.size() > 1 && remainingAdInfo != null && remainingInfo != null) {
                List<StoreListItem> page = categoryGroups.get(1);
                ListUtil.insertClamped(
                        remainingInfo.position - 1,
                        page,
                        new StoreListItem(remainingInfo, remainingAdInfo));
            }

            // The adapter receives both the raw categories and the row models, since the two are
            // indexed differently.
            adapter = new StoreListAdapter(this, categories, categoryGroups,
                    new PackageListListener(this));
            adapter.setDownloadedGuids(downloadedPackageGuids);
            listView.setAdapter(adapter);

            // Every group starts expanded, so the list reads as one flat scroll of all categories.
            for (int i = 0; i < categories.size(); i++) {
                listView.expandGroup(i);
            }
        } else {
            adapter.setDownloadedGuids(downloadedPackageGuids);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Common step every loader callback takes after storing its result and setting its flag.
     */
    private static void notifyDataReady(DTStorePackageListActivity activity) {
        activity.renderIfReady();
    }

    /**
     * Holds the activity weakly and drops results once it is gone or finishing. Its results are
     * applied on the main thread because they touch activity fields and views.
     */
    private static class CategoryListCallback extends ApiListCallback<List<CategoryItem>> {

        final WeakReference<DTStorePackageListActivity> activityRef;

        private CategoryListCallback(DTStorePackageListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(final List<CategoryItem> packageCategoryList, long hash) {
            ThreadUtil.mainHandler.post(() -> applyCategories(packageCategoryList));
        }

        @Override
        public void onFailure(int errorCode, String errMsg) {
            Logger.debug("errorcode =" + errorCode + " " + errMsg + " when getCategoryList");
            ThreadUtil.mainHandler.post(() -> onCategoriesFailed());
        }

        /**
         * A null or empty list still sets categoryLoaded, so the page renders with no groups
         * rather than waiting forever.
         */
        private void applyCategories(final List<CategoryItem> packageCategoryList) {
            DTStorePackageListActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.categories.clear();
            if (packageCategoryList != null && packageCategoryList.size() > 0) {
                activity.categories = BeanConverter.toCategories(activity, packageCategoryList);
                activity.categoryLoaded = true;
                notifyDataReady(activity);
            } else {
                activity.categoryLoaded = true;
                notifyDataReady(activity);
            }
        }

        /**
         * categoryLoaded stays false, so renderIfReady cannot complete until a retry succeeds. The
         * failed view is shown in place of the loading view.
         */
        private void onCategoriesFailed() {
            DTStorePackageListActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.emptyLayout.hide();
            activity.failedLayout.setVisibility(View.VISIBLE);
            activity.recordLoadResult(false);
        }
    }

    /**
     * Supplies adBanner for the header banner; like the category callback, it works through a weak
     * reference on the main thread.
     */
    private static class IndexCallback extends ApiCallback<IndexResponse> {

        final WeakReference<DTStorePackageListActivity> activityRef;

        private IndexCallback(DTStorePackageListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onLoaded(final IndexResponse adBannerInfo, long hash) {
            ThreadUtil.mainHandler.post(() -> applyIndex(adBannerInfo));
        }

        @Override
        public void onFailure(int errorCode, String msg) {
            ThreadUtil.mainHandler.post(() -> onIndexFailed());
        }

        private void applyIndex(final IndexResponse adBannerInfo) {
            DTStorePackageListActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.adBanner = BeanConverter.toBannerInfo(activity, adBannerInfo);
            activity.indexLoaded = true;
            notifyDataReady(activity);
        }

        /**
         * indexLoaded stays false, which blocks rendering until a retry. Unlike a category
         * failure, no failure event is recorded here.
         */
        private void onIndexFailed() {
            DTStorePackageListActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.emptyLayout.hide();
            activity.failedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failure still sets bannerLoaded, so a missing ad never blocks the page. It clears only
     * bannerAdInfo, and buildPackageList needs both halves before it inserts the ad.
     */
    private static class BannerCallback extends ActivityHolder implements AdCallback {
        private BannerCallback(DTStorePackageListActivity activity) {
            super(activity);
        }

        @Override
        public void onAdLoaded(final AdInfo adInfo, final FeedUnitInfo feedUnitInfo) {
            ThreadUtil.mainHandler.post(() -> postBanner(feedUnitInfo, adInfo));
        }

        @Override
        public void onFailure(int errorCode, String errMsg) {
            Log.w("ValnezoStore", "GAI error " + errorCode + " " + errMsg);
            ThreadUtil.mainHandler.post(() -> onBannerFailed());
        }

        private void postBanner(final FeedUnitInfo feedUnitInfo, final AdInfo adInfo) {
            useActivity(activity -> applyBanner(
                    feedUnitInfo, adInfo, (DTStorePackageListActivity) activity));
        }

        private static void applyBanner(FeedUnitInfo feedUnitInfo, AdInfo adInfo,
                                        DTStorePackageListActivity activity) {
            activity.banner = feedUnitInfo;
            activity.bannerAdInfo = adInfo;
            activity.bannerLoaded = true;
            notifyDataReady(activity);
        }

        private void onBannerFailed() {
            useActivity(activity -> clearBanner(
                    (DTStorePackageListActivity) activity));
        }

        private static void clearBanner(DTStorePackageListActivity activity) {
            activity.bannerAdInfo = null;
            activity.bannerLoaded = true;
            notifyDataReady(activity);
        }
    }

    /**
     * Same pattern for the hot-list ad: a failure marks it loaded and clears only hotAdInfo.
     */
    private static class HotListCallback extends ActivityHolder implements AdCallback {
        private HotListCallback(DTStorePackageListActivity activity) {
            super(activity);
        }

        @Override
        public void onAdLoaded(final AdInfo adInfo, final FeedUnitInfo feedUnitInfo) {
            ThreadUtil.mainHandler.post(() -> postHot(feedUnitInfo, adInfo));
        }

        @Override
        public void onFailure(int errorCode, String errMsg) {
            Log.w("ValnezoStore", "GAI error " + errorCode + " " + errMsg);
            ThreadUtil.mainHandler.post(() -> onHotFailed());
        }

        private void postHot(final FeedUnitInfo feedUnitInfo, final AdInfo adInfo) {
            useActivity(activity -> applyHot(
                    feedUnitInfo, adInfo, (DTStorePackageListActivity) activity));
        }

        private static void applyHot(FeedUnitInfo feedUnitInfo, AdInfo adInfo,
                                     DTStorePackageListActivity activity) {
            activity.hotInfo = feedUnitInfo;
            activity.hotAdInfo = adInfo;
            activity.hotLoaded = true;
            notifyDataReady(activity);
        }

        private void onHotFailed() {
            useActivity(activity -> clearHot(
                    (DTStorePackageListActivity) activity));
        }

        private static void clearHot(DTStorePackageListActivity activity) {
            activity.hotAdInfo = null;
            activity.hotLoaded = true;
            notifyDataReady(activity);
        }
    }

    /**
     * Same pattern for the remaining-list ad, which bindAdapter inserts into the second group.
     */
    private static class RemainingListCallback extends ActivityHolder implements AdCallback {
        private RemainingListCallback(DTStorePackageListActivity activity) {
            super(activity);
        }

        @Override
        public void onAdLoaded(final AdInfo adInfo, final FeedUnitInfo feedUnitInfo) {
            ThreadUtil.mainHandler.post(() -> postRemaining(feedUnitInfo, adInfo));
        }

        @Override
        public void onFailure(int errorCode, String errMsg) {
            Log.w("ValnezoStore", "GAI error " + errorCode + " " + errMsg);
            ThreadUtil.mainHandler.post(() -> onRemainingFailed());
        }

        private void postRemaining(final FeedUnitInfo feedUnitInfo, final AdInfo adInfo) {
            useActivity(activity -> applyRemaining(
                    feedUnitInfo, adInfo, (DTStorePackageListActivity) activity));
        }

        private static void applyRemaining(FeedUnitInfo feedUnitInfo, AdInfo adInfo,
                                           DTStorePackageListActivity activity) {
            activity.remainingInfo = feedUnitInfo;
            activity.remainingAdInfo = adInfo;
            activity.remainingLoaded = true;
            notifyDataReady(activity);
        }

        private void onRemainingFailed() {
            useActivity(activity -> clearRemaining(
                    (DTStorePackageListActivity) activity));
        }

        private static void clearRemaining(DTStorePackageListActivity activity) {
            activity.remainingAdInfo = null;
            activity.remainingLoaded = true;
            notifyDataReady(activity);
        }
    }

    /**
     * Shared weak-reference holder. useActivity runs the given action only while the activity is
     * alive and not finishing.
     */
    private static class ActivityHolder {
        final WeakReference<DTStorePackageListActivity> activityRef;

        private ActivityHolder(DTStorePackageListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        void useActivity(ResourceUser<DTStorePackageListActivity> r) {
            DTStorePackageListActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            r.useResource(activity);
        }
    }

    /**
     * Shows the open-store ad as a popup. A failed ad request is ignored, and any exception thrown
     * while building or showing the popup is printed and swallowed.
     */
    private static class OpenStoreCallback extends ActivityHolder implements AdCallback {
        private OpenStoreCallback(DTStorePackageListActivity activity) {
            super(activity);
        }

        @Override
        public void onAdLoaded(final AdInfo adInfo, final FeedUnitInfo feedUnitInfo) {
            ThreadUtil.mainHandler.post(() -> postOpenStore(feedUnitInfo, adInfo));
        }

        @Override
        public void onFailure(int errorCode, String errMsg) {
        }

        private void postOpenStore(FeedUnitInfo feedUnitInfo, AdInfo adInfo) {
            useActivity(activity -> openStorePage(
                    feedUnitInfo, adInfo, (DTStorePackageListActivity) activity));
        }

        private static void openStorePage(FeedUnitInfo feedUnitInfo, AdInfo adInfo,
                                          DTStorePackageListActivity activity) {
            try {
                PopupRequest popupRequest = new PopupRequest(
                        activity, null, null, null,
                        null, null,
                        feedUnitInfo, adInfo,
                        AdPlacement.STORE_OPEN
                );
                AdManager.show(popupRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a download task back to its package through the guid and updates both the EmojiPackage
     * fields and the visible row. It does nothing before the adapter exists or when the guid is
     * not listed.
     */
    private static class DownloadObserver implements PackageDownloadObserver {

        private final WeakReference<DTStorePackageListActivity> activityRef;

        private DownloadObserver(DTStorePackageListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void notifyUpdate(DownloadTask packageDownloadState) {
            DTStorePackageListActivity activity = activityRef.get();
            if (activity == null || activity.adapter == null) {
                return;
            }

            String position = activity.findPackagePosition(packageDownloadState.getEmojiPackage().getGuid());
            if (position == null) {
                return;
            }
            int firstIndex = Integer.valueOf(position.split("@")[0]);
            int secondIndex = Integer.valueOf(position.split("@")[1]);

            if (packageDownloadState.state.equals(DownloadTask.State.DOWNLOADING)) {

                // Progress as a fraction of the total; for example, 512 of 1024 gives 0.5, which
                // is shown as 50.
                float percentage = (float) packageDownloadState.getProgress() / packageDownloadState.getTotal();

                // Zero progress is stored as -1, which updateItemView treats as "no percentage
                // text yet".
                if (packageDownloadState.getProgress() == 0) {
                    percentage = -1;
                }
                ((EmojiPackage) activity.categories.get(firstIndex).getEmojiPackages().get(secondIndex))
                        .setDownloadpro(percentage);
                ((EmojiPackage) activity.categories.get(firstIndex).getEmojiPackages().get(secondIndex))
                        .setDownstate("2");
                // Downstate "2" marks a download in progress; bindAdapter keeps this value when it
                // normalises states.
                activity.updateItemView(firstIndex, secondIndex, packageDownloadState, true, percentage);
            } else if (packageDownloadState.state.equals(DownloadTask.State.DONE)) {

                ((EmojiPackage) activity.categories.get(firstIndex).getEmojiPackages().get(secondIndex))
                        .setDownstate("1");
                ((EmojiPackage) activity.categories.get(firstIndex).getEmojiPackages().get(secondIndex))
                        .setDownloadpro(-1);
                // Downstate "1" and progress -1 mark completion before the row is restyled as
                // downloaded.
                activity.updateItemView(firstIndex, secondIndex, packageDownloadState, false, -1);
            } else if (packageDownloadState.state.equals(DownloadTask.State.FAIL)) {
                ((EmojiPackage) activity.categories.get(firstIndex).getEmojiPackages().get(secondIndex))
                        .setDownstate("0");
                ((EmojiPackage) activity.categories.get(firstIndex).getEmojiPackages().get(secondIndex))
                        .setDownloadpro(-1);

                // Downstate "0" and progress -1 return the package to its not-downloaded state
                // before the button is re-enabled.
                activity.updateItemView(firstIndex, secondIndex, packageDownloadState, false, -1);
            }
        }

    }
}
