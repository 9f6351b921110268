package com.calridex.microkernel.shortvideo.utils;

/**
 * Small text helpers of the short video module.
 */
public class Utils {

    /**
     * A phone number as shown to the user: the middle four digits hidden (13800138000 ->
     * 138****8000); a number shorter than 11 digits is shown as it is, null as "".
     */
    public static String getDisplayPhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
