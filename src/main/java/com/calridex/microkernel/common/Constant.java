/*
 * Holds shared literal values: string keys for click events, integer codes for scan kinds,
 * streamer status, contact sources and report types, coin ids kept as strings, and length and
 * timing limits. Every field is a static final primitive or String literal, so javac inlines it
 * into each class that reads it. Changing a value therefore needs those classes recompiled too.
 */
package com.calridex.microkernel.common;

public class Constant {
    /**
     * Event keys differ from their field names: EVENT_PAGE_ME is "myClick" and
     * EVENT_LOGIN_SMS_CODE is "otherWaysToLoginClick". Search by value when tracing an event. All
     * values in this group are distinct.
     */
    public static final String EVENT_SEARCH = "onSiteSearchClick";

    public static final String EVENT_REWARD_SHORT_VIDEO = "dynamicSmallVideoClick";
    public static final String EVENT_REWARD_MOMENT = "dynamicGraphicClick";

    public static final String EVENT_NEWS_CLICK = "newsSmallVideoClick";
    public static final String EVENT_WELFARE_CLICK = "welfareCentreClick";
    public static final String EVENT_SCAN_CLICK = "scanClick";
    public static final String EVENT_CHAT_INVITE_FRIEND = "inviteFriendsClick";

    public static final String EVENT_LOCATION_CLICK = "locationClick";
    public static final String EVENT_NEARBY_CLICK = "nearbyClick";
    public static final String EVENT_MAKE_FRIEND_CLICK = "makeFriendsClick";

    public static final String EVENT_SHORT_VIDEO_CLICK = "smallVideoClick";
    public static final String EVENT_MOMENT_CLICK = "lifeCircleClick";
    public static final String EVENT_LIVE_OPEN_CLICK = "premiereClick";

    public static final String EVENT_MOMENT_FRIEND_CLICK = "buddiesClick";
    public static final String EVENT_MOMENT_RECOMMEND_CLICK = "recommendClick";
    public static final String EVENT_MOMENT_LATEST_CLICK = "theLatestClick";

    public static final String EVENT_PAGE_HOME = "homeClick";
    public static final String EVENT_PAGE_MOMENT = "momentClick";
    public static final String EVENT_PAGE_LIVE = "liveBroadcastClick";
    public static final String EVENT_PAGE_MALL = "mallClick";
    public static final String EVENT_PAGE_ME = "myClick";

    public static final String EVENT_WALLET_WHB_BUY = "weiheTopUpClick";
    public static final String EVENT_WALLET_CASH_BUY = "changeTopUpClick";
    public static final String EVENT_WALLET_PAYMENT_CODE = "paymentCodeClick";
    public static final String EVENT_WALLET_EXCHANGE_WHPOINT = "exchangeIntegralClick";
    public static final String EVENT_WALLET_EXCHANGE_CASH = "exchangeChangeClick";
    public static final String EVENT_WALLET_BRT_BUY = "BRTIntegralBuyClick";
    public static final String EVENT_WALLET_BRT_2_CASH = "BRTIntegralCashClick";
    public static final String EVENT_WALLET_BANK_CARD_BIND = "bindTheBankCardClick";

    public static final String EVENT_LOGIN_PASSWORD = "passwordLoginClick";
    public static final String EVENT_LOGIN_ONE_CLICK = "oneClickLogin";
    public static final String EVENT_LOGIN_SMS_CODE = "otherWaysToLoginClick";

    public static final String EVENT_PRETTY_ID_CLICK = "weiheThePrettyNoClick";

    // 扫描码
    public static final int SCAN_PAY_QR_CODE_WECHAT = 1;
    public static final int SCAN_PAY_QR_CODE_ALIPAY = 2;

    /**
     * Status values run from 0 to 3, then STREAMER_STATUS_ALL jumps to 5. Nothing uses 4, so code
     * that ranges over statuses cannot assume they are contiguous.
     */
    public static final int STREAMER_STATUS_NO_START = 0;
    public static final int STREAMER_STATUS_STREAMING = 1;
    public static final int STREAMER_STATUS_ENDED = 2;
    public static final int STREAMER_STATUS_BANNED = 3;
    public static final int STREAMER_STATUS_ALL = 5;

    /**
     * Coin ids are strings, so compare them with equals rather than == or as numbers. Note that
     * "3009" does not follow on from "3002".
     */
    public static final String COIN_ID_CASH = "3001";
    public static final String COIN_ID_WHPOINT = "3002";
    public static final String COIN_ID_BRT = "3009";

    /**
     * Held as a long; read as milliseconds, 60000 is one minute.
     */
    public static final long POKE_MESSAGE_INTERVAL = 60000L;
    public static final int POKE_MESSAGE_MEX_LENGTH = 20;                   // 戳戳消息最大长度


    /**
     * Source ids run contiguously from 1 to 16 with no gaps or duplicates, one per field in the
     * order listed.
     */
    public static final int SOURCE_ID_SEARCH_WH_ID = 1;                     // 搜索微号
    public static final int SOURCE_ID_SEARCH_PHONE = 2;                     // 搜索手机号
    public static final int SOURCE_ID_SCAN = 3;                             // 扫描
    public static final int SOURCE_ID_GROUP_CHAT = 4;                       // 群聊
    public static final int SOURCE_ID_PHONE_CONTACT = 5;                    // 手机联系人
    public static final int SOURCE_ID_CARD = 6;                             // 名片
    public static final int SOURCE_ID_SHORT_VIDEO = 7;                      // 短视频
    public static final int SOURCE_ID_DYNAMIC = 8;                          // 动态
    public static final int SOURCE_ID_LIVE = 9;                             // 直播
    public static final int SOURCE_ID_NEARBY = 10;                          // 附近
    public static final int SOURCE_ID_SAME_CITY = 11;                       // 同城
    public static final int SOURCE_ID_NEIGHBOUR = 12;                       // 邻居
    public static final int SOURCE_ID_PUSH = 13;                            // 推广
    public static final int SOURCE_ID_RANKING_WIND = 14;                    // 排行榜-人气榜
    public static final int SOURCE_ID_RANKING_ACTIVE = 15;                  // 排行榜-活跃榜
    public static final int SOURCE_ID_RANKING_POINTS = 16;                  // 排行榜-积分榜

    /**
     * Report types run contiguously from 0 to 5, with REPORT_TYPE_OTHERS set apart at 10, so 6
     * through 9 are unassigned.
     */
    public static final int REPORT_TYPE_USER = 0;                           // 举报-用户
    public static final int REPORT_TYPE_SHORT_VIDEO = 1;                    // 举报-短视频
    public static final int REPORT_TYPE_LIVE = 2;                           // 举报-直播
    public static final int REPORT_TYPE_COMMENT = 3;                        // 举报-评论
    public static final int REPORT_TYPE_MOMENT = 4;                         // 举报-朋友圈
    public static final int REPORT_TYPE_GROUP = 5;                          // 举报-群
    public static final int REPORT_TYPE_OTHERS = 10;                        // 举报-其它


    public static final int GROUP_NOTICE_MAX_LENGTH = 2000;                 // 群公告最大长度
    /**
     * Group name length bounds run from 2 to 18. A separate minimum of 4 applies to names with
     * emoji, and both minimums sit well under the shared maximum of 18.
     */
    public static final int GROUP_NAME_MAX_LENGTH = 18;                     // 群名最大长度
    public static final int GROUP_NAME_MIN_LENGTH = 2;                      // 群名最小长度
    public static final int GROUP_NAME_EMOJI_MIN_LENGTH = 4;                // 带emoji的群名最小长度
    public static final int TEXT_MESSAGE_MAX_LENGTH = 1500;                 // 文本消息最大长度
}
