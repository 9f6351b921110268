package com.calridex.microkernel.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.calridex.microkernel.wx.WXManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's callback screen (the SDK starts <package>.wxapi.WXEntryActivity): a sign-in answer is
 * handed to the app-wide AppViewModel.wechatAuthEvent, which the login, binding and SMS screens
 * observe; share answers need nothing more. It closes at once.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (WXManager.getInstance().getWXAPI() == null
                || !WXManager.getInstance().getWXAPI().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public boolean isObserveLogout() {
        return false;
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            getAppViewModelProvider().get(AppViewModel.class).wechatAuthEvent.setValue((SendAuth.Resp) resp);
        }
        finish();
    }
}
