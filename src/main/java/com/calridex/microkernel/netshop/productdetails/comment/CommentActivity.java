package com.calridex.microkernel.netshop.productdetails.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;

/**
 * All comments of one product (extra "productId").
 */
public class CommentActivity extends BaseActivity {

    public static void gotCommentActivity(Context context, String productId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_layout);
        findViewById(R.id.iv_prolist_back_id).setOnClickListener(v -> finish());
    }
}
