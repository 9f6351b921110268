/*
 * Starts a WeChat login from a JSON object, sending an auth request that carries the object's
 * "state" string.
 */
package com.calridex.microkernel.financial.feature.me

import com.google.gson.JsonObject
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.wx.WXManager
import com.tencent.mm.opensdk.modelmsg.SendAuth

object WechatAuthRequestHandler : (JsonObject) -> Unit {
    override fun invoke(it: JsonObject) {
        val state = it["state"].asString
        val wxapi = WXManager.getInstance().wxapi
        // Without the WeChat app, only a toast is shown and no request goes out.
        if (!wxapi.isWXAppInstalled) {
            ToastUtils.showToast("您手机尚未安装微信，请安装后再登录")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // Passed through unchanged so the WeChat reply can carry it back for matching.
        req.state = state
        wxapi.sendReq(req)
    }
}
