package com.calridex.microkernel.netshop.merchantshop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;

/**
 * A seller's shop page, opened with the shop id (extra "shopId").
 */
public class MerchantShopActivity extends BaseActivity {

    public static void goToMerchantShopActivity(Context context, String shopId) {
        Intent intent = new Intent(context, MerchantShopActivity.class);
        intent.putExtra("shopId", shopId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantshop_layout);
        findViewById(R.id.iv_back_id).setOnClickListener(v -> finish());
    }
}
