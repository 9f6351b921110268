/*
 * Reply to an identity verification submission: result code and message.
 */
package com.calridex.microkernel.financial.model.api.auth;

public class AuthCommitResult {

    public int res;
    public String resMsg;
}
