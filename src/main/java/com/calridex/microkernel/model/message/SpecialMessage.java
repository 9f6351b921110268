/*
 * Content type that AppMessage.getMessageContent uses for every classify other than 1 and 6,
 * including out-of-range values. It adds notice, order and service fields on top of NotifyMessage.
 */
package com.calridex.microkernel.model.message;

public class SpecialMessage extends NotifyMessage {
    /**
     * 通知类型
     */
    public static final int NOTICE_TYPE_USER = 1;
    public static final int NOTICE_TYPE_MERCHANT = 2;

    /**
     * 通知类型
     */
    public static final int NOTICE_TYPE_SCAN_PAY_USER = 1;
    /**
     * These reuse the values 1 and 2 from NOTICE_TYPE_USER and NOTICE_TYPE_MERCHANT, so a
     * noticeType value alone cannot show which pair of constants applies.
     */
    public static final int NOTICE_TYPE_SCAN_PAY_MERCHANT = 2;

    /**
     * 服务类型
     */
    public static final int SERVE_BUY = 1;
    /**
     * Codes for serveType. A missing key leaves serveType at 0, which matches neither code.
     */
    public static final int SERVE_SELL = 2;

    /**
     * 货币类型
     */
    private String currencyId;

    /**
     * 通知类型
     */
    private int noticeType;

    /**
     * 通知名称
     */
    private String noticeName;


    /**
     * 订单名称
     */
    private String orderTitle;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * Stored as its own string next to orderNo; nothing here links the two values.
     */
    private String orderId;

    /**
     * 服务类型
     */
    private int serveType;

    /**
     * 服务类型名称
     */
    private String serveName;

    public String getCurrencyId() {
        return currencyId;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getServeName() {
        return serveName;
    }

    public int getServeType() {
        return serveType;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public void setServeType(int serveType) {
        this.serveType = serveType;
    }


}
