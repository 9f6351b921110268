/*
 * Shows a red packet's sender and status in a dialog and lets the user grab it. initView looks up
 * the views, initListener routes the close, open and look-others clicks to this fragment, and
 * initData reads a serialized RedPacketState from the arguments and sets up the layout from its
 * state code. Tapping open spins the open image with an endlessly repeating flip and asks the
 * activity-scoped view model to grab the packet. The first result that is not LOADING closes the
 * dialog: a success first notifies the listener and opens the detail screen, and an error first
 * shows its message.
 */
package com.calridex.microkernel.microkernel.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketState;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.RedPacketDetailActivity;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.microkernel.viewmodel.pay.RedPacketDetailViewModel;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.utils.ToastUtils;

public class RedPacketOpenDialog extends BaseDialogFragment {

    private ImageView mIvClose;
    private ImageView mIvHeader;
    private ImageView mIvOpenRp;
    private TextView mTvName;
    private TextView mTvSendRp;
    private TextView mTvTip;
    private TextView mTvNoRp;
    private TextView mTvLookOthers;

    private RedPacketDetailViewModel mDetailViewModel;

    /**
     * Set when a grab starts and never cleared, because every finished grab dismisses the dialog;
     * it keeps repeated taps from sending more requests.
     */
    private boolean isOpening = false;
    private Drawable mPinDrawable;
    private RedPacketState mRedPacketState;
    private boolean isSelf;
    /**
     * Optional; called only after a successful grab.
     */
    private OnRedPacketOpenedListener mOnRedPacketOpenedListener;

    private void openRedPacket(RedPacketState redPacketState) {

        isOpening = true;
        // Kind 1 grabs by packet id alone; kind 2 also passes the group id.
        if (redPacketState.getTargetKind() == 1) {
            // Observing with this fragment as lifecycle owner stops deliveries once the fragment
            // is destroyed.
            mDetailViewModel.grabPrivateRedPacket(mRedPacketState.getRedPacketId()).observe(this, new Observer<Resource<Void>>() {
                @Override
                public void onChanged(Resource<Void> voidResource) {

                    if (voidResource.status == Status.SUCCESS) {
                        if(mOnRedPacketOpenedListener!=null){
                            mOnRedPacketOpenedListener.onRedPacketOpened();
                        }
                        RedPacketDetailActivity.openRedPacketDetail(getContext(), mRedPacketState.getRedPacketId());
                    } else if (voidResource.status == Status.ERROR) {
                        ToastUtils.showToast(voidResource.message);
                    }
                    // LOADING leaves the animation spinning; SUCCESS and ERROR both stop it and
                    // close the dialog.
                    if (voidResource.status != Status.LOADING) {
                        mIvOpenRp.clearAnimation();
                        dismissAllowingStateLoss();
                    }
                }
            });
        } else if (redPacketState.getTargetKind() == 2) {
            mDetailViewModel.grabGroupRedPacket(mRedPacketState.getToGroupId(), mRedPacketState.getRedPacketId()).observe(this, new Observer<Resource<Void>>() {
                @Override
                public void onChanged(Resource<Void> voidResource) {
                    if (voidResource.status == Status.SUCCESS) {
                        if(mOnRedPacketOpenedListener!=null){
                            mOnRedPacketOpenedListener.onRedPacketOpened();
                        }
                        RedPacketDetailActivity.openRedPacketDetail(getContext(), mRedPacketState.getRedPacketId());
                    } else if (voidResource.status == Status.ERROR) {
                        ToastUtils.showToast(voidResource.message);
                    }
                    if (voidResource.status != Status.LOADING) {
                        mIvOpenRp.clearAnimation();
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
    }

    private void openRedPacketWrapper() {

        Animation rotateAnim = new OpenRedPacketAnimation();
        // INFINITE repeat keeps the 400 ms flip looping until a grab result clears it.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        mIvOpenRp.startAnimation(rotateAnim);
        // The animation starts before the request so the spin covers the whole wait.
        openRedPacket(mRedPacketState);
    }

    private void redPacketOpened() {

        // getString needs the fragment to be attached, so nothing is changed when there is no
        // activity.
        if (getActivity() != null) {
            mTvNoRp.setVisibility(View.VISIBLE);
            // Kind 2 leaves the look-others link as it was; other kinds hide it but keep its space
            // by using INVISIBLE.
            if (mRedPacketState.getTargetKind() == 2) {
                mTvNoRp.setText(getString(R.string.no_rp));
            } else {
                mTvNoRp.setVisibility(View.VISIBLE);
                mTvNoRp.setText(getString(R.string.no_rp_normal));
                mTvLookOthers.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void redPacketTimeout() {

        // GONE, unlike the INVISIBLE used elsewhere, also removes the link's space from the
        // layout.
        mTvLookOthers.setVisibility(View.GONE);
        mTvNoRp.setVisibility(View.VISIBLE);
        mTvNoRp.setText(mRedPacketState.getStateDesc());
    }

    private void redPacketUnOpened() {

        // The look-others link appears only when the current user sent the packet and its red
        // packet kind is 2.
        if (isSelf && mRedPacketState.getRedPacketKind() == 2) {
            mTvLookOthers.setVisibility(View.VISIBLE);
        } else {
            mTvLookOthers.setVisibility(View.INVISIBLE);
        }
        mIvOpenRp.setVisibility(View.VISIBLE);
        mTvSendRp.setVisibility(View.VISIBLE);
        mTvTip.setVisibility(View.VISIBLE);
        mTvTip.setText(mRedPacketState.getRedPacketMessage());
    }

    private void setPinDrawableVisible(boolean isVisible) {

        // The pin icon is loaded on first use and reused afterwards.
        if (mPinDrawable == null) {
            mPinDrawable = getResources().getDrawable(R.drawable.ic_pin);
        }
        if (isVisible) {
            mTvName.setCompoundDrawables(null, null, mPinDrawable, null);
        } else {
            mTvName.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    protected void initData(Bundle arguments) {

        if (arguments != null) {
            mRedPacketState = (RedPacketState) arguments.getSerializable("redPacketState");
            // isSelf is true when the IM client's current user id matches the sender id character
            // for character.
            isSelf = IMManager.getInstance().getCurrentId().contentEquals(mRedPacketState.getSendUserId());
            // Scoping the view model to the activity shares one instance with anything else in
            // that activity that requests it.
            mDetailViewModel = new ViewModelProvider(getActivity()).get(RedPacketDetailViewModel.class);

            ImageLoadManager.INSTANCE.loadPortrait(mIvHeader, mRedPacketState.getSendPortraitUri());
            mTvName.setText(mRedPacketState.getSendNickName());
            // Red packet kind 1 shows the pin to the right of the sender's name; any other kind
            // removes the name's compound drawables.
            if (mRedPacketState.getRedPacketKind() == 1) {
                setPinDrawableVisible(true);
            } else {
                setPinDrawableVisible(false);
            }
            int redPacketState = mRedPacketState.getState();
            // State 1 shows the open button and message, 3 the already-opened text and 4 the
            // state's own description; 2 and any other code leave the layout as inflated.
            if (redPacketState == 1) {
                redPacketUnOpened();
            } else if (redPacketState == 2) {
                // nothing to show for this state
            } else if (redPacketState == 3) {
                redPacketOpened();
            } else if (redPacketState == 4) {
                redPacketTimeout();
            }
        }
    }

    @Override
    public void initListener() {

        mIvClose.setOnClickListener(this);
        mIvOpenRp.setOnClickListener(this);
        mTvLookOthers.setOnClickListener(this);

    }

    @Override
    public void initView() {

        mIvClose = mRootView.findViewById(R.id.iv_close);
        mIvHeader = mRootView.findViewById(R.id.iv_header);
        mIvOpenRp = mRootView.findViewById(R.id.iv_open_rp);
        mTvName = mRootView.findViewById(R.id.tv_name);
        mTvSendRp = mRootView.findViewById(R.id.tv_send_rp);
        mTvTip = mRootView.findViewById(R.id.tv_tip);
        mTvNoRp = mRootView.findViewById(R.id.tv_no_rp);
        mTvLookOthers = mRootView.findViewById(R.id.tv_look_others);
    }

    @Override
    public void onClick(View view, int viewId) {
        switch (viewId) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_open_rp:
                // Ignored while a grab is in flight.
                if (!isOpening) {
                    openRedPacketWrapper();
                }
                break;
            case R.id.tv_look_others:
                // Opens the packet's detail screen directly and closes this dialog.
                RedPacketDetailActivity.openRedPacketDetail(getContext(), mRedPacketState.getRedPacketId());
                dismissAllowingStateLoss();
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; null means nobody is told.
     */
    public void setOnRedPacketOpenedListener(OnRedPacketOpenedListener redPacketOpenedListener) {

        mOnRedPacketOpenedListener = redPacketOpenedListener;
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_open_rp;
    }

    /**
     * Callback for a successful grab, fired before the detail screen opens.
     */
    public interface OnRedPacketOpenedListener {

        void onRedPacketOpened();
    }
}
