/*
 * Shows one payment order's details, fetched by the "id" extra of the host activity, and lets the
 * user act on it according to its status code. PaymentOrderViewModel loads the order into
 * mPaymentOrderDetail, and each successful load runs updateUI, which fills the picture grid, the
 * amount, the pay way and the status views. While an order is unpaid or awaiting confirmation, a
 * one-second CountDownTimer redraws the remaining time from the wall clock and reloads the order
 * when the deadline passes. Finishing payment first uploads the locally picked proof images and
 * then reports the returned paths to the view model. Cancelling, appealing and leaving the screen
 * each go through dialogs or other activities, and each path reloads the order when it returns.
 */
package com.calridex.microkernel.financial.feature.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentPaymentOrderDetailBinding;
import com.calridex.microkernel.financial.feature.payment.viewmodel.PaymentOrderViewModel;
import com.calridex.microkernel.financial.model.api.payment.MertCollectsBean;
import com.calridex.microkernel.financial.model.api.payment.PaymentOrderDetail;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.financial.ui.dialog.CancelReasonDialog;
import com.calridex.microkernel.financial.ui.dialog.PaymentBackDialog;
import com.calridex.microkernel.financial.ui.widget.PaymentWayPopWindow;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.base.ViewBindingFragment;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.GridImageAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.manager.FullyGridLayoutManager;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.netshop.utils.PickerUtil;
import com.calridex.microkernel.ui.activity.WebViewActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailFragment extends ViewBindingFragment<FragmentPaymentOrderDetailBinding> {
    /**
     * Request code passed with the storage and camera permission request before the picture picker
     * opens.
     */
    private static final int PRC_PHOTO_PICKER = 1005;

    /**
     * Taken from the activity's ViewModelProvider in initViewModel, so the host activity and its
     * other fragments share the same instance.
     */
    PaymentOrderViewModel mPaymentOrderViewModel;
    /**
     * Latest order from a successful load, or null before the first one; most click handlers check
     * it before use.
     */
    PaymentOrderDetail mPaymentOrderDetail;

    /**
     * At most one timer runs at a time, because startCountDown cancels any existing one first.
     */
    CountDownTimer countDownTimer;

    /**
     * Caps the proof pictures and also sets the column count of the grid.
     */
    private static final int MAX_NUM_IMAGES = 3;
    private GridImageAdapter mPictureAdapter;
    /**
     * The resId argument is passed through to choicePhoto unchanged.
     */
    private GridImageAdapter.onAddPicClickListener onAddPictureListener = () -> choicePhotoWrapper(0);

    /**
     * Holds the server paths returned by the last successful proof upload.
     */
    private List<String> uploadedImages = new ArrayList<>();
    /**
     * Set when the appeal form is opened, so that onResume reloads the order once on return and
     * then clears the flag.
     */
    private boolean needRefresh = false;

    /**
     * Opens the pay-way picker, but only while the order is still payable; a choice writes a code
     * into the order object before updateUI redraws anything.
     */
    private View.OnClickListener onPayWayChangeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mPaymentOrderDetail == null) {
                return;
            }
            if (!canChangePayWay()) {
                return;
            }
            // The popup gets the order's merchant collection entries, so it can offer the ways
            // this merchant accepts.
            PaymentWayPopWindow window = new PaymentWayPopWindow(getContext(), mPaymentOrderDetail.mertCollects, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // Button ids map to pay-way codes 1, 2 and 3, the same codes updatePayWay
                        // and the QR handler compare against MertCollectsBean.payWay.
                        case R.id.btn_pay_way_alipay:
                            mPaymentOrderDetail.payWay = 1;
                            break;
                        case R.id.btn_pay_way_wechat:
                            mPaymentOrderDetail.payWay = 2;
                            break;
                        case R.id.btn_pay_way_bankcard:
                            mPaymentOrderDetail.payWay = 3;
                            break;
                        default:
                            break;
                    }
                    // Only the local copy changes here; the chosen code reaches the server later
                    // as the third argument of paydoneRechargeOrder.
                    updatePayWay();
                }
            });
            window.showPopupWindow(getBinding().tvPayWay);
        }
    };

    /**
     * Refreshes the "n/3" counter after the adapter removes a picture.
     */
    private GridImageAdapter.onRemovePicClickListener mOnRemovePicClickListener = (position) -> {
        updatePictureCount();
    };

    /**
     * True only for status 0 while now is before payExpireTime; this one check gates switching pay
     * way, picking photos, the back-confirmation dialog and the title hint.
     */
    private boolean canChangePayWay() {
        long passExpireTime = TimeUtil.strToTimestamp(mPaymentOrderDetail.payExpireTime);
        return mPaymentOrderDetail.status == 0 && System.currentTimeMillis() < passExpireTime;
    }

    /**
     * The picker opens with the adapter's current items already selected, and its result replaces
     * the whole list, so previously chosen pictures survive only if they stay selected.
     */
    private void choicePhoto(int resId) {
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                mPictureAdapter.setList(result);
                mPictureAdapter.notifyDataSetChanged();
                updatePictureCount();
            }

            @Override
            public void onCancel() {

            }
        };
        // MAX_NUM_IMAGES limits the selection to three in total, not three more.
        PickerUtil.openPicturePicker(getActivity(), mPictureAdapter.getData(), MAX_NUM_IMAGES, false, listener);
    }

    /**
     * Blocks picking once the order can no longer be changed, then asks for permissions and opens
     * the picker only when the request call returns true.
     */
    private void choicePhotoWrapper(int resId) {
        if (!canChangePayWay()) {
            return;
        }
        if (CheckPermissionUtils.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, PRC_PHOTO_PICKER)) {
            choicePhoto(resId);
        }
    }

    /**
     * Keeps only the entries whose path is not an http address. Pictures loaded from the server in
     * updateUI are skipped, so with two server pictures and one newly picked picture, just one
     * path is returned for upload.
     */
    private List<String> getNeedUploadImage(@NonNull List<LocalMedia> medias) {
        List<String> result = new ArrayList<>();
        for (LocalMedia media : medias) {
            if (!PictureMimeType.isHasHttp(media.getPath())) {
                result.add(PickerUtil.getUploadPath(media));
            }
        }
        return result;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // A FullyGridLayoutManager with three columns lets the grid take its full height inside
        // the enclosing NestedScrollView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), MAX_NUM_IMAGES, GridLayoutManager.VERTICAL, false);
        getBinding().rvImage.setLayoutManager(manager);
        // The 15dp gap is converted to pixels for this screen's density.
        getBinding().rvImage.addItemDecoration(new GridSpacingItemDecoration(MAX_NUM_IMAGES, ScreenUtils.dip2px(getContext(), 15), true));
        mPictureAdapter = new GridImageAdapter(getContext(), onAddPictureListener);
        mPictureAdapter.setOnItemClickListener((view1, position) -> {
            // Tapping a picture opens it full screen, using the same path resolution as uploading.
            PhotoSaveActivity.start(getContext(), PickerUtil.getUploadPath(mPictureAdapter.getData().get(position)), false);
        });
        mPictureAdapter.setOnRemovePicClickListener(mOnRemovePicClickListener);
        mPictureAdapter.setSelectMax(MAX_NUM_IMAGES);
        getBinding().rvImage.setAdapter(mPictureAdapter);

        // The pay-way text, its arrow and its title all share one handler, so each of them opens
        // the same picker.
        getBinding().tvPayWay.setOnClickListener(onPayWayChangeClickListener);
        getBinding().ivPayWayMore.setOnClickListener(onPayWayChangeClickListener);
        getBinding().tvTitle4.setOnClickListener(onPayWayChangeClickListener);

        getBinding().tvContractChat.setOnClickListener(v -> {
            if (mPaymentOrderDetail == null) {
                return;
            }
            IMManager.startCustomerPrivateChat(getContext(), mPaymentOrderDetail.merchantsUserID);
        });
        getBinding().tvContractPhone.setOnClickListener(v -> {
            if (mPaymentOrderDetail == null) {
                return;
            }
            // ACTION_DIAL only opens the dialer with the merchant's number filled in; it does not
            // place the call.
            Uri data = Uri.parse("tel:" + mPaymentOrderDetail.merchantsMobile);
            Intent intent = new Intent(Intent.ACTION_DIAL, data);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        getBinding().tvCancel.setOnClickListener(view1 -> {
            // The positive button reads the entered text under the "reason" key and asks the view
            // model to cancel; the outcome arrives through cancelRechargeOrderResult.
            CancelReasonDialog build = (CancelReasonDialog) new CancelReasonDialog.Builder()
                    .setButtonText(R.string.payment_cancel_confirm, R.string.common_cancel)
                    .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View view, Bundle result) {
                            String reason = result.getString("reason");
                            mPaymentOrderViewModel.cancelRechargeOrder(mPaymentOrderDetail.orderId, reason);
                        }

                        @Override
                        public void onNegativeClick(View view, Bundle result) {
                        }
                    })
                    .build();
            build.setResId(R.layout.dialog_cancel_payment);
            build.show(getParentFragmentManager(), "CancelReasonDialog");
        });
        getBinding().tvFinish.setOnClickListener(view1 -> {
            // Pressed only while the button is enabled, and the cbRead checkbox set up in updateUI
            // toggles that state.
            uploadImages();
        });
        getBinding().sivQRCode.setOnClickListener(view1 -> {
            if (mPaymentOrderDetail == null) {
                return;
            }
            // Finds the collection entry for the selected pay way; when several entries match, the
            // last one wins, and with no match the tap does nothing.
            MertCollectsBean desMerchants = null;
            for (MertCollectsBean bean : mPaymentOrderDetail.mertCollects) {
                if (bean.payWay == mPaymentOrderDetail.payWay) {
                    desMerchants = bean;
                }
            }
            if (desMerchants == null) {
                return;
            }
            // Pay way 3 shows the collection image full screen; other ways open the collection
            // info screen with the whole entry.
            if (desMerchants.payWay == 3) {
                PhotoSaveActivity.start(getContext(), desMerchants.collectImg);
            } else {
                CollectInfoActivity.start(getActivity(), desMerchants);
            }
        });
        getBinding().tvAppeal.setOnClickListener(v -> {
            // Status 5 already has an appeal, so its complainId opens the detail view; any other
            // status opens the submit form and marks the order for reload when the user returns.
            if (mPaymentOrderDetail.status == 5) {
                AppealDetailActivity.start(getContext(), mPaymentOrderDetail.complainId, false);
            } else {
                AppealSubmitActivity.start(getActivity(), mPaymentOrderDetail.orderId);
                needRefresh = true;
            }
        });
        getBinding().swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
        });

        ((BaseSettingToolbarActivity) getActivity()).setLeftImageOnClickListener(view1 -> {
            if (getActivity() instanceof BaseSettingToolbarActivity) {
                PaymentOrderDetail item = mPaymentOrderDetail;
                if (item != null && item.status == 0) {
                    if (!canChangePayWay()) {
                        getActivity().finish();
                        return;
                    }
                } else {
                    getActivity().finish();
                    return;
                }
            }
            new PaymentBackDialog.Builder().setButtonText(R.string.payment_cancel_confirm, R.string.common_cancel)
                    .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View view, Bundle result) {
                            getActivity().finish();
                        }

                        @Override
                        public void onNegativeClick(View view, Bundle result) {
                        }
                    })
                    .build()
                    .show(getParentFragmentManager(), "PaymentBackDialog");
        });

        getBinding().llTips.setOnClickListener(view1 -> {
            WebViewActivity.start(getContext(), "https://wap.example/help/proofhelp", "找到正确凭证步骤");
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The observers are tied to this fragment's lifecycle and the first load starts at the end
        // of this method, so the observers are in place before any result arrives.
        mPaymentOrderViewModel = new ViewModelProvider(getActivity()).get(PaymentOrderViewModel.class);
        mPaymentOrderViewModel.paymentOrderDetailResult.observe(this, resource -> {
            // Both terminal states clear the modal loader and the pull-to-refresh spinner, because
            // either one may have started this load.
            if (resource.isSuccess()) {
                dismissLoadingDialog();
                getBinding().swipeRefreshLayout.setRefreshing(false);
                mPaymentOrderDetail = resource.data;
                updateUI(mPaymentOrderDetail);
            } else if (resource.isError()) {
                dismissLoadingDialog();
                getBinding().swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showToast(resource.message);
            }
            // The modal loader shows only when the load was not started by pull-to-refresh, so the
            // user never sees two progress indicators at once.
            if (resource.isLoading() && !getBinding().swipeRefreshLayout.isRefreshing()) {
                showLoadingDialog("");
            }
        });
        mPaymentOrderViewModel.cancelRechargeOrderResult.observe(this, resource -> {
            if (resource.isSuccess()) {
                // A successful cancel reloads the order so the status views switch to the
                // cancelled layout.
                refresh();
                dismissLoadingDialog();
                ToastUtils.showToast("已取消订单");
            } else if (resource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            }
            if (resource.isLoading()) {
                showLoadingDialog("");
            }
        });
        // Reached after the proof upload in uploadImages. Its success closes the loader that the
        // upload opened and reloads the order.
        mPaymentOrderViewModel.paydoneRechargeOrderResult.observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showToast("操作成功");
                dismissLoadingDialog();
                refresh();
            } else if (resource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            }
        });

        refresh();

    }

    /**
     * Reads the order id from the host activity's intent on every call, so each reload fetches the
     * same order.
     */
    private void refresh() {
        mPaymentOrderViewModel.getPaymentOrderDetail(getActivity().getIntent().getStringExtra("id"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer stops further ticks from calling showExpireCountDown on a view that
        // no longer exists.
        stopCountDown();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            refresh();
            needRefresh = false;
        }
    }

    /**
     * Server proof URLs become LocalMedia items whose path and real path are both the URL. Their
     * http paths are what later make getNeedUploadImage leave them out of the upload.
     */
    public void updateUI(PaymentOrderDetail data) {
        List<LocalMedia> mediaList = new ArrayList<>();
        List<String> photos = data.payProofImgs;
        if (photos != null) {
            for (String photo : photos) {
                LocalMedia media = new LocalMedia();
                media.setPath(photo);
                media.setRealPath(photo);
                media.setChooseModel(PictureMimeType.ofImage());
                media.setMimeType("image/*");
                mediaList.add(media);
            }
        }
        mPictureAdapter.setList(mediaList);
        mPictureAdapter.notifyDataSetChanged();
        updatePictureCount();

        // Each reload scrolls back to the top so the status header is visible.
        getBinding().nestScrollView.smoothScrollTo(0, 0);
        // The deposit amount is shown to two decimal places after the currency sign.
        getBinding().tvPayNumber.setText("¥" + BigDecimalExtKt.getPrice2DecimalPlaces(data.depositsMoney));

        getBinding().tvOrderNo.setText(data.orderNo);


        updatePayWay();


        // Registered again on every reload; each registration replaces the previous listener on
        // the same checkbox.
        getBinding().cbRead.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getBinding().tvFinish.setEnabled(isChecked);
        });

        updateStatus();
    }

    /**
     * Starts from a read-only grid with the counter hidden; only status 0 before its deadline
     * turns on adding, deleting and the counter.
     */
    private void updateStatus() {
        if (mPaymentOrderDetail == null) {
            return;
        }
        mPictureAdapter.setShowDelete(false);
        mPictureAdapter.setShowAddItem(false);
        getBinding().tvImage.setVisibility(View.INVISIBLE);
        switch (mPaymentOrderDetail.status) {
            case 5:
                getBinding().tvStatus.setText("进入申诉");
                getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_warning_24dp), null, null, null);
                getBinding().tvStatusDesc.setText("订单存在异议，已进入申诉");
                getBinding().llBottomBar.setVisibility(View.GONE);
                getBinding().tvAppeal.setText("查看申诉详情");
                getBinding().tvAppeal.setVisibility(View.VISIBLE);
                break;
            case 4:
                getBinding().tvStatus.setText("已取消");
                getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_warning_24dp), null, null, null);
                getBinding().tvStatusDesc.setText("订单已取消");
                getBinding().llBottomBar.setVisibility(View.GONE);
                getBinding().tvAppeal.setVisibility(View.GONE);
                break;
            case 3:
                getBinding().tvStatus.setText("已完成");
                getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_finish_24dp), null, null, null);
                getBinding().tvStatusDesc.setText("订单已完成");
                getBinding().llBottomBar.setVisibility(View.GONE);
                getBinding().tvAppeal.setVisibility(View.GONE);
                break;
            // Status 1 keeps the bottom bar hidden and the appeal button shown either way; the
            // deadline decides only the icon and whether the countdown runs.
            case 1:
                getBinding().tvStatus.setText("已付款");
                getBinding().tvStatusDesc.setText("等待对方确认");
                long passExpireTime = TimeUtil.strToTimestamp(mPaymentOrderDetail.passExpireTime);
                if (System.currentTimeMillis() >= passExpireTime) {
                    getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_warning_24dp), null, null, null);
                    getBinding().tvStatus.setText("已付款");
                    getBinding().llBottomBar.setVisibility(View.GONE);
                    getBinding().tvAppeal.setVisibility(View.VISIBLE);

                } else {
                    getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_order_check_24dp), null, null, null);
                    startCountDown();
                    getBinding().llBottomBar.setVisibility(View.GONE);
                    getBinding().tvAppeal.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                // Status 0 past payExpireTime is shown as timed out with no actions. Before that
                // time the bottom bar, picture editing and the countdown are all enabled.
                long payExpireTime = TimeUtil.strToTimestamp(mPaymentOrderDetail.payExpireTime);
                if (System.currentTimeMillis() >= payExpireTime) {
                    getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_warning_24dp), null, null, null);
                    getBinding().tvStatus.setText("支付超时");
                    getBinding().tvStatusDesc.setText("未在规定时间内付款，订单已取消");
                    getBinding().llBottomBar.setVisibility(View.GONE);
                    getBinding().tvAppeal.setVisibility(View.GONE);
                } else {
                    getBinding().llBottomBar.setVisibility(View.VISIBLE);
                    getBinding().tvAppeal.setVisibility(View.GONE);
                    getBinding().tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_payment_wating_24dp), null, null, null);
                    startCountDown();
                    mPictureAdapter.setShowAddItem(true);
                    mPictureAdapter.setShowDelete(true);
                    getBinding().tvImage.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every tick and works from the current time, not the timer's own remaining time, so
     * the display stays right even if ticks are late. For example, an expiry 870000 ms after now
     * is formatted with the pattern HH:mm:ss. Statuses other than 0 and 1 leave the views
     * untouched.
     */
    private void showExpireCountDown() {
        if (mPaymentOrderDetail.status == 1) {
            long passExpireTime = TimeUtil.strToTimestamp(mPaymentOrderDetail.passExpireTime);
            if (System.currentTimeMillis() >= passExpireTime) {
                getBinding().tvStatus.setText("已付款");
                // Once the deadline passes, the order is reloaded and the timer stopped, and
                // updateStatus then shows the layout for the new state.
                refresh();
                stopCountDown();
            } else {
                String formatTime = TimeUtil.timestamp2StrGMT(passExpireTime - System.currentTimeMillis(), "HH:mm:ss");
                getBinding().tvStatus.setText(String.format("已付款%s", formatTime));
            }
        } else if (mPaymentOrderDetail.status == 0) {
            long payExpireTime = TimeUtil.strToTimestamp(mPaymentOrderDetail.payExpireTime);
            if (System.currentTimeMillis() >= payExpireTime) {
                refresh();
                stopCountDown();
            } else {
                String formatTime = TimeUtil.timestamp2StrGMT(payExpireTime - System.currentTimeMillis(), "HH:mm:ss");
                getBinding().tvStatus.setText(String.format("请付款%s", formatTime));
                getBinding().tvStatusDesc.setText(String.format("请在%s时间内付款，超时将自动关闭", formatTime));
            }
        }
    }

    private void startCountDown() {
        stopCountDown();
        // The timer runs for one hour and ticks each second. Its finish reloads the order, and if
        // the deadline is still ahead, updateStatus starts a fresh hour.
        countDownTimer = new CountDownTimer(1000 * 3600, 1000) {
            @Override
            public void onFinish() {
                refresh();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                showExpireCountDown();
            }
        }.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Shows the adapter's item count against the maximum, for example "2/3" with two pictures.
     */
    private void updatePictureCount() {
        getBinding().tvImage.setText(String.format("%d/%d", mPictureAdapter.getData().size(), MAX_NUM_IMAGES));
    }

    /**
     * Dereferences mPaymentOrderDetail, so callers run it only after an order has loaded.
     */
    private void updatePayWay() {
        if (!canChangePayWay()) {
            getBinding().tvTitle4.setText("付款方式");
        } else {
            getBinding().tvTitle4.setText("付款方式[点击切换]");
        }
        // Once the pay way can no longer be changed, keep what is already shown
        if (canChangePayWay() || TextUtils.isEmpty(getBinding().tvPayWay.getText())) {
            MertCollectsBean desMerchants = null;
            // The last collection entry whose code matches the selected pay way supplies the payee
            // name and account.
            for (MertCollectsBean bean : mPaymentOrderDetail.mertCollects) {
                if (bean.payWay == mPaymentOrderDetail.payWay) {
                    desMerchants = bean;
                }
            }
            // An unknown code leaves the pay-way text, icon and hint as they were.
            switch (mPaymentOrderDetail.payWay) {
                case 1:
                    getBinding().tvPayWay.setText("支付宝");
                    getBinding().tvPayWay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payway_alipay, 0, 0, 0);
                    getBinding().tvHint.setText("请使用支付宝向以上的账户自行转账");
                    break;
                case 2:
                    getBinding().tvPayWay.setText("微信");
                    getBinding().tvPayWay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payway_wechat, 0, 0, 0);
                    getBinding().tvHint.setText("请使用微信向以上的账户自行转账");
                    break;
                case 3:
                    getBinding().tvPayWay.setText("银行卡支付");
                    getBinding().tvPayWay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payway_bank_card, 0, 0, 0);
                    getBinding().tvHint.setText("请使用银行卡向以上的账户自行转账");
                    break;
            }
            // Without a matching entry, the payee name and account keep their previous values.
            if (desMerchants != null) {
                getBinding().tvPayeeName.setText(desMerchants.collectName);
                getBinding().tvAccount.setText(desMerchants.collectAccount);
            }
        }
    }


    /**
     * Uploads only the locally picked proof pictures, then reports the paths the server returns
     * along with the order id and current pay way. The loader stays open until
     * paydoneRechargeOrderResult or an upload error closes it.
     */
    private void uploadImages() {
        List<String> uploadImages = getNeedUploadImage(mPictureAdapter.getData());
        // If nothing is left to upload, including when every picture in the grid is already a
        // server URL, a confirm-only dialog is shown instead.
        if (!uploadImages.isEmpty()) {
            showLoadingDialog("");
            // Each call observes a new LiveData returned by the upload, so every press of the
            // finish button adds its own observer.
            mPaymentOrderViewModel.uploadOpenShopImages(uploadImages).observe(this, resource -> {
                if (resource.isSuccess()) {
                    uploadedImages = resource.data;
                    mPaymentOrderViewModel.paydoneRechargeOrder(mPaymentOrderDetail.orderId, uploadedImages, mPaymentOrderDetail.payWay);
                } else if (resource.isError()) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(resource.message);
                }
            });
        } else {
            new CommonDialog.Builder()
                    .setContentMessage("您还没上传付款凭证，请先去上传凭证")
                    .setIsOnlyConfirm(true)
                    .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View view, Bundle result) {
                        }

                        @Override
                        public void onNegativeClick(View view, Bundle result) {
                        }
                    })
                    .build()
                    .show(getParentFragmentManager(), "CommonDialog");
        }
    }
}
