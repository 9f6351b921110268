/*
 * Result of checking a scanned code: an int code type and the collection QR code address.
 */
package com.calridex.microkernel.financial.model.api.scanpay;

public class CheckQRCodeResult {

    public int qRcodeType;
    public String collectQRcode;  //通用交易二维码地址
}
