/*
 * Copies the resultStatus, result and memo values out of the raw map once, at construction.
 */
package com.calridex.microkernel.financial.model.api.pay;

import java.util.Map;

/**
 * The result map the Alipay SDK returns from a payment, read by key.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing; a key missing from the map
        // also gives null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
