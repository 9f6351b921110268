/*
 * Shows a bottom sheet that confirms purchase of one live VIP price tier, then asks for a payment
 * password. It passes the chosen tier's expType and the password, run through
 * EncryptUtil.encryptPwd3times, to the LiveStreamViewModel shared with the host activity. The tier
 * travels in the arguments Bundle under the key "model", so show is the way to create the sheet,
 * because onInitView reads that key without a null check.
 */
package com.calridex.microkernel.live.ui.pay;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentLiveVipPayConfirmBinding;
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.microkernel.model.api.live.LiveVipPrice;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.utils.PayUtils;

public class LivePayConfirmFragment extends BaseBottomSheetDialogFragment {
    /**
     * Shared with the host activity, so whatever observes payVipResult there sees the outcome of a
     * purchase started here.
     */
    LiveStreamViewModel mLiveStreamViewModel;

    /**
     * The price goes into the arguments rather than a field so it survives fragment recreation,
     * and the tag lets the fragment manager find this sheet again.
     */
    public static void show(FragmentActivity activity, LiveVipPrice price) {
        LivePayConfirmFragment fragment = new LivePayConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", price);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), "LivePayConfirmFragment");
    }

    FragmentLiveVipPayConfirmBinding mBinding;
    LiveVipPrice mLiveVipPrice;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG);
    }

    @Override
    public void onInitView(@NonNull View root, @Nullable Bundle savedInstanceState) {
        // Scoped to getActivity() rather than this fragment, so this is the same instance
        // LiveVipActivity observes.
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);
        mBinding = FragmentLiveVipPayConfirmBinding.bind(root);
        mLiveVipPrice = getArguments().getParcelable("model");
        mBinding.tvPayNumber.setText(mLiveVipPrice.priceDesc);
        mBinding.btnConfirm.setOnClickListener(v -> {
            // buyLiveVip runs only from the password dialog's callback, so a tap on confirm alone
            // sends nothing.
            PayUtils.openPayPassDialog(getActivity(),
                    tpin -> mLiveStreamViewModel.buyLiveVip(mLiveVipPrice.expType, EncryptUtil.encryptPwd3times(tpin)));
        });

        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_vip_pay_confirm;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // Returning true lets a tap outside the sheet dismiss it.
        return true;
    }
}
