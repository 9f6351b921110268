package com.calridex.microkernel.netshop.productlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;

/**
 * The product list of one category (extra "cid"; empty for all products).
 */
public class ProductListActivity extends BaseActivity {

    public static void goToProductListActivity(Context context, String cid) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("cid", cid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productlist_layout);
        findViewById(R.id.iv_prolist_back_id).setOnClickListener(v -> finish());
    }
}
