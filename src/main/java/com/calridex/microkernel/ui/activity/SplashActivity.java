/*
 * Runs the app's startup screen: it waits for the user to accept the privacy terms, initializes
 * the SDKs, then asks SplashViewModel whether auto-login succeeded. That result picks one of three
 * paths: a four-page guide when the stored guide version is below GUIDE_VERSION, a full-screen
 * splash ad when ADManager allows it, or going straight on. Every path ends in jumpWhenCanClick,
 * which opens MainActivity after a successful auto-login and LoginActivity otherwise. A data URI
 * from the launching intent is then passed to share or QR-code handling before the screen
 * finishes. onPause and onResume together continue navigation after the user comes back from a
 * clicked ad.
 */
package com.calridex.microkernel.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.config.EvvitraSlotConfig;
import cn.evvitra.ad.inland.core.splash.EvvitraSplashAd;
import cn.evvitra.ad.inland.core.splash.EvvitraSplashListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.common.ADManager;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.TermsUrl;
import com.calridex.microkernel.netshop.utils.ScreenUtil;
import com.calridex.microkernel.qrcode.SealQrCodeUISelector;
import com.calridex.microkernel.sp.UserConfigCache;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.fragment.PrivacyFragment;
import com.calridex.microkernel.utils.SDKUtils;
import com.calridex.microkernel.utils.ShareUtils;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.log.SLog;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.calridex.microkernel.viewmodel.SplashViewModel;
import com.youth.banner.indicator.CircleIndicator;

import io.rong.imlib.common.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {
    private final String TAG = SplashActivity.class.getSimpleName();
    private static final int GUIDE_VERSION = 2; // 当前引导页的版本，升级后用户能再看到一遍引导
    private static final String SHARE_PARAM_SHARE_URL = "shareurl";
    /**
     * Request code checked in onRequestPermissionsResult; a grant there reruns
     * checkPrivacyAgreement.
     */
    private static final int REQUEST_PERMISSION_READ_PHONE_ID = 0x233;
    private UserConfigCache mUserConfigCache;
    private AppViewModel appViewModel;
    /**
     * Data URI of the launching intent, read in onCreate. When it is non-null, the main path hands
     * it to goWithUri after MainActivity opens, and the login path shows a "needs login" toast
     * instead.
     */
    private Uri intentUri;
    private String userAgreementUrl = "https://api.app.example/site/agrt/user_agrt.html";
    private String privacyUrl = "https://api.app.example/site/agrt/privacy_policy.html";
    /**
     * Link shown in the privacy dialog. checkPrivacyAgreement overwrites it with the fetched terms
     * entry whose isOpenUrl() is true; if no entry is flagged or the fetch fails, this default is
     * kept.
     */
    private String openUrl = "https://api.app.example/site/agrt/user_privacy_policy_explain.html";
    private TextView tvSplashAdJumpToVip;
    /**
     * Set from the auto-login result before any branch runs, so the ad callbacks, the guide button
     * and onResume all read the latest value.
     */
    private boolean isAutoLogin = false;
    /**
     * Set only by the ad click callback.
     */
    private boolean isAdClicked;
    /**
     * Becomes true only when the activity pauses after an ad click. onResume then continues
     * navigation, and onAdClose skips its own navigation so the next screen is not opened twice.
     */
    private boolean isPause;

    @Override
    public boolean isObserveLogout() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentShowNavigation(getWindow());
        StatusBarUtils.setLightStatusBar(getWindow(), true);
        //不是任务根且从桌面启动时，直接关闭启动页
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a launcher MAIN intent is closed here; other launches that are not the task
            // root, such as ones carrying a URI, continue through the normal flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_splash);
        //重新获取启动的intent,融云二维码处理
        Intent intent = getIntent();
        if (intent != null) {
            intentUri = intent.getData();
        }
        // appViewModel and mUserConfigCache are assigned only inside this posted block, so
        // checkPrivacyAgreement and everything it leads to run after this runnable executes, not
        // during onCreate.
        getHandler().post(() -> {
            appViewModel = getAppViewModelProvider().get(AppViewModel.class);
            //获取广告配置
            appViewModel.getAdConfig().observe(this, adConfigResource -> {
            });
            mUserConfigCache = new UserConfigCache(getApplicationContext());
            checkPrivacyAgreement();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (evvitraSplashAd != null) {
            evvitraSplashAd.destroy();
            evvitraSplashAd = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, and Home if it is delivered, so these keys cannot leave
        // the splash while the terms, the guide or the ad are showing.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 检查隐私政策权限
     */
    private void checkPrivacyAgreement() {
        // Without stored agreement, the terms link is fetched and the dialog is shown on success
        // or on error, but not while still loading. With agreement, SDK init and the auto-login
        // check start at once.
        if (!mUserConfigCache.isUserAgreeTerms()) {
            appViewModel.getTermsUrlResult().observe(this, resource -> {
                if (resource.isSuccess()) {
                    // When several entries are flagged, the last one in the list wins.
                    for (TermsUrl termsUrl : resource.data) {
                        if (termsUrl.isOpenUrl()) {
                            openUrl = termsUrl.url;
                        }
                    }
                    showTermsDialog();
                } else {
                    if (resource.isError()) {
                        showTermsDialog();
                    }
                }
            });
            // The observer is attached first and this call then starts the fetch whose result it
            // receives.
            appViewModel.getTermsUrl();
        } else {
            SDKUtils.initSDKAfterUserAgreeTerms(getApplicationContext());
            initViewModel();
        }
    }


    private void showTermsDialog() {
        PrivacyFragment.show(this, openUrl, new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onNegativeClick(View v, Bundle args) {
                ToastUtils.showLiveToast("若不同意本隐私政策，很遗憾我们将无法给您提供服务", Toast.LENGTH_LONG, 3, 3);
                // Nothing is stored on decline, so the next launch shows the dialog again; the
                // screen closes 3000 ms after the toast appears.
                getHandler().postDelayed(() -> finish(), 3000);
            }

            @Override
            public void onPositiveClick(View v, Bundle args) {
                // Agreement is stored before SDK init, so later launches take the direct branch of
                // checkPrivacyAgreement.
                mUserConfigCache.setUserAgreeTermsVersion();
                SDKUtils.initSDKAfterUserAgreeTerms(getApplicationContext());
                initViewModel();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied entry makes grant false and the loop stops; an empty permissions array
        // leaves grant true.
        if (requestCode == REQUEST_PERMISSION_READ_PHONE_ID) {
            boolean grant = true;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    grant = false;
                    break;
                }
            }
            // On grant the device id is logged and the privacy check runs again; on denial the
            // screen closes.
            if (grant) {
                SLog.i("deviceId", DeviceUtils.getDeviceId(this));
                checkPrivacyAgreement();
            } else {
                finish();
            }
        }
    }

    private void initViewModel() {
        // Each emission of the auto-login result runs the whole choice below again.
        SplashViewModel splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        splashViewModel.getAutoLoginResult().observe(this, result -> {
            SLog.d("ss_auto", "result = " + result);
            isAutoLogin = result;
            // Example: a stored guide version of 1 against GUIDE_VERSION 2 shows the guide; a
            // stored 2 goes on to the ad check.
            if (mUserConfigCache.getGuideVersion() < GUIDE_VERSION) {
                startUserGuidePage();
            } else {
                // The ad opens only when both ADManager checks pass; otherwise navigation happens
                // at once.
                if (ADManager.INSTANCE.checkTimeSplashAd(this) && ADManager.INSTANCE.isSplashAdOpen(this)) {
                    openSplashAD();
                } else {
                    jumpWhenCanClick(isAutoLogin);
                }
            }
        });
    }

    /**
     * Kept in a field so the listener callbacks can call notifyWinPrice and showAd on it, and so
     * onDestroy can release it.
     */
    private EvvitraSplashAd evvitraSplashAd = null;

    private void openSplashAD() {
        EvvitraSlotConfig evvitraSlotConfig =
                new EvvitraSlotConfig.Builder()//申请开屏广告
                        .setSlotID("YOUR_SLOT_ID")//广告位ID
                        .setSize(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight())
                        .setTolerateTime(5)//设置超时时间
                        .setImageScale(2).build();//设置图片布局类型

        evvitraSplashAd = new EvvitraSplashAd(this, evvitraSlotConfig);
        // The listener is attached before loadAd at the end of this method. A successful load
        // reports the win price, and a successful render shows the ad. Any load, show or render
        // failure, a skip, or a close without a pending click moves on through jumpWhenCanClick.
        evvitraSplashAd.setEvvitraSplashListener(new EvvitraSplashListener() {
            @Override
            public void onAdLoadSuccess(double winPrice) {
                LogEvvitra.e("SplashActivity onAdLoadSuccess: price=" + winPrice);
                // Reports the winning bid back to the SDK as soon as the load succeeds.
                evvitraSplashAd.notifyWinPrice();
            }

            @Override
            public void onAdExposure() {
                LogEvvitra.e("SplashActivity onAdExposure:");
            }

            @Override
            public void onAdClick() {
                LogEvvitra.e("SplashActivity onAdClick:");
                isAdClicked = true;
            }

            @Override
            public void onAdClose() {
                LogEvvitra.e("SplashActivity onAdClose:");
                // 跳主页
                if (!isPause) {
                    jumpWhenCanClick(isAutoLogin);
                    tvSplashAdJumpToVip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdSkip() {
                LogEvvitra.e("SplashActivity onAdSkip:");
                tvSplashAdJumpToVip.setVisibility(View.GONE);
                jumpWhenCanClick(isAutoLogin);
            }

            @Override
            public void onAdLoadFailure(EvvitraAdError error) {
                LogEvvitra.e("SplashActivity onAdLoadFailure:" + error.getFullErrorInfo());
                jumpWhenCanClick(isAutoLogin);
            }

            // A show failure moves on to the next screen, like the other failure callbacks.
            @Override
            public void onAdShowFailure(EvvitraAdError error) {
                LogEvvitra.e("SplashActivity onAdShowFailure:" + error.getFullErrorInfo());
                jumpWhenCanClick(isAutoLogin);
            }

            @Override
            public void onAdRenderSuccess() {
                LogEvvitra.e("SplashActivity onAdRenderSuccess:");
                // The showing is reported to ADManager before the ad is drawn.
                ADManager.INSTANCE.onSplashAdShow(SplashActivity.this);
                tvSplashAdJumpToVip = findViewById(R.id.tv_splash_ad_jump_to_vip);
                tvSplashAdJumpToVip.setVisibility(View.VISIBLE);
                // The button over the ad opens the VIP purchase page after a successful auto-login
                // and keeps the splash open. Otherwise it goes to login, which finishes this
                // screen.
                tvSplashAdJumpToVip.setOnClickListener(v -> {
                    if (isAutoLogin) {
                        // 跳转到购买会员页
                        startActivity(new Intent(SplashActivity.this, VipBuyActivity.class));
                    } else {
                        // 跳转到登录页面
                        goToLogin();
                    }
                });
                FrameLayout splashView = findViewById(R.id.splash_view);//开屏布局
                splashView.setVisibility(View.VISIBLE);//广告显示区域
                // The ad is drawn into splash_view only after that view has been made visible.
                evvitraSplashAd.showAd(splashView);//传入的布局展示广告
            }

            @Override
            public void onAdRenderFailure(EvvitraAdError error) {
                LogEvvitra.e("SplashActivity onAdRenderFailure:");
                jumpWhenCanClick(isAutoLogin);
            }
        });
        //加载广告
        evvitraSplashAd.loadAd();
    }

    /**
     * 到新人引导页
     */
    private void startUserGuidePage() {
        // Each page pairs a background image with a title image; the indicator size follows the
        // list size, which is four here.
        List<Model> guideDataList = new ArrayList<>();
        guideDataList.add(new Model(R.drawable.img_guide_1, R.drawable.img_guide_title_1));
        guideDataList.add(new Model(R.drawable.img_guide_2, R.drawable.img_guide_title_2));
        guideDataList.add(new Model(R.drawable.img_guide_3, R.drawable.img_guide_title_3));
        guideDataList.add(new Model(R.drawable.img_guide_4, R.drawable.img_guide_title_4));

        View guideView = findViewById(R.id.guideView);
        guideView.setVisibility(View.VISIBLE);
        ViewPager2 viewpager = findViewById(R.id.viewpager2);
        CircleIndicator circleIndicator = findViewById(R.id.indicator);
        circleIndicator.getIndicatorConfig().setNormalColor(getResources().getColor(R.color.guide_indicator_color));
        circleIndicator.getIndicatorConfig().setSelectedColor(getResources().getColor(R.color.colorPrimary));
        circleIndicator.getIndicatorConfig().setIndicatorSize(guideDataList.size());
        Button btn_next = findViewById(R.id.btn_next);
        // Storing the version here makes later launches skip the guide until GUIDE_VERSION is
        // raised.
        btn_next.setOnClickListener(v -> {
            mUserConfigCache.setGuideVersion(GUIDE_VERSION);
            jumpWhenCanClick(isAutoLogin);
        });

        BaseQuickAdapter<Model, BaseViewHolder> guideAdapter = new BaseQuickAdapter<Model, BaseViewHolder>(R.layout.rv_item_new_user_guide) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, Model model) {
                baseViewHolder.setImageResource(R.id.imageView, model.drawableResId);
                baseViewHolder.setImageResource(R.id.ivTitle, model.titleDrawableResId);
            }
        };
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // This runs on every scroll step. The indicator follows the page at the left edge,
                // and the next button shows only when that page is the last one (position 3 of 4).
                circleIndicator.onPageSelected(position);
                boolean isLast = position == guideDataList.size() - 1;
                btn_next.setVisibility(isLast ? View.VISIBLE : View.GONE);
            }
        });
        // The adapter is attached before setList fills it with the four models.
        viewpager.setAdapter(guideAdapter);
        guideAdapter.setList(guideDataList);
    }

    /**
     * One guide page, holding its background and title drawable resource ids.
     */
    static class Model {
        public int drawableResId;
        public int titleDrawableResId;

        public Model(int resId, int titleResId) {
            this.drawableResId = resId;
            this.titleDrawableResId = titleResId;
        }
    }

    /**
     * 广告跳转管控
     */
    private void jumpWhenCanClick(boolean isAutoLogin) {
        // Logged-in users go to MainActivity. Others go to login, with a toast when a URI was
        // waiting, because URI handling runs only on the main path.
        if (isAutoLogin) {
            goToMain();
        } else {
            if (intentUri != null) {
                ToastUtils.showToast(R.string.seal_qrcode_jump_without_login);
            }
            goToLogin();
        }
    }

    private void goToLogin() {
        realGoToLogin();
    }

    private void goToMain() {
        realGoToMain();
    }

    /**
     * 跳转登录
     */
    private void realGoToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * 跳转首页
     */
    private void realGoToMain() {
        // MainActivity is started first and any pending URI is handled on top of it. In that case
        // finish waits until the handling ends.
        startActivity(new Intent(this, MainActivity.class));

        if (intentUri != null) {
            goWithUri();
        } else {
            finish();//跳过直接跳转的时候，直接关闭当前页面
        }
    }

    private void goWithUri() {
        Uri uri = intentUri;
        String uriStr = uri.toString();
        String shareUrl = uri.getQueryParameter(SHARE_PARAM_SHARE_URL);
        // A share URL parameter that ShareUtils treats as local is dispatched directly. Anything
        // else, including a URI without that parameter, goes to the QR-code handler.
        if (shareUrl != null && ShareUtils.isLocalShareUrl(shareUrl)) {
            ShareUtils.dispatchShareUrl(this, shareUrl, uri);
            finish();
        } else {
            LiveData<Resource<String>> result = new SealQrCodeUISelector(this).handleUri(uriStr);
            result.observe(this, new Observer<Resource<String>>() {
                @Override
                public void onChanged(Resource<String> resource) {
                    // LOADING emissions are ignored. The first other status detaches this
                    // observer, so finish is called once.
                    if (resource.status != Status.LOADING) {
                        result.removeObserver(this);
                    }
                    // finish() runs once the link has been handled, whether it succeeded or not.
                    if (resource.status != Status.LOADING) {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a pause after an ad click counts; ordinary pauses do not set isPause.
        if (isAdClicked) {
            isPause = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the clicked ad's target continues navigation here, which onAdClose leaves
        // to this method.
        if (isPause) {
            jumpWhenCanClick(isAutoLogin);
        }
    }
}
