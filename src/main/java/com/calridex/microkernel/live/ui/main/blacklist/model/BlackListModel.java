/*
 * Renders one blacklist row: a viewer's avatar, nickname and a remove button. Epoxy calls bind
 * with a Holder whose views were filled by BlackListModel$Holder_ViewBinding. bind copies
 * item.avatar through Glide into the image, item.nickName into the name text, and hands
 * removeClickListener to the remove button.
 */
package com.calridex.microkernel.live.ui.main.blacklist.model;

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

@EpoxyModelClass(layout = R.layout.rv_item_live_black_list)
public abstract class BlackListModel extends EpoxyModelWithHolder<BlackListModel.Holder> {

    @EpoxyAttribute
    LiveViewer item;

    @EpoxyAttribute
    View.OnClickListener removeClickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // item is read without a null check, so it must be set before the model is bound or this
        // line throws NullPointerException.
        Glide.with(holder.ivAvatar).load(item.avatar).into(holder.ivAvatar);
        holder.tvName.setText(item.nickName);
        // Passing a null removeClickListener clears any click handler left on a recycled tvRemove
        // view.
        holder.tvRemove.setOnClickListener(removeClickListener);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRemove)
        TextView tvRemove;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
        }
    }
}
