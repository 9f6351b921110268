/*
 * Stand-in for the sticker SDK's outcome callback (com.valnezo.sdk, BQMM based, not served),
 * written from its callers in im/provider/DT*MessageItemProvider.
 */
package com.valnezo.sdk.visible;

public interface DTOutcomeListener {
    void onSuccess();

    void onFailure(int errorCode, String message);
}
