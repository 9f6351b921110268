/*
 * Shows an author's homepage: a title bar, a header with the avatar, name and optional description
 * taken from the launching Intent, and an expandable list whose single group holds the author's
 * emoji packages with download buttons. The set of downloaded package guids arrives asynchronously
 * from the package service and is applied on the UI thread; the first pass builds the real adapter
 * and later passes only refresh it. While the activity is resumed, a download observer follows
 * each package's progress, writes it into packageCategory and redraws only the button rows that
 * are on screen.
 */
package com.valnezo.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnezo.common.thread.UiThreadExecutor;
import com.valnezo.sdk.util.SdkHelper;
import com.valnezo.store.StoreLoader;
import com.valnezo.store.data.PackageService;
import com.valnezo.store.model.remote.entity.PackageInfo;
import com.melink.bqmmsdk.bean.EmojiPackage;
import com.melink.bqmmsdk.bean.PackageCategoryBean;
import com.melink.bqmmsdk.download.DownloadCenter;
import com.melink.bqmmsdk.resourceutil.ResourceStrings;
import com.melink.bqmmsdk.view.AuthorInfoView;
import com.melink.bqmmsdk.view.TitleViewFactory;
import com.melink.bqmmsdk.widget.ThemeColors;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class DTStoreAuthorHomepageActivity extends Activity implements PackageService.PackageCallback {
    /**
     * Shared model for both update paths; an index into getEmojiPackages() is the package index
     * used by indexOfPackage, applyDownloadStates and the observer.
     */
    PackageCategoryBean packageCategory = new PackageCategoryBean();
    private ExpandableListView listView;
    private com.melink.bqmmsdk.adapter.PackageCategoryAdapter adapter;
    private com.melink.bqmmsdk.adapter.PackageCategoryAdapter.PackageActionListener adapterCallback;
    /**
     * Created once with the activity so that onResume and onPause add and remove the same
     * instance; DownloadCenter would not remove a different object.
     */
    private com.melink.bqmmsdk.download.event.DownloadObserver downloadListener = new DownloadStateListener(this);

    /**
     * Static and holding only a WeakReference, so the registration with DownloadCenter does not
     * keep a finished activity reachable.
     */
    private static class DownloadStateListener implements com.melink.bqmmsdk.download.event.DownloadObserver {
        WeakReference<DTStoreAuthorHomepageActivity> activityRef;

        DownloadStateListener(DTStoreAuthorHomepageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void notifyUpdate(com.melink.bqmmsdk.download.event.DownloadInfo downloadInfo) {
            if (activityRef == null) {
                return;
            }

            DTStoreAuthorHomepageActivity instance = activityRef.get();
            // The adapter field stays null until applyDownloadStates first runs, so events that
            // arrive before the list is built are ignored.
            if (instance != null && instance.adapter != null) {
                int index = instance.indexOfPackage(downloadInfo.getEmojiPackage().getGuid());
                // -1 means the download is for a package that is not in this author's list.
                if (index == -1) {
                    return;
                }
                if (downloadInfo.status.equals(com.melink.bqmmsdk.download.event.DownloadInfo.Status.DOWNLOADING)) {
                    // Float division gives the completed fraction; for example, 512 of 2048 bytes
                    // gives 0.25, which updateDownloadButton shows as 25.
                    float pro = (float) downloadInfo.getDownloadedSize() / downloadInfo.getTotalSize();
                    // With nothing received yet, the ratio is 0, or NaN when the total is also 0,
                    // so -1 is stored to mark the progress as unknown.
                    if (downloadInfo.getDownloadedSize() == 0) {
                        // 尚未下载到数据时进度未知
                        pro = -1;
                    }
                    // The model is updated before the button so that rows scrolled into view later
                    // are rebound with the same state; in this class "2" means downloading, "1"
                    // done and "0" not downloaded.
                    instance.packageCategory.getEmojiPackages().get(index).setDownloadpro(pro);
                    instance.packageCategory.getEmojiPackages().get(index).setDownstate("2");
                    instance.updateDownloadButton(index, downloadInfo, true, pro);
                } else if (downloadInfo.status.equals(com.melink.bqmmsdk.download.event.DownloadInfo.Status.DONE)) {
                    instance.packageCategory.getEmojiPackages().get(index).setDownstate("1");
                    instance.packageCategory.getEmojiPackages().get(index).setDownloadpro(-1);
                    instance.updateDownloadButton(index, downloadInfo, false, -1);
                } else if (downloadInfo.status.equals(com.melink.bqmmsdk.download.event.DownloadInfo.Status.FAIL)) {
                    instance.packageCategory.getEmojiPackages().get(index).setDownstate("0");
                    instance.packageCategory.getEmojiPackages().get(index).setDownloadpro(-1);
                    instance.updateDownloadButton(index, downloadInfo, false, -1);
                }
            }
        }
    }

    @Override
    public void onGuidsReceived(ArrayList<String> guids) {
    }

    @Override
    public void onDataChanged(PackageInfo packageInfo) {
        // Any change reported by the package service leads to a fresh query of downloaded guids,
        // with no callback passed on.
        fetchPackages(null); // 表情包数据变化后，重新拉取
    }

    @Override
    public void onDataRefresh(PackageInfo packageInfo) {
        fetchPackages(null);
    }

    private void fetchPackages(PackageService.PackageCallback callback) {
        // The lambda gets the service from StoreLoader and runs the query with it;
        // fetchPackagesWith does the actual work.
        StoreLoader.withPackageService(service -> fetchPackagesWith(callback, service));
    }

    private void fetchPackagesWith(PackageService.PackageCallback callback, PackageService service) {
        // The guid list comes back through loadPackageList, and the given callback, which is null
        // from both callers here, is passed along to the service.
        service.queryDownloadedGuids(this::loadPackageList, callback);
    }

    private void loadPackageList(ArrayList<String> guids) {
        // Copying into a HashSet before posting gives fast membership checks, and the UI task
        // works on its own set instead of the list it was handed.
        HashSet<String> guidSet = new HashSet<>(guids);
        // The adapter and list views are touched inside applyDownloadStates, so the work is moved
        // to the UI thread.
        UiThreadExecutor.execute(() -> this.refreshPackages(guidSet));
    }

    private void refreshPackages(HashSet<String> downloadedGuids) {
        applyDownloadStates(downloadedGuids);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkHelper.setupActivity(this);

        // Android requires window features to be requested before setContentView, which comes
        // later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout customLayout = new LinearLayout(this);
        customLayout.setBackgroundColor(Color.WHITE);
        customLayout.setOrientation(LinearLayout.VERTICAL);
        View titleView = TitleViewFactory.create(this);
        customLayout.addView(titleView);
        listView = new ExpandableListView(this);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        listView.setScrollingCacheEnabled(true);
        listView.setGroupIndicator(null);
        listView.setBackgroundColor(Color.WHITE);
        AuthorInfoView authorInfoView = new AuthorInfoView(this);
        authorInfoView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header takes list position 0, and this is part of the offset that toListPosition
        // adds.
        listView.addHeaderView(authorInfoView);
        customLayout.addView(listView);

        setContentView(customLayout);

        Map<String, Integer> resourceIdMap;
        // The title view's tag holds a map from element names to view ids, which is used to find
        // the back button and the title text; the cast is unchecked.
        resourceIdMap = (Map<String, Integer>) titleView.getTag();
        LinearLayout back = (LinearLayout) titleView.findViewById(resourceIdMap.get("titleViewButtonBack"));
        back.setClickable(true);
        back.setOnClickListener(new BackClickListener(this));
        TextView titleTv = (TextView) titleView.findViewById(resourceIdMap.get("titleViewTextViewText"));
        titleTv.setText("表情作者主页");

        Intent intent = getIntent();
        String authorGuid = intent.getStringExtra("author_guid");
        String authorIcon = intent.getStringExtra("author_icon");
        String authorName = intent.getStringExtra("author_name");
        String authorDescription = intent.getStringExtra("author_description");

        com.melink.bqmmsdk.util.ImageLoader.with(authorInfoView.avatarView).load((Object) authorIcon);
        authorInfoView.nameView.setText(authorName);
        // A null or empty description hides its view, so no blank line is left in the header.
        if (!TextUtils.isEmpty(authorDescription)) {
            authorInfoView.descriptionView.setText(authorDescription);
        } else {
            authorInfoView.descriptionView.setVisibility(View.GONE);
        }

        EmojiPackage.findByAuthor(authorGuid, new AuthorPackagesCallback(this));


        // Must exist before either adapter is created, because both adapters here are given it for
        // package actions.
        adapterCallback = new AuthorPackageItemListener(this, authorName);

        packageCategory.setCategoryName("表情专辑");

        List<PackageCategoryBean> tCategoryList = new ArrayList<>();
        // Starts with an empty group list and is not stored in the adapter field, so the list
        // stays empty and the observer stays idle until applyDownloadStates installs the real
        // adapter.
        com.melink.bqmmsdk.adapter.PackageCategoryAdapter bqmmGifEmojiAdapter = new com.melink.bqmmsdk.adapter.PackageCategoryAdapter(
                this, tCategoryList, null, adapterCallback);
        listView.setAdapter(bqmmGifEmojiAdapter);
    }

    private void applyDownloadStates(HashSet<String> downloadedGuids) {
        for (int i = 0; i < packageCategory.getEmojiPackages().size(); i++) {
            EmojiPackage emojiPackage = packageCategory.getEmojiPackages().get(i);
            // Every package not marked downloading is reset to "0", so a "1" becomes "0" here;
            // which packages count as downloaded is then decided through the guid set given to the
            // adapter.
            if (emojiPackage.getDownstate() == null || !emojiPackage.getDownstate().equals("2")) {
                packageCategory.getEmojiPackages().get(i).setDownstate("0");
            }
            String downstate = com.melink.bqmmsdk.util.DownloadStateCache.getInstance().getState(emojiPackage.getGuid()); // 查询该表情包的下载状态
            // A package that the download cache still reports as "downloading" is marked "2"
            // again, so a download in progress shows correctly after a refresh.
            if (downstate != null && downstate.equals("downloading")) {
                emojiPackage.setDownstate("2");
            }
        }
        // On the first pass packageCategory becomes the only group and group 0 is expanded so its
        // packages are visible; later passes only swap the guid set and notify the adapter.
        if (adapter == null) {
            ArrayList<PackageCategoryBean> tCategoryList = new ArrayList<>();
            tCategoryList.add(packageCategory);
            adapter = new com.melink.bqmmsdk.adapter.PackageCategoryAdapter(this, tCategoryList, null, adapterCallback);
            adapter.setDownloadedGuids(downloadedGuids);
            listView.setAdapter(adapter);
            listView.expandGroup(0);
        } else {
            adapter.setDownloadedGuids(downloadedGuids);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Linear scan that returns the first package whose guid matches, or -1 when none matches.
     */
    private int indexOfPackage(String guid){
        for (int i = 0; i< packageCategory.getEmojiPackages().size(); i++) {
            if (packageCategory.getEmojiPackages().get(i).getGuid().equals(guid)) {
                return i;
            }
        }
        return -1;
    }

    private void updateDownloadButton(int index, com.melink.bqmmsdk.download.event.DownloadInfo pi, boolean isDownloading, float downloadPro) {
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        // Rows outside the visible range are skipped; when they scroll into view, the adapter
        // rebinds them from the model.
        if (toListPosition(index) == -1) {
            return;
        }
        if (toListPosition(index) > last || toListPosition(index) < first) {
            return;
        }
        // The row is looked up by a view id equal to its list position, and then the progress
        // button inside it by a fixed id; the instanceof check skips anything that is not a
        // progress button.
        View view = listView.findViewById(toListPosition(index)).findViewById(570425348);
        if (null != view && view instanceof com.melink.bqmmsdk.widget.DownloadProgressButton) {
            if (isDownloading) {
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setState(1);
                // Progress is drawn only when it is known; with -1 the button is put into its
                // downloading state without a percentage.
                if (packageCategory.getEmojiPackages().get(index).getDownloadpro() != -1) {
                    ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setProgress(ResourceStrings.Download.downloading, (Math.round(downloadPro * 100)));
                    ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setProgressColor(ThemeColors.getColor(
                            "bqmm_download_button_progress_color", Color.WHITE));
                    ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setProgressBackgroundColor(ThemeColors.getColor(
                            "bqmm_download_button_progress_background_color", Color.WHITE));
                }
                // The button is disabled while downloading and after completion, and is enabled
                // again only on failure, which allows a retry.
                view.setEnabled(false);
            } else if (pi.status.equals(com.melink.bqmmsdk.download.event.DownloadInfo.Status.DONE)) {
                view.setEnabled(false);
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setProgress(ResourceStrings.Download.downloadFinished, 0);
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setButtonText(ResourceStrings.Download.downloaded);
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setTextColor(ThemeColors.getColor(
                        "bqmm_download_button_text_color_downloaded", 0xffbcbcbc));
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setBorderColor(ThemeColors.getColor(
                        "bqmm_download_button_border_color_downloaded", 0xffbcbcbc));
                view.setBackgroundColor(ThemeColors.getColor(
                        "bqmm_download_button_background_color_downloaded", Color.WHITE));
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setState(0);
            } else if (pi.status.equals(com.melink.bqmmsdk.download.event.DownloadInfo.Status.FAIL)) {
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setState(0);
                view.setEnabled(true);
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setButtonText(ResourceStrings.Download.download);
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setTextColor(ThemeColors.getColor(
                        "bqmm_download_button_text_color_download", 0xff1ac6df));
                ((com.melink.bqmmsdk.widget.DownloadProgressButton) view).setBorderColor(ThemeColors.getColor(
                        "bqmm_download_button_border_color_download", 0xffbcbcbc));
                view.setBackgroundColor(ThemeColors.getColor(
                        "bqmm_download_button_background_color_download", Color.WHITE));
            }
        }
    }

    /**
     * For example, package index 0 maps to list position 2, after the header at 0 and the group
     * title at 1.
     */
    private int toListPosition(final int packageIndex){
        // 跳过头部视图和分组标题行
        return packageIndex + 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The observer is registered only while the activity is in the foreground; removing it
        // here pairs with the add in onResume.
        DownloadCenter.getInstance().removeObserver(downloadListener);
    }

    @Override
    protected void onResume() {
        super.onResume();


        DownloadCenter.getInstance().addObserver(downloadListener);
    }
}
