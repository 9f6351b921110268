package com.valnezo.store.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valnezo.base.thread.MainThread;
import com.valnezo.sdk.util.SdkHelper;
import com.valnezo.store.StoreLoader;
import com.valnezo.store.data.PackageService;
import com.valnezo.store.model.api.entity.PackageInfo;
import com.melink.baseframe.ui.KJActivity;
import com.melink.baseframe.utils.DensityUtils;
import com.melink.bqmmsdk.adapter.EmojiGridAdapter;
import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.bean.EmojiPackage;
import com.melink.bqmmsdk.data.event.EventTracker;
import com.melink.bqmmsdk.download.DownloadManager;
import com.melink.bqmmsdk.download.listener.DownloadListener;
import com.melink.bqmmsdk.helper.ImageLoader;
import com.melink.bqmmsdk.resourceutil.StringResources;
import com.melink.bqmmsdk.ui.DrawableLoader;
import com.melink.bqmmsdk.ui.PackageDetailView;
import com.melink.bqmmsdk.view.header.PackageHeaderView;
import com.melink.bqmmsdk.widget.DownloadButton;
import com.melink.bqmmsdk.widget.StickerGridView;
import com.melink.bqmmsdk.widget.StickerImageView;
import com.melink.bqmmsdk.widget.ThemeColors;
import com.melink.sop.api.models.open.forms.BQMMEventParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class DTStorePackageDetailActivity extends KJActivity implements PackageService.PackageCallback,
        StickerGridView.OnTouchItemChangedListener {

    PackageDetailView packageView;
    private ImageView bannerImage;
    private TextView nameText;
    private TextView introText;
    DownloadButton downloadButton;

    StickerGridView packageGrid;

    PackageHeaderView headerView;

    /**
     * Read from the intent in initData; initWidget, bindHeader, the grid and the popup all read
     * it.
     */
    EmojiPackage emojiPackage;

    /**
     * The list the grid adapter shows and the one showLongPressPopup indexes by grid position, so
     * both must see the same order.
     */
    List<Emoji> emojis = new ArrayList<Emoji>();

    /**
     * Holds only the latest popup; each new touch replaces it after the old one is dismissed.
     */
    private PopupWindow popupWindow;

    private DownloadListener stickerListener = new PackageDetailDownloadListener(this);

    private void loadPackageDetail() {
        // The lookup result goes to PackageDetailPackageCallback, which holds this activity.
        EmojiPackage.findByGUID(this, emojiPackage.getGuid(), new PackageDetailPackageCallback(this));
    }

    void setupGrid() {
        // The column count here must match the one in showLongPressPopup, or popups line up
        // against the wrong columns: 5 for emoji packages, 4 otherwise.
        boolean isEmoji = emojiPackage.is_emoji();
        packageGrid.setAdapter(new EmojiGridAdapter(emojis, this, isEmoji));
        if (isEmoji) {
            packageGrid.setNumColumns(5);
        } else {
            packageGrid.setNumColumns(4);
        }
        packageGrid.setVisibility(View.VISIBLE);
        packageGrid.setOnTouchItemChangedListener(this);
        packageGrid.setSelector(DrawableLoader.getGridSelector(this));
        packageGrid.setOnItemLongClickListener(new PackageDetailItemLongClickListener(this));
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkHelper.setupActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume: the download listener and the timed visit event both cover only
        // the time the page is in the foreground.
        DownloadManager.getInstance().removeListener(stickerListener);
        StoreLoader.endTimedEvent(EventTracker.EventName.visitTimeOnPackageDetailPage.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        DownloadManager.getInstance().addListener(stickerListener);
        StoreLoader.beginTimedEvent(EventTracker.EventName.visitTimeOnPackageDetailPage.toString());
    }

    void bindHeader() {
        ImageLoader.with(bannerImage).placeholder("bqmm_ui_image_bg").load((Object) emojiPackage.getBanner());
        nameText.setText(emojiPackage.getName());
        introText.setText(emojiPackage.getIntro());
        // The service may answer on another thread; fetchDownloadStates routes the result through
        // postDownloadState, which moves it to the main thread.
        StoreLoader.requestPackageService((service) -> { fetchDownloadStates(service);});
    }

    @Override
    public void initData() {
        // Must come before super.initData, since everything after it reads emojiPackage.
        emojiPackage = (EmojiPackage) getIntent().getSerializableExtra("EmojiPackages");
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        View titleView = packageView.titleBar;
        Map<String, Integer> tag = (Map<String, Integer>) titleView.getTag();
        // The title bar's tag maps view names to ids, which is how the back button and title text
        // are found.
        LinearLayout backLayout = (LinearLayout) titleView.findViewById(tag.get("titleViewButtonBack"));
        backLayout.setClickable(true);
        backLayout.setOnClickListener(new PackageDetailBackClickListener(this));
        TextView titleViewTextViewText = (TextView) titleView.findViewById(tag.get("titleViewTextViewText"));
        titleViewTextViewText.setText(StringResources.Text.packageDetailTitle);

        packageGrid = packageView.stickerGrid;
        bannerImage = packageView.bannerImage;
        nameText = packageView.nameText;
        introText = packageView.introText;
        downloadButton = packageView.downloadButton;

        headerView = packageView.headerView;

        headerView.headerButton.setOnClickListener(new PackageDetailHeaderClickListener(this));
        downloadButton.setClickable(true);
        downloadButton.setOnClickListener(new PackageDetailDownloadClickListener(this));

        String copyRightText = "copyright \u00A9 " + emojiPackage.getCopyright();
        packageView.copyrightText.setText(copyRightText);
        packageView.footerView.setOnClickListener(new PackageDetailFooterClickListener(this));

        // Runs last, once bannerImage, nameText and introText have been taken from packageView.
        bindHeader();
    }

    @Override
    public void setRootView() {
        packageView = new PackageDetailView(this);
        setContentView(packageView);
    }

    /**
     * Builds a 120dp popup holding a 90dp sticker preview of the touched emoji, places it just
     * above the cell and tracks a long-press event with the package and emoji GUIDs.
     */
    private void showLongPressPopup(View view, int position) {
        LinearLayout layout = new LinearLayout(this);
        layout.setGravity(Gravity.CENTER);
        Drawable bgDrawable = DrawableLoader.getAssetDrawable("bqmm_pop_1.9.png", this);
        layout.setBackgroundDrawable(bgDrawable);
        layout.setPadding(DensityUtils.dip2px(5f),
                DensityUtils.dip2px(5f),
                DensityUtils.dip2px(5f),
                DensityUtils.dip2px(15f));

        final Emoji emoji = emojis.get(position);

        StickerImageView listImageSticker = new StickerImageView(this);
        listImageSticker.setStickerSize(DensityUtils.dip2px(90f));
        listImageSticker.setEmojiSize(DensityUtils.dip2px(40f));
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.CENTER;
        listImageSticker.setLayoutParams(contentParams);
        JSONArray dicEmoji = new JSONArray();
        JSONArray dicCode = new JSONArray();
        dicCode.put(emoji.getEmoCode());
        dicCode.put("2");
        dicEmoji.put(dicCode);
        listImageSticker.setEmojis(dicEmoji);
        layout.addView(listImageSticker);

        popupWindow = new PopupWindow(layout, DensityUtils.dip2px(120f),
                DensityUtils.dip2px(120f));
        // Not focusable, so the popup doesn't take focus from the grid while touches continue.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Align the popup above the cell: left edge in the first column, right edge in the last, centered otherwise.
        int columns = emojiPackage.is_emoji() ? 5 : 4;
        // Example with 4 columns, a 360px popup and a 270px cell whose left edge is at 800:
        // position 7 gives mod 3, the last column, so x is 800 - 90 = 710 and both right edges
        // fall at 1070; position 5 gives mod 1, so x is 800 - 45 = 755, centered. In every case y
        // is the cell's top minus the popup height.
        int mod = position % columns;
        if (mod == 0) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                    location[0], location[1] - popupWindow.getHeight());
        } else if (mod == columns - 1) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                    location[0] - (popupWindow.getWidth() - view.getWidth()),
                    location[1] - popupWindow.getHeight());
        } else {
            popupWindow.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    location[0] - (popupWindow.getWidth() - view.getWidth()) / 2,
                    location[1] - popupWindow.getHeight());
        }
        BQMMEventParam params = new BQMMEventParam();
        params.setPackageId(emojiPackage.getGuid());
        params.setEmojiId(emoji.getGuid());
        StoreLoader.trackEvent(EventTracker.EventName.longPressEmojiOnPackageDetailPage.toString(), params);
    }

    /**
     * A GUID in the downloaded list wins over the package's own downstate. Otherwise "0" makes the
     * button clickable, "2" shows downloading, and "1" or any other value leaves it as it was.
     * Either way the package is looked up again afterwards.
     */
    private void updateDownloadButton(ArrayList exist) {
        if (exist.contains(emojiPackage.getGuid())) {
            downloadButton.setDownloadState(0);
            downloadButton.setEnabled(false);
            downloadButton.setTextColor(ThemeColors.getColor("bqmm_download_button_text_color_downloaded", 0xFFBCBCBC));
            downloadButton.setBorderColor(ThemeColors.getColor("bqmm_download_button_border_color_downloaded", 0xFFBCBCBC));
            downloadButton.setBackgroundColor(ThemeColors.getColor("bqmm_download_button_background_color_downloaded", 0xFFFFFFFF));
            downloadButton.setButtonText(StringResources.Text.downloaded);
        } else {
            switch (emojiPackage.getDownstate()) {
                case "0":
                    downloadButton.setDownloadState(0);
                    downloadButton.setEnabled(true);
                    downloadButton.setTextColor(ThemeColors.getColor("bqmm_download_button_text_color_download", 0xFF1AC6DF));
                    downloadButton.setBorderColor(ThemeColors.getColor("bqmm_download_button_border_color_download", 0xFFBCBCBC));
                    downloadButton.setBackgroundColor(ThemeColors.getColor("bqmm_download_button_background_color_download", 0xFFFFFFFF));
                    downloadButton.setButtonText(StringResources.Text.download);
                    break;

                case "1":
                    break;

                case "2":
                    downloadButton.setDownloadState(1);
                    downloadButton.setEnabled(false);
                    downloadButton.setButtonText(StringResources.Text.downloading);
                    break;
            }
        }
        loadPackageDetail();
    }

    @Override
    public void onTouchItemChanged(int position) {
        // A position of -1 ends the preview; any other position first closes the old popup, then
        // shows one for the new cell.
        if (position == -1) {
            dismissPopup();
        } else {
            // getChildAt counts only visible children, so the position is offset by the first
            // visible one.
            View view = packageGrid.getChildAt(position - packageGrid.getFirstVisiblePosition());
            dismissPopup();
            showLongPressPopup(view, position);
        }
    }

    /**
     * The three service callbacks are left empty, so this page does not react to packages being
     * added or removed or to changes in the downloading list.
     */
    @Override
    public void onPackageRemoved(PackageInfo info) {
    }

    @Override
    public void onDownloadingChanged(ArrayList<String> downloading) {}

    @Override
    public void onPackageAdded(PackageInfo info) {}

    private void fetchDownloadStates(PackageService service) {
        // The downloaded GUIDs are passed on to postDownloadState; the second argument is passed
        // as null.
        service.queryDownloadedGuids((exist) -> { postDownloadState(exist);}, null);
    }

    private void postDownloadState(ArrayList exist) {
        // Moves the button update to the main thread, since the service answer may arrive on
        // another one.
        MainThread.post(() -> { updateDownloadButton(exist);});
    }
}
