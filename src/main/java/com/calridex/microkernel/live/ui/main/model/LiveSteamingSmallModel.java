package com.calridex.microkernel.live.ui.main.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.RvItemSteamingHeaderSmallBinding;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * A followed user who is live now: the portrait with the live mark; a click opens the room.
 */
@EpoxyModelClass(layout = R.layout.rv_item_steaming_header_small)
public abstract class LiveSteamingSmallModel extends ViewBindingEpoxyModelWithHolder<RvItemSteamingHeaderSmallBinding> {

    @EpoxyAttribute
    public LiveRoomInfo live;

    @EpoxyAttribute
    public View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull ViewBindingHolder holder) {
        super.bind(holder);
        RvItemSteamingHeaderSmallBinding binding = (RvItemSteamingHeaderSmallBinding) holder.viewBinding;
        if (live.liveUser != null) {
            Glide.with(binding.ivPortrait).load(live.liveUser.avatar).into(binding.ivPortrait);
        }
        binding.ivStreaming.setVisibility(live.isLive ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(clickListener);
    }
}
