/*
 * Holds a refund record with its line items and operation log, filled and read only through
 * getters and setters. No constructor is declared, so Java supplies a public no-argument one and
 * every field starts as null, 0 or 0.0. Unlike OrderRefundInfoBean, it is not Parcelable, stores
 * returnTime as a String and exposes voucherImgs as a wildcard list.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * Field declarations sit both above and below the accessors, with details and operateLog declared
 * last; their position has no effect on behaviour.
 */
public class ReFundDetailsBean {

    private String refundNo;
    private String orderNumber;
    private String chatID;
    private String nickName;
    private double payMoney;
    private int payWay;
    private String payWayDesc;
    private double applyMoney;

    public double getApplyMoney() {
        return applyMoney;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getApplyTimeAt() {
        return applyTimeAt;
    }

    public String getChatID() {
        return chatID;
    }

    /**
     * Returns the stored list itself, so additions or removals made through it change this bean.
     * The list is null until setDetails is called with one.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getNickName() {
        return nickName;
    }

    public List<OperateLogBean> getOperateLog() {
        return operateLog;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getPayWayDesc() {
        return payWayDesc;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public long getRefuseTime() {
        return refuseTime;
    }

    public String getRefuseTimeAt() {
        return refuseTimeAt;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public String getReturnReason() {
        return returnReason;
    }

    /**
     * returnTime is a String here, while applyTime and refuseTime are longs, so the three times
     * cannot be compared directly without a conversion.
     */
    public String getReturnTime() {
        return returnTime;
    }

    public String getReturnTimeAt() {
        return returnTimeAt;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getStatusTitleDesc() {
        return statusTitleDesc;
    }

    /**
     * The wildcard type lets any list be stored. Callers can read elements only as Object and
     * cannot add anything except null through the returned reference.
     */
    public List<?> getVoucherImgs() {
        return voucherImgs;
    }

    public void setApplyMoney(double applyMoney) {
        this.applyMoney = applyMoney;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyTimeAt(String applyTimeAt) {
        this.applyTimeAt = applyTimeAt;
    }

    public void setChatID(String chatID) {
        this.chatID = chatID;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list are visible through
     * getDetails.
     */
    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOperateLog(List<OperateLogBean> operateLog) {
        this.operateLog = operateLog;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setPayWayDesc(String payWayDesc) {
        this.payWayDesc = payWayDesc;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRefuseTime(long refuseTime) {
        this.refuseTime = refuseTime;
    }

    public void setRefuseTimeAt(String refuseTimeAt) {
        this.refuseTimeAt = refuseTimeAt;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    /**
     * Accepts a String to match the returnTime field; unlike setApplyTime and setRefuseTime, there
     * is no long version.
     */
    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setReturnTimeAt(String returnTimeAt) {
        this.returnTimeAt = returnTimeAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setStatusTitleDesc(String statusTitleDesc) {
        this.statusTitleDesc = statusTitleDesc;
    }

    /**
     * Accepts a list of any element type, so nothing here ensures that the entries are strings.
     */
    public void setVoucherImgs(List<?> voucherImgs) {
        this.voucherImgs = voucherImgs;
    }

    /**
     * Each long time field has a matching string field ending in At. The two are set
     * independently, so nothing here keeps a pair consistent.
     */
    private long applyTime;
    private String applyTimeAt;
    private String returnReason;
    private double returnMoney;
    private String returnTime;
    private String returnTimeAt;
    private long refuseTime;
    private String refuseTimeAt;
    private String refuseReason;
    private int status;
    private String statusDesc;
    private String statusTitle;
    private String statusTitleDesc;
    private List<?> voucherImgs;

    /**
     * Holds one refunded line item with product ids, a description, an image and amounts. It is a
     * plain bean with only the implicit no-argument constructor.
     */
    public static class DetailsBean {

        /**
         * spuID is declared here, ahead of the accessors, while the other eight fields are
         * declared after them.
         */
        private String spuID;

        public String getImgUrl() {
            return imgUrl;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public double getPrice() {
            return price;
        }

        /**
         * This bean computes nothing from quantity and price; payMoney and refundMoney are stored
         * values, not derived ones.
         */
        public int getQuantity() {
            return quantity;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public String getSkuID() {
            return skuID;
        }

        public String getSkuIDesc() {
            return skuIDesc;
        }

        public String getSpuID() {
            return spuID;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setSkuID(String skuID) {
            this.skuID = skuID;
        }

        public void setSkuIDesc(String skuIDesc) {
            this.skuIDesc = skuIDesc;
        }

        public void setSpuID(String spuID) {
            this.spuID = spuID;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        private String spuName;
        private String skuID;
        private String skuIDesc;
        private String imgUrl;
        private int quantity;
        private double price;
        private double payMoney;
        private double refundMoney;
    }

    /**
     * Holds one log entry as a time string and a description, both null until set.
     */
    public static class OperateLogBean {

        public String getDesc() {
            return desc;
        }

        public String getTime() {
            return time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTime(String time) {
            this.time = time;
        }

        private String time;
        private String desc;
    }

    /**
     * Declared at the end of the class, these lists start as null and are replaced wholesale by
     * their setters.
     */
    private List<DetailsBean> details;
    private List<OperateLogBean> operateLog;
}
