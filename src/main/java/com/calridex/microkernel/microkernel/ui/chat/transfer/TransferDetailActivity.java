/*
 * Shows the details of one money transfer from a chat and lets the receiving user accept it.
 * onCreate reads the transfer and message ids from the intent, opens a loading dialog and asks the
 * view model for the detail. The detail observer hands the bean to updateView, which sets the
 * icon, texts and button and closes the dialog. When the current user is the sender, the observer
 * first looks up the recipient's display name. Pressing the confirm button asks the view model to
 * receive the transfer, and a receive result with data requests the detail again so the screen
 * redraws with the new status.
 */
package com.calridex.microkernel.microkernel.ui.chat.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.db.model.UserInfo;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferBean;
import com.calridex.microkernel.microkernel.model.api.transfer.TransferDetailBean;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.microkernel.viewmodel.pay.TransferDetailViewModel;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.SoundUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * 转账详情
 */
public class TransferDetailActivity extends BaseActivity implements View.OnClickListener {
    private TransferDetailViewModel mViewModel;
    /**
     * Read from the intent; used for the detail request, the receive request and the preference
     * key written in updateView.
     */
    private String mTransferId;
    private ImageView mToolbarImBack;
    private ImageView mImTransState;
    private TextView mTvTransState;
    private TextView mTvTransAmount;
    private TextView mTvTransTip;
    private Button mBtnTransferConfirm;
    private TextView mTvTransTime;
    private TextView mTvTransReceiveTime;
    /**
     * Kept as a String because it is only passed back to the view model with the receive request.
     */
    private String mMessageId;
    /**
     * Set by the confirm click so that the next status-1 redraw plays a sound once; updateView
     * clears it after that.
     */
    private boolean shouldPlaySound;
    /**
     * Display name of the recipient, used only in the pending text shown to the sender; it stays
     * null when the current user is the recipient.
     */
    private String mTargetName;

    /**
     * Puts the amount into the pattern's single %s and drops the fraction when the value is whole.
     * For 12.00, doubleValue is 12.0 and Math.round gives 12, so the difference is 0 and "12" is
     * inserted. For 12.5 the rounded value is 13, so Double.toString gives "12.5". Because the
     * value goes through double, very large or very precise amounts follow double rounding and
     * Double.toString notation.
     */
    private static String getPrice(String pattern, BigDecimal money) {
        double v = money.doubleValue();
        double round = Math.round(v);
        //判断是否含有小数位.0
        if (round - v == 0) {
            return String.format(pattern, Long.toString((long) v));
        }
        return String.format(pattern, Double.toString(v));
    }

    private void initView() {
        mToolbarImBack = (ImageView) findViewById(R.id.toolbar_im_back);
        mImTransState = (ImageView) findViewById(R.id.im_trans_state);
        mTvTransState = (TextView) findViewById(R.id.tv_trans_state);
        mTvTransAmount = (TextView) findViewById(R.id.tv_trans_amount);
        mTvTransTip = (TextView) findViewById(R.id.tv_trans_tip);
        mTvTransTime = (TextView) findViewById(R.id.tv_trans_time);
        mTvTransReceiveTime = (TextView) findViewById(R.id.tv_trans_receive_time);
        mBtnTransferConfirm = (Button) findViewById(R.id.btn_transfer_confirm);

        mToolbarImBack.setOnClickListener(this);
        mBtnTransferConfirm.setOnClickListener(this);
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(TransferDetailViewModel.class);
        // 转账详情
        mViewModel.getTransferDetailResult().observe(this, new Observer<Resource<TransferDetailBean>>() {
            @Override
            public void onChanged(Resource<TransferDetailBean> resource) {
                // Any emission that is not loading and carries data is rendered, so an error that
                // still has data both draws the view and shows the toast below.
                if (resource.status != Status.LOADING) {

                    if (resource.data != null) {
                        TransferDetailBean bean = resource.data;

                        // The sender's pending text includes the recipient's name, so the name is
                        // fetched first and updateView runs only after that lookup delivers data.
                        if (IMManager.getInstance().getCurrentId().contentEquals(bean.getFromUserId())) {
                            mViewModel.getUserInfo(bean.getToUserId()).observe(TransferDetailActivity.this, new Observer<Resource<UserInfo>>() {
                                @Override
                                public void onChanged(Resource<UserInfo> userInfoResource) {
                                    if (userInfoResource.status != Status.LOADING) {
                                        if (userInfoResource.data != null) {
                                            UserInfo userInfo = userInfoResource.data;
                                            // A non-empty alias wins over the user's own name.
                                            if (!TextUtils.isEmpty(userInfo.getAlias())) {
                                                mTargetName = userInfo.getAlias();
                                            } else {
                                                mTargetName = userInfo.getName();
                                            }
                                            updateView(bean);
                                        }

                                    }
                                    // The dialog is closed here because updateView, which normally
                                    // closes it, may not run when the lookup fails.
                                    if (userInfoResource.status == Status.ERROR) {
                                        ToastUtils.showToast(userInfoResource.message);
                                        dismissLoadingDialog();
                                    }
                                }
                            });
                        } else {
                            updateView(bean);
                        }


                    }
                }
                // An error shows a toast and closes the loading dialog opened in onCreate.
                if (resource.status == Status.ERROR) {
                    ToastUtils.showToast(resource.message);
                    dismissLoadingDialog();
                }
            }
        });
        // 领取转账
        mViewModel.getTranferReceiveResult().observe(this, new Observer<Resource<TransferBean>>() {
            @Override
            public void onChanged(Resource<TransferBean> resource) {
                // The receive request manages its own loading dialog, separate from the one opened
                // in onCreate.
                if (resource.status == Status.LOADING) {
                    showLoadingDialog("领取中");
                } else {
                    dismissLoadingDialog();
                }

                if (resource.status != Status.LOADING) {
                    // The returned TransferBean is not displayed. A fresh detail request makes the
                    // detail observer redraw with the updated status.
                    if (resource.data != null) {
                        mViewModel.transferDetail(mTransferId);
                    }
                }

                if (resource.status == Status.ERROR) {
                    ToastUtils.showToast(resource.message);
                }
            }
        });
    }

    /**
     * Starts the screen with the two extras that onCreate reads. If transferId is absent,
     * getStringExtra returns null and the detail request gets null.
     */
    public static void openTransferDetail(Context context, String transferId, int messageId) {
        Intent intent = new Intent(context, TransferDetailActivity.class);
        intent.putExtra("transferId", transferId);
        // onCreate reads this extra as a String
        intent.putExtra("messageId", String.valueOf(messageId));
        context.startActivity(intent);
    }

    /**
     * 0：已发起的   1：已领取   2：已过期  3:已退款
     */
    private void updateView(TransferDetailBean bean) {
        boolean isFromYou = IMManager.getInstance().getCurrentId().contentEquals(bean.getFromUserId());
        // A status outside 0 to 3 leaves the icon, state text, tip and button as they were. The
        // amount and transfer time below are still updated.
        switch (bean.getStatus()) {

            case 0:
                mImTransState.setImageResource(R.drawable.ic_pay_waitting);
                // While pending, the sender sees the recipient's name and no button, and the
                // recipient gets the confirm button.
                if (isFromYou) {
                    mTvTransState.setText(String.format(getString(R.string.micro_transfer_to), mTargetName));
                    mTvTransTip.setText(getResources().getString(R.string.micro_trans_unconfirm_back));
                    mBtnTransferConfirm.setVisibility(View.GONE);
                } else {
                    mTvTransState.setText(getString(R.string.micro_transfer_to_you));
                    mTvTransTip.setText("");
                    mBtnTransferConfirm.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                mImTransState.setImageResource(R.drawable.ic_pay_successful);
                if (isFromYou) {
                    mTvTransState.setText(getString(R.string.micro_had_receive_money));
                } else {
                    mTvTransState.setText(getString(R.string.micro_trans_save_to_wallet));
                }
                mTvTransTip.setText("");
                mBtnTransferConfirm.setVisibility(View.GONE);
                // Only the received status shows a receive time. Statuses 2 and 3 write the back
                // time into the same view.
                mTvTransReceiveTime.setText(String.format(getString(R.string.micro_trans_receive_time), TimeUtil
                        .dateToString(bean.getReceiveTime(), "yyyy-MM-dd HH:mm:ss")));
                if (shouldPlaySound) {
                    String cId = bean.getCurrencyId();
                    // Only the three listed currency ids play a sound. For any other id nothing
                    // plays, but the flag is still cleared.
                    switch (cId) {
                        case "3001":
                            SoundUtils.playReceiveCashSound(this);
                            break;
                        case "3002":
                            SoundUtils.playReceivePointSound(this);
                            break;
                        case "3009":
                            SoundUtils.playReceiveBrtSound(this);
                            break;
                    }
                    shouldPlaySound = false;
                }

                break;
            case 2:
                mImTransState.setImageResource(R.drawable.ic_pay_failure);
                if (isFromYou) {
                    mTvTransState.setText(getResources().getString(R.string.micro_trans_back_to_wallet));
                } else {
                    mTvTransState.setText(getResources().getString(R.string.micro_had_back_money_timeout));
                }
                mTvTransTip.setText("");
                mBtnTransferConfirm.setVisibility(View.GONE);
                mTvTransReceiveTime.setText(String.format(getString(R.string.micro_trans_back_time), TimeUtil
                        .dateToString(bean.getBackTime(), "yyyy-MM-dd HH:mm:ss")));
                break;
            case 3:
                mImTransState.setImageResource(R.drawable.ic_pay_failure);
                if (isFromYou) {
                    mTvTransState.setText(getResources().getString(R.string.micro_trans_back_to_wallet));
                } else {
                    mTvTransState.setText(getResources().getString(R.string.micro_had_back_money));
                }
                mTvTransTip.setText("");
                mBtnTransferConfirm.setVisibility(View.GONE);
                mTvTransReceiveTime.setText(String.format(getString(R.string.micro_trans_back_time), TimeUtil
                        .dateToString(bean.getBackTime(), "yyyy-MM-dd HH:mm:ss")));
                break;
        }
        // The unit name is appended after the %s, so an amount of 12.00 shows as "12" followed by
        // the unit name.
        mTvTransAmount.setText(getPrice("%s" + bean.getUnitName(), bean.getMoney()));
        mTvTransTime.setText(String.format(getString(R.string.micro_trans_time), TimeUtil
                .dateToString(bean.getTransferTime(), "yyyy-MM-dd HH:mm:ss")));

        // Once the transfer is no longer pending, true is stored under "transfer" plus the
        // transfer id.
        if (bean.getStatus() != 0) {
            SPManager.getInstance(this).encode("transfer" + mTransferId, true);
        }
        // Closes the loading dialog from onCreate or from a reload that follows a receive.
        dismissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_im_back:
                finish();
                break;
            case R.id.btn_transfer_confirm:
                // The flag is set before the request so that the redraw after a successful receive
                // plays the sound.
                shouldPlaySound = true;
                mViewModel.transferReceive(mTransferId, mMessageId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_detail);
        mTransferId = getIntent().getStringExtra("transferId");
        mMessageId = getIntent().getStringExtra("messageId");
        // Closed by updateView or by either error branch in initViewModel.
        showLoadingDialog("加载中");

        // Views must exist before the observers can render into them, and the observers are
        // registered before the first detail request.
        initView();
        initViewModel();
        mViewModel.transferDetail(mTransferId);
    }
}
