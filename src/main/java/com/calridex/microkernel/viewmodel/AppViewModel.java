/*
 * Holds app-wide state for screens as LiveData fed by AppTask requests. The constructor reads the
 * installed package's version name and code, then builds mapping wrappers that apply or cache
 * server results as they pass through: ad settings go into ADManager, and bottom menu JSON and
 * teen mode state go into SPManager. It also publishes the SDK version, language and debug flag,
 * and starts the chat room and terms requests. Teen mode status is fetched again whenever the IM
 * connection reports CONNECTED with a non-empty current id. Public fetch and get methods start
 * further requests by setting a new source on the matching wrapper.
 */
package com.calridex.microkernel.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.calridex.microkernel.common.ADManager;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.api.common.BQYKeys;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.model.AdConfig;
import com.calridex.microkernel.model.BottomMenu;
import com.calridex.microkernel.model.ChatRoomResult;
import com.calridex.microkernel.model.InviteNeededResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.SignTip;
import com.calridex.microkernel.model.TeenModeStatus;
import com.calridex.microkernel.model.TermsUrl;
import com.calridex.microkernel.model.VersionInfo;
import com.calridex.microkernel.task.AppTask;
import com.calridex.microkernel.utils.ChannelUtils;
import com.calridex.microkernel.utils.SingleSourceLiveData;
import com.calridex.microkernel.utils.SingleSourceMapLiveData;
import com.calridex.microkernel.utils.lifecycler.UnPeekLiveData;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.rong.imkit.utilities.LangUtils;
import io.rong.imlib.RongIMClient;

import java.util.List;

public class AppViewModel extends AndroidViewModel {

    private final AppTask appTask;

    private MutableLiveData<String> sdkVersion = new MutableLiveData<>();
    private MutableLiveData<String> sealTalkVersion = new MutableLiveData<>();
    private SingleSourceLiveData<Resource<List<ChatRoomResult>>> chatRoomResultList = new SingleSourceLiveData<>();
    private MutableLiveData<LangUtils.RCLocale> languageLocal = new MutableLiveData<>();
    private MutableLiveData<Boolean> debugMode = new MutableLiveData<>();
    private SingleSourceLiveData<Resource<List<TermsUrl>>> termsUrlResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<SignTip>> signTipResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<InviteNeededResult>> inviteNeededResult = new SingleSourceLiveData<>();

    /**
     * Both values are read once in the constructor. The code is what hasNew compares server builds
     * against.
     */
    private String sealTalkVersionName;
    private long sealTalkVersionCode;

    /**
     * Maps a VersionInfo result to just its Android part, or to a Resource with the same status
     * and code but null data.
     */
    private SingleSourceMapLiveData<Resource<VersionInfo>, Resource<VersionInfo.AndroidVersion>> hasNew;
    private SingleSourceMapLiveData<Resource<AdConfig>, Resource<AdConfig>> adConfigChange;
    private SingleSourceMapLiveData<Resource<BottomMenu>, Resource<BottomMenu>> bottomMenuInfo;

    public SingleSourceMapLiveData<Resource<TeenModeStatus>, Resource<TeenModeStatus>> getTeenModeResult;
    public UnPeekLiveData<SendAuth.Resp> wechatAuthEvent = new UnPeekLiveData<>();

    public AppViewModel(@NonNull Application application) {
        super(application);
        appTask = AppTask.getInstance(application);
        sealTalkVersionName = getSealTalkVersion(application);
        sealTalkVersionCode = getSealTalkVersionCode(application);
        // Emits the Android version only when its build is newer than the installed one
        hasNew = new SingleSourceMapLiveData<>(new Function<Resource<VersionInfo>, Resource<VersionInfo.AndroidVersion>>() {
            @Override
            public Resource<VersionInfo.AndroidVersion> apply(Resource<VersionInfo> input) {
                // The build must parse as a decimal long. Example: with installed code 120, a
                // server build "121" gives 121 > 120, so the Android version is emitted, while
                // "120" yields null data. If the package lookup failed, the code is
                // Long.MAX_VALUE, so no build is ever newer.
                if (input.data != null
                        && input.data.getAndroidVersion() != null
                        && Long.parseLong(input.data.getAndroidVersion().getBuild()) > sealTalkVersionCode) {
                    input.data.getAndroidVersion().checkIsOnGoingUpdate(sealTalkVersionCode);
                    return new Resource<>(input.status, input.data.getAndroidVersion(), input.code);
                } else {
                    return new Resource<>(input.status, null, input.code);
                }
            }
        });
        // Applies a non-null ad config to ADManager as a side effect and passes the Resource on
        // unchanged. Null data leaves ADManager as it was.
        adConfigChange = new SingleSourceMapLiveData<>(new Function<Resource<AdConfig>, Resource<AdConfig>>() {
            @Override
            public Resource<AdConfig> apply(Resource<AdConfig> input) {
                AdConfig adConfig = input.data;
                if (adConfig != null) {
                    ADManager.INSTANCE.setSplashAdOpen(application, adConfig.splashAdOpen);
                    ADManager.INSTANCE.setInterstitialAdOpen(application, adConfig.interstitialAdOpen);
                    // Each value is scaled by 1000 in long arithmetic because of the 1000L
                    // literal, so 30 is stored as 30000.
                    ADManager.INSTANCE.setSplashAdInterval(application, (adConfig.splashAdInterval * 1000L));
                    ADManager.INSTANCE.setInterstitialAdInterval(application, (adConfig.interstitialAdInterval * 1000L));
                    ADManager.INSTANCE.setInterstitialAdDelay(application, (adConfig.interstitialAdDelay * 1000L));
                    ADManager.INSTANCE.setZjAdWeight(application, adConfig.zjAdWeight);
                    ADManager.INSTANCE.setMsAdWeight(application, adConfig.msAdWeight);
                    // init runs only after all seven settings have been stored.
                    ADManager.INSTANCE.init(application);
                }
                return input;
            }
        });

        bottomMenuInfo = new SingleSourceMapLiveData<>(new Function<Resource<BottomMenu>, Resource<BottomMenu>>() {
            @Override
            public Resource<BottomMenu> apply(Resource<BottomMenu> input) {
                // Only successful results touch the cache. Data is stored as Gson JSON, and a
                // success without data clears the entry to an empty string. Loading or error
                // results keep the previous value.
                if (input.isSuccess() && input.data != null) {
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(input.data);
                    SPManager.getInstance(application).encode("bottom_menu_key", jsonString);
                } else if (input.isSuccess() && input.data == null) {
                    SPManager.getInstance(application).encode("bottom_menu_key", "");
                }
                return input;
            }
        });

        // An identity mapping; the teen mode state is saved by the forever observer further down.
        getTeenModeResult = new SingleSourceMapLiveData<>(new Function<Resource<TeenModeStatus>, Resource<TeenModeStatus>>() {
            @Override
            public Resource<TeenModeStatus> apply(Resource<TeenModeStatus> input) {
                return input;
            }
        });

        // setValue must run on the main thread, so this ViewModel has to be created there.
        sdkVersion.setValue(getSdkVersion());
        sealTalkVersion.setValue(sealTalkVersionName);
        requestChatRoomList();
        languageLocal.setValue(appTask.getLanguageLocal());
        debugMode.setValue(appTask.isDebugMode());
        // This empty observer is never removed, so termsUrlResult is active before any screen
        // observes it. It is registered before getTermsUrl sets the source.
        getTermsUrlResult().observeForever(resource -> {
        });
        getTermsUrl();
        getTeenModeResult.observeForever(resource -> {
            // Only successful non-null results are saved, so an error keeps the last stored state.
            if (resource.isSuccessDataNonNull()) {
                TeenModeStatus teenModeStatus = resource.data;
                SPManager.getInstance(application).encode("TeenModeStatus", teenModeStatus.state);
            }
        });
        IMManager.getInstance().getConnectionStatus().observeForever(connectionStatus -> {
            // Needs both a CONNECTED status and a non-empty current id. Each such status update
            // starts a fresh teen mode request.
            if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED && !TextUtils.isEmpty(IMManager.getInstance().getCurrentId())) {
                getTeenModeStatus();
            }
        });
    }

    private String getSdkVersion() {
        return appTask.getSDKVersion();
    }

    /**
     * Returns null when the app's own package cannot be found, and that null becomes
     * sealTalkVersion's value.
     */
    private String getSealTalkVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On failure it returns Long.MAX_VALUE so that no server build counts as newer.
     */
    private long getSealTalkVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return Long.MAX_VALUE;
        }
    }

    /**
     * Compares dotted versions by deleting the dots and parsing the rest as int. For example,
     * local "1.2.3" and service "1.2.4" give 123 < 124, so the result is true. Any part that is
     * not a digit makes parseInt throw.
     */
    private boolean hasNewVersion(String local, String service) {
        String localVersionStr = local.replace(".", "");

        int serviceVersionInt = Integer.parseInt(service.replace(".", "").toString());
        int localVersionInt = Integer.parseInt(localVersionStr.toString());
        if (serviceVersionInt > localVersionInt) {
            return true;
        } else {
            return false;
        }
    }

    public LiveData<String> getSDKVersion() {
        return sdkVersion;
    }

    public LiveData<String> getSealTalkVersion() {
        return sealTalkVersion;
    }

    public SingleSourceLiveData<Resource<List<TermsUrl>>> getTermsUrlResult() {
        return termsUrlResult;
    }

    /**
     * Gives chatRoomResultList a new AppTask request as its source.
     */
    public void requestChatRoomList() {
        chatRoomResultList.setSource(appTask.getDiscoveryChatRoom());
    }

    public LiveData<Resource<List<ChatRoomResult>>> getChatRoonList() {
        return chatRoomResultList;
    }

    /**
     * postValue lets this be called from any thread. The locale is republished only when AppTask
     * reports a change.
     */
    public void changeLanguage(LangUtils.RCLocale rcLocale) {
        boolean isChange = appTask.changeLanguage(rcLocale);
        if (isChange) {
            languageLocal.postValue(appTask.getLanguageLocal());
        }
    }

    public LiveData<LangUtils.RCLocale> getLanguageLocal() {
        return languageLocal;
    }

    /**
     * Asks with the release channel read from the app, while checkVersionMaster asks with the
     * fixed "master" channel. Both feed the same hasNew mapping.
     */
    public void checkVersion() {
        hasNew.setSource(appTask.getNewVersion(ChannelUtils.getReleaseChannel(getApplication())));
    }

    public void checkVersionMaster() {
        hasNew.setSource(appTask.getNewVersion("master"));
    }

    public LiveData<Resource<VersionInfo.AndroidVersion>> getHasNewVersion() {
        return hasNew;
    }

    public LiveData<Boolean> getDebugMode() {
        return debugMode;
    }

    public void fetchBQYKeys() {
        final LiveData<Resource<BQYKeys>> resource = appTask.getBQYAppKeys();
        // Each call makes a new request and attaches its own observer. Successful keys are stored
        // in SPManager as separate id and secret entries.
        resource.observeForever(new Observer<Resource<BQYKeys>>() {
            @Override
            public void onChanged(Resource<BQYKeys> bqyKeysResource) {
                if (bqyKeysResource.isSuccessDataNonNull()) {
                    SPManager.getInstance(getApplication()).encode("BQYKeysId", bqyKeysResource.data.biaoqingyun_AppId);
                    SPManager.getInstance(getApplication()).encode("BQYKeysSecret", bqyKeysResource.data.biaoqingyun_AppSecret);
                }
                // One-shot observer: detach once the request has finished
                if (!bqyKeysResource.isLoading()) {
                    resource.removeObserver(this);
                }
            }
        });
    }

    public void fetchSignTip() {
        signTipResult.setSource(appTask.getSignTip());
    }

    public void fetchInviteNeededInfo() {
        inviteNeededResult.setSource(appTask.getInviteNeededInfo());
    }

    /**
     * A getter with a side effect: each call starts a new ad config request and returns the same
     * wrapper.
     */
    public LiveData<Resource<AdConfig>> getAdConfig() {
        adConfigChange.setSource(appTask.getAdConfig());
        return adConfigChange;
    }

    public void getTermsUrl() {
        termsUrlResult.setSource(appTask.getTermsUrl());
    }

    /**
     * Like getAdConfig, each call starts a new request and returns the shared wrapper, which
     * caches the menu as it passes.
     */
    public LiveData<Resource<BottomMenu>> getBottomMenuInfo() {
        bottomMenuInfo.setSource(appTask.getBottomMenuInfo());
        return bottomMenuInfo;
    }

    /**
     * The IM connection observer in the constructor calls this, and it can also be called
     * directly. Results reach SPManager through the forever observer.
     */
    public void getTeenModeStatus() {
        getTeenModeResult.setSource(appTask.getTeenModeStatus());
    }
}
