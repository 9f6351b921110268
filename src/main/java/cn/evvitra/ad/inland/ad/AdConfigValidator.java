/*
 * Checks an ad adapter config for its two required identifiers, the app id and then the slot id.
 * It returns the error for the first one that is null or empty, and null when both are present or
 * the config itself is null.
 */
package cn.evvitra.ad.inland.ad;

import android.text.TextUtils;

import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

public final class AdConfigValidator {

    public static AdConfigError validateConfig(EvvitraAdapterADConfig evvitraAdapterADConfig) {
        if (evvitraAdapterADConfig == null) {
            // A null config gives the same null result as a valid one.
            return null;
        }
        
        /*
         * appid为空
         * **/
        String appId = evvitraAdapterADConfig.getAppId();
        String slotId = evvitraAdapterADConfig.getSlotID();
        if (TextUtils.isEmpty(appId)) {
            return AdConfigError.APP_ID_EMPTY;
        }
        
        /*
         * 广告位id为空
         * **/
        if (TextUtils.isEmpty(slotId)) {
            return AdConfigError.SLOT_ID_EMPTY;
        }
        
        return null;
    }
}
