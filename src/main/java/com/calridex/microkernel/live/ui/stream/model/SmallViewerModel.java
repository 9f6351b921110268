/*
 * Describes one viewer avatar cell. bind loads avatarUrl into ivAvatar with Glide, attaches
 * clickListener to the avatar, and picks a badge for viewerRank in ivRank. The Holder's two views
 * are found by their BindView ids. Every branch of bind writes both images, so nothing from an
 * earlier binding of a recycled view stays on screen.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_live_streaming_viewer_avatar)
public abstract class SmallViewerModel extends EpoxyModelWithHolder<SmallViewerModel.Holder> {

  @EpoxyAttribute
  String avatarUrl;
  @EpoxyAttribute
  View.OnClickListener clickListener;
  @EpoxyAttribute
  int viewerRank; // no rank icon for -1

  @Override
  public void bind(@NonNull Holder holder) {
    super.bind(holder);
    // An empty or null URL skips the load and shows the default portrait instead.
    if (!TextUtils.isEmpty(avatarUrl)) {
      Glide.with(holder.ivAvatar)
          .load(avatarUrl)
          .placeholder(R.drawable.rc_default_portrait)
          .into(holder.ivAvatar);
    } else {
      // Clearing cancels any load still pending from a previous bind, which would otherwise
      // replace the default portrait when it finishes.
      Glide.with(holder.ivAvatar).clear(holder.ivAvatar);
      holder.ivAvatar.setImageResource(R.drawable.rc_default_portrait);
    }
    holder.ivAvatar.setOnClickListener(clickListener);
    // Only 1, 2 and 3 set the icon; any other rank clears whatever the recycled view last showed.
    if (viewerRank < 1 || viewerRank > 3) {
      holder.ivRank.setImageDrawable(null);
    } else if (viewerRank == 1) {
      holder.ivRank.setImageResource(R.drawable.ic_live_viewer_rank_1);
    } else if (viewerRank == 2) {
      holder.ivRank.setImageResource(R.drawable.ic_live_viewer_rank_2);
    } else if (viewerRank == 3) {
      holder.ivRank.setImageResource(R.drawable.ic_live_viewer_rank_3);
    }
  }

  /**
   * Views are found by id through the BindView annotations; bindView only defers to
   * BaseEpoxyHolder.
   */
  public static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.ivRank)
    ImageView ivRank;

    @Override
    protected void bindView(@NonNull View itemView) {
      super.bindView(itemView);
    }
  }
}
