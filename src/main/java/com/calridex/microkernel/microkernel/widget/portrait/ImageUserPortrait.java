package com.calridex.microkernel.microkernel.widget.portrait;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

/**
 * A user's portrait: the round picture, a ring while the user is live, and the level sign laid over
 * it (the same signs the ranking list shows for a VIP tier and level band).
 */
public class ImageUserPortrait extends FrameLayout {

    private final RoundImageView ivPortrait;
    private final ImageView ivSign;
    private final GradientDrawable livingRing = new GradientDrawable();

    public ImageUserPortrait(Context context) {
        this(context, null);
    }

    public ImageUserPortrait(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageUserPortrait(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int inset = (int) (3 * getResources().getDisplayMetrics().density);
        ivPortrait = new RoundImageView(context);
        ivPortrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams portraitParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        portraitParams.setMargins(inset, inset, inset, inset);
        addView(ivPortrait, portraitParams);
        ivSign = new ImageView(context);
        ivSign.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(ivSign, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        livingRing.setShape(GradientDrawable.OVAL);
        livingRing.setStroke(inset / 2 + 1, Color.parseColor("#FF3B6A"));
    }

    public void loadPortrait(String url) {
        Glide.with(this).load(url).into(ivPortrait);
    }

    /** A live user gets a ring around the portrait. */
    public void setIsLiving(boolean isLiving) {
        setBackground(isLiving ? livingRing : null);
    }

    /**
     * @param vipLevel 0 for no VIP, 1 VIP, 2 SVIP
     * @param userLevel the user's level; the sign changes at 20, 30 and 40
     */
    public void setVipLevel(int vipLevel, int userLevel) {
        int sign;
        if (vipLevel == 1) {
            sign = userLevel < 20 ? R.drawable.ic_user_ranking_avatar_vip
                    : userLevel < 30 ? R.drawable.ic_avatar_sign_level20_vip
                    : userLevel < 40 ? R.drawable.ic_avatar_sign_level30_vip : R.drawable.ic_avatar_sign_level40_vip;
        } else if (vipLevel == 2) {
            sign = userLevel < 20 ? R.drawable.ic_user_ranking_avatar_svip
                    : userLevel < 30 ? R.drawable.ic_avatar_sign_level20_svip
                    : userLevel < 40 ? R.drawable.ic_avatar_sign_level30_svip : R.drawable.ic_avatar_sign_level40_svip;
        } else {
            sign = userLevel < 20 ? 0
                    : userLevel < 30 ? R.drawable.ic_avatar_sign_level20
                    : userLevel < 40 ? R.drawable.ic_avatar_sign_level30 : R.drawable.ic_avatar_sign_level40;
        }
        ivSign.setImageResource(sign);
    }
}
