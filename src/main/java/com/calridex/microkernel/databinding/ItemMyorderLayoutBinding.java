/*
 * Gives an order row typed access to its LinearLayout root, one ImageView and seventeen TextViews.
 * Both inflate overloads load item_myorder_layout and hand the result to bind. bind looks the
 * eighteen views up one by one, in the order the fields are declared, and builds the binding only
 * when every lookup succeeds. The first absent ID ends the search and is reported by resource name
 * in a NullPointerException; the root cast comes last. Every field is public and final, so a
 * holder of the binding keeps direct references instead of searching the tree on each use.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemMyorderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOrderpicId;

    @NonNull
    public final TextView tvActuallyPaidId;

    @NonNull
    public final TextView tvAmountId;

    @NonNull
    public final TextView tvAtlMoneyId;

    @NonNull
    public final TextView tvCancelId;

    @NonNull
    public final TextView tvConfirmPayId;

    @NonNull
    public final TextView tvConfirmReceiptId;

    @NonNull
    public final TextView tvDatetimeId;

    @NonNull
    public final TextView tvDeleteId;

    @NonNull
    public final TextView tvEvaluationId;

    @NonNull
    public final TextView tvLogisticsId;

    @NonNull
    public final TextView tvOrderNubId;

    @NonNull
    public final TextView tvOrderPriceId;

    @NonNull
    public final TextView tvOrderSkuIDescId;

    @NonNull
    public final TextView tvPaytypeId;

    @NonNull
    public final TextView tvRefundDetailsId;

    @NonNull
    public final TextView tvRefundId;

    @NonNull
    public final TextView tvSpuNameId;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private ItemMyorderLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivOrderpicId, @NonNull TextView tvActuallyPaidId,
            @NonNull TextView tvAmountId, @NonNull TextView tvAtlMoneyId,
            @NonNull TextView tvCancelId, @NonNull TextView tvConfirmPayId,
            @NonNull TextView tvConfirmReceiptId, @NonNull TextView tvDatetimeId,
            @NonNull TextView tvDeleteId, @NonNull TextView tvEvaluationId,
            @NonNull TextView tvLogisticsId, @NonNull TextView tvOrderNubId,
            @NonNull TextView tvOrderPriceId, @NonNull TextView tvOrderSkuIDescId,
            @NonNull TextView tvPaytypeId, @NonNull TextView tvRefundDetailsId,
            @NonNull TextView tvRefundId, @NonNull TextView tvSpuNameId) {
        this.rootView = rootView;
        this.ivOrderpicId = ivOrderpicId;
        this.tvActuallyPaidId = tvActuallyPaidId;
        this.tvAmountId = tvAmountId;
        this.tvAtlMoneyId = tvAtlMoneyId;
        this.tvCancelId = tvCancelId;
        this.tvConfirmPayId = tvConfirmPayId;
        this.tvConfirmReceiptId = tvConfirmReceiptId;
        this.tvDatetimeId = tvDatetimeId;
        this.tvDeleteId = tvDeleteId;
        this.tvEvaluationId = tvEvaluationId;
        this.tvLogisticsId = tvLogisticsId;
        this.tvOrderNubId = tvOrderNubId;
        this.tvOrderPriceId = tvOrderPriceId;
        this.tvOrderSkuIDescId = tvOrderSkuIDescId;
        this.tvPaytypeId = tvPaytypeId;
        this.tvRefundDetailsId = tvRefundDetailsId;
        this.tvRefundId = tvRefundId;
        this.tvSpuNameId = tvSpuNameId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent, so the root gets no parent layout params and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent still supplies the root's layout params.
        // The manual addView below means attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.item_myorder_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMyorderLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if a layout lacks both tv_cancel_id and tv_refund_id, the break fires at
        // tv_cancel_id, the fifth lookup, while id still holds it. The message names that ID, and
        // tv_refund_id is never reached.
        missingId: {
            id = R.id.iv_orderpic_id;
            // findViewById searches the root and all of its descendants, so nesting depth does not
            // matter. A view found under the right ID but of another type throws
            // ClassCastException at the assignment.
            ImageView ivOrderpicId = rootView.findViewById(id);
            if (ivOrderpicId == null) {
                break missingId;
            }

            id = R.id.tv_actually_paid_id;
            TextView tvActuallyPaidId = rootView.findViewById(id);
            if (tvActuallyPaidId == null) {
                break missingId;
            }

            id = R.id.tv_amount_id;
            TextView tvAmountId = rootView.findViewById(id);
            if (tvAmountId == null) {
                break missingId;
            }

            id = R.id.tv_atlMoney_id;
            TextView tvAtlMoneyId = rootView.findViewById(id);
            if (tvAtlMoneyId == null) {
                break missingId;
            }

            id = R.id.tv_cancel_id;
            TextView tvCancelId = rootView.findViewById(id);
            if (tvCancelId == null) {
                break missingId;
            }

            id = R.id.tv_confirm_pay_id;
            TextView tvConfirmPayId = rootView.findViewById(id);
            if (tvConfirmPayId == null) {
                break missingId;
            }

            id = R.id.tv_confirm_receipt_id;
            TextView tvConfirmReceiptId = rootView.findViewById(id);
            if (tvConfirmReceiptId == null) {
                break missingId;
            }

            id = R.id.tv_datetime_id;
            TextView tvDatetimeId = rootView.findViewById(id);
            if (tvDatetimeId == null) {
                break missingId;
            }

            id = R.id.tv_delete_id;
            TextView tvDeleteId = rootView.findViewById(id);
            if (tvDeleteId == null) {
                break missingId;
            }

            id = R.id.tv_evaluation_id;
            TextView tvEvaluationId = rootView.findViewById(id);
            if (tvEvaluationId == null) {
                break missingId;
            }

            id = R.id.tv_logistics_id;
            TextView tvLogisticsId = rootView.findViewById(id);
            if (tvLogisticsId == null) {
                break missingId;
            }

            // R.id field names are case-sensitive. tv_orderNub_id must be declared in the layout
            // with exactly this casing, or this reference will not compile.
            id = R.id.tv_orderNub_id;
            TextView tvOrderNubId = rootView.findViewById(id);
            if (tvOrderNubId == null) {
                break missingId;
            }

            id = R.id.tv_order_price_id;
            TextView tvOrderPriceId = rootView.findViewById(id);
            if (tvOrderPriceId == null) {
                break missingId;
            }

            id = R.id.tv_order_skuIDesc_id;
            TextView tvOrderSkuIDescId = rootView.findViewById(id);
            if (tvOrderSkuIDescId == null) {
                break missingId;
            }

            id = R.id.tv_paytype_id;
            TextView tvPaytypeId = rootView.findViewById(id);
            if (tvPaytypeId == null) {
                break missingId;
            }

            id = R.id.tv_refund_details_id;
            TextView tvRefundDetailsId = rootView.findViewById(id);
            if (tvRefundDetailsId == null) {
                break missingId;
            }

            id = R.id.tv_refund_id;
            TextView tvRefundId = rootView.findViewById(id);
            if (tvRefundId == null) {
                break missingId;
            }

            id = R.id.tv_spuName_id;
            TextView tvSpuNameId = rootView.findViewById(id);
            if (tvSpuNameId == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The cast can still throw
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ItemMyorderLayoutBinding((LinearLayout) rootView, ivOrderpicId,
                    tvActuallyPaidId, tvAmountId, tvAtlMoneyId, tvCancelId, tvConfirmPayId,
                    tvConfirmReceiptId, tvDatetimeId, tvDeleteId, tvEvaluationId, tvLogisticsId,
                    tvOrderNubId, tvOrderPriceId, tvOrderSkuIDescId, tvPaytypeId,
                    tvRefundDetailsId, tvRefundId, tvSpuNameId);
        }
        // getResourceName turns the int ID back into its package:type/name form, so the message
        // shows the layout's ID name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
