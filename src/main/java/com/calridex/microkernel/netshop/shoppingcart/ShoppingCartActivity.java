package com.calridex.microkernel.netshop.shoppingcart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;

/**
 * The shopping cart screen.
 */
public class ShoppingCartActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShoppingCartActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shop_shopcart_4_layout);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
