/*
 * Shows one order to its buyer and lets them pay it or review its lines. Each onResume asks
 * ShopOrderViewModel for the order. show then fills the header views, stores the status and
 * rebinds the line adapter, whose review button depends on that status. A review opens a
 * full-screen dialog built by evaluate, and its submit sends either a video upload or a picture
 * review. A successful review closes the dialog and reloads the order. The pay button appears only
 * for an unpaid order and hands its number and creation time to PayActivity.
 */
package com.calridex.microkernel.netshop.ordermanagement.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityEvaluationLayoutBinding;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.GridImageAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.manager.FullyGridLayoutManager;
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine;
import com.calridex.microkernel.netshop.utils.PickerUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calridex.microkernel.microkernel.model.api.shop.OrderInfoBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.payresult.PayActivity;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopOrderViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A buyer's order (extra "orderNumber", from the order lists and the order notices): its state,
 * the delivery address, the lines, the money and the number (mall/order/orderinfo). An order
 * waiting for payment (state 1) can be paid from here.
 */
public class OrderDetailsActivity extends BaseActivity {
    /**
     * Compared with the order's status: an unpaid order shows the amount due and the pay button.
     */
    private static final int STATUS_UNPAID = 1;
    /**
     * The only status in which lines show a review button.
     */
    private static final int STATUS_WAIT_COMMENT = 3;

    /**
     * The picture limit for both the review picker and the grid adapter; video is limited to one.
     */
    private static final int MAX_MEDIA = 9;

    private ShopOrderViewModel shopOrderViewModel;
    private String orderNumber;
    /**
     * Rows read the status field when they are bound, so show sets it before handing over the
     * lines.
     */
    private final BaseQuickAdapter<OrderInfoBean.DetailsBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<OrderInfoBean.DetailsBean, BaseViewHolder>(R.layout.item_orderdetails_layout, new ArrayList<>()) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, OrderInfoBean.DetailsBean line) {
                    ImageLoadManager.INSTANCE.loadImage(holder.getView(R.id.img_ord_pic_id), line.getImgID());
                    holder.setText(R.id.tv_prodTitle_id, line.getSpuName());
                    holder.setText(R.id.tv_sku_id, line.getSkuIDesc());
                    holder.setText(R.id.tv_ord_price_id, "¥ " + BigDecimalUtil.bigDecimaformatDouble(line.getPrice()));
                    holder.setText(R.id.tv_quantity_id, "X " + line.getQuantity());
                    // The price-change label is always hidden on this screen.
                    holder.setGone(R.id.tv_change_price_id, true);
                    // A received order waits for a review of each of its lines.
                    holder.setGone(R.id.tv_evaluation_id, status != STATUS_WAIT_COMMENT || line.isIsEvaluate());
                    // Each bind attaches a listener for its own line, so the dialog reviews the
                    // row that was tapped.
                    holder.getView(R.id.tv_evaluation_id).setOnClickListener(v -> evaluate(line));
                }
            };
    /**
     * Holds the last status from show; it is 0 until the first order arrives, so no review buttons
     * show before then.
     */
    private int status;
    /**
     * The most recent review dialog, which a successful review dismisses.
     */
    private Dialog evaluation;
    /** The pictures (or the one video) of the review being written. */
    private GridImageAdapter media;

    public static void goToOrderDetailsActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetails_layout);
        orderNumber = getIntent().getStringExtra("orderNumber");
        findViewById(R.id.iv_back_id).setOnClickListener(v -> finish());
        RecyclerView lines = findViewById(R.id.rv_order_details_id);
        lines.setLayoutManager(new LinearLayoutManager(this));
        lines.setAdapter(adapter);

        shopOrderViewModel = new ViewModelProvider(this).get(ShopOrderViewModel.class);
        // Registered once here: a success dismisses the open dialog and reloads the order.
        shopOrderViewModel.getmOrderSpucommentResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showToast("评价成功");
                if (evaluation != null) evaluation.dismiss();
                // The reload binds the lines again with the order's current review flags.
                shopOrderViewModel.getOrderInfo(orderNumber);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        shopOrderViewModel.getmOrderInfoResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                show(resource.data);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so a payment made from here shows at once.
        shopOrderViewModel.getOrderInfo(orderNumber);
    }

    private void show(OrderInfoBean info) {
        ((TextView) findViewById(R.id.tv_order_status_id)).setText(info.getStatusDesc());
        ((TextView) findViewById(R.id.tv_order_address_id)).setText(info.getContact() + " " + info.getPhone() + "\n"
                + info.getProvince() + info.getCity() + info.getDistrict() + info.getAddress());
        // Set before setList so the new rows bind with this status.
        status = info.getStatus();
        adapter.setList(info.getDetails());
        // An unpaid order shows what is due; any other status shows what was paid.
        double money = info.getStatus() == STATUS_UNPAID ? info.getShouldMoney() : info.getPayMoney();
        ((TextView) findViewById(R.id.tv_order_money_id)).setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(money));
        ((TextView) findViewById(R.id.tv_order_number_id)).setText("订单号 : " + info.getOrderNumber());
        View pay = findViewById(R.id.bt_order_pay_id);
        pay.setVisibility(info.getStatus() == STATUS_UNPAID ? View.VISIBLE : View.GONE);
        // A fresh listener on each show, so it always pays the latest loaded order, sending its
        // one number and its creation time.
        pay.setOnClickListener(v -> {
            ArrayList<String> numbers = new ArrayList<>();
            numbers.add(info.getOrderNumber());
            PayActivity.goToPayActivity(this, numbers, info.getCreateTimeAt());
        });
    }

    /**
     * The review of one line (activity_evaluation_layout): good, average or bad, the words, pictures
     * or one video, anonymous or not (mall/order/SpuComment).
     */
    private void evaluate(OrderInfoBean.DetailsBean line) {
        ActivityEvaluationLayoutBinding form = ActivityEvaluationLayoutBinding.inflate(getLayoutInflater());
        // A new dialog for each tap, stored in the field so the review result can close it.
        evaluation = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        evaluation.setContentView(form.getRoot());
        ImageLoadManager.INSTANCE.loadImage(form.ivOrderpicId, line.getImgID());
        form.tvSpuNameId.setText(line.getSpuName());
        form.tvOrderSkuIDescId.setText(line.getSkuIDesc());
        form.ivProlistBackId.setOnClickListener(v -> evaluation.dismiss());
        // Kept as an array so each listener can reach the other two, which makes the three act as
        // a single choice.
        CheckBox[] scores = {form.ckBadReviewId, form.ckAverageId, form.ckPraiseId};
        for (CheckBox score : scores) {
            score.setOnClickListener(v -> {
                // Clicking any box leaves exactly that one checked, including the one already
                // checked, so a score is always chosen.
                for (CheckBox other : scores) other.setChecked(other == v);
            });
        }
        // Good is chosen at the start, so a submit without a choice sends 5 stars.
        form.ckPraiseId.setChecked(true);
        // The picker opens with the current selection preselected and with mixing pictures and
        // video turned off. The lambda reads media only when tapped, after this assignment has
        // finished.
        media = new GridImageAdapter(this, () -> PictureSelector.create(this).openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine()).isWithVideoImage(false).maxSelectNum(MAX_MEDIA)
                .maxVideoSelectNum(1).selectionData(media.getData()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The whole picked selection replaces the grid's items.
                        media.setList(result);
                    }

                    // Cancelling keeps the items already in the grid.
                    @Override
                    public void onCancel() {
                    }
                }));
        // The grid caps its own add slots at the same limit as the picker.
        media.setSelectMax(MAX_MEDIA);
        // Four thumbnails per row.
        form.recyclerViewId.setLayoutManager(new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        form.recyclerViewId.setAdapter(media);
        form.btSubmintId.setOnClickListener(v -> {
            // Bad 1, average 3, good 5 stars.
            String star = form.ckBadReviewId.isChecked() ? "1" : form.ckAverageId.isChecked() ? "3" : "5";
            String text = form.editEvaluationId.getText().toString().trim();
            boolean anonymous = form.swhDefId.isChecked();
            List<String> paths = new ArrayList<>();
            // Upload paths are built for every item before the branch below, though the video
            // branch uses only the first.
            for (LocalMedia m : media.getData()) paths.add(PickerUtil.getUploadPath(m));
            // The first item decides the kind, since the picker does not mix the two. A video goes
            // to the video upload with its one path. Anything else, including no media at all,
            // goes to the plain review with every path.
            if (!media.getData().isEmpty() && PictureMimeType.isHasVideo(media.getData().get(0).getMimeType())) {
                shopOrderViewModel.uploadSpucommentVideo(orderNumber, line.getDetailId(), star, text, anonymous, paths.get(0));
            } else {
                shopOrderViewModel.orderSpucomment(orderNumber, line.getDetailId(), star, text, anonymous, paths);
            }
        });
        evaluation.show();
    }
}
