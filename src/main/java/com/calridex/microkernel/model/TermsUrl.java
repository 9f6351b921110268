/*
 * Describes one terms or policy link and classifies it by comparing its code field with fixed code
 * strings through TextUtils.equals. That comparison handles null, so a null code makes every check
 * return false instead of throwing. Each check is an exact match, so a code matches only the
 * literal string its method names.
 */
package com.calridex.microkernel.model;

import android.text.TextUtils;

public class TermsUrl {
    //url
    public String url;

    //code
    public String code;

    //name
    public String name;

    /**
     * 是否是注销协议页面
     */
    public boolean isLogoffAgreementUrl() {
        // The comparison is case-sensitive, so a code in different letter case does not match.
        return TextUtils.equals(code, "logoffagreement_wap");
    }

    /**
     * 是否是注销提醒页面
     */
    public boolean isLogoffReminderUrl() {
        return TextUtils.equals(code, "logoffreminder_wap");
    }

    /**
     * 是否是认证协议界面
     */
    public boolean isAuthenticationUrl() {
        return TextUtils.equals(code, "realname_authentication_agrt");
    }

    /**
     * 是否是老板协议
     */
    public boolean isShopOpenAgreement() {
        return TextUtils.equals(code, "shop_open_agrt");
    }


    /**
     * 是否是用户协议
     */
    public boolean isUserAgreement() {
        return TextUtils.equals(code, "user_agrt");
    }


    /**
     * 是否是金融协议
     */
    public boolean isFinancialAgreement() {
        return TextUtils.equals(code, "financial_agrt");
    }

    /**
     * 是否是微话币协议
     */
    public boolean isWHCoinAgreement() {
        return TextUtils.equals(code, "whcoin_service_agrt");
    }

    /**
     * 是否是隐私政策链接
     */
    public boolean isPrivacy() {
        return TextUtils.equals(code, "privacy_policy");
    }


    /**
     * 是否是未成年隐私政策链接
     */
    public boolean isUserPrivacyExplain() {
        return TextUtils.equals(code, "user_privacy_policy_explain");
    }

    /**
     * 是否是隐私政策链接
     */
    public boolean isOpenUrl() {
        return TextUtils.equals(code, "user_privacy_policy_explain");
    }


    /**
     * 当前url是否是vip协议
     */
    public boolean isVipAgreement() {
        return TextUtils.equals(code, "userservice_agrt");
    }

    /**
     * 是否是靓号协议
     */
    public boolean isPrettyIDAgreement() {
        return TextUtils.equals(code, "prettychatid_agrt");
    }

}
