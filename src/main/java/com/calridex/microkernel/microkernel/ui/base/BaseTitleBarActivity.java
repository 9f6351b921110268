/*
 * Wraps any layout a subclass sets in a root frame that stacks the content under a vertical strip
 * made of a status bar placeholder and the title bar, then hides the support action bar. The
 * titleMode field drives applyTitleMode, which both setContentView and setTitleMode call. It
 * either pads the content by the strip's measured height or leaves the content unpadded and makes
 * the status bar translucent. The styling setters act on the views built in setContentView and do
 * nothing before it has run, except setStatusBarDark, which works on the window directly.
 */
package com.calridex.microkernel.microkernel.ui.base;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calridex.microkernel.microkernel.widget.common.TitleBar;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.StatusBarUtils;

/**
 * A screen with a {@link TitleBar} (under a status bar placeholder) over its content. The left
 * entry closes the screen; a right icon calls {@link #onImageRightClick(int)}. With the "over
 * content" title mode the bar lies on top of the content, so a list can scroll under it (see
 * TitleBarAlphaChangeHelper).
 */
public class BaseTitleBarActivity extends BaseActivity {

    /** The bar and status bar placeholder lie over the content instead of above it. */
    public static final int TITLE_MODE_OVER_CONTENT = 0x10;
    /** The bar shows the left icon. */
    public static final int TITLE_MODE_LEFT_ICON = 0x02;

    private TitleBar titleBar;
    private StatusBarViewPlaceHolder statusBarHolder;
    private FrameLayout contentContainer;
    private LinearLayout barContainer;
    private int titleMode;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the layout root's own layout params are dropped; the
        // overload below gives it match-parent params instead.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        FrameLayout root = new FrameLayout(this);
        contentContainer = new FrameLayout(this);
        contentContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        barContainer = new LinearLayout(this);
        barContainer.setOrientation(LinearLayout.VERTICAL);
        statusBarHolder = new StatusBarViewPlaceHolder(this);
        barContainer.addView(statusBarHolder);
        titleBar = new TitleBar(this);
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick() {
                onTitleLeftClick();
            }

            @Override
            public void onRightImageClick(int index) {
                onImageRightClick(index);
            }
        });
        barContainer.addView(titleBar);
        // Order matters: the content frame is added first, so the bar strip added after it is
        // drawn on top in the FrameLayout.
        root.addView(contentContainer);
        root.addView(barContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        super.setContentView(root);
        // Runs once the views exist, so a mode stored by setTitleMode before setContentView is
        // applied here.
        applyTitleMode();
        // Hidden because the TitleBar takes its place; the getter returns null when the theme has
        // no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitleMode(int mode) {
        titleMode = mode;
        applyTitleMode();
    }

    private void applyTitleMode() {
        // Before setContentView there are no views yet; the mode is only stored until
        // setContentView applies it.
        if (barContainer == null) {
            return;
        }
        // Only the over-content bit is tested; for example, mode 0x12 has it set and gives a top
        // padding of 0.
        boolean over = (titleMode & TITLE_MODE_OVER_CONTENT) != 0;
        // Posted because the strip's height is 0 until it has been laid out; a 24 px placeholder
        // plus a 48 px bar pads the content top by 72 px.
        barContainer.post(() -> contentContainer.setPadding(0, over ? 0 : barContainer.getHeight(), 0, 0));
        if (over) {
            StatusBarUtils.setTranslucent(getWindow());
        }
    }

    public void setTitleText(CharSequence title) {
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    public void setTitleLeftIcon(int resId) {
        if (titleBar != null) {
            titleBar.setLeftIcon(resId);
        }
    }

    public void setLeftTextColor(int color) {
        if (titleBar != null) {
            titleBar.setLeftTextColor(color);
        }
    }

    public void setTitleRightIcon(int... resIds) {
        if (titleBar != null) {
            titleBar.setRightIcons(resIds);
        }
    }

    public void setStatusBarDark(boolean dark) {
        StatusBarUtils.setLightStatusBar(getWindow(), dark);
    }

    public void setStatusBarHolderBackgroundColor(int color) {
        if (statusBarHolder != null) {
            statusBarHolder.setBackgroundColor(color);
        }
    }

    public void setTitleBarBackgroundColor(int color) {
        if (titleBar != null) {
            titleBar.setTitleBarBackgroundColor(color);
        }
        // The placeholder takes the bar's color so the two read as one strip.
        setStatusBarHolderBackgroundColor(color == 0 ? Color.TRANSPARENT : color);
    }

    /**
     * Default left action; subclasses override it to do something else before or instead of
     * closing.
     */
    protected void onTitleLeftClick() {
        finish();
    }

    /**
     * Empty by default, so tapping a right icon does nothing until a subclass overrides this.
     */
    public void onImageRightClick(int rightImageIndex) {
    }
}
