package com.calridex.microkernel.microkernel.widget.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

/**
 * A user's round portrait with a "直播中" mark while the user is live and a level badge
 * (the VIP level when there is one, else the user level).
 */
public class ImageUserPortrait extends FrameLayout {

    private final RoundImageView portraitView;
    private final TextView livingView;
    private final TextView levelView;
    private int vipLevel;
    private int userLevel;

    public ImageUserPortrait(Context context) {
        this(context, null);
    }

    public ImageUserPortrait(Context context, AttributeSet attrs) {
        super(context, attrs);
        portraitView = new RoundImageView(context);
        addView(portraitView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        livingView = new TextView(context);
        livingView.setText("直播中");
        livingView.setTextSize(8);
        livingView.setVisibility(GONE);
        addView(livingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        levelView = new TextView(context);
        levelView.setTextSize(8);
        levelView.setVisibility(GONE);
        addView(levelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void loadPortrait(String portraitUri) {
        ImageLoadManager.INSTANCE.loadPortrait(portraitView, portraitUri);
    }

    public void setIsLiving(boolean living) {
        livingView.setVisibility(living ? VISIBLE : GONE);
    }

    public void setVipLevel(int vipLevel, int userLevel) {
        this.vipLevel = vipLevel;
        this.userLevel = userLevel;
        if (vipLevel > 0) {
            levelView.setText("V" + vipLevel);
            levelView.setVisibility(VISIBLE);
        } else if (userLevel > 0) {
            levelView.setText("Lv" + userLevel);
            levelView.setVisibility(VISIBLE);
        } else {
            levelView.setVisibility(GONE);
        }
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getUserLevel() {
        return userLevel;
    }
}
