/*
 * Stand-in for the UnionPay SDK's UPPayAssistEx (vendor payment SDK, not served): a payment stand-in
 * that answers unpaid. No UnionPay wallet is installed, so checkWalletInstalled is false and startPay
 * starts no payment.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public final class UPPayAssistEx {

    /** startPay's answer: the wallet app is not there. */
    private static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
