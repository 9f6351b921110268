package com.calridex.microkernel.model;

/**
 * 隐私设置（MicroPrivacyService.getPrivacy）；调用方只转交结果，不读取字段
 */
public class PrivacyResult {
}
