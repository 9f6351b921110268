/*
 * Describes one user row in a live viewing history list: an avatar, name, signature, a follow
 * button and a live indicator. Holder fields carry BindView ids that match the companion
 * view-binding class. bind sets every view from the model's attributes, so a recycled row shows
 * the new user's data.
 */
package com.calridex.microkernel.live.ui.main.history.model;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_live_view_history)
public abstract class LiveViewHistoryItemModel extends EpoxyModelWithHolder<
    LiveViewHistoryItemModel.Holder> {

  @EpoxyAttribute
  String name;
  @EpoxyAttribute
  String avatarUrl;
  @EpoxyAttribute
  String signature;
  @EpoxyAttribute
  String userId;
  @EpoxyAttribute
  View.OnClickListener clickListener;
  @EpoxyAttribute
  View.OnClickListener subClickListener;
  @EpoxyAttribute
  boolean isSub;
  @EpoxyAttribute
  boolean isLive;

  @Override
  public void bind(@NonNull Holder holder) {
    super.bind(holder);
    // A null or empty URL clears the ImageView through Glide instead of loading. This cancels any
    // pending request, so a late load cannot put an earlier user's avatar into the recycled row.
    if (!TextUtils.isEmpty(avatarUrl)) {
      Glide.with(holder.ivAvatar).load(avatarUrl).into(holder.ivAvatar);
    } else {
      Glide.with(holder.ivAvatar).clear(holder.ivAvatar);
    }

    Resources res = holder.tvSub.getResources();

    holder.tvUsername.setText(name);
    holder.tvSignature.setText(signature);
    // isSub drives three settings together. When true, the button shows live_followed with dark
    // text on bg_live_btn_search_subed; otherwise it shows live_follow with white text on
    // bg_live_btn_search_sub.
    holder.tvSub.setText(res.getString(isSub ? R.string.live_followed : R.string.live_follow));
    holder.tvSub.setBackgroundResource(
        isSub ? R.drawable.bg_live_btn_search_subed : R.drawable.bg_live_btn_search_sub);
    holder.tvSub
        .setTextColor(res.getColor(isSub ? R.color.textColor333333 : R.color.white));

    // Null listeners remove any handlers left on the recycled view.
    holder.itemView.setOnClickListener(clickListener);
    holder.tvSub.setOnClickListener(subClickListener);
    // INVISIBLE rather than GONE keeps the row's layout the same for live and non-live users. The
    // GIF load runs only for live rows.
    holder.ivIsLive.setVisibility(isLive ? View.VISIBLE : View.INVISIBLE);
    if (isLive) {
      Glide.with(holder.ivIsLive).asGif().load(R.raw.gif_streaming).into(holder.ivIsLive);
    }
  }

  public static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvSignature)
    TextView tvSignature;
    @BindView(R.id.tvSub)
    TextView tvSub;
    @BindView(R.id.ivIsLive)
    ImageView ivIsLive;

    @Override
    protected void bindView(@NonNull View itemView) {
      // Only defers to BaseEpoxyHolder.bindView; this holder adds no lookups of its own.
      super.bindView(itemView);
    }
  }
}
