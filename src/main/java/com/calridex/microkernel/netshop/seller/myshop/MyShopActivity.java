/*
 * Hosts the seller's shop display screen. start() launches it from another activity. onCreate
 * inflates the layout, wires the back button to finish the activity and puts a MyShopFragment into
 * the content container. The MerchantShopViewModel is obtained with the activity as its owner,
 * which is the same owner the fragment uses, so both share one instance.
 */
package com.calridex.microkernel.netshop.seller.myshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.viewmodel.shopviewmodel.MerchantShopViewModel;

/**
 * 功能：我的店铺(展示)
 */
public class MyShopActivity extends BaseActivity {

    MerchantShopViewModel mMerchantShopViewModel;
    /**
     * Activity跳转
     *
     * @param context context
     */
    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, MyShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);
        findViewById(R.id.iv_back_id).setOnClickListener(v -> finish());



        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 替换为店铺Fragment
        MyShopFragment shopMainFragment = new MyShopFragment();
            fragmentTransaction.replace(R.id.content, shopMainFragment);

        // Unlike commit, this does not throw if the activity state is already saved, but the
        // transaction may then be lost.
        fragmentTransaction.commitAllowingStateLoss();
        mMerchantShopViewModel = new ViewModelProvider(this).get(MerchantShopViewModel.class);



    }
}
