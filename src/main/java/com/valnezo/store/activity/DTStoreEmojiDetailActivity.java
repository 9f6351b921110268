/*
 * Shows the detail page for one item picked by intent extras: a sticker by code, a GIF, a web page
 * or a video. setRootView reads the extras, settles contentType and builds either a
 * VideoDetailView wired to playback callbacks or an EmojiDetailView, and initWidget then does the
 * setup for that kind. For a sticker the emoji is looked up locally by code: when it carries a
 * package id the package is loaded, otherwise the emoji is requested over the network, and
 * refreshView binds package data and the download button state. The lifecycle methods branch on
 * contentType to register the shared download listener or to pause, resume and destroy the
 * WebView.
 */
package com.valnezo.store.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnezo.sdk.util.SdkHelper;
import com.valnezo.store.StoreLoader;
import com.valnezo.store.network.request.DetailInfoRequest;
import com.valnezo.store.network.request.EmojiInfoRequest;
import com.melink.baseframe.ui.KJActivity;
import com.melink.baseframe.utils.DensityUtils;
import com.melink.baseframe.utils.NetworkUtils;
import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.bean.EmojiPackage;
import com.melink.bqmmsdk.data.EmojiDataManager;
import com.melink.bqmmsdk.download.DownloadManager;
import com.melink.bqmmsdk.download.listener.DownloadListener;
import com.melink.bqmmsdk.helper.DownloadStateStore;
import com.melink.bqmmsdk.helper.ImageLoader;
import com.melink.bqmmsdk.resourceutil.StringResources;
import com.melink.bqmmsdk.ui.EmojiDetailView;
import com.melink.bqmmsdk.ui.VideoDetailView;
import com.melink.bqmmsdk.widget.DownloadButton;
import com.melink.bqmmsdk.widget.StickerImageView;
import com.melink.bqmmsdk.widget.ThemeColors;
import com.melink.sop.api.models.open.forms.BQMMEventParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class DTStoreEmojiDetailActivity extends KJActivity {

    /**
     * Built only in setRootView's non-video branch, so it stays null for VIDEO; every method that
     * touches it checks contentType first.
     */
    private EmojiDetailView detailView;

    private ImageView coverImage;
    private TextView nameText;
    private TextView introText;
    private StickerImageView stickerView;
    private ImageView promotionBadge;
    DownloadButton downloadButton;

    /**
     * contentLayout and loadingLayout are toggled as a pair: showLoading shows the loading layout,
     * refreshView shows the content.
     */
    private RelativeLayout contentLayout;
    private RelativeLayout loadingLayout;
    private EmojiDataManager emojiManager;

    /**
     * First emoji found locally for emojiCode in initWidget; when none is found it stays null here
     * and loadEmoji takes over.
     */
    Emoji currentEmoji;
    ProgressBar progressBar;
    EmojiPackage emojiPackage;
    String emojiCode;
    String sessionId;
    /**
     * Never filled in this class; initWidget's sticker branch uses a local list of the same name
     * that shadows it.
     */
    List<Emoji> emojis = new ArrayList<>();

    private String webUrl;
    private String gifUrl;
    private String gifId;


    /**
     * Stays null when no sticker code, GIF url, web url or video url is given. The GIF branch of
     * initWidget only runs when this equals GIF.
     */
    private ContentType contentType;

    public enum ContentType {
        STICKER,
        GIF,
        WEB,
        VIDEO
    }

    /**
     * These defaults are overwritten in setRootView by getStringExtra, which can give null; every
     * check on them goes through TextUtils.isEmpty, which treats null and "" alike.
     */
    public DTStoreEmojiDetailActivity() {
        webUrl = "";
        gifUrl = "";
        gifId = "";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkHelper.setupActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The WebView is only loaded for WEB, so only then is it torn down.
        if (contentType == ContentType.WEB) {
            detailView.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Paired with addListener in onResume, so the listener is registered only while a sticker
        // page is in the foreground.
        if (contentType == ContentType.STICKER) {
            DownloadManager.getInstance().removeListener(stickerListener);
        } else if (contentType == ContentType.WEB) {
            detailView.webView.onPause();
            detailView.webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (contentType == ContentType.STICKER) {
            DownloadManager.getInstance().addListener(stickerListener);
            // The package may have been downloaded while this page was in the background.
            if(emojiPackage != null && !TextUtils.equals(emojiPackage.getDownstate(), "1")) {
                // Any package saved under this GUID means the download is done, so the button
                // switches to its downloaded look.
                List<EmojiPackage> emojiPackages = EmojiDataManager.getInstance().findPackagesByGuid(emojiPackage.getGuid());
                if (emojiPackages != null && emojiPackages.size() > 0) {
                    markDownloaded();
                }
            }
        } else if (contentType == ContentType.WEB) {
            detailView.webView.resumeTimers();
            detailView.webView.onResume();
        }
    }

    /**
     * GIFs are shown in a 120dp square, keyed by gifId from the intent.
     */
    private void loadGif(String url) {
        int size = DensityUtils.dip2px(120f);
        detailView.stickerView.showGif(gifId, url, size, size, 1);
    }

    /**
     * Sets the button to its finished look and disables it, then records downstate "1" so the
     * check in onResume does not fire again. Needs emojiPackage and downloadButton to be set,
     * which happens only on the sticker path.
     */
    private void markDownloaded() {
        downloadButton.setProgress(StringResources.Text.downloadProgress, 0f);
        downloadButton.setButtonText(StringResources.Text.downloaded);
        downloadButton.setTextColor(ThemeColors.getColor("bqmm_download_button_text_color_downloaded",
                0xFFBCBCBC));
        downloadButton.setBorderColor(ThemeColors.getColor("bqmm_download_button_border_color_downloaded",
                0xFFBCBCBC));
        downloadButton.setBackgroundColor(ThemeColors.getColor("bqmm_download_button_background_color_downloaded",
                0xFFFFFFFF));
        downloadButton.setDownloadState(0);
        downloadButton.setEnabled(false);
        emojiPackage.setDownstate("1");
    }

    /**
     * Created once per activity and handed this page; for stickers it is added and removed with
     * each resume and pause.
     */
    private DownloadListener stickerListener = new EmojiDetailDownloadListener(this);

    @Override
    public void initData() {
        // initWidget's sticker branch reads emojiManager, so it has to be assigned before that
        // runs.
        emojiManager = EmojiDataManager.getInstance();
        super.initData();
    }


    @Override
    public void initWidget() {
        super.initWidget();
        // VIDEO has no EmojiDetailView, so all of this is skipped; detailView would be null here.
        if (contentType != ContentType.VIDEO) {
            View titleView = detailView.titleBar;
            // The title bar's tag maps view names to ids, which is how the back button is found.
            Map<String, Integer> tag = (Map<String, Integer>) titleView.getTag();
            LinearLayout backLayout = (LinearLayout) detailView.findViewById(tag.get("titleViewButtonBack"));
            backLayout.setClickable(true);
            backLayout.setOnClickListener(new EmojiDetailBackClickListener(this));

            if (contentType == ContentType.WEB) {
                detailView.webView.setVisibility(View.VISIBLE);
                detailView.webView.loadUrl(webUrl);
            } else if (contentType == ContentType.STICKER) {
                // These views are cached only for stickers; markDownloaded, showLoading,
                // showSticker and refreshView all depend on them.
                coverImage = detailView.coverImage;
                nameText = detailView.nameText;
                introText = detailView.introText;
                stickerView = detailView.stickerView;
                promotionBadge = detailView.promotionImage;
                downloadButton = detailView.downloadButton;
                contentLayout = detailView.contentLayout;
                loadingLayout = detailView.loadingLayout;
                progressBar = detailView.progressBar;
                progressBar.setVisibility(View.VISIBLE);

                boolean needLoadEmoji = true;
                // A local hit with a non-empty package id goes straight to loadPackage; a miss, a
                // null first entry or an empty package id falls through to a network lookup by
                // code.
                List<Emoji> emojis = emojiManager.getEmojisByCode(emojiCode);
                if (emojis != null && emojis.size() > 0) {
                    currentEmoji = emojis.get(0);
                    if (currentEmoji != null && !TextUtils.isEmpty(currentEmoji.getPackageId())) {
                        needLoadEmoji = false;
                        loadPackage(currentEmoji.getPackageId());
                    }
                }
                if (needLoadEmoji) {
                    loadEmoji(emojiCode);
                }

                detailView.entryLayout.setOnClickListener(new EmojiDetailEntryClickListener(this));

                // Unless emojiPackage has been set by this point, refreshView takes its null
                // branch: package fields are hidden and only the sticker is shown.
                refreshView(true);
            } else if (contentType == ContentType.GIF) {
                detailView.bottomLayout.setVisibility(View.INVISIBLE);
                loadGif(gifUrl);
            }
        }
    }

    private void loadEmoji(final String code) {
        // Offline, the sticker is still handed to the sticker view, then the loading layout
        // replaces the content layout.
        if (NetworkUtils.isConnected(activity)) {
            new EmojiInfoRequest().request(code, new EmojiDetailEmojiCallback(this));
        } else {
            // Uses the emojiCode field, not the code parameter; initWidget passes the same value.
            showSticker(emojiCode);
            showLoading();
        }
    }

    void showLoading() {
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRootView() {

        emojiCode = getIntent().getStringExtra("Emoji_Detail_Code");
        gifUrl = getIntent().getStringExtra("gif_url");
        webUrl = getIntent().getStringExtra("url");
        gifId = getIntent().getStringExtra("gif_id");
        String videoUrl = getIntent().getStringExtra("video_url");
        sessionId = getIntent().getStringExtra("session_id");

        // Each later check can override this: a video url wins over everything, and a web url
        // replaces STICKER. For example, extras with both a code and "url" end as WEB, though the
        // emojiDetail event is still tracked.
        if (!TextUtils.isEmpty(emojiCode)) {
            contentType = ContentType.STICKER;
            BQMMEventParam params = new BQMMEventParam();
            params.setEmojiCode(emojiCode);
            StoreLoader.trackEvent("emojiDetail", params);
        }

        if (!TextUtils.isEmpty(videoUrl)) {
            contentType = ContentType.VIDEO;
            // Width and height default to -1 when the extras are absent and are passed on to the
            // view and the action listener.
            int w = getIntent().getIntExtra("video_width", -1);
            int h = getIntent().getIntExtra("video_height", -1);
            String videoTitle = getIntent().getStringExtra("video_title");
            boolean isInFullScreen = getIntent().getBooleanExtra("is_entering_video_fullscreen", false);
            int savedVideoProgress = getIntent().getIntExtra("saved_video_progress", 0);
            String videoDetailUrl = getIntent().getStringExtra("video_detail_url");
            VideoDetailView videoView = new VideoDetailView(this, w, h, videoTitle,
                    new EmojiDetailVideoCallback(this, videoUrl, isInFullScreen));
            // Fullscreen is entered before the view is attached and played, restoring the state
            // the intent carries along with the saved playback position.
            if (isInFullScreen) {
                videoView.enterFullscreen();
            }
            setContentView(videoView);
            videoView.play(videoUrl, savedVideoProgress);
            // With no detail url there is nothing to open, so the entry into details is hidden.
            if (videoDetailUrl == null || videoDetailUrl.isEmpty()) {
                videoView.hideDetailEntry();
            }
            videoView.setOnVideoActionListener(new EmojiDetailVideoActionListener(this, videoView, w, h, videoUrl,
                    isInFullScreen, videoDetailUrl));
        } else {
            if (!TextUtils.isEmpty(webUrl)) {
                contentType = ContentType.WEB;
            } else if (contentType == null && !TextUtils.isEmpty(gifUrl)) {
                contentType = ContentType.GIF;
            }

            // Built for WEB, STICKER and GIF. The kind-specific setup happens later in initWidget.
            detailView = new EmojiDetailView(this);
            setContentView(detailView);
        }
    }

    void requestDetail(String url) {
        // The result goes to EmojiDetailResponseCallback, which holds this page.
        new DetailInfoRequest().request(url, new EmojiDetailResponseCallback(this));
    }

    void showSticker(final String code) {
        // The sticker view takes a list of pairs; here it is a single pair of the code and "2",
        // drawn at 120dp.
        JSONArray dicEmoji = new JSONArray();
        JSONArray dicCode = new JSONArray();
        dicCode.put(code);
        dicCode.put("2");
        dicEmoji.put(dicCode);
        stickerView.setEmojis(dicEmoji);
        stickerView.setStickerSize(DensityUtils.dip2px(120f));
    }

    private void loadPackage(String packgeId) {
        EmojiPackage.findByGUID(this, packgeId, new EmojiDetailPackageCallback(this));
    }

    /**
     * With isGlobal true the button is forced to the downloaded, disabled look; with false the
     * shared DownloadStateStore decides between downloading and a clickable download button.
     */
    private void refreshView(boolean isGlobal) {
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        if (emojiPackage != null) {
            coverImage.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            introText.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);

            if (isGlobal) {
                downloadButton.setEnabled(false);
                downloadButton.setDownloadState(0);
                downloadButton.setButtonText(StringResources.Text.downloaded);
                downloadButton.setTextColor(ThemeColors.getColor("bqmm_download_button_text_color_downloaded",
                        0xFFBCBCBC));
                downloadButton.setBorderColor(ThemeColors.getColor("bqmm_download_button_border_color_downloaded", 0xFFBCBCBC));
                downloadButton.setBackgroundColor(ThemeColors.getColor("bqmm_download_button_background_color_downloaded", 0xFFFFFFFF));
            } else {
                // A package another screen is still fetching shows as downloading and stays
                // disabled, so it can't be started twice.
                String cur_state = DownloadStateStore.getInstance().getState(emojiPackage.getGuid());
                if (cur_state != null && cur_state.equals("downloading")) {
                    downloadButton.setEnabled(false);
                    downloadButton.setDownloadState(1);
                    downloadButton.setButtonText(StringResources.Text.downloading);
                } else {
                    downloadButton.setButtonText(StringResources.Text.download);
                    downloadButton.setTextColor(ThemeColors.getColor("bqmm_download_button_text_color_download",
                            0xFF1AC6DF));
                    downloadButton.setBorderColor(ThemeColors
                            .getColor("bqmm_download_button_border_color_download", 0xFFBCBCBC));
                    downloadButton.setBackgroundColor(ThemeColors
                            .getColor("bqmm_download_button_background_color_download", 0xFFFFFFFF));
                    downloadButton.setClickable(true);
                    downloadButton.setEnabled(true);
                    downloadButton.setOnClickListener(new EmojiDetailDownloadClickListener(this));
                }
            }

            // isDestroyed exists from API 17 only; on a destroyed activity the image load and text
            // binding are skipped, while the button state above has already been set.
            if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                return;
            }

            ImageLoader.with(coverImage).placeholder("bqmm_ui_image_bg").load((Object) emojiPackage.getCover());
            nameText.setText(emojiPackage.getName());
            introText.setText(emojiPackage.getIntro());
            // Only 1 and 0 change the badge; any other value leaves its visibility as it was.
            if (emojiPackage.getPromotion() == 1) {
                promotionBadge.setVisibility(View.VISIBLE);
            } else if (emojiPackage.getPromotion() == 0) {
                promotionBadge.setVisibility(View.GONE);
            }
            showSticker(emojiCode);
        } else {
            coverImage.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            introText.setVisibility(View.GONE);
            downloadButton.setVisibility(View.INVISIBLE);
            showSticker(emojiCode);
        }
    }
}
