/*
 * Runs one checkout. The JSON request from the launching intent is sent as is to getCartSettle,
 * and the settled per-shop orders fill the adapter and the total. The address lives in one
 * LiveData, currentSelectAddress, fed both by the default address lookup and by the address
 * picker's result. Its observer keeps the address field and the adapter in step. Submitting copies
 * the request, adds the chosen address id and one remark per shop, and on success opens payment
 * for the new order numbers and closes with RESULT_OK.
 */
package com.calridex.microkernel.netshop.ordermanagement.createorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calridex.microkernel.databinding.ActivityCreateorderLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.microkernel.model.api.shop.CartSettleBean;
import com.calridex.microkernel.netshop.address.AddressChooseActivity;
import com.calridex.microkernel.netshop.payresult.PayActivity;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopAddressMangViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopCartViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Order confirmation for the cart lines of the request body {"addrId":..,"cartIds":[..]} (extra
 * "jsonPara" from the cart, "orderRequest" from buy-now): the address (the default one, or one
 * picked from the address list its row opens), one block per shop (Mall/Order/CartSettle) and the total; submitting
 * (Mall/Order/SubmitOrders) goes on to pay the new orders.
 */
public class CreateOrderActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to pick out the address picker's answer.
     */
    private static final int REQUEST_ADDRESS = 1;

    private ActivityCreateorderLayoutBinding binding;
    private CreateOrderAdapter adapter;
    private ShopCartViewModel shopCartViewModel;
    private ShopAddressMangViewModel addressViewModel;
    private AddressBean address;
    /**
     * Parsed once and left untouched; each submit works on a deep copy.
     */
    private JsonObject orderRequest;
    /**
     * The same list object goes to the adapter and is cleared and refilled in place when a
     * settlement arrives.
     */
    private List<CartSettleBean.OrdersBean> orders = new ArrayList<>();

    public static void gotoCreateOrderActivity(Context context, String orderRequest) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("orderRequest", orderRequest);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateorderLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackId.setOnClickListener(v -> finish());
        // The cart's extra wins when both extras are present. The string must hold a JSON object,
        // or the parse or getAsJsonObject throws.
        String request = getIntent().hasExtra("jsonPara") ? getIntent().getStringExtra("jsonPara") : getIntent().getStringExtra("orderRequest");
        orderRequest = JsonParser.parseString(request).getAsJsonObject();

        adapter = new CreateOrderAdapter(this, orders);
        // The address row opens the picker with the current address, which is null until the
        // default address or a pick has arrived.
        adapter.setAddressInterFace(() -> AddressChooseActivity.startForResult(this, address, REQUEST_ADDRESS));
        binding.rvOrderId.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrderId.setAdapter(adapter);

        addressViewModel = new ViewModelProvider(this).get(ShopAddressMangViewModel.class);
        addressViewModel.getAddrFindDefalultResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                // The default address goes through the same LiveData as a picked one, so one
                // observer handles both; postValue delivers it on a later main-thread pass.
                addressViewModel.getCurrentSelectAddressResult().postValue(resource.data);
            }
        });
        // Whichever address was set last, default or picked, is the one submitted.
        addressViewModel.getCurrentSelectAddressResult().observe(this, addressBean -> {
            address = addressBean;
            adapter.setAddressData(addressBean);
        });
        addressViewModel.getAddressDefalult();

        shopCartViewModel = new ViewModelProvider(this).get(ShopCartViewModel.class);
        shopCartViewModel.getCartSettleResult().observe(this, resource -> {
            // A successful answer without an orders list is ignored, which leaves the previous
            // blocks and total in place.
            if (resource.isSuccessDataNonNull() && resource.data.getOrders() != null) {
                orders.clear();
                orders.addAll(resource.data.getOrders());
                adapter.setData(orders);
                double total = 0;
                for (CartSettleBean.OrdersBean order : orders) {
                    // Each order's totalMoney is a decimal string; for shops at "12.50" and "7.5"
                    // the sum 20.0 is formatted as the total.
                    total += Double.parseDouble(order.getTotalMoney());
                }
                binding.tvOrderpricId.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(total));
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        shopCartViewModel.getSubmitOrdersResultResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                // Payment opens first, then this screen reports RESULT_OK to its caller and
                // closes, so going back from payment does not return to the submitted order.
                PayActivity.goToPayActivity(this, new ArrayList<>(resource.data.getOrderNumbers()), null);
                setResult(Activity.RESULT_OK);
                finish();
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        shopCartViewModel.getCartSettle(request);

        binding.tvGetorderId.setOnClickListener(v -> {
            // The adapter decides whether an address is chosen, and past this check the address
            // field is read, so the two must agree.
            if (!adapter.isChonseAddres()) {
                ToastUtils.showToast("请选择收货地址");
                return;
            }
            // A deep copy keeps the parsed request unchanged, so every submit starts from the
            // original request.
            JsonObject submit = orderRequest.deepCopy();
            submit.addProperty("addrId", address.getAddrId());
            // One remark per shop block, in the order of the settled shops.
            JsonArray remarks = new JsonArray();
            for (int i = 0; i < orders.size(); i++) {
                remarks.add(adapter.getRemarkEditTextValue(i));
            }
            submit.add("remarks", remarks);
            shopCartViewModel.submitOrders(submit.toString());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer that carries data replaces the address; a cancelled pick keeps the
        // current one.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            // setValue applies at once on the main thread, and the observer above then stores the
            // address and refreshes the adapter.
            addressViewModel.getCurrentSelectAddressResult().setValue((AddressBean) data.getSerializableExtra("address"));
        }
    }
}
