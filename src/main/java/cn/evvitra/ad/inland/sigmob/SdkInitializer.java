/*
 * Starts the Sigmob ad SDK through a shared instance, using the app id and key from the Evvitra
 * init config. initialize builds WindAdOptions with a custom controller whose answers come from
 * EvvitraPrivateInfo, applies the personalized-ad setting from EvvitraSDkManager, starts the SDK
 * and reports the outcome to the caller's callback. The initialized flag turns later calls into an
 * immediate success, unless the manager asks for init on each platform request, in which case
 * every call starts the SDK again.
 */
package cn.evvitra.ad.inland.sigmob;

import android.app.Application;
import android.location.Location;

import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.util.init.EvvitraPrivateInfo;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

public class SdkInitializer {
    /**
     * volatile makes the assignment of the instance visible to threads that take the unlocked
     * first check in getInstance.
     */
    public static volatile SdkInitializer instance;
    public volatile boolean initialized = false;

    public static SdkInitializer getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check inside it stops two threads from each creating one.
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * Initialize Sigmob SDK
     *
     * @param application
     * @param evvitraAdapterADConfig App id and app key
     * @param initCallback         Initialization callback to the upper layer
     */
    public void initialize(Application application, EvvitraAdapterInitConfig evvitraAdapterADConfig, EvvitraMediaInitCallback initCallback) {
        try {
            // Once initialized, later calls skip SDK setup and go straight to onSuccess.
            if (!initialized) {
                if (null != evvitraAdapterADConfig) {
                    LogEvvitra.e("EvvitraSISdk  onInitSuccess getAppId() =" + evvitraAdapterADConfig.getAppId() + " evvitraAdapterADConfig.getAppKey()=" + evvitraAdapterADConfig.getAppKey());
                    //Initialize the SigMob advertising SDK
                    WindAds ads = WindAds.sharedAds();

                    String appId = evvitraAdapterADConfig.getAppId();
                    String appKey = evvitraAdapterADConfig.getAppKey();
                    WindAdOptions options = new WindAdOptions(appId, appKey);
                    options.setCustomController(createCustomController());
                    // The personalized-ad switch is applied before startWithOptions runs.
                    ads.setPersonalizedAdvertisingOn(EvvitraSDkManager.getInstance().isEnablePersonalizedAdState());

                    ads.startWithOptions(application, options); // and start the SDK with app id and key
                    // When the manager requires init on each platform request, the flag stays
                    // false, so every call runs startWithOptions again.
                    if (!EvvitraSDkManager.getInstance().isInitPlatformEach()) {
                        initialized = true;
                    }
                    // Success is reported as soon as startWithOptions returns without throwing.
                    if (initCallback != null)
                        initCallback.onSuccess();
                } else {
                    LogEvvitra.e("EvvitraSISdk evvitraAdapterADConfig is null");
                    if (initCallback != null)
                        initCallback.onFail("evvitraAdapterADConfig is null");
                }
            } else if (initCallback != null) {
                initCallback.onSuccess();
            }
        } catch (Throwable e) {
            // Any Throwable from setup, including errors raised by the SDK, becomes onFail with
            // its message, which may be null.
            LogEvvitra.e("EvvitraSISdk initSDK Throwable=" + e.getMessage());
            if (initCallback != null)
                initCallback.onFail(e.getMessage());
        }
    }

    /**
     * The controller reads EvvitraPrivateInfo on each call, so the SDK sees whatever values are
     * stored there at the moment it asks.
     */
    public final WindCustomController createCustomController() {
        return new WindCustomController() {
            /**
             * Whether the SDK may read the phone state.
             */
            @Override
            public boolean isCanUsePhoneState() {
                return EvvitraPrivateInfo.isCanUsePhoneState();
            }

            /**
             * The device IMEI handed over to the SDK.
             */
            @Override
            public String getDevImei() {
                return EvvitraPrivateInfo.getImei();
            }

            /**
             * Whether the SDK may use the location.
             */
            @Override
            public boolean isCanUseLocation() {

                return EvvitraPrivateInfo.isCanUseLocation();
            }

            /**
             * The location handed over to the SDK.
             */
            @Override
            public Location getLocation() {
                // A new Location is built on each call from the stored latitude and longitude, and
                // it is returned whatever isCanUseLocation answers.
                Location l = new Location("");
                double locationLat = EvvitraPrivateInfo.getLocationLat();
                double locationLon = EvvitraPrivateInfo.getLocationLon();
                l.setLatitude(locationLat);
                l.setLongitude(locationLon);
                return l;
            }

            /**
             * The media can hand over the OAID to the SDK
             *
             * @return the OAID value。
             */
            @Override
            public String getDevOaid() {
                return EvvitraPrivateInfo.getOaid();
            }
        };
    }
}
