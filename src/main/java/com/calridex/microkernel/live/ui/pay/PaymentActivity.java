/*
 * Screen for paying one RechargeItem, received as the "item" extra and kept in mRechargeItem. Both
 * start overloads launch it for a result with request code 1, one from an activity and one from a
 * fragment, so the caller checks that code in onActivityResult. Views are bound through
 * ButterKnife annotations, and the back icon closes the screen.
 */
package com.calridex.microkernel.live.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem;
import com.calridex.microkernel.ui.BaseActivity;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvBRT)
    TextView tvBRT;
    @BindView(R.id.tvRMB)
    TextView tvRMB;
    @BindView(R.id.tvPayNow)
    TextView tvPayNow;

    private RechargeItem mRechargeItem;


    public static void start(Activity context, RechargeItem rechargeItem) {
        Intent starter = new Intent(context, PaymentActivity.class);
        starter.putExtra("item", rechargeItem);
        context.startActivityForResult(starter, 1);
    }
    /**
     * Starting through the fragment delivers the result to that fragment's onActivityResult rather
     * than the activity's.
     */
    public static void start(Fragment context, RechargeItem rechargeItem) {
        Intent starter = new Intent(context.getContext(), PaymentActivity.class);
        starter.putExtra("item", rechargeItem);
        context.startActivityForResult(starter, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Must follow setContentView, because binding looks up each annotated view id in the
        // inflated layout.
        ButterKnife.bind(this);
        mRechargeItem = getIntent().getParcelableExtra("item");
    }

    @OnClick({R.id.ivBack, R.id.tvPayNow})
    public void onViewClicked(View view) {
        // Only the two ids in the @OnClick list above are routed here, so no other view reaches
        // this switch.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvPayNow:
                break;
        }
    }
}
