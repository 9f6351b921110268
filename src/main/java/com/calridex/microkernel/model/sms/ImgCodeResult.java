package com.calridex.microkernel.model.sms;

/**
 * An image captcha: the picture's address and the id (cId) that the send-code request quotes.
 */
public class ImgCodeResult {
    public String url;
    public String cId;
}
