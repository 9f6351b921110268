/*
 * Shows the shipment of one order. The order number from the launching intent goes to
 * ShopLogisticsViewModel.getLogistics, and the observer of its result fills the header texts and
 * hands the trace list to a one-row-per-station adapter. Only a successful result with data
 * touches the views. An error shows the server's message as a toast and leaves the screen as it
 * was.
 */
package com.calridex.microkernel.netshop.logistics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityLogisticsLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.LogisticsDataBean;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopLogisticsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * The parcel of an order (extra "orderNumber", from the orders waiting for receipt): the express
 * company and number, the state, and the parcel's stations (mall/order/Logistics).
 */
public class LogisticsActivity extends BaseActivity {

    private ActivityLogisticsLayoutBinding binding;
    /**
     * Starts with an empty list and is attached in onCreate before any data arrives; each trace
     * row shows only its location and time text.
     */
    private final BaseQuickAdapter<LogisticsDataBean.TraceBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<LogisticsDataBean.TraceBean, BaseViewHolder>(R.layout.item_logistics_layout, new ArrayList<>()) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, LogisticsDataBean.TraceBean trace) {
                    holder.setText(R.id.tv_location_id, trace.getLocation());
                    holder.setText(R.id.tv_logis_datatime_id, trace.getTime());
                }
            };

    public static void gotoLogisticsActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; from an activity the new screen joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogisticsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackId.setOnClickListener(v -> finish());
        binding.rvLogisticsId.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLogisticsId.setAdapter(adapter);

        ShopLogisticsViewModel viewModel = new ViewModelProvider(this).get(ShopLogisticsViewModel.class);
        // The observer is tied to this activity's lifecycle and is registered before getLogistics
        // is called below, so the answer to that call reaches it.
        viewModel.getLogisticsResultResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                LogisticsDataBean data = resource.data;
                // A missing express number becomes an empty string, so the text is then the
                // company followed by a single space.
                binding.tvExpressCompanyId.setText(data.getExpressCompany() + " " + (data.getExpressNo() == null ? "" : data.getExpressNo()));
                binding.tvOrderNumberId.setText(data.getOrderNumber());
                binding.tvStateDescId.setText(data.getStateDesc());
                adapter.setList(data.getTraces());
                // Read from the adapter's data after setList: an empty trace list shows the empty
                // view, and any traces hide it again.
                binding.llEmptyId.getRoot().setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        // getStringExtra gives null when the extra is absent, and that null is passed on as the
        // order number.
        viewModel.getLogistics(getIntent().getStringExtra("orderNumber"));
    }
}
