/*
 * Starts the ad SDK at startup. It builds a config with app credentials, logging turned on and a
 * privacy controller. It sets personalized ads from a stored preference that defaults to true,
 * then initializes the SDK with the application object. After that it starts a device-id lookup.
 * The lookup's callback stores a non-empty id in the oaid field, and the controller reads that
 * field back through getOaid.
 */
package com.calridex.microkernel.startup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import cn.evvitra.ad.inland.base.util.init.EvvitraLocation;
import cn.evvitra.ad.inland.base.util.init.EvvitraPrivateController;
import cn.evvitra.ad.inland.base.util.init.EvvitraSdkConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;

import com.calridex.microkernel.MicroKernelApp;

import java.util.Collections;
import java.util.List;

public class EvviTraInitializer implements Initializer<Void> {

    /**
     * Written only by the id callback and read only by the controller. It is null until a
     * non-empty id arrives.
     */
    private String oaid;

    /**
     * Allows ad-id and location use but returns an empty location. It refuses phone-state and
     * app-list access and gives an empty IMEI. Each call returns the current oaid field.
     */
    private EvvitraPrivateController createPrivateController = new EvvitraPrivateController() {

        @Override
        public boolean isCanUseGaid() {
            return true;
        }

        @Override
        public boolean isCanUseLocation() {
            return true;
        }

        @Override
        public EvvitraLocation getLocation() {
            return new EvvitraLocation();
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public String getImei() {
            return "";
        }

        @Override
        public boolean isCanReadAppList() {
            return false;
        }

        @Override
        public String getOaid() {
            return oaid;
        }
    };

    @Override
    public @NonNull Void create(@NonNull Context context) {
        final EvvitraSdkConfig config = new EvvitraSdkConfig.Builder()
                .setAppId("YOUR_EVVITRA_APP_ID")
                .setAppKey("YOUR_EVVITRA_APP_KEY")
                .setEnableLog(true)
                .setPrivateController(createPrivateController)
                .build();
        // 是否开启个性化广告
        EvvitraSDk.setPersonalizedAdState(com.calridex.microkernel.microkernel.utils.SPManager.getInstance(context)
                .decodeBool(com.calridex.microkernel.ui.activity.PrivacyActivity.SP_PERSONALIZED_AD_STATE, true));

        EvvitraSDk.init(MicroKernelApp.getApplication(), config);
        DemoHelper demoHelper = new DemoHelper(new DemoHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String ids) {
                // An empty or null id is ignored, so it never overwrites an id already stored. The
                // log line below still records every delivery.
                if (!TextUtils.isEmpty(ids)) {
                    oaid = ids;
                }
                LogEvvitra.e("DemoHelper OnIdsAvalid ids=" + ids);
            }

        }, "msaoaidsec");
        demoHelper.getDeviceIds(context,
                true,
                false /*是否获取临时oaid(设备重置后会重新生成)*/,
                false /*强制获取msa证书数据(一般不强制) */);
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

}
