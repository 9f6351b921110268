package com.calridex.microkernel.netshop.ordermanagement.createorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;

/**
 * Order confirmation for the cart lines of the request body {"addrId":..,"cartIds":[..]} (extra "orderRequest").
 */
public class CreateOrderActivity extends BaseActivity {

    public static void gotoCreateOrderActivity(Context context, String orderRequest) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("orderRequest", orderRequest);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createorder_layout);
        findViewById(R.id.iv_back_id).setOnClickListener(v -> finish());
    }
}
