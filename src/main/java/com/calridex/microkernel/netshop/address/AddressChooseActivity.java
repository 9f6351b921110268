/*
 * onCreate wires the list, the buttons and the address-list observer, and onResume asks
 * ShopAddressMangViewModel for the addresses each time the screen shows. The adapter draws each
 * row and routes taps either to pick, which returns the address to the caller and closes, or to
 * AddAddressActivity for editing. Addresses added or edited there appear through the reload when
 * this screen resumes.
 */
package com.calridex.microkernel.netshop.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityAddreschooseLayoutBinding;
import com.calridex.microkernel.databinding.ItemAddreschooseLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopAddressMangViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * The user's delivery addresses (from the order confirmation's address row): the one chosen is
 * ticked; a tap on an address picks it for the order (result extra "address"), its pen opens it in
 * AddAddressActivity to edit or delete, 新建收货地址 adds one. Loaded again on each return.
 */
public class AddressChooseActivity extends BaseActivity {

    private ActivityAddreschooseLayoutBinding binding;
    private ShopAddressMangViewModel viewModel;
    /** The address the order has now (extra "address"), or null. */
    private AddressBean chosen;
    /**
     * Rows are bound in convert; the checkbox and the whole row both call pick, so either tap
     * selects the address.
     */
    private final BaseQuickAdapter<AddressBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_addreschoose_layout, new ArrayList<>()) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, AddressBean address) {
                    ItemAddreschooseLayoutBinding row = ItemAddreschooseLayoutBinding.bind(holder.itemView);
                    row.tvNameId.setText(address.getConsignee());
                    row.tvPhongeNubId.setText(address.getPhone());
                    row.tvAddressdatelisId.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
                    // Matched by addrId, not identity, because chosen arrives through the intent
                    // as a separate object; a null chosen leaves every row unticked.
                    row.ckAddresId.setChecked(chosen != null && address.getAddrId().equals(chosen.getAddrId()));
                    row.ckAddresId.setOnClickListener(v -> pick(address));
                    // Editing does not return a result here; the change shows through the reload
                    // in onResume.
                    row.imgEdId.setOnClickListener(v -> AddAddressActivity.start(AddressChooseActivity.this, address));
                    holder.itemView.setOnClickListener(v -> pick(address));
                }
            };

    /**
     * The caller receives requestCode in onActivityResult, with the picked address in extra
     * "address".
     */
    public static void startForResult(Activity activity, AddressBean chosen, int requestCode) {
        Intent intent = new Intent(activity, AddressChooseActivity.class);
        intent.putExtra("address", chosen);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddreschooseLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chosen = (AddressBean) getIntent().getSerializableExtra("address");
        binding.ivBackId.setOnClickListener(v -> finish());
        binding.tvAddaddresId.setOnClickListener(v -> AddAddressActivity.start(this, null));
        binding.llEmptyId.tvHint.setText("还没有收货地址");
        binding.rvAddreschooseId.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddreschooseId.setAdapter(adapter);

        viewModel = new ViewModelProvider(this).get(ShopAddressMangViewModel.class);
        viewModel.getListAddressResult().observe(this, resource -> {
            // Only a successful answer with data replaces the list, and an empty list shows the
            // empty hint; an error keeps the old rows and shows a toast.
            if (resource.isSuccessDataNonNull()) {
                adapter.setList(resource.data);
                binding.llEmptyId.getRoot().setVisibility(resource.data.isEmpty() ? View.VISIBLE : View.GONE);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    /**
     * onResume also runs right after onCreate, so this call is the first load as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on each return, so an address added, edited or deleted meanwhile shows.
        viewModel.getAddressData();
    }

    /**
     * Leaving with back instead of picking keeps the Activity's default RESULT_CANCELED with no
     * data.
     */
    private void pick(AddressBean address) {
        setResult(RESULT_OK, new Intent().putExtra("address", address));
        finish();
    }
}
