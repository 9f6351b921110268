/*
 * Lets the user pick a province, city and area on three linked wheels and saves the chosen codes
 * through the user-info view model. In onCreate, binding the views comes before initViewModel,
 * which comes before initView. When the area data arrives, setupPicker fills the province wheel.
 * Each province selection refills the city wheel, and each city selection refills the area wheel.
 * Every level keeps its chosen code and name in fields, defaulting to the first entry. Confirm
 * sends the three codes, and a successful save updates the cached user info and closes the screen.
 * Back is blocked, so the screen closes only through a successful save or a failed data load.
 */
package com.calridex.microkernel.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.viewmodel.AreaViewModel;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.model.entity.area.AreaInfo;
import com.calridex.microkernel.microkernel.model.entity.area.CityInfo;
import com.calridex.microkernel.microkernel.model.entity.area.ProvinceInfo;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class CitySettingActivity extends BaseActivity {
  @BindView(R.id.tvConfirm) TextView tvConfirm;
  @BindView(R.id.wvProvince) WheelView wvProvince;
  @BindView(R.id.wvCity) WheelView wvCity;
  @BindView(R.id.wvArea) WheelView wvArea;
  private UserInfoViewModel mUserInfoViewModel;
  private AreaViewModel mAreaViewModel;
  /**
   * Codes and names of the current selection at each level. A province code stays null until the
   * area data loads with at least one province, and confirm uses that null to do nothing. City and
   * area values become empty strings when their lists are empty.
   */
  private String mProvinceCode;
  private String mCityCode;
  private String mAreaCode;
  private String mProvinceName;
  private String mCityName;
  private String mAreaName;
  /**
   * Filled only by a successful getMicroUserInfo result. If that has not arrived by save time, the
   * cache update is skipped.
   */
  private MicroUserCacheInfo mMicroUserCacheInfo;

  /**
   * Non-cyclic wheels stop at the first and last entry instead of wrapping around.
   */
  private void initView() {
    wvCity.setCyclic(false);
    wvProvince.setCyclic(false);
    wvArea.setCyclic(false);
    wvCity.setDividerColor(getResources().getColor(R.color.white));
    wvProvince.setDividerColor(getResources().getColor(R.color.white));
    wvCity.setTextSize(22);
    wvArea.setDividerColor(getResources().getColor(R.color.white));
    wvArea.setTextSize(22);
  }

  private void initViewModel() {
    mUserInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
    mAreaViewModel = new ViewModelProvider(this).get(AreaViewModel.class);
    mUserInfoViewModel.getMicroUserInfo().observe(this, it -> {
      if (it.isSuccess()) {
        mMicroUserCacheInfo = (MicroUserCacheInfo) it.data;
      }
    });
    // Loading shows the dialog and success builds the wheels. Any other state shows the message
    // and closes the screen, since without data nothing can be picked.
    mAreaViewModel.getAreaInfoList().observe(this, it -> {
      if (it.isSuccess()) {
        setupPicker((List<ProvinceInfo>) it.data);
        dismissLoadingDialog();
      } else if (it.isLoading()) {
        showLoadingDialog("");
      } else {
        dismissLoadingDialog();
        ToastUtils.showToast(it.message);
        finish();
      }
    });
    // On a successful save the cached user info takes the chosen province and city names, and the
    // screen closes, first opening the inviter screen if the caller asked for it.
    mUserInfoViewModel.setAreaResult.observe(this, it -> {
      if (it.isLoading()) {
        showLoadingDialog("");
      } else if (it.isSuccess()) {
        dismissLoadingDialog();
        if (mMicroUserCacheInfo != null) {
          mMicroUserCacheInfo.setProvince(mProvinceName);
          mMicroUserCacheInfo.setCity(mCityName);
          mUserInfoViewModel.updateMicroUserInfo(mMicroUserCacheInfo);
        }
        boolean goSetInviter = getIntent().getBooleanExtra("goSetInviter", false);
        if (goSetInviter) {
          InviterActivity.start(this);
        }
        finish();
      } else {
        dismissLoadingDialog();
        ToastUtils.showToast(it.message);
      }
    });
  }

  /**
   * The province names are listed in the same order as provinceInfoList, so a wheel index maps
   * straight to a list element.
   */
  private void setupPicker(List<ProvinceInfo> provinceInfoList) {
    List<String> mOption1Items = new ArrayList<>();
    for (ProvinceInfo info : provinceInfoList) {
      mOption1Items.add(info.getName());
    }
    wvProvince.setAdapter(new ArrayWheelAdapter<>(mOption1Items));
    // The listener keeps the whole list. For example, picking index 2 stores province 2's code and
    // name, then rebuilds the city wheel from that province's cities.
    wvProvince.setOnItemSelectedListener(index -> {
      if (provinceInfoList.isEmpty()) return;
      ProvinceInfo provinceInfo = provinceInfoList.get(index);
      mProvinceCode = provinceInfo.getCode();
      mProvinceName = provinceInfo.getName();
      updateCityPicker(provinceInfo.getCityList());
    });
    // When the list is empty, the wheel is empty and mProvinceCode stays null, which keeps confirm
    // inert.
    if (provinceInfoList.isEmpty()) return;
    ProvinceInfo provinceInfo = provinceInfoList.get(0);
    mProvinceCode = provinceInfo.getCode();
    mProvinceName = provinceInfo.getName();
    updateCityPicker(provinceInfo.getCityList());
  }

  /**
   * The goSetInviter flag is read back when a save succeeds, to decide whether the inviter screen
   * opens before this one closes.
   */
  public static void start(Activity activity, boolean goSetInviter) {
    Intent intent = new Intent();
    intent.putExtra("goSetInviter", goSetInviter);
    intent.setClass(activity, CitySettingActivity.class);
    activity.startActivity(intent);
  }

  /**
   * A null area list is treated as empty. Either way the wheel is rebuilt and the first area, or
   * empty strings, becomes the selection.
   */
  private void updateAreaInfoPicker(List<AreaInfo> areaInfoList) {
    if (areaInfoList == null) areaInfoList = new ArrayList<>();
    List<String> options3Items = new ArrayList<>();
    for (AreaInfo info : areaInfoList) {
      options3Items.add(info.getName());
    }
    if (areaInfoList.isEmpty()) {
      mAreaCode = "";
      mAreaName = "";
    } else {
      mAreaCode = areaInfoList.get(0).getCode();
      mAreaName = areaInfoList.get(0).getName();
    }
    wvArea.setAdapter(new ArrayWheelAdapter(options3Items));
    final List<AreaInfo> areas = areaInfoList;
    // The listener keeps its own snapshot of this list, so a later rebuild replaces both the wheel
    // contents and the lookup together.
    wvArea.setOnItemSelectedListener(index -> {
      if (areas.isEmpty()) return;
      mAreaCode = areas.get(index).getCode();
      mAreaName = areas.get(index).getName();
    });
  }

  /**
   * The city wheel is rebuilt in the same way as the area wheel. Selecting a city then cascades
   * into updateAreaInfoPicker.
   */
  private void updateCityPicker(List<CityInfo> cityInfoList) {
    if (cityInfoList == null) cityInfoList = new ArrayList<>();
    List<String> options2Items = new ArrayList<>();
    for (CityInfo info : cityInfoList) {
      options2Items.add(info.getName());
    }
    wvCity.setAdapter(new ArrayWheelAdapter(options2Items));
    final List<CityInfo> cities = cityInfoList;
    wvCity.setOnItemSelectedListener(index -> {
      if (cities.isEmpty()) return;
      CityInfo cityInfo = cities.get(index);
      mCityName = cityInfo.getName();
      mCityCode = cityInfo.getCode();
      updateAreaInfoPicker(cityInfo.getAreaList());
    });
    // For example, a province with cities [A, B] selects A and loads A's areas, while a province
    // with no cities sets the city code and name to empty strings.
    if (cityInfoList.isEmpty()) {
      mCityCode = "";
      mCityName = "";
    } else {
      CityInfo cityInfo = cityInfoList.get(0);
      mCityName = cityInfo.getName();
      mCityCode = cityInfo.getCode();
      updateAreaInfoPicker(cityInfo.getAreaList());
    }
  }

  /**
   * Leaving by back is replaced with a toast, so the user has to confirm a region.
   */
  @Override
  public void onBackPressed() {
    ToastUtils.showLiveToast("请选择您所在地区");
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_city_setting);
    ButterKnife.bind(this);
    StatusBarUtils.setTranslucent(getWindow(), true);
    // initViewModel runs after ButterKnife.bind, since a data result reaching setupPicker uses the
    // bound wheels.
    initViewModel();
    initView();
  }

  @OnClick(R.id.tvConfirm)
  public void onViewClicked() {
    // 确认地址
    if (mProvinceCode == null) return;
    // The city or area code may be an empty string when that level had no entries. The outcome
    // arrives through the setAreaResult observer.
    mUserInfoViewModel.setArea(mProvinceCode, mCityCode, mAreaCode);
  }
}
