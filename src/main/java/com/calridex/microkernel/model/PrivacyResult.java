/*
 * Six int fields read straight from the server answer, as the comment above describes. Nothing
 * here checks or limits their values.
 */
package com.calridex.microkernel.model;

/**
 * 隐私设置（MicroPrivacyService.getPrivacy）：可通过手机号、微核号搜索到我，加好友、拉群需验证（1 开启），
 * 喜欢列表、关注与粉丝列表的状态（1 仅自己可见）
 */
public class PrivacyResult {
    public int phoneVerify;
    public int stSearchVerify;
    public int friVerify;
    public int groupVerify;
    public int fondListStatus;
    public int ffListStatus;
}
