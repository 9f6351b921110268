/*
 * Holds only the token returned by image verification.
 */
package com.calridex.microkernel.model;

public class VerifyResult {
    //图片验证返回的签名
    public String verification_token;
}
