package com.calridex.microkernel.common;

/**
 * Error codes that the app gives its Resources, with the text shown for each. Codes the server
 * sends (MicroResult's domainCode) that are not listed here resolve to UNKNOWN_ERROR.
 * API error codes follow ApiErrorCodeMap: the base of the API path plus a per-call offset.
 */
public enum ErrorCode {
    NONE_ERROR(0, ""),
    UNKNOWN_ERROR(-1, "未知错误"),
    NETWORK_ERROR(-2, "网络不可用，请检查网络连接"),
    API_ERR_OTHER(-3, "请求失败，请重试"),
    /**
     * The server refuses the stored login token: the user is logged out (KickOutUtil.tokenError).
     */
    TOKEN_INVALID(401, "登录已过期，请重新登录"),
    /**
     * "user/verify_code_yp" (base 500000, see ApiErrorCodeMap) with offset 1: the code is wrong.
     */
    CHECK_VERIFY_CODE_FAILED(500001, "验证码错误");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static ErrorCode fromCode(int code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return UNKNOWN_ERROR;
    }
}
