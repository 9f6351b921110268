/*
 * Loads delivery types or express companies through an activity-scoped view model and shows them
 * in a single-column options picker. The chosen row's code and label are handed back through a
 * listener. Each open call observes the view model's result LiveData and then starts the request.
 * When a non-loading result with data arrives, the beans are flattened into two parallel string
 * lists and the matching picker is shown. Each picker is built on its first successful load and
 * afterwards only shown again.
 */
package com.calridex.microkernel.netshop.utils;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.DeliveryTypesBean;
import com.calridex.microkernel.microkernel.model.api.shop.ExpressBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopSellerDeliveryViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeliveryInfoPickUtil {
    /**
     * Latest delivery-type beans received from the view model; replaced on every non-loading
     * result that carries data.
     */
    private List<DeliveryTypesBean> deliveryTypesBeanList=new ArrayList<>();
    /**
     * Parallel to deliveryNameList: index i of both lists describes the same delivery type, and
     * both match the picker's row index.
     */
    private List<String> deliveryCodeList=new ArrayList<>();
    private List<String> deliveryNameList=new ArrayList<>();
    /**
     * Built lazily on the first successful load and then reused; null until then.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView optionsPickerView;
    private com.bigkoo.pickerview.view.OptionsPickerView optionsExpPickerView;

    /**
     * Obtained from the activity's ViewModelProvider, so every open call in the same activity gets
     * the same instance.
     */
    private ShopSellerDeliveryViewModel shopSellerDeliveryViewModel;
    /**
     * Receives the selected delivery type's code (as text) and its display name.
     */
    public interface OnDeliveryPickListener{
        public void onDeliveryInfo(String deliveryCode,String deliveryName);
    }

    /**
     * Receives the selected row's express code and express number, the latter being the label
     * shown in the picker.
     */
    public interface OnExpressPickListener{
        public void onExpressInfo(String expressCode,String expressNumber);
    }

    public void openDeliveryPickDialog(AppCompatActivity mActivity,OnDeliveryPickListener onDeliveryPickListener){
        shopSellerDeliveryViewModel = new ViewModelProvider(mActivity).get(ShopSellerDeliveryViewModel.class);
        // The observer is tied to the activity's lifecycle. Any non-loading result that carries
        // data rebuilds the options and shows the picker, and this includes an ERROR result that
        // still carries data.
        shopSellerDeliveryViewModel.getmListDeliveryTypesResult().observe(mActivity, new Observer<Resource<List<DeliveryTypesBean>>>() {
            @Override
            public void onChanged(Resource<List<DeliveryTypesBean>> listResource) {
                if(listResource.status != Status.LOADING){
                    if(listResource.data!=null){
                        deliveryTypesBeanList=listResource.data;
                        covertOptions(deliveryTypesBeanList);
                        realOpenDeliveryPickDialog(mActivity,onDeliveryPickListener);
                    }
                }
                // Checked independently of the block above, so an ERROR result both toasts its
                // message and, if it has data, still opens the picker.
                if(listResource.status == Status.ERROR){
                    ToastUtils.showToast(listResource.message);
                }
            }
        });
        // The request is issued only after the observer is attached, so its outcome reaches the
        // handler above.
        shopSellerDeliveryViewModel.getShopDeliverytypes();
    }


    /**
     * Clears and refills the two lists in place rather than replacing them. A null or empty input
     * leaves both lists empty.
     */
    private void covertOptions(List<DeliveryTypesBean> deliveryTypesBeanList) {
        deliveryCodeList.clear();
        deliveryNameList.clear();
        if(deliveryTypesBeanList!=null&&deliveryTypesBeanList.size()>0){
            for(int i=0;i<deliveryTypesBeanList.size();i++) {
                // String concatenation turns the code into text; a null code would become "null".
                String deliveryCode = deliveryTypesBeanList.get(i).getDeliveryCode() + "";
                String deliveryName= deliveryTypesBeanList.get(i).getDeliveryName();
                deliveryCodeList.add(deliveryCode);
                deliveryNameList.add(deliveryName);
            }
        }
    }

    /**
     * Express counterparts of the delivery lists. expressCodeList and expressNumberList are
     * parallel by index, just as the delivery lists are.
     */
    private List<ExpressBean> expressBeanList=new ArrayList<>();
    private List<String> expressCodeList=new ArrayList<>();
    private List<String> expressNumberList=new ArrayList<>();
    public void openExpressPickDialog(AppCompatActivity mActivity,OnExpressPickListener onDeliveryPickListener){
        shopSellerDeliveryViewModel = new ViewModelProvider(mActivity).get(ShopSellerDeliveryViewModel.class);
        shopSellerDeliveryViewModel.getmListExpressResult().observe(mActivity, new Observer<Resource<List<ExpressBean>>>() {
            @Override
            public void onChanged(Resource<List<ExpressBean>> listResource) {
                if(listResource.status != Status.LOADING){
                    if(listResource.data!=null){
                        expressBeanList=listResource.data;
                        covertExpressOptions(expressBeanList);
                        realOpenExpressPickDialog(mActivity, onDeliveryPickListener);
                    }
                }
                if(listResource.status == Status.ERROR){
                    ToastUtils.showToast(listResource.message);
                }
            }
        });
        // Starts the express fetch after the observer is registered, mirroring
        // openDeliveryPickDialog.
        shopSellerDeliveryViewModel.getShopExpress();
    }

    private void covertExpressOptions(List<ExpressBean> expressBeanList) {
        expressCodeList.clear();
        expressNumberList.clear();
        if(expressBeanList!=null&&expressBeanList.size()>0){
            for(int i=0;i<expressBeanList.size();i++) {
                String deliveryCode = expressBeanList.get(i).getExpressCode();
                String deliveryName= expressBeanList.get(i).getExpressNumber();
                expressCodeList.add(deliveryCode);
                expressNumberList.add(deliveryName);
            }
        }
    }

    /**
     * On later calls only show() runs. The listener captured when the picker was first built stays
     * in use, so a different listener passed afterwards is not called.
     */
    private void realOpenExpressPickDialog(AppCompatActivity mActivity, OnExpressPickListener onDeliveryPickListener) {
        if(optionsExpPickerView != null) {
            optionsExpPickerView.show();
            return;
        }
        optionsExpPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mActivity,new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected row. Indexing both lists with it relies on them having
                // been filled together from the same result.
                String deliveryCode = expressCodeList.get(options1);
                String deliveryName = expressNumberList.get(options1);
                onDeliveryPickListener.onExpressInfo(deliveryCode,deliveryName);
            }
        }).setDecorView((LinearLayout)mActivity.getWindow().getDecorView().findViewById(R.id.ll_top_id))
                .setTitleText("快递公司")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setSelectOptions(0)
                .build();
        // Rows display the express numbers; the matching codes are looked up by the same index on
        // selection.
        optionsExpPickerView.setPicker(expressNumberList);
        optionsExpPickerView.show();
    }

    /**
     * Same build-once-then-show pattern as the express picker. The first listener passed remains
     * the one notified.
     */
    private void realOpenDeliveryPickDialog(AppCompatActivity mActivity,OnDeliveryPickListener onDeliveryPickListener) {
        if(optionsPickerView != null) {
            optionsPickerView.show();
            return;
        }
        optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mActivity,new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The name and code are taken from the same index of the parallel lists filled by
                // covertOptions.
                String deliveryName = deliveryNameList.get(options1);
                String deliveryCode = deliveryCodeList.get(options1);
                onDeliveryPickListener.onDeliveryInfo(deliveryCode,deliveryName);
            }
        }).setDecorView((LinearLayout)mActivity.getWindow().getDecorView().findViewById(R.id.ll_top_id))
                .setTitleText("配送方式")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setSelectOptions(0)
                .build();
        // Rows display the delivery names.
        optionsPickerView.setPicker(deliveryNameList);
        optionsPickerView.show();
    }



}
