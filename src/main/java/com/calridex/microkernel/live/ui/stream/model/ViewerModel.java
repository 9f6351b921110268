package com.calridex.microkernel.live.ui.stream.model;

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
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

/**
 * One row of the viewer list: rank, avatar, nickname and a click listener on the whole row.
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_viewer_list)
public abstract class ViewerModel extends EpoxyModelWithHolder<ViewerModel.Holder> {

  @EpoxyAttribute
  int rank;

  @EpoxyAttribute
  LiveViewer viewerItem;

  @EpoxyAttribute
  View.OnClickListener clickListener;

  @Override
  public void bind(@NonNull Holder holder) {
    super.bind(holder);
    // Text is cleared on every bind because a recycled row may still hold the number from an
    // earlier rank.
    holder.tvRank.setText("");
    // The top three ranks show a medal drawable instead of a number
    if (rank == 1) {
      holder.tvRank.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_viewer_rank_num_1, 0, 0, 0);
    } else if (rank == 2) {
      holder.tvRank.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_viewer_rank_num_2, 0, 0, 0);
    } else if (rank == 3) {
      holder.tvRank.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_viewer_rank_num_3, 0, 0, 0);
    } else {
      // Ranks other than 1 to 3, including 0 and negative values, show as plain numbers. Any medal
      // drawable set by an earlier bind is cleared here, since the row may be recycled.
      holder.tvRank.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      holder.tvRank.setText(String.valueOf(rank));
    }
    // With an empty avatar no load is started, and the image from an earlier bind is cleared.
    // viewerItem must not be null here.
    if (!TextUtils.isEmpty(viewerItem.avatar)) {
      Glide.with(holder.ivAvatar).load(viewerItem.avatar).into(holder.ivAvatar);
    } else {
      Glide.with(holder.ivAvatar).clear(holder.ivAvatar);
      holder.ivAvatar.setImageDrawable(null);
    }
    holder.tvUsername.setText(viewerItem.nickName);
    holder.content.setOnClickListener(clickListener);
  }

  public static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.tvUsername)
    TextView tvUsername;

    @BindView(R.id.tvRank)
    TextView tvRank;

    /**
     * Not bound by id; set to the item root so clicks anywhere on the row reach clickListener.
     */
    View content;

    @Override
    protected void bindView(@NonNull View itemView) {
      super.bindView(itemView);
      // super.bindView is called first, before content is set to the root view.
      content = itemView;
    }
  }
}
