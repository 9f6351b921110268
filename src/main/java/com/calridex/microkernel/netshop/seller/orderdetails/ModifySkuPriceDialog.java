/*
 * Shows a dialog for changing the price of one order line. It reads the Parcelable "detailsBean"
 * from the expand params and shows its image, product name, SKU description, quantity and unit
 * price. The edit field starts from the bean's spuMoney. getPositiveDatas returns the edited text
 * under "price" and relies on mEditText having been set in onCreateContentView.
 */
package com.calridex.microkernel.netshop.seller.orderdetails;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrderInfoBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.microkernel.widget.commentwidget.MoneyTextWatcher;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.ui.dialog.CommonDialog;

public class ModifySkuPriceDialog extends CommonDialog {

    EditText mEditText;

    @Override
    protected Bundle getPositiveDatas() {
        Bundle bundle = new Bundle();
        // The raw text is returned unparsed, so an emptied field yields an empty string.
        bundle.putString("price", mEditText.getText().toString());
        return bundle;
    }

    @Override
    protected View onCreateContentView(ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.dialog_modify_sku_price, null);

        // The bean is used below without a null check, so the expand params must carry
        // "detailsBean".
        SellerShopOrderInfoBean.DetailsBean detailsBean = getExpandParams().getParcelable("detailsBean");

        mEditText = view.findViewById(R.id.editText);

        ImageView ordPicImageView = view.findViewById(R.id.img_ord_pic_id);
        TextView prodTitleView = view.findViewById(R.id.tv_prodTitle_id);
        TextView skuNameView = view.findViewById(R.id.tv_sku_id);
        TextView quantityView = view.findViewById(R.id.tv_quantity_id);
        TextView priceView = view.findViewById(R.id.tv_ord_price_id);

        ImageLoadManager.INSTANCE.loadImage(ordPicImageView, detailsBean.getImgID());
        prodTitleView.setText(detailsBean.getSpuName());
        skuNameView.setText(detailsBean.getSkuIDesc());
        // A quantity of 3 shows as "X3".
        quantityView.setText("X" + detailsBean.getQuantity());
        priceView.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(detailsBean.getPrice()));

        // The editable value is the bean's spuMoney, not the unit price shown in priceView.
        mEditText.append(BigDecimalUtil.bigDecimaformatDouble(detailsBean.getSpuMoney()));

        view.post(() -> {
            mEditText.requestFocus();
        });

        // The watcher is attached only after the append above, so unlike the freight dialog the
        // pre-filled value does not pass through it and only later edits do.
        mEditText.addTextChangedListener(new MoneyTextWatcher(mEditText));


        return view;
    }

    public static class Builder extends CommonDialog.Builder {

        /**
         * The base builder calls this hook to get the concrete dialog instance it configures.
         */
        @Override
        protected CommonDialog getCurrentDialog() {
            return new ModifySkuPriceDialog();
        }

    }
}
