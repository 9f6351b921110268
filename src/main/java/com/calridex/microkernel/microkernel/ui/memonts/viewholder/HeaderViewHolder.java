/*
 * Inflates the header layout once; the owner places the view returned by getView and wires taps
 * through the two listener setters. loadHostData fills the cover, portrait and name, and setUnread
 * or hideUnread drive the unread strip. The strip starts hidden. Each setter only changes its own
 * views, so calls can come in any order and repeat.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsSettingInfo;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

/**
 * The head of my moments: the cover (tapping it changes it), my portrait and name, and the count
 * of unread interactions with the last one's portrait.
 */
public class HeaderViewHolder {

    private final View view;
    private final ImageView imBackground;
    /**
     * Public, so callers can reach the portrait view directly.
     */
    public final RoundedImageView imAvatar;
    private final TextView tvName;
    private final TextView tvBackgroundTip;
    private final LinearLayout llUnread;
    private final RoundedImageView ivUnread;
    private final TextView tvUnread;

    public HeaderViewHolder(Context context) {
        // Inflated with no parent, so the root's layout_ attributes are not applied until the view
        // is added somewhere.
        view = LayoutInflater.from(context).inflate(R.layout.moments_host_header, null);
        imBackground = view.findViewById(R.id.im_background);
        imAvatar = view.findViewById(R.id.im_my_portrait);
        tvName = view.findViewById(R.id.tv_my_name);
        tvBackgroundTip = view.findViewById(R.id.tv_background_tip);
        llUnread = view.findViewById(R.id.ll_unread_message);
        ivUnread = view.findViewById(R.id.iv_unread_message);
        tvUnread = view.findViewById(R.id.tv_unread_message);
        // Hidden until setUnread is given a positive count.
        llUnread.setVisibility(View.GONE);
    }

    public View getView() {
        return view;
    }

    public void setBackgroundOnClickListener(View.OnClickListener listener) {
        imBackground.setOnClickListener(listener);
    }

    /**
     * My cover, portrait and name; without a cover the tip to set one shows.
     */
    public void loadHostData(MomentsSettingInfo info, String myId) {
        // A null info leaves whatever the header showed before.
        if (info == null) {
            return;
        }
        ImageLoadManager.INSTANCE.loadPortrait(imAvatar, info.getPortraitUri());
        // The nickname is used when it is non-empty; otherwise the name line shows myId.
        tvName.setText(TextUtils.isEmpty(info.getNickName()) ? myId : info.getNickName());
        if (TextUtils.isEmpty(info.getMomentsCover())) {
            tvBackgroundTip.setVisibility(View.VISIBLE);
            // Clears an earlier cover, so a removed cover does not linger behind the tip.
            imBackground.setImageDrawable(null);
        } else {
            tvBackgroundTip.setVisibility(View.GONE);
            ImageLoadManager.INSTANCE.loadImage(imBackground, info.getMomentsCover());
        }
    }

    public void setUnread(String portraitUri, int count) {
        // A count of 0 or less hides the strip, but the portrait and text are still set. For
        // example, 3 gives "3条新消息".
        llUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        ImageLoadManager.INSTANCE.loadPortrait(ivUnread, portraitUri);
        tvUnread.setText(count + "条新消息");
    }

    public void hideUnread() {
        llUnread.setVisibility(View.GONE);
    }

    public void setUnReadClick(View.OnClickListener listener) {
        llUnread.setOnClickListener(listener);
    }
}
