/*
 * Runnable that applies the server's active strategy configuration. It collects installed packages
 * only when the privacy setting allows reading the app list, and it fetches the active strategy
 * list. It passes both to StrategysIdUtils to initialize the SDK config.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;

import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfigParse;
import cn.evvitra.ad.inland.base.util.StrategysIdUtils;
import cn.evvitra.ad.inland.base.util.device.EvvitraDeviceInfo;
import cn.evvitra.ad.inland.base.util.init.EvvitraPrivateInfo;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.List;

public final class InitSdkConfigTask implements Runnable {
    @Override
    public final void run() {
        // Stays null when reading the app list is not permitted, so the initializer receives a
        // null package list in that case.
        List usedPackages = null;
        if (EvvitraPrivateInfo.isCanReadAppList()) {
            Context context = EvvitraSDkManager.getInstance().getApplication();
            usedPackages = EvvitraDeviceInfo.getInstance().getInstalledPackages(context);
        }
        //获取策略配置信息
        List serviceActiveStrategyList = EvvitraServiceConfigParse.getInstance().getActiveStrategy();
        /*
         * 处理服务端配置
         */
        StrategysIdUtils.getInstance().InitEvvitraSDKConfig(usedPackages, serviceActiveStrategyList);
        LogEvvitra.e("EvviTraAddReceiver CheckInitEvvitraSDKConfig  serviceActiveStrategyList.size()=" + serviceActiveStrategyList.size());
    }
}
