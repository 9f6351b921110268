/*
 * Provides app-level server lookups and language switching through a process-wide instance from
 * getInstance. That instance holds three lazily created services and turns each service call into
 * LiveData of Resource. AppService and MicroAppService come from HttpClientManager, while
 * MicroUserService comes from HttpClientManagerUser, so the getter used decides which client a
 * request travels on. Most lookups go through NetworkMicroOnlyResource over MicroResult;
 * getDiscoveryChatRoom alone uses NetworkOnlyResource over Result. changeLanguage applies the UI
 * locale and then calls setPushLanguage, which records the push language locally only once the
 * RongIM SDK reports success.
 */
package com.calridex.microkernel.task;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.financial.model.api.wallet.CurrencyDesc;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.common.BQYKeys;
import com.calridex.microkernel.microkernel.model.api.customer.CustomerData;
import com.calridex.microkernel.microkernel.model.api.customer.CustomerInfo;
import com.calridex.microkernel.microkernel.model.entity.area.ProvinceInfo;
import com.calridex.microkernel.microkernel.net.service.MicroAppService;
import com.calridex.microkernel.microkernel.net.service.MicroUserService;
import com.calridex.microkernel.model.AdConfig;
import com.calridex.microkernel.model.BottomMenu;
import com.calridex.microkernel.model.ChatRoomResult;
import com.calridex.microkernel.model.InviteNeededResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.SignTip;
import com.calridex.microkernel.model.SystemNoticeItem;
import com.calridex.microkernel.model.TeenModeStatus;
import com.calridex.microkernel.model.TermsUrl;
import com.calridex.microkernel.model.VersionInfo;
import com.calridex.microkernel.net.HttpClientManager;
import com.calridex.microkernel.net.HttpClientManagerUser;
import com.calridex.microkernel.net.service.AppService;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;
import com.calridex.microkernel.utils.NetworkOnlyResource;

import io.rong.imkit.RongConfigurationManager;
import io.rong.imkit.utilities.LangUtils;
import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Locale;

public class AppTask {

    /**
     * Shared instance filled by getInstance. The public constructor can still create separate
     * instances, and these do not share its cached services.
     */
    private static AppTask instance;

    /**
     * Application context, used by every lazy service getter and by the language methods.
     */
    private Context context;
    /**
     * Each service field stays null until its getter first runs, and is then reused for the life
     * of this object.
     */
    private AppService appsService;
    private MicroAppService mMicroAppService;
    private MicroUserService mMicroUserService;



    /**
     * Stores only the application context; no service is created until a getter needs one.
     */
    public AppTask(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Code in this class must reach the service through this getter, not the field, because the
     * field is null before the first call.
     */
    private AppService getAppsService() {
        if (appsService == null) {
            appsService = HttpClientManager.getInstance(context).getClient().createService(AppService.class);
        }
        return appsService;
    }

    /**
     * Double-checked creation: the outer null check skips locking once the instance exists. The
     * inner check, under the class lock, stops two threads that both saw null from building two
     * objects. The context from the first call is the one kept; later calls ignore their argument.
     */
    public static AppTask getInstance(Context context) {
        if (instance == null) {
            synchronized (AppTask.class) {
                if (instance == null) {
                    instance = new AppTask(context);
                }
            }
        }
        return instance;
    }

    private MicroAppService getMicroAppService() {
        if (mMicroAppService == null) {
            mMicroAppService = HttpClientManager.getInstance(context).getClient().createService(MicroAppService.class);
        }
        return mMicroAppService;
    }

    /**
     * Unlike the other two getters, this one builds its service from HttpClientManagerUser, so
     * user-related requests use that client.
     */
    private MicroUserService getMicroUserService() {
        if (mMicroUserService == null) {
            mMicroUserService = HttpClientManagerUser.getInstance(context).getClient().createService(MicroUserService.class);
        }
        return mMicroUserService;
    }

    /**
     * Returns false when the requested locale equals the stored app locale, and true otherwise.
     * Only LOCALE_CHINA and LOCALE_US change anything. Any other value, such as LOCALE_AUTO when
     * the stored locale differs, skips both branches yet still returns true.
     */
    public boolean changeLanguage(LangUtils.RCLocale locale) {
        // The current locale comes from RongConfigurationManager, and it is compared to the
        // argument by enum identity.
        LangUtils.RCLocale currentLanguage = RongConfigurationManager.getInstance().getAppLocale(context);
        if (locale == currentLanguage) {
            return false;
        } else {
            if (locale == LangUtils.RCLocale.LOCALE_CHINA) {

                // On API 24 and later, the locale is set as the process default LocaleList and on
                // the resources configuration, then saved through LangUtils. Older versions hand
                // the whole switch to RongConfigurationManager.switchLocale.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Resources resources = context.getResources();
                    DisplayMetrics dm = resources.getDisplayMetrics();
                    Configuration config = resources.getConfiguration();
                    LocaleList localeList = new LocaleList(locale.toLocale());
                    LocaleList.setDefault(localeList);
                    config.setLocales(localeList);
                    // Pushes the edited configuration into the resources, keeping the current
                    // display metrics.
                    resources.updateConfiguration(config, dm);
                    LangUtils.saveLocale(context, locale);
                } else {
                    RongConfigurationManager.getInstance().switchLocale(LangUtils.RCLocale.LOCALE_CHINA, context);
                }
                // The push language follows the UI language and is set after the locale branch on
                // every API level.
                setPushLanguage(RongIMClient.PushLanguage.ZH_CN);

            } else if (locale == LangUtils.RCLocale.LOCALE_US) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Resources resources = context.getResources();
                    DisplayMetrics dm = resources.getDisplayMetrics();
                    Configuration config = resources.getConfiguration();
                    LocaleList localeList = new LocaleList(locale.toLocale());
                    LocaleList.setDefault(localeList);
                    config.setLocales(localeList);
                    resources.updateConfiguration(config, dm);
                    LangUtils.saveLocale(context, locale);
                } else {
                    RongConfigurationManager.getInstance().switchLocale(LangUtils.RCLocale.LOCALE_US, context);
                }
                setPushLanguage(RongIMClient.PushLanguage.EN_US);

            }
            return true;
        }
    }

    /**
     * Like the other user-service lookups, this goes through getMicroUserService and therefore
     * through HttpClientManagerUser.
     */
    public LiveData<Resource<CustomerData>> customerInfo() {
        return new NetworkMicroOnlyResource<CustomerData, MicroResult<CustomerData>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<CustomerData>> createCall() {
                return getMicroUserService().customerInfo();
            }
        }.asLiveData();
    }

    public LiveData<Resource<AdConfig>> getAdConfig() {
        return new NetworkMicroOnlyResource<AdConfig, MicroResult<AdConfig>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<AdConfig>> createCall() {
                // The platform is passed as the fixed literal android.
                return getAppsService().getAdConfig("android");
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ProvinceInfo>>> getAreaInfoList() {
        return new NetworkMicroOnlyResource<List<ProvinceInfo>, MicroResult<List<ProvinceInfo>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ProvinceInfo>>> createCall() {
                return getMicroAppService().getAreaData();
            }
        }.asLiveData();
    }

    public LiveData<Resource<BQYKeys>> getBQYAppKeys() {
        return new NetworkMicroOnlyResource<BQYKeys, MicroResult<BQYKeys>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<BQYKeys>> createCall() {
                return getAppsService().getBQYAppKeys();
            }
        }.asLiveData();
    }

    public LiveData<Resource<BottomMenu>> getBottomMenuInfo() {
        return new NetworkMicroOnlyResource<BottomMenu, MicroResult<BottomMenu>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<BottomMenu>> createCall() {
                return getAppsService().getBottomMenuInfo();
            }
        }.asLiveData();
    }

    /**
     * Returns the same ProvinceInfo list type as getAreaInfoList, but calls a different
     * MicroAppService endpoint.
     */
    public LiveData<Resource<List<ProvinceInfo>>> getCityInfoList() {
        return new NetworkMicroOnlyResource<List<ProvinceInfo>, MicroResult<List<ProvinceInfo>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ProvinceInfo>>> createCall() {
                return getMicroAppService().getAreaDataCities();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<CurrencyDesc>>> getCurrencyDesc() {
        return new NetworkMicroOnlyResource<List<CurrencyDesc>, MicroResult<List<CurrencyDesc>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<CurrencyDesc>>> createCall() {
                return getAppsService().getCurrencyDesc();
            }
        }.asLiveData();
    }

    /**
     * This is the only lookup here that uses NetworkOnlyResource with Result instead of
     * NetworkMicroOnlyResource with MicroResult, so its response goes through that other wrapper's
     * handling.
     */
    public LiveData<Resource<List<ChatRoomResult>>> getDiscoveryChatRoom() {
        return new NetworkOnlyResource<List<ChatRoomResult>, Result<List<ChatRoomResult>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<ChatRoomResult>>> createCall() {
                return getAppsService().getDiscoveryChatRoom();
            }
        }.asLiveData();
    }

    public LiveData<Resource<InviteNeededResult>> getInviteNeededInfo() {
        return new NetworkMicroOnlyResource<InviteNeededResult, MicroResult<InviteNeededResult>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<InviteNeededResult>> createCall() {
                return getMicroUserService().getInviteNeeded();
            }
        }.asLiveData();
    }

    /**
     * Resolves LOCALE_AUTO to a concrete locale from the system language. A system language of zh
     * gives LOCALE_CHINA, en gives LOCALE_US, and anything else, for example fr, falls back to
     * LOCALE_CHINA. A stored locale other than LOCALE_AUTO is returned unchanged.
     */
    public LangUtils.RCLocale getLanguageLocal() {
        LangUtils.RCLocale currentLanguageLocale = RongConfigurationManager.getInstance().getAppLocale(context);
        if (currentLanguageLocale == LangUtils.RCLocale.LOCALE_AUTO) {
            Locale systemLocale = RongConfigurationManager.getInstance().getSystemLocale();
            if (systemLocale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
                currentLanguageLocale = LangUtils.RCLocale.LOCALE_CHINA;
            } else if (systemLocale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                currentLanguageLocale = LangUtils.RCLocale.LOCALE_US;
            } else {
                currentLanguageLocale = LangUtils.RCLocale.LOCALE_CHINA;
            }
        }
        return currentLanguageLocale;
    }

    public LiveData<Resource<VersionInfo>> getNewVersion(String channel) {
        return new NetworkMicroOnlyResource<VersionInfo, MicroResult<VersionInfo>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<VersionInfo>> createCall() {
                return getAppsService().getNewVersion(channel);
            }
        }.asLiveData();
    }

    public LiveData<Resource<SignTip>> getSignTip() {
        return new NetworkMicroOnlyResource<SignTip, MicroResult<SignTip>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<SignTip>> createCall() {
                return getAppsService().getSignTip();
            }
        }.asLiveData();
    }

    /**
     * page and pageSize are passed to the user service as given, without checks.
     */
    public LiveData<Resource<List<SystemNoticeItem>>> getSystemNoticeList(int page, int pageSize) {
        return new NetworkMicroOnlyResource<List<SystemNoticeItem>, MicroResult<List<SystemNoticeItem>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SystemNoticeItem>>> createCall() {
                return getMicroUserService().getSystemNoticeList(page, pageSize);
            }
        }.asLiveData();
    }

    public LiveData<Resource<TeenModeStatus>> getTeenModeStatus() {
        return new NetworkMicroOnlyResource<TeenModeStatus, MicroResult<TeenModeStatus>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<TeenModeStatus>> createCall() {
                return getMicroUserService().getTeenModeStatus();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<TermsUrl>>> getTermsUrl() {
        return new NetworkMicroOnlyResource<List<TermsUrl>, MicroResult<List<TermsUrl>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<TermsUrl>>> createCall() {
                return getAppsService().getTermsUrl();
            }
        }.asLiveData();
    }

    public LiveData<Resource<CustomerInfo>> paymentCustomerServiceInfo() {
        return new NetworkMicroOnlyResource<CustomerInfo, MicroResult<CustomerInfo>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<CustomerInfo>> createCall() {
                return getMicroUserService().paymentCustomerServiceInfo();
            }
        }.asLiveData();
    }

    /**
     * The SDK call completes through a callback, and RongConfigurationManager records the language
     * only in onSuccess.
     */
    public void setPushLanguage(RongIMClient.PushLanguage language) {
        RongIMClient.getInstance().setPushLanguage(language, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongConfigurationManager.getInstance().setPushLanguage(context, language);
            }

            // Errors are dropped: on failure the locally recorded push language keeps its old
            // value and the caller is not told.
            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * Returns a fixed string instead of reading a version from any library.
     */
    public String getSDKVersion() {
        return "4.0.3.9";
    }

    /**
     * Always reports false; no build flag or setting is read.
     */
    public boolean isDebugMode() {
        return false;
    }
}
