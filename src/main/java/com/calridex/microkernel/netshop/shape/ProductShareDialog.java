/*
 * Shows a bottom sheet of share targets for one product. show() packs the ProductDetailsBean into
 * the fragment arguments under "productDetailsBean", and onViewCreated reads it back into
 * mProductDetailsBean. onViewClicked then uses that bean for whichever share target was tapped and
 * dismisses the sheet. Views are bound in onCreateView, before onViewCreated, so both the bound
 * TextViews and the bean are set before the sheet is interactive.
 */
package com.calridex.microkernel.netshop.shape;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.ProductDetailsBean;
import com.calridex.microkernel.utils.ShareUtils;
import com.calridex.microkernel.wx.WXManager;

public class ProductShareDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tvShareWechat)
    TextView tvShareWechat;
    @BindView(R.id.tvShareWechatMoment)
    TextView tvShareWechatMoment;
    @BindView(R.id.tvShareMK)
    TextView tvShareMK;
    @BindView(R.id.tvShareMKMoment)
    TextView tvShareMKMoment;
    /**
     * This field is filled in onViewCreated from the arguments, and each share branch reads it.
     */
    private ProductDetailsBean mProductDetailsBean;

    public static void show(FragmentActivity activity, ProductDetailsBean bean) {
        ProductShareDialog fragment = new ProductShareDialog();
        Bundle args = new Bundle();
        // Passing the bean through arguments rather than a setter lets it come back when the
        // system recreates the fragment.
        args.putParcelable("productDetailsBean", bean);
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "ProductshareDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run in onCreate, before the dialog is built, for the custom bottom sheet style
        // to take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live_share, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick({R.id.tvShareWechat, R.id.tvShareWechatMoment, R.id.tvCancel, R.id.tvShareMK, R.id.tvShareMKMoment, R.id.ivCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both cancel controls fall through to the same dismiss() without sharing anything.
            case R.id.ivCancel:
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvShareMK:
                String title = mProductDetailsBean.getTitle();
                String content = "千城万店";
                String imageUrl = mProductDetailsBean.getImgData().get(0).getUrl();
                String targetUrl = "microkernel://mall/product?productid=" + mProductDetailsBean.getProductId();
                ShareUtils.forwardShareMessage(getActivity(), title, content, imageUrl, targetUrl);
                dismiss();
                break;
            case R.id.tvShareWechat:
                // The boolean chooses between two share modes: false here, and true in the moment
                // branch below.
                WXManager.getInstance().shareProduct(mProductDetailsBean, false);
                dismiss();
                break;
            case R.id.tvShareWechatMoment:
                WXManager.getInstance().shareProduct(mProductDetailsBean, true);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // This reads back the bean stored by show(); after recreation, the same arguments bundle
        // is restored.
        mProductDetailsBean = args.getParcelable("productDetailsBean");
        // tvShareMK is made visible each time the view is created, whatever visibility the layout
        // gives it.
        tvShareMK.setVisibility(View.VISIBLE);
    }
}
