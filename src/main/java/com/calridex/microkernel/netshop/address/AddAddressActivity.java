/*
 * onCreate either fills the form from the address being edited or leaves it blank, and the area
 * picker sets both the region codes and their label. submit validates the form and calls
 * addAddress or addrModify on ShopAddressMangViewModel. The add, modify and delete result LiveData
 * all feed done, which closes the screen on success or toasts the message on error.
 */
package com.calridex.microkernel.netshop.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.ActivityAddaddresLayoutBinding;
import com.calridex.microkernel.financial.ui.utils.AreaPickUtil;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopAddressMangViewModel;

/**
 * A delivery address, new (no extra) or the one of extra "address" to edit or delete: the
 * consignee, phone, region (picked), detail and whether it is the default; saved with
 * mall/useraddr/add or modify, deleted with mall/useraddr/delete, after which the screen closes.
 */
public class AddAddressActivity extends BaseActivity {

    private ActivityAddaddresLayoutBinding binding;
    private ShopAddressMangViewModel viewModel;
    /** The address edited, or null for a new one. */
    private AddressBean address;
    /**
     * Region codes sent to the server, filled from the edited address or the picker; a null or
     * empty provinceCode means no region has been picked, and submit refuses to save.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    /**
     * Passing a null address opens a blank form that creates a new address on submit.
     */
    public static void start(Context context, AddressBean address) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddaddresLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackId.setOnClickListener(v -> finish());
        address = (AddressBean) getIntent().getSerializableExtra("address");
        if (address != null) {
            binding.edConsigneeId.setText(address.getConsignee());
            binding.edPhoneNubId.setText(address.getPhone());
            // The region label is the province, city and district names joined with no separator,
            // the same way the picker callback writes it.
            binding.tvProvinceId.setText(address.getProvince() + address.getCity() + address.getDistrict());
            binding.editAddressId.setText(address.getAddress());
            binding.swhDefId.setChecked(address.isIsDefault());
            provinceCode = address.getProvinceCode();
            cityCode = address.getCityCode();
            districtCode = address.getDistrictCode();
        }
        // Delete is shown only when editing, because its click handler reads address.getAddrId()
        // and needs an address.
        binding.tvDeleteId.setVisibility(address != null ? View.VISIBLE : View.GONE);
        // The picker callback replaces all three codes and the label together, so the text shown
        // always matches the codes that will be sent.
        binding.tvProvinceId.setOnClickListener(v -> AreaPickUtil.INSTANCE.openAreaPickDialog(this,
                (province, city, district, provinceName, cityName, districtName) -> {
                    provinceCode = province;
                    cityCode = city;
                    districtCode = district;
                    binding.tvProvinceId.setText(provinceName + cityName + districtName);
                }));

        viewModel = new ViewModelProvider(this).get(ShopAddressMangViewModel.class);
        // All three result streams share done; states that are neither success nor error, such as
        // loading, leave the screen as it is.
        viewModel.getAddressAddResultResult().observe(this, resource -> done(resource.isSuccess(), resource.isError(), resource.message));
        viewModel.getAddrModifyResult().observe(this, resource -> done(resource.isSuccess(), resource.isError(), resource.message));
        viewModel.getAddressDeleteResult().observe(this, resource -> done(resource.isSuccess(), resource.isError(), resource.message));
        binding.tvDeleteId.setOnClickListener(v -> viewModel.addressDelete(address.getAddrId()));
        binding.tvSubmitId.setOnClickListener(v -> submit());
    }

    private void submit() {
        String consignee = binding.edConsigneeId.getText().toString().trim();
        String phone = binding.edPhoneNubId.getText().toString().trim();
        String detail = binding.editAddressId.getText().toString().trim();
        // Among the region codes only provinceCode is checked; cityCode and districtCode are
        // passed on as they stand.
        if (TextUtils.isEmpty(consignee) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(detail)) {
            ToastUtils.showToast("请填写完整的收货信息");
            return;
        }
        // The default flag is sent as the string "1" or "0", not a boolean.
        String isDefault = binding.swhDefId.isChecked() ? "1" : "0";
        if (address == null) {
            viewModel.addAddress(consignee, phone, provinceCode, cityCode, districtCode, detail, isDefault);
        } else {
            viewModel.addrModify(address.getAddrId(), consignee, phone, provinceCode, cityCode, districtCode, detail, isDefault);
        }
    }

    /**
     * On success the screen finishes, so a list screen behind it, such as AddressChooseActivity,
     * reloads in its onResume.
     */
    private void done(boolean success, boolean error, String message) {
        if (success) {
            finish();
        } else if (error) {
            ToastUtils.showToast(message);
        }
    }
}
