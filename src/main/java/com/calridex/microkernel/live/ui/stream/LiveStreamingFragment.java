/*
 * Broadcaster-side streaming screen that turns taps on its toolbar into changes on the shared
 * LiveStreamViewModel: beauty, mirror and camera toggles, a close request, and the profit and menu
 * sheets. The inherited BaseStreamingFragment supplies the views and the view model.
 * onInitViewModel must have stored the view model before any click arrives, since onClick
 * dereferences it.
 */
package com.calridex.microkernel.live.ui.stream;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.BaseStreamingFragment;
import com.calridex.microkernel.live.ui.stream.sheets.LiveMenuFragment;
import com.calridex.microkernel.live.ui.stream.sheets.ProfitFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

/**
 * 直播间 主播端
 */
public class LiveStreamingFragment extends BaseStreamingFragment {
    private LiveStreamViewModel mLiveStreamViewModel;
    /**
     * Flipped by each tap on ivDropDown; starts closed.
     */
    private boolean actionMenuOpen = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_streaming;
    }

    private void updateActionMenu() {
        // Toggles first, then shows the three action buttons and the close icon when open, or
        // hides them as INVISIBLE, so they keep their layout space, when closed.
        actionMenuOpen = !actionMenuOpen;
        ivDropDown.setImageResource(actionMenuOpen ? R.drawable.ic_live_menu_close : R.drawable.ic_live_menu_drop_down);
        tvFaceBeauty.setVisibility(actionMenuOpen ? View.VISIBLE : View.INVISIBLE);
        tvSwitchCamera.setVisibility(actionMenuOpen ? View.VISIBLE : View.INVISIBLE);
        tvSwMirror.setVisibility(actionMenuOpen ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivDropDown:
                updateActionMenu();
                break;
            case R.id.tvFaceBeauty:
                // Any positive value counts as on and becomes 0, otherwise 1; postValue delivers
                // the change to observers asynchronously.
                mLiveStreamViewModel.isFaceBeautyOpen.postValue(mLiveStreamViewModel.isFaceBeautyOpen.getValue() > 0 ? 0 : 1);
                break;
            case R.id.tvSwMirror:
                // Negation relies on the view model having set isMirror to false in its
                // constructor.
                mLiveStreamViewModel.isMirror.postValue(!mLiveStreamViewModel.isMirror.getValue());
                break;
            case R.id.tvSwitchCamera:
                Integer index = mLiveStreamViewModel.currentCamFacingIndex.getValue();
                // No camera chosen yet counts as index 0, so the first tap selects 1; with two
                // cameras the index cycles 0, 1, 0.
                if (index == null) {
                    index = 0;
                }
                mLiveStreamViewModel.currentCamFacingIndex.postValue(
                        (index + 1) % CameraStreamingSetting.getNumberOfCameras());
                break;
            case R.id.ivClose:
                // Only posts the request; ending the stream is left to whatever observes
                // userCloseLiveTrigger.
                mLiveStreamViewModel.userCloseLiveTrigger.postValue(true);
                break;
            case R.id.ivPresent:
                ProfitFragment.show(getActivity());
                break;
            case R.id.ivMenu:
                LiveMenuFragment.show(getActivity(), false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent bundle) {
        super.onInitView(savedInstanceState, bundle);
        tvTime.start();
        ivDropDown.setOnClickListener(this);
        tvFaceBeauty.setOnClickListener(this);
        tvSwitchCamera.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivPresent.setOnClickListener(this);
        ivMenu.setOnClickListener(this);
        tvSwMirror.setOnClickListener(this);

        // Shown on each view initialization, after the listeners are attached.
        ToastUtils.showLiveToast("开播成功");
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Stored for onClick, which reads and posts the view model's toggles on every tap.
        mLiveStreamViewModel = getLiveStreamViewModel();
    }

}
