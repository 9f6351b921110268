/*
 * Shows a chat message (text, emoji or sticker) through an inner BQMMMessageText and stacks
 * optional sticker-tail decorations around it: corner overlay images, a label, a top-right icon
 * and a caption line below. showMessage renders the text and resets the decorations with
 * updateViewsForType. For a face-type message it parses the sticker code and may start
 * fetchSticker. Its callback drops results whose code no longer matches stickerCode and posts
 * bindLoadedMessage to the main thread through scheduleBind. The fields stickerCode, loadedMessage
 * and imageTailId are shared between these async steps and the click router, which prefers an ad
 * click action, then a clicked message item, then the caller's own listener.
 */
package com.valnezo.store.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnezo.base.data.model.AdLabel;
import com.valnezo.base.data.model.StickerTail;
import com.valnezo.base.net.ResultCallback;
import com.valnezo.base.net.json.entity.ServerConfig;
import com.valnezo.base.util.MainThread;
import com.valnezo.sdk.ConfigManager;
import com.valnezo.sdk.StickerTailLoader;
import com.valnezo.sdk.compat.BackgroundCompat;
import com.valnezo.sdk.tracking.AdTracker;
import com.valnezo.sdk.ui.DisplayUtils;
import com.valnezo.sdk.ui.ImageDrawable;
import com.valnezo.sdk.widget.OverlayImageView;
import com.valnezo.sdk.widget.RemoteImageView;
import com.valnezo.store.codec.StickerCodeParser;
import com.valnezo.store.visible.messaging.DTStoreMessage;
import com.valnezo.store.visible.messaging.DTStoreMessageElement;
import com.valnezo.store.visible.messaging.DTStoreSticker;
import com.melink.baseframe.utils.DensityUtils;
import com.melink.bqmmsdk.action.ClickHandler;
import com.melink.bqmmsdk.resourceutil.ResourceFinder;
import com.melink.bqmmsdk.resourceutil.ViewIdGenerator;
import com.melink.bqmmsdk.widget.BQMMMessageText;
import com.melink.bqmmsdk.widget.CaptionView;

import java.lang.ref.WeakReference;

/**
 * A view that displays a data model managed by a {@link DTStoreMessage}.
 */
public class DTStoreMessageView extends RelativeLayout {

    public static final String EMOJITYPE = "emojitype";
    public static final String FACETYPE = "facetype";
    public static final String WEBTYPE = "webtype";

    /**
     * Themed with the resolved style; only messageText is built with it, while the overlays use
     * the plain context.
     */
    private ContextThemeWrapper themeContext;

    private final CaptionView captionView;
    private final RemoteImageView iconView;
    private BQMMMessageText messageText;
    /**
     * The tail being shown, set by a successful fetch and cleared by updateViewsForType or a
     * failed fetch; the click router reads it to choose an ad click.
     */
    StickerTail loadedMessage;
    private TextView labelText;
    /**
     * Impression id returned by AdTracker.logImpression, later passed to AdTracker.handleClick
     * when the ad is clicked.
     */
    String imageTailId;
    /**
     * Code of the sticker currently shown, or null for non-face messages; async tail callbacks
     * compare against it to ignore results for an older message.
     */
    private String stickerCode;
    private BQMMMessageTextClickedListener clickListener;

    private OverlayImageView leftImage;
    private OverlayImageView rightImage;

    public DTStoreMessageView(Context context) {
        this(context, null);
    }

    public String getStickerCode() {
        return stickerCode;
    }

    /**
     * @deprecated Use {@link #setStickerSize(int)}
     */
    @Deprecated
    public void setBigEmojiShowSize(int size) {
        setStickerSize(size);
    }

    public void setConflictSpanClasses(Class[] classes)
    {
        messageText.setConflictSpanClasses(classes);
    }

    public void setDisableNextListenerUntilSuccess() {
        // Once set, the caller's click listener fires only after messageText reports a successful
        // load; nothing in this class clears the flag again.
        clickListener.needsCheck = true;
    }

    public void setEmojiSize(int size)
    {
        messageText.setEmojiSize(size);
    }

    public void setMaxWidth(int width)
    {
        messageText.setMaxWidth(width);
    }

    /**
     * Sets the view's maximum width.
     *
     * @param maxWidth the width in dip
     */
    public void setMaxWidthDip(float maxWidth) {
        setMaxWidth(DensityUtils.dip2px(maxWidth));
    }

    public void setMovementMethod(MovementMethod movementMethod)
    {
        messageText.setMovementMethod(movementMethod);
    }

    /**
     * Stores the listener as a delegate of the internal router rather than replacing it, so ad and
     * item clicks are still handled first.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener.setDelegate(l);
    }

    public void setScrolling(boolean scroll)
    {
        messageText.setScrolling(scroll);
    }

    /**
     * @deprecated Use {@link #setEmojiSize(int)}
     */
    @Deprecated
    public void setSmallEmojiShowSize(int size) {
        setEmojiSize(size);
    }

    public void setStickerSize(int size)
    {
        messageText.setStickerSize(size);
    }

    /**
     * Sets the displayed text directly.
     * @param text the text to display
     */
    public void setText(CharSequence text) {
        messageText.setText(text);
    }

    public void setTextColor(int color)
    {
        messageText.setTextColor(color);
    }

    public void setTextSize(int unit, float size)
    {
        messageText.setTextSize(unit, size);
    }

    public void setUnicodeEmojiSpanSizeRatio(float ratio)
    {
        messageText.setUnicodeEmojiSpanSizeRatio(ratio);
    }

    /**
     * Displays the given {@link DTStoreMessage} as the given message type.
     * For stickers, the sticker tail is loaded as well when the configuration enables it.
     * @param message the message content
     * @param type the message type
     */
    public void showMessage(DTStoreMessage message, String type) {
        // A null message is ignored and leaves the previous display and sticker code in place;
        // type must be non-null since it is dereferenced below.
        if(null == message)
        {
            return;
        }
        messageText.showMessage(message.toString(), type, message.toJSONArray());
        updateViewsForType(type);
        // Cleared before any new code is set so that a tail load still in flight for the previous
        // message fails its code check and is discarded.
        stickerCode = null;
        // Only the first element is parsed; a face message holding a sticker followed by text
        // fetches a tail for the sticker alone.
        if(type.equals(FACETYPE) && message.size() > 0)
        {
            DTStoreMessageElement element = message.get(0);
            stickerCode = StickerCodeParser.parse(element.value).code;
            ServerConfig config = ConfigManager.getConfig();
            // Without a config or with tails disabled, no fetch happens and the icon and caption
            // stay INVISIBLE as updateViewsForType left them.
            if(config != null && config.stickerTailEnabled)
            {
                fetchSticker(stickerCode);
            }
        }
    }

    /**
     * This method will create a {@link DTStoreMessage} with stickerCode data.
     * The DTStoreMessageView will update the display according to the {@link DTStoreMessage}.
     * @param stickerCode the unique identifier for the sticker
     */
    public void showSticker(String stickerCode) {
        // Wraps the code in a one-element message so stickers take the same path as any other face
        // message.
        DTStoreMessage message = new DTStoreMessage(1);
        message.add(new DTStoreMessageElement(DTStoreMessageElement.Type.STICKER, stickerCode));
        showMessage(message, FACETYPE);
    }

    /**
     *  This method will create a {@link DTStoreMessage} with text data.
     * The DTStoreMessageView will update the display according to the {@link DTStoreMessage}.
     * @param content message text content
     */
    public void showText(String content) {
        DTStoreMessage message = new DTStoreMessage(1);
        message.add(new DTStoreMessageElement(DTStoreMessageElement.Type.TEXT, content));
        showMessage(message, EMOJITYPE);
    }

    /**
     * This method will create a {@link DTStoreMessage} with {@link DTStoreSticker}.
     * The DTStoreMessageView will update the display according to the {@link DTStoreMessage}.
     * @param sticker the {@link DTStoreSticker} to show.
     */
    public void showSticker(DTStoreSticker sticker) {
        // sticker must be non-null because its code is read directly.
        showSticker(sticker.code);
    }

    public DTStoreMessageView(Context context, int defStyleRes) {
        this(context, null, 0, defStyleRes);
    }

    public DTStoreMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    // Loads the sticker tail for the given code and records its impression once loaded.
    private void fetchSticker(final String code)
    {
        // A parsed code can be null, in which case no tail is requested.
        if(null == code)
        {
            return;
        }
        // INVISIBLE rather than GONE, so the caption keeps its space below the message while the
        // tail loads.
        captionView.setVisibility(INVISIBLE);
        StickerTailLoader.load(code, new ResultCallback() {
            @Override
            public void fail(int errorCode, String reason) {
                // A callback for a code that is no longer shown must not touch the views, which
                // may already display a different message.
                if(!code.equals(stickerCode)) {
                    return;
                }
                // Failure clears the tail; the posted bind then returns early, so the decorations
                // stay hidden.
                loadedMessage = null;
                scheduleBind();
            }

            @Override
            public void success(StickerTail message) {
                if(!code.equals(stickerCode)) {
                    return;
                }
                loadedMessage = message;
                scheduleBind();
                if(loadedMessage.type == 1 && loadedMessage.ad != null) {
                    imageTailId = AdTracker.logImpression(loadedMessage.ad.adId, "imagetail_1", null, null);
                }
                else if(loadedMessage.type == 3 && loadedMessage.tags != null) {
                    imageTailId = AdTracker.logImpression(loadedMessage.tags, "imagetail_3", null, null);
                }
                else {
                    // Tails that are neither an ad of type 1 nor tags of type 3 reset the views on
                    // the main thread, which also sets loadedMessage back to null so such a tail is
                    // never bound or clicked.
                    MainThread.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(code.equals(stickerCode)) {
                                updateViewsForType(FACETYPE);
                            }
                        }
                    });
                }
            }
        });
    }

    public DTStoreMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    // Drops the loaded sticker tail and hides its views; text messages collapse them entirely.
    final void updateViewsForType(String type) {
        loadedMessage = null;
        // Plain text collapses the decorations completely, while face and web types keep their
        // space reserved by using INVISIBLE.
        iconView.setVisibility(TextUtils.equals(type, EMOJITYPE) ? GONE : INVISIBLE);
        captionView.setVisibility(TextUtils.equals(type, EMOJITYPE) ? GONE : INVISIBLE);
        leftImage.setVisibility(GONE);
        rightImage.setVisibility(GONE);
        labelText.setVisibility(GONE);
    }

    private DTStoreMessageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        try {
            // A non-zero style from the caller wins; otherwise the style named DTStoreMessageView
            // is looked up, and if the lookup throws, defStyleRes keeps its given value, possibly
            // 0.
            defStyleRes = defStyleRes != 0 ? defStyleRes : ResourceFinder.getResourceId(context, "style", "DTStoreMessageView");
        } catch (ClassNotFoundException e){
            // keeps the style given by the caller
        }
        themeContext = new ContextThemeWrapper(context, defStyleRes);

        messageText = new BQMMMessageText(themeContext);
        messageText.setId(ViewIdGenerator.generateViewId());
        messageText.setId(ViewIdGenerator.generateViewId());
        // The id must be assigned before any layout rule below refers to it, since RelativeLayout
        // places siblings by id.
        final int id = messageText.getId();
        // Every text set on messageText is passed through modifyTextBeforeDisplay, so subclasses
        // can rewrite it without wrapping setText.
        messageText.setOnSetTextListener(new BQMMMessageText.OnSetTextListener() {
            @Override
            public CharSequence onSetText(CharSequence text) {
                return modifyTextBeforeDisplay(text);
            }
        });
        addView(messageText);
        leftImage = new OverlayImageView(context);
        LayoutParams leftLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Aligning all four edges to messageText makes the left overlay cover exactly its bounds;
        // it is added after messageText so it draws on top.
        leftLayout.addRule(ALIGN_LEFT, id);
        leftLayout.addRule(ALIGN_TOP, id);
        leftLayout.addRule(ALIGN_RIGHT, id);
        leftLayout.addRule(ALIGN_BOTTOM, id);
        leftImage.setLayoutParams(leftLayout);
        leftImage.setVisibility(GONE);
        addView(leftImage);
        rightImage = new OverlayImageView(context);
        LayoutParams rightLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightLayout.addRule(ALIGN_LEFT, id);
        rightLayout.addRule(ALIGN_TOP, id);
        rightLayout.addRule(ALIGN_RIGHT, id);
        rightLayout.addRule(ALIGN_BOTTOM, id);
        rightImage.setLayoutParams(rightLayout);
        rightImage.setVisibility(GONE);
        addView(rightImage);

        iconView = new RemoteImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pins the icon to the top-right corner of the message text.
        params.addRule(ALIGN_RIGHT, messageText.getId());
        params.addRule(ALIGN_TOP, messageText.getId());
        iconView.setVisibility(GONE);
        addView(iconView, params);

        FrameLayout layout = new FrameLayout(context);
        LayoutParams labelLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The label frame spans the message width along its bottom edge, raised by a 4dp margin,
        // with the label centred inside it.
        labelLayout.addRule(ALIGN_BOTTOM, id);
        labelLayout.addRule(ALIGN_LEFT, id);
        labelLayout.addRule(ALIGN_RIGHT, id);
        int margin = DisplayUtils.dpToPx(context, 4);
        labelLayout.bottomMargin = margin;
        layout.setLayoutParams(labelLayout);
        labelText = new TextView(context);
        FrameLayout.LayoutParams freamLayout = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        freamLayout.gravity = Gravity.CENTER_HORIZONTAL;
        labelText.setLayoutParams(freamLayout);
        labelText.setPadding(margin, margin, margin, margin);
        labelText.setGravity(Gravity.CENTER);
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        labelText.setVisibility(GONE);
        layout.addView(labelText);
        addView(layout);

        captionView = new CaptionView(context);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The caption sits below the message at the parent's left edge with a 6dp gap.
        layoutParams.addRule(BELOW, messageText.getId());
        layoutParams.addRule(ALIGN_PARENT_LEFT);
        layoutParams.topMargin = DensityUtils.dip2px(6.0f);
        captionView.setLayoutParams(layoutParams);
        captionView.setVisibility(GONE);
        addView(captionView);

        clickListener = new BQMMMessageTextClickedListener(this);
        // Calls the superclass directly because the overridden setOnClickListener would only store
        // a delegate instead of installing the router.
        super.setOnClickListener(clickListener);
    }

    // Shows the icon, captions, label and corner images of a loaded ad tail.
    private void bindLoadedMessage() {
        // Reads the field once so every check and use below works on the same tail even if a
        // callback replaces loadedMessage meanwhile.
        StickerTail tail = loadedMessage;
        // Only type 1 tails carrying an ad are drawn; a type 3 tag tail is logged as an impression
        // but gets no decorations here.
        if(null == tail || tail.type != 1 || tail.ad == null)
        {
            return;
        }
        String iconUrl = tail.ad.iconUrl;
        if(null != iconUrl) {
            iconView.setVisibility(VISIBLE);
            // The icon is loaded as a 25dp square.
            int floatIconWidth = DensityUtils.dip2px(25.0f);
            iconView.loadImage(iconUrl, floatIconWidth, floatIconWidth, null);
        }

        String titleCaption = "";
        String subTitleCaption = "";
        // For captions {"Sale"} the title is "Sale" and the subtitle stays "", so the caption view
        // is shown; with no captions it keeps its earlier visibility.
        if(tail.ad.captions.length > 0) {
            titleCaption = tail.ad.captions[0];
        }
        if(tail.ad.captions.length > 1) {
            subTitleCaption = tail.ad.captions[1];
        }
        captionView.setTitle(titleCaption, tail.ad.captionColors[0]);
        captionView.setSubtitle(subTitleCaption, tail.ad.captionColors[1]);
        if(!TextUtils.isEmpty(titleCaption) || !TextUtils.isEmpty(subTitleCaption)) {
            captionView.setVisibility(VISIBLE);
        }

        AdLabel label = tail.ad.label;
        if(null != label)
        {
            // A label with neither text nor background is hidden; when shown, a null text or text
            // colour leaves whatever the reused TextView last had.
            if(null == label.text && null == label.backgroundColor)
            {
                labelText.setVisibility(GONE);
            }
            else
            {
                labelText.setVisibility(VISIBLE);
                if(null != label.text)
                {
                    labelText.setText(label.text);
                }
                if(null != label.backgroundColor)
                {
                    labelText.setBackgroundColor(label.backgroundColor);
                }
                else
                {
                    BackgroundCompat.setBackground(labelText, null);
                }
                if(null != label.textColor)
                {
                    labelText.setTextColor(label.textColor);
                }
            }

            // Each corner overlay is shown only when its image is present, with the image drawn as
            // the overlay's background.
            if(label.images[0] != null)
            {
                leftImage.setVisibility(VISIBLE);
                ImageDrawable reqContext = new ImageDrawable(label.images[0], null, getResources(), false, null);
                BackgroundCompat.setBackground(leftImage, reqContext);
            }
            else
            {
                leftImage.setVisibility(GONE);
            }

            if(label.images[1] != null)
            {
                rightImage.setVisibility(VISIBLE);
                ImageDrawable reqContext = new ImageDrawable(label.images[1], null, getResources(), false, null);
                BackgroundCompat.setBackground(rightImage, reqContext);
            }
            else
            {
                rightImage.setVisibility(GONE);
            }

        }
        else
        {
            labelText.setVisibility(GONE);
            leftImage.setVisibility(GONE);
            rightImage.setVisibility(GONE);
        }
    }

    // Binds the loaded sticker tail on the main thread.
    final void scheduleBind() {
        // Posting moves the binding onto the main thread whichever thread the loader callback ran
        // on, and runs it after any work already queued there.
        MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
                bindLoadedMessage();
            }
        });
    }

    /**
     * Hook for subclasses; the default returns the text unchanged.
     */
    public CharSequence modifyTextBeforeDisplay(CharSequence text) {
        return text;
    }

    /**
     * Holds the view only through a WeakReference, so once the view has been collected a click
     * does nothing.
     */
    private static class BQMMMessageTextClickedListener implements OnClickListener {

        private boolean needsCheck = false;
        private WeakReference<DTStoreMessageView> viewRef;
        private OnClickListener delegate;

        BQMMMessageTextClickedListener(DTStoreMessageView textView)
        {
            viewRef = new WeakReference<DTStoreMessageView>(textView);
        }

        @Override
        public void onClick(View v) {
            DTStoreMessageView tv = viewRef.get();
            if (tv != null) {
                // The Activity is looked up through any context wrappers; without one it is null.
                Activity activity = findActivity(tv.getContext());
                if (null != activity) {
                    // An ad with a click action takes priority; otherwise the item the user tapped
                    // inside the message text, if any, is handled.
                    if (tv.loadedMessage != null && tv.loadedMessage.ad != null && tv.loadedMessage.ad.clickAction != null) {
                            AdTracker.handleClick(activity, tv.loadedMessage.ad.clickAction, tv.loadedMessage.ad.adId, "imagetail_adclick", null, tv.imageTailId);
                    }
                    else if (tv.messageText.getClickedItem() != null){
                        ClickHandler.getInstance().handleClick(activity, tv.messageText.getClickedItem());
                    }
                }
                // The caller's listener runs after the built-in handling, and also when no
                // Activity could be found.
                if (null != delegate) {
                    if (!needsCheck || tv.messageText.isLoadSuccessful()) {
                        delegate.onClick(v);
                    }
                }
            }
        }

        void setDelegate(OnClickListener delegate) {
            this.delegate = delegate;
        }

        private static Activity findActivity(Context context) {
            // Unwraps one layer at a time; a themed wrapper around an Activity returns that
            // Activity, while a base context that is not a ContextWrapper ends the loop with null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

    }

}
