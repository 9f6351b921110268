/*
 * Fragment that only returns its layout resource for the base fragment; onInitView is empty, so no
 * views are bound or listened to.
 */
package com.calridex.microkernel.netshop.seller.ordermanagement;

import android.content.Intent;
import android.os.Bundle;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.fragment.BaseFragment;

public class UnpaidFragment extends BaseFragment {
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_seller_unpaid_layout;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent data) {

    }
}
