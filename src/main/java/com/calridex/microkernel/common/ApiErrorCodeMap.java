/*
 * Turns a request URL into a numeric API error code. The URL is cut to a relative path and looked
 * up by exact match in the fixed-path table, then by regex in the variable-path table. The base
 * value found, plus the caller's offset, goes to ErrorCode.fromCode. A path in neither table, or
 * an UNKNOWN_ERROR result, yields API_ERR_OTHER's code.
 */
package com.calridex.microkernel.common;

import android.net.Uri;

import java.util.HashMap;
import java.util.Set;

public class ApiErrorCodeMap {

    /**
     * Keys have no leading slash and must equal the trimmed URL exactly, so a leftover query
     * string misses. Bases are multiples of 100000 with the offset added on top.
     */
    private static final HashMap<String, Integer> FULL_PATH_PREFIX_MAP = new HashMap<String, Integer>(){
        {
            put("chat/user/login", 100000);
            put("user/get_token", 200000);
            put("user/send_code_yp", 400000);
            put("user/verify_code_yp", 500000);
            put("user/register", 600000);
            put("user/regionlist", 700000);
            put("user/check_phone_available", 800000);
            put("user/reset_password", 900000);
            put("user/get_image_token", 1000000);

            // 群聊
            put("group/create", 1100000);
            put("group/add", 1200000);
            put("group/join", 1300000);
            put("group/kick", 1400000);
            put("group/quit", 1500000);
            put("group/dismiss", 1600000);
            put("group/transfer", 1700000);
            put("group/rename", 1800000);
            put("group/set_bulletin", 1900000);
            put("group/get_bulletin", 2000000);
            put("group/set_portrait_uri", 2100000);
            put("group/set_display_name", 2200000);

            // 收藏群
            put("group/fav", 2500000);
            put("user/favgroups", 2600000);

            // 好友关系管理
            put("friendship/all", 2700000);
            put("user/blacklist", 2800000);
            put("user/add_to_blacklist", 2900000);
            put("user/remove_from_blacklist", 3000000);
            put("user/set_nickname", 3100000);

            put("user/set_portrait_uri", 3200000);
            put("friendship/agree", 3300000);
            put("friendship/set_display_name", 3500000);
            put("friendship/invite", 3600000);
            put("friendship/delete", 3700000);
            put("chat/misc/client_version", 3800000);

            put("user/change_password", 3900000);
            put("misc/demo_square", 4000000);
            put("group/remove_manager", 4200000);
            put("group/set_manager", 4300000);

            // 复制群聊
            put("group/copy_group", 5100000);

            put("group/mute_all", 4400000);
            put("group/set_certification", 4500000);

            // 隐私
            put("user/set_privacy", 4600000);
            put("user/get_privacy", 4700000);

            // 截屏
            put("misc/get_screen_capture", 4800000);
            put("misc/set_screen_capture", 4900000);
            put("misc/send_sc_msg", 5000000);

        }
    };

    /**
     * These patterns are tried only after the exact lookup fails, against the path with a leading
     * slash restored. The character classes exclude '/', so each variable part spans one path
     * segment.
     */
    public static final HashMap<String, Integer> QUERY_PATH_REG_PREFIX_MAP = new HashMap<String, Integer>(){
        {
            put("/user/[a-zA-Z0-9+=-_]*", 300000);
            put("/group/[a-zA-Z0-9+=-_]*", 2300000);
            put("/group/[a-zA-Z0-9+=-_]*/members", 2400000);
            put("/friendship/[a-zA-Z0-9+=-_]*/profile", 3400000);
            put("/user/find/[a-zA-Z0-9+=-_]*/[a-zA-Z0-9+=-_]*", 4100000);
        }
    };

    public static int getApiErrorCode(String url, int codeOffset) {
        ErrorCode errorCode = ErrorCode.API_ERR_OTHER;
        // Keeps the text after the first character of the first occurrence of the base path plus a
        // slash. With no occurrence, indexOf gives -1 and the whole url stays. A null url throws
        // here.
        url = url.substring(url.indexOf(Uri.parse("https://api.example/").getPath() + "/") + 1);
        Integer prefixCode = FULL_PATH_PREFIX_MAP.get(url);
        if (prefixCode == null) {
            prefixCode = getPrefixFromQueryPath(url);
        }
        if (prefixCode != null) {
            // For example, group/quit with offset 2 asks fromCode for 1500002.
            errorCode = ErrorCode.fromCode(prefixCode + codeOffset);
            if (errorCode == ErrorCode.UNKNOWN_ERROR) {
                errorCode = ErrorCode.API_ERR_OTHER;
            }
        }
        return errorCode.getCode();
    }

    /**
     * String.matches needs the whole path to match, not a prefix. HashMap key order is
     * unspecified, so if several patterns match, which value is returned is not fixed. Returns
     * null when none match.
     */
    private static Integer getPrefixFromQueryPath(String url) {
        Set<String> keys = QUERY_PATH_REG_PREFIX_MAP.keySet();
        for (String regKey : keys) {
            if (("/" + url).matches(regKey)) {
                return QUERY_PATH_REG_PREFIX_MAP.get(regKey);
            }
        }
        return null;
    }
}
