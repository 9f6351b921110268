/*
 * Drives the Alipay client in two ways. The first checks that it is installed and opens it on a QR
 * code through its URI scheme. The second runs an SDK payment whose result comes back as a status
 * string. toAliPayApp wraps the SDK result map in a Message for mHandler, which turns the status
 * into a toast and posts success to a LiveData read through getLiveData. Each instance owns its
 * own LiveData and Handler, so callers must observe the same instance that started the payment.
 */
package com.calridex.microkernel.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.app.PayTask;
import com.calridex.microkernel.financial.model.api.pay.AliPayResult;
import com.calridex.microkernel.model.Resource;

import java.util.Map;

public class AliPayUtils {

    private Activity context;
    /**
     * Value stored in Message.what for SDK pay results before they reach mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Receives Resource.success(null) only for status "9000". Every other status shows a toast and
     * leaves this LiveData unchanged, so observers hear about success alone.
     */
    private MutableLiveData<Resource<Void>> liveData = new MutableLiveData<>();
    /**
     * Returns true when some activity resolves the alipays scheme URI. A null ComponentName means
     * no installed app handles that scheme.
     */
    public static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }



    public LiveData<Resource<Void>> getLiveData() {
        return liveData;
    }

    /**
     * Appends qrCode to the scheme URI as is, with no encoding. The app opens only if an activity
     * resolves the URI; otherwise the method returns silently.
     */
    public void toAliPay(Activity context, String qrCode) {
        this.context = context;
        String alipayqr = "alipays://platformapi/startapp?saId=10000007&qrcode=";
        alipayqr += qrCode;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(alipayqr);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }


    public void toAliPayApp(Activity  activity, String orderInfo){
        PayTask alipay = new PayTask(activity);
        // payV2 hands back the result as a map. The map is not handled here but wrapped in a
        // Message, so the status switch runs in handleMessage on mHandler's thread.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }


    /**
     * Created with no explicit Looper, so it binds to the looper of the thread that constructs
     * this AliPayUtils. Results are handled there whichever thread toAliPayApp ran on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            // Example: a map whose status is "6001" skips the LiveData and only shows its toast. A
            // code not listed, such as "1234", reaches the default branch.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            switch (resultStatus) {
                case "9000":
                    liveData.postValue(Resource.success(null));
                    ToastUtils.showToast("支付成功");
                    break;
                case "8000":
                    ToastUtils.showToast("正在处理中");
                    break;
                case "4000":
                    ToastUtils.showToast("订单支付失败");
                    break;
                case "5000":
                    ToastUtils.showToast("重复请求");
                    break;
                case "6001":
                    ToastUtils.showToast("已取消支付");
                    break;
                case "6002":
                    ToastUtils.showToast("网络连接出错");
                    break;
                // "6004" shows the same toast as "8000".
                case "6004":
                    ToastUtils.showToast("正在处理中");
                    break;
                default:
                    ToastUtils.showToast("支付失败");
                    break;
            }
        }
    };

}
