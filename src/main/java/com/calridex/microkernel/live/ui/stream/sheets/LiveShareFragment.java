/*
 * Shows a bottom sheet that shares a live room passed as the Parcelable "room" argument.
 * onViewCreated reads the room into mLiveRoomInfo and makes the in-app share entry visible.
 * onViewClicked is attached by the generated binding to six ids. It hands the two WeChat ids to
 * WXManager.shareLive with different boolean flags. The in-app id forwards a message with a deep
 * link built from the stream key, and both cancel ids close the sheet.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.utils.ShareUtils;
import com.calridex.microkernel.wx.WXManager;

public class LiveShareFragment extends BottomSheetDialogFragment {

    @BindView(R.id.tvShareWechat)
    TextView tvShareWechat;
    @BindView(R.id.tvShareWechatMoment)
    TextView tvShareWechatMoment;
    @BindView(R.id.tvShareMK)
    TextView tvShareMK;
    @BindView(R.id.tvShareMKMoment)
    TextView tvShareMKMoment;

    /**
     * Puts the room into the arguments so the sheet can rebuild it after recreation.
     */
    public static void show(FragmentActivity fragmentActivity, LiveRoomInfo liveRoomInfo) {
        LiveShareFragment shareFragment = new LiveShareFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("room", liveRoomInfo);
        shareFragment.setArguments(bundle);
        shareFragment.show(fragmentActivity.getSupportFragmentManager(), "ShareFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tvCancel, R.id.tvShareWechat, R.id.tvShareWechatMoment,
        R.id.ivCancel, R.id.tvShareMK, R.id.tvShareMKMoment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvShareWechat:
                // The two WeChat entries differ only in the boolean passed to shareLive.
                WXManager.getInstance().shareLive(mLiveRoomInfo, false);
                dismiss();
                break;
            case R.id.tvShareWechatMoment:
                WXManager.getInstance().shareLive(mLiveRoomInfo, true);
                dismiss();
                break;
            case R.id.tvShareMK:
                ShareUtils
                    .forwardShareMessage(getActivity(), mLiveRoomInfo.title, "微核直播",
                        mLiveRoomInfo.getCoverUrl(),
                        "microkernel://live/view?streamkey=" + mLiveRoomInfo.streamKey);
                dismiss();
                break;
            case R.id.tvCancel:
            case R.id.ivCancel:
                dismiss();
                break;

            case R.id.tvShareMKMoment:
                break;
        }
    }

    /**
     * Filled in onViewCreated, before any click can reach onViewClicked.
     */
    private LiveRoomInfo mLiveRoomInfo;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLiveRoomInfo = getArguments().getParcelable("room");
        // Made visible here whatever the layout declares.
        tvShareMK.setVisibility(View.VISIBLE);
    }
}
