/*
 * Hosts the shopping cart as one fragment filling the activity's content view, and start launches
 * the screen from a given context.
 */
package com.calridex.microkernel.netshop.shoppingcart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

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
        // The cart itself is ShoppingCart4Fragment, whose back arrow finishes this host.
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the existing fragment, so adding one
            // only on a fresh start keeps a second cart from stacking on top.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ShoppingCart4Fragment()).commit();
        }
    }
}
