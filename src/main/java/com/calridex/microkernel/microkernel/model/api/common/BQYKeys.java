/*
 * Two public string fields for the sticker service, null until filled.
 */
package com.calridex.microkernel.microkernel.model.api.common;

/**
 * 表情云（sticker store）的 AppId / AppSecret，由服务端下发（AppService.getBQYAppKeys）
 */
public class BQYKeys {
    public String biaoqingyun_AppId;
    public String biaoqingyun_AppSecret;
}
