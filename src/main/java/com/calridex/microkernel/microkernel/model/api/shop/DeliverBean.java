/*
 * Holds one order as a nested structure. It carries order-level amounts, status, buyer contact and
 * address, event times, shipping and delivery codes, a list of DetailsBean rows for the items and
 * a list of OperateLogBean entries pairing a description with a time. All members are plain
 * accessors with no validation or derived values, so lists and paired fields hold exactly what the
 * caller set. It defines no toString, so printing it gives Object's class-name-and-hash form.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

public class DeliverBean {

    private String orderId;
    private String orderNumber;
    private String shopId;
    private String userId;
    private double totalMoney;
    private double spuMoney;
    private double freight;
    private double shouldMoney;
    /**
     * status and statusDesc, like payWay and payWayDesc, are written by separate setters and never
     * derived from each other.
     */
    private int status;
    private String statusDesc;
    private String phone;
    private String contact;
    private String province;
    private String city;
    private String district;
    private String address;
    private String remark;
    private String createTimeAt;
    /**
     * createTime, payTime and deliveryTime are long, but cancelTime is a String here, as is
     * cancelTimeAt. In ConvertSellerOrdersBean cancelTime is a long, so moving the value across
     * needs a conversion, and a null or empty string has no numeric form.
     */
    private long createTime;
    private String cancelTimeAt;
    private String cancelTime;
    private int payWay;
    private String payWayDesc;
    private double payMoney;
    private String payTimeAt;
    private long payTime;
    private String deliveryTimeAt;
    private long deliveryTime;
    private String expressNumber;
    private String expressCompany;
    /**
     * deliveryCode is a String here whereas DeliveryTypesBean.deliveryCode is an int. Matching the
     * two needs a conversion, e.g. String.valueOf(3) gives the text 3 to compare against.
     */
    private String deliveryCode;
    private String deliveryName;
    /**
     * expressCode and expressNumber share names and String types with ExpressBean's fields, next
     * to the expressCompany text; nothing here keeps them in step.
     */
    private String expressCode;
    /**
     * isEvaluate is a String at order level, while DetailsBean.isEvaluate and
     * ConvertSellerOrdersBean.isEvaluate are booleans. Its accessors are named getIsEvaluate and
     * setIsEvaluate.
     */
    private String isEvaluate;
    /**
     * Both lists stay null until their setters run, so iterating getDetails or getOperateLog on a
     * fresh instance throws NullPointerException.
     */
    private List<DetailsBean> details;
    private List<OperateLogBean> operateLog;

    public String getAddress() {
        return address;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCancelTimeAt() {
        return cancelTimeAt;
    }

    public String getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeAt() {
        return createTimeAt;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryTimeAt() {
        return deliveryTimeAt;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it change this
     * bean's details too.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getDistrict() {
        return district;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public double getFreight() {
        return freight;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public List<OperateLogBean> getOperateLog() {
        return operateLog;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayTimeAt() {
        return payTimeAt;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getPayWayDesc() {
        return payWayDesc;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopId() {
        return shopId;
    }

    public double getShouldMoney() {
        return shouldMoney;
    }

    public double getSpuMoney() {
        return spuMoney;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelTimeAt(String cancelTimeAt) {
        this.cancelTimeAt = cancelTimeAt;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeAt(String createTimeAt) {
        this.createTimeAt = createTimeAt;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryTimeAt(String deliveryTimeAt) {
        this.deliveryTimeAt = deliveryTimeAt;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here; null is accepted.
     */
    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    /**
     * Follows the same rule as setDetails: the reference is stored as given, and null is accepted.
     */
    public void setOperateLog(List<OperateLogBean> operateLog) {
        this.operateLog = operateLog;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayTimeAt(String payTimeAt) {
        this.payTimeAt = payTimeAt;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setPayWayDesc(String payWayDesc) {
        this.payWayDesc = payWayDesc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShouldMoney(double shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public void setSpuMoney(double spuMoney) {
        this.spuMoney = spuMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested, so it can be created without a DeliverBean, e.g. new
     * DeliverBean.DetailsBean(). Each row carries its own orderNumber and money fields, and none
     * are computed from price and quantity.
     */
    public static class DetailsBean {

        private String detailId;
        private String spuID;
        private String spuName;
        private String skuID;
        private String skuIDesc;
        private String imgID;
        private String orderNumber;
        private String quantity;
        private double price;
        private double grossWeight;
        private double freight;
        private double spuMoney;
        private double totalMoney;
        private double shouldMoney;
        private double payMoney;
        /**
         * Read through isEvaluate() and written through setEvaluate(boolean), giving the bean
         * property name evaluate; it defaults to false.
         */
        private boolean isEvaluate;

        public String getDetailId() {
            return detailId;
        }

        public double getFreight() {
            return freight;
        }

        public double getGrossWeight() {
            return grossWeight;
        }

        public String getImgID() {
            return imgID;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Returns the text as stored, null until set. A caller needing a count must parse it, and
         * null or non-numeric text makes Integer.parseInt throw NumberFormatException.
         */
        public String getQuantity() {
            return quantity;
        }

        public double getShouldMoney() {
            return shouldMoney;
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

        public double getSpuMoney() {
            return spuMoney;
        }

        public String getSpuName() {
            return spuName;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public boolean isEvaluate() {
            return isEvaluate;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setEvaluate(boolean evaluate) {
            isEvaluate = evaluate;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public void setGrossWeight(double grossWeight) {
            this.grossWeight = grossWeight;
        }

        public void setImgID(String imgID) {
            this.imgID = imgID;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setShouldMoney(double shouldMoney) {
            this.shouldMoney = shouldMoney;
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

        public void setSpuMoney(double spuMoney) {
            this.spuMoney = spuMoney;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }
    }

    /**
     * One log entry with desc and time both as Strings. Time is kept as text rather than a long,
     * so sorting entries by time depends on the text format, and operateLog keeps whatever order
     * the caller supplied.
     */
    public static class OperateLogBean {

        private String desc;
        private String time;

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
    }
}
