/*
 * Hosts a screen whose content area is filled with a MyShopInfoFragment and whose back button
 * closes the activity.
 */
package com.calridex.microkernel.netshop.seller.myshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.viewmodel.shopviewmodel.MerchantShopViewModel;

public class MyShopInfoActivity extends BaseActivity {
    MerchantShopViewModel mMerchantShopViewModel;

    /**
     * Builds an explicit intent from the caller, so any Activity can open this screen without
     * passing extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MyShopInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);
		findViewById(R.id.iv_back_id).setOnClickListener(view->finish());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, new MyShopInfoFragment());
        transaction.commit();

        // Scoped to this activity. The fragment asks the same provider through getActivity() and
        // gets this same instance, whichever side creates it first.
        mMerchantShopViewModel = new ViewModelProvider(this).get(MerchantShopViewModel.class);

    }
}
