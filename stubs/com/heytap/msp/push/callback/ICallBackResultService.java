/*
 * Stand-in for the HeyTap (OPPO) push SDK's result callback (com.heytap.msp.push.callback, not
 * served): the type the push manager interface com.heytap.mcssdk.d_2 takes. There is no push
 * service here, so nothing ever calls it back.
 */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
}
