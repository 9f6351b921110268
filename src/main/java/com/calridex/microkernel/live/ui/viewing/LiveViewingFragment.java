/*
 * Viewing-side variant of the shared streaming page. It hides the drop-down and the timer, wires
 * the close, gift, follow and menu buttons, and routes their actions through the
 * LiveStreamViewModel supplied by the base class. Close, gift and menu check for loaded room info
 * first; close falls back to finishing the activity and the others do nothing without it.
 */
package com.calridex.microkernel.live.ui.viewing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.BaseStreamingFragment;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.live.ui.stream.sheets.GiftListFragment;
import com.calridex.microkernel.live.ui.stream.sheets.LiveMenuFragment;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.model.Resource;

/**
 * 直播观看页Fragment
 */
public class LiveViewingFragment extends BaseStreamingFragment {

	private LiveStreamViewModel mLiveStreamViewModel;

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.ivClose:
				if (getLiveRoomInfo() != null) {
					// The activity finishes later, when its exitLiveRoom observer receives the
					// result.
					mLiveStreamViewModel.exitLiveRoom(getLiveRoomInfo().streamKey);
				} else {
					getActivity().finish();
				}
				break;
			case R.id.ivPresent:
				if (getLiveRoomInfo() != null) {
					GiftListFragment.show(getActivity(),getLiveRoomInfo().liveUser.nickName,getLiveRoomInfo().liveUser.avatar);
				}
				break;
			case R.id.tvSub:
			case R.id.ivSubed:
				// Both follow controls share one toggle based on liveUser.isAttention. Both are
				// disabled right after the request, so repeat taps do nothing.
				if (getLiveRoomInfo().liveUser.isAttention) {
					mLiveStreamViewModel.cancelSubLiveOwner(getLiveRoomInfo().userId);
				} else {
					mLiveStreamViewModel.subLiveOwner(getLiveRoomInfo().userId);
				}
				tvSub.setEnabled(false);
				ivSubed.setEnabled(false);
				break;
			case R.id.ivMenu:
				if (getLiveRoomInfo() ==null){
					return;
				}
				LiveMenuFragment.show(getActivity(),true);
				break;
		}
	}

	@Override
	protected void onInitView(Bundle savedInstanceState, Intent intent) {
		super.onInitView(savedInstanceState, intent);
		// Hides parts of the shared layout that this screen does not use and routes the buttons to
		// onClick.
		ivDropDown.setVisibility(View.GONE);
		tvSub.setOnClickListener(this);
		ivSubed.setOnClickListener(this);
		tvTime.setVisibility(View.GONE);
		ivClose.setOnClickListener(this);
		ivPresent.setOnClickListener(this);
		ivMenu.setOnClickListener(this);
	}

	@Override
	protected void onInitViewModel() {
		super.onInitViewModel();
		mLiveStreamViewModel = getLiveStreamViewModel();
		mLiveStreamViewModel.giftList.observe(this, listResource -> {
		});
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_live_streaming;
	}

	@Override
	public void onLiveRoomInfoUpdated(Resource<LiveRoomInfo> resource) {
		super.onLiveRoomInfoUpdated(resource);
		if (resource.isSuccess()) {
			// Once room info loads, gives the username 56 dp of right padding, converted to pixels
			// for the current screen density.
			tvUsername.setPadding(tvUsername.getPaddingLeft(), tvUsername.getPaddingTop(), ViewUtil.dpToPxInt(getContext(), 56), tvUsername.getPaddingBottom());
		}
	}



}
