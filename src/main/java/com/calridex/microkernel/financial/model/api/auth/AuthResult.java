/*
 * Holds a user's identity document details and review state, with static helpers for the document
 * type codes.
 */
package com.calridex.microkernel.financial.model.api.auth;

public class AuthResult {

    public static final int ID_TYPE_SFZ = 1;
    public static final int ID_TYPE_GASFZ = 2;
    /**
     * Review status codes with the same values as the constants in AuthStatus.
     */
    public static final int AUTH_FAIL_STATUS = -1;
    public static final int NO_AUTH_STATUS = 0;
    public static final int AUTH_ON_PROGRESS_STATUS = 1;
    public static final int AUTH_DONE_STATUS = 2;


    public String address;
    public String birthday;
    public String idCard;
    public String effectiveDate;
    public String expiryDate;
    public String idCardPic1;
    public String idCardPic2;
    public int idType;
    public String realName;
    public String noPassReason;
    public String sex;
    public int auditStatus;


    /**
     * Static, so it works without an instance. Codes 1 and 2 get their own labels; any other int,
     * including 0, gets the generic "other document" label.
     */
    public static String getCardTypeName(int cardType) {
        switch (cardType) {
            case ID_TYPE_SFZ:
                return "居民身份证";
            case ID_TYPE_GASFZ:
                return "港澳居民身份证";
            default:
                return "其他证件";
        }
    }
}
