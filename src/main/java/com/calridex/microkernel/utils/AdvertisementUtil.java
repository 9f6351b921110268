/*
 * Routes a tapped Advertisement to a destination chosen by its numeric link type: a web link, a
 * product, merchant shop or product list screen keyed by the link value, or the recharge screen.
 * Link types this code does not list fall back to an Android route stored as JSON. When that route
 * is empty, cannot be parsed or cannot be started, a toast appears instead. A separate helper asks
 * the package manager whether any activity would handle an intent.
 */
package com.calridex.microkernel.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.calridex.microkernel.financial.feature.financial.BRTRechargeActivity;
import com.calridex.microkernel.kt.ext.WebExtKt;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.netshop.merchantshop.MerchantShopActivity;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.productlist.ProductListActivity;

import org.json.JSONObject;

import java.util.List;

public class AdvertisementUtil {

    private AdvertisementUtil(){

    }

    /**
     * Link type 0 does nothing. Types 1 to 5 each open one destination. Any other value, for
     * example 7, takes the default branch.
     */
    public static void openAdvertisement(Context context, Advertisement advertisement){

        switch (advertisement.getLinkType()){
            case 0:
                break;
            case 1:
                // Type 1 passes the ad title and its link, not its link value, to toWeb.
                WebExtKt.toWeb(context,advertisement.getTitle(),advertisement.getLink());
                break;
            case 2:
                ProductDetailsActivity.gotoProductDetailsActivity(context, advertisement.getLinkValue());
                break;
            case 3:
                MerchantShopActivity.goToMerchantShopActivity(context, advertisement.getLinkValue());
                break;
            case 4:
                ProductListActivity.goToProductListActivity(context, advertisement.getLinkValue());
                break;
            case 5:
                BRTRechargeActivity.Companion.openBRTRecharge(context);
                break;
                default:
                    if (!TextUtils.isEmpty(advertisement.getRouteDataAndroid())){
                        try {
                            JSONObject object = new JSONObject(advertisement.getRouteDataAndroid());
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(object.getString("url")));
                            // Restricting the intent to this app's own package means only this
                            // app's activities can resolve the URL. If none does, startActivity
                            // throws and the toast is shown instead.
                            intent.setPackage(context.getPackageName());
                            context.startActivity(intent);
                            // Returning here skips the toast, which otherwise runs after both an
                            // empty route and a caught exception.
                            return;
                        }catch (Exception e){
                            // falls through to the unsupported-link toast
                        }
                    }
                    ToastUtils.showToast("该版本暂不支持此链接");
                    break;

        }

    }

    /**
     * Returns true when at least one activity matches the intent under MATCH_DEFAULT_ONLY, that
     * is, an activity that accepts the default category.
     */
    public boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
