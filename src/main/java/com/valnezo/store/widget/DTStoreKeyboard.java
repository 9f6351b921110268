/*
 * Builds an emoji keyboard entirely in code. A store panel sits at the top and a tab bar floats
 * above a bottom row. That row holds a store button with a new-emoji badge, a GIF search button, a
 * keyboard panel and a keyboard icon. The constructor creates and adds all the children, and
 * onLayout places them by hand. Tab selection goes through TabStripController, and onTabStripClick
 * posts it to the main handler. Visibility changes notify an optional KeyboardVisibilityListener
 * and start or end the keyboard visit timing and open/close events through StoreLoader.
 */
package com.valnezo.store.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valnezo.common.util.ThreadUtils;
import com.valnezo.sdk.util.DisplayUtils;
import com.valnezo.sdk.widget.resource.DrawableLoader;
import com.valnezo.store.ValnezoStore;
import com.valnezo.store.StoreLoader;
import com.valnezo.store.activity.DTStorePackageListActivity;
import com.valnezo.store.internal.listener.KeyboardVisibilityListener;
import com.valnezo.store.internal.view.keyboard.BackgroundImageView;
import com.valnezo.store.internal.view.keyboard.KeyboardPanel;
import com.valnezo.store.internal.view.keyboard.StoreKeyboardPanel;
import com.valnezo.store.internal.view.keyboard.StoreTabBar;
import com.melink.bqmmsdk.analytics.event.StatsEvents.EventType;
import com.melink.sop.api.models.open.forms.BQMMEventParam;

public class DTStoreKeyboard extends ViewGroup {
    final KeyboardPanel keyboardPanel;
    final StoreTabBar tabBar;
    final StoreKeyboardPanel storePanel;
    /**
     * May be null; each use in onDraw and onVisibilityChanged checks it first.
     */
    KeyboardVisibilityListener listener;

    private final BackgroundImageView storeButton;
    private final BackgroundImageView gifSearchButton;
    private final View newEmojiTip;
    private final TabStripController tabStripController;
    private final ImageView keyboardIcon;
    /**
     * Pixel sizes converted from dp once in the constructor and read during layout.
     */
    private final int iconWidth;
    private final int iconMargin;
    private final int tabBarHorizontalMargin;
    private final int bottomSpacing;
    private final int tabBarHeight;
    private final int bottomBarHeight;
    private final int panelBottomGap;
    /**
     * Only stored and returned through its accessors here; nothing in this class reads it.
     */
    private boolean inTransition = false;

    public DTStoreKeyboard(Context context) {
        this(context, null);
    }

    void setNewEmojiTipVisible(boolean visible) {
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        int newVisibility = visible ? 0 : 8;
        this.newEmojiTip.setVisibility(newVisibility);
    }

    private void selectTab(int index) {
        this.tabStripController.selectTab(index);
    }
    
    private void openStore(Context context, View view) {
		// The intent is built from getContext(), but the passed context is what starts it. After
		// that, the badge is hidden if shown and the controller is told the store opened.
		context.startActivity(new Intent(getContext(), DTStorePackageListActivity.class));
		if (newEmojiTip.getVisibility() != View.GONE) {
			newEmojiTip.setVisibility(View.GONE);
		}
		tabStripController.onStoreOpened();
	}

    /**
     * Logs a GIF click and a tab click at index 1, then opens the popup. The cast means the
     * keyboard must be built with an Activity context, which the constructor and
     * onVisibilityChanged also assume.
     */
    private static void openGifSearch(Context context, View view) {
    	StoreLoader.trackEvent(EventType.clickGIFButton.toString());
		BQMMEventParam param = new BQMMEventParam();
		param.setIndex(1);
		StoreLoader.trackEvent(EventType.clickTabAt
				.toString(), param);
		ValnezoStore.showValnezoPopup((Activity) context);
    }

    public DTStoreKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setBackgroundColor(0xFFF4F4F4);

        // Created before the panels because StoreKeyboardPanel takes it; its init runs only after
        // every child has been added.
        this.tabStripController = new TabStripController(this, context);

        storeButton = new BackgroundImageView(context);
        newEmojiTip = new View(context);


        newEmojiTip.setBackgroundDrawable(DrawableLoader.loadDrawable(context, "bqmm_newemojitip.png"));
        // The badge is laid over the store button's corner and added after it, so it draws on top.
        // Being non-clickable lets taps pass through to the button.
        newEmojiTip.setClickable(false);
        newEmojiTip.setFocusable(false);

        newEmojiTip.setVisibility(View.GONE);
        storeButton.setImageAsset(true, "bqmm_keyboard_store_bg.png");

        gifSearchButton = new BackgroundImageView(context);
        gifSearchButton.setBackgroundColor(0xFFF4F4F4);
        gifSearchButton.setImageAsset(true, "bqmm_search_gif.png");
        gifSearchButton.setOnClickListener(v -> DTStoreKeyboard.openGifSearch(context, v));

        keyboardPanel = new KeyboardPanel(context, this);
        tabBar = new StoreTabBar(context);
        storePanel = new StoreKeyboardPanel((Activity) context, this, this.tabStripController);


        // Add order is draw order, so later children paint over earlier ones; keyboardIcon, added
        // last, is on top.
        addView(storePanel);
        addView(tabBar);
        addView(keyboardPanel);
        addView(storeButton);
        addView(newEmojiTip);
        addView(gifSearchButton);

        storeButton.setOnClickListener(v -> this.openStore(context, v));
        keyboardIcon = new ImageView(context);
        keyboardIcon.setImageDrawable(DrawableLoader.loadDrawable(context, "dt_icon_keyboard.png"));

        iconWidth = DisplayUtils.dpToPx(context, 46);
        iconMargin = DisplayUtils.dpToPx(context, 4);

        addView(keyboardIcon);

        tabStripController.init();

        tabBarHorizontalMargin = DisplayUtils.dpToPx(context, 64);
        bottomSpacing = DisplayUtils.dpToPx(context, 12);
        tabBarHeight = DisplayUtils.dpToPx(context, 8);
        bottomBarHeight = DisplayUtils.dpToPx(context, 34);
        panelBottomGap = DisplayUtils.dpToPx(context, 36);
    }

    public void hideKeyboard() {
        this.setVisibility(View.GONE);
    }

    public boolean isKeyboardVisible() {
        return this.getVisibility()==View.VISIBLE;
    }

    public boolean isInTransition() {
        return inTransition;
    }

    public void onTabStripClick(final int index) {
        // Posting makes the call safe from any thread, and the tab change runs on the main thread
        // after the current event finishes.
        ThreadUtils.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                selectTab(index);
            }
        });
    }

    public void setInTransition(boolean inTransition) {
        this.inTransition = inTransition;
    }

    public void showKeyboard() {
        this.setVisibility(View.VISIBLE);
    }

    /**
     * Centres the tab bar when its content fits inside the margins, otherwise stretches it between
     * them. With a 64px margin on a 400px view the usable width is 272. A 200px bar gets offset
     * 100 and spans 100..300, while a 300px bar spans 64..336. The bar's bottom sits bottomSpacing
     * above the bottom bar.
     */
    void layoutTabBar() {
        int selfWidth = this.getWidth(); int selfHeight = getHeight();
        int width = selfWidth - tabBarHorizontalMargin * 2;
        int height = selfHeight - bottomBarHeight - bottomSpacing;
        int barWidth = tabBar.getContentWidth();
        if (width >= barWidth) {
            int offset = Math.round((selfWidth - barWidth) / 2.0f);
            tabBar.layout(offset, height - tabBarHeight, selfWidth - offset, height);
        } else {
            tabBar.layout(tabBarHorizontalMargin, height - tabBarHeight, selfWidth - tabBarHorizontalMargin, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed only when this view's bounds change, so a child changing size on its
        // own gets no new layout here.
        if (changed) {
            int width = DisplayUtils.dpToPx(this.getContext(), 50);
            int selfWidth = right - left;
            int selfHeight = bottom - top;
            int keyboardTop = selfHeight - bottomBarHeight;
            // The store panel runs from the top down to panelBottomGap above the bottom row.
            storePanel.layout(0, 0, selfWidth, keyboardTop - panelBottomGap);

            layoutTabBar();

            int gap = DisplayUtils.dpToPx(this.getContext(), 1);

            // Buttons are 50dp wide with 1dp gaps. The store button covers gap..gap+width, and the
            // GIF button starts one gap after it and ends at 2*(gap+width).
            storeButton.layout(gap, keyboardTop, gap + width, selfHeight);
            int tipWidth = DisplayUtils.dpToPx(this.getContext(), 24);
            // The badge is a tipWidth square in the store button's top-left corner.
            newEmojiTip.layout(gap, keyboardTop, gap + tipWidth,
                            keyboardTop + tipWidth);
            gifSearchButton.layout(gap * 2 + width,
                            keyboardTop, (gap + width) * 2, selfHeight);
            int panelLeft = (gap + width) * 2 + gap;
            // Panel width is selfWidth - panelLeft, the space left after the GIF button. With 1px
            // gap and 50px width on a 360px view: panelLeft 103, width 257, so the right edge is
            // 360, the view's right edge.
            int panelWidth = selfWidth - panelLeft;
            // The panel is told its size before it is laid out with those same bounds.
            keyboardPanel.updateSize(panelWidth, bottomBarHeight);
            keyboardPanel.layout(panelLeft, keyboardTop, panelWidth + panelLeft, selfHeight);

            // The icon is right-aligned with iconMargin and sits iconMargin above the bottom row.
            // It is iconWidth wide and bottomSpacing tall.
            keyboardIcon.layout(selfWidth - iconMargin - iconWidth, keyboardTop - iconMargin - bottomSpacing, selfWidth - iconMargin, keyboardTop - iconMargin);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the store panel and tab bar are measured; super.onMeasure sets this view's own size
        // from the specs.
        storePanel.measure(widthMeasureSpec, heightMeasureSpec);
        tabBar.measure(widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if (visibility == View.GONE) {
            StoreLoader.endTiming(EventType.visitTimeOnKeyboard.toString());
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Invalidating from onDraw asks for another frame each time, until the listener reports it
        // no longer needs a redraw.
        if ((listener != null) && listener.needsRedraw()) {
            invalidate();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        if (visibility == View.VISIBLE) {
            // This callback also fires when an ancestor changes. Changes to the Activity's decor
            // view are not passed to the listener, but the timing and events still run.
            if (changedView != ((Activity) this.getContext()).getWindow().getDecorView()) {
                if (listener != null) {
                    listener.onKeyboardShown(changedView);
                }
            }
    		StoreLoader.startTiming(EventType.visitTimeOnKeyboard
    				.toString());
    		StoreLoader.trackEvent(EventType.openKeyboard
    				.toString());
        } else {
            // Covers both INVISIBLE and GONE.
            if (changedView != ((Activity) this.getContext()).getWindow().getDecorView()) {
                if (listener != null) {
                    listener.onKeyboardHidden(changedView);
                }
            }

    		StoreLoader.endTiming(EventType.visitTimeOnKeyboard
    				.toString());
    		StoreLoader.trackEvent(EventType.closeKeyboard
    				.toString());
        }
        super.onVisibilityChanged(changedView, visibility);
    }


}
