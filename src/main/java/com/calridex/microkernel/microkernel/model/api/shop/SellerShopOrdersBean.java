/*
 * Holds one order from a seller's order listing as plain mutable fields with getters and setters,
 * and nests DetailsBean for its line items. It shares many field names with
 * SellerShopOrderInfoBean, but some field types and accessor names differ, so one cannot stand in
 * for the other without conversion. Nothing here computes, validates or copies. Setters store what
 * they get, getters return it, and unset fields stay at Java defaults: null, 0, 0.0 or false.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

public class SellerShopOrdersBean {

    private String address;
    /**
     * cancelTime is a long here, whereas in SellerShopOrderInfoBean it is a String.
     */
    private long cancelTime;
    /**
     * Typed as Object, so it accepts and returns any value. Callers must check its runtime type
     * before treating it as text.
     */
    private Object cancelTimeAt;
    private String city;
    private String contact;
    private long createTime;
    private String createTimeAt;
    private long deliveryTime;
    private String deliveryTimeAt;
    private String district;
    private String expressNumber;
    private double freight;
    /**
     * Accessed through isEvaluate and setEvaluate rather than the isIsEvaluate/setIsEvaluate pair
     * of the other order class; it is false until set.
     */
    private boolean isEvaluate;
    private String orderId;
    private double payMoney;
    private long payTime;
    private String payTimeAt;
    private int payWay;
    private String payWayDesc;
    private String phone;
    private String province;
    private String remark;
    private String shopId;
    private double shouldMoney;
    private double spuMoney;
    private int status;
    private String statusDesc;
    private double totalMoney;
    private String userId;
    /**
     * Null until setDetails is called, and held by reference.
     */
    private List<DetailsBean> details;
    /**
     * This class has expressNumber and expressCompany, but not the deliveryCode, deliveryName,
     * expressCode, sellerPhone or sellerUserId fields of SellerShopOrderInfoBean.
     */
    private String expressCompany;
    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getAddress() {
        return address;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    /**
     * Returns whatever object was last stored, or null if none was.
     */
    public Object getCancelTimeAt() {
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

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryTimeAt() {
        return deliveryTimeAt;
    }

    public String getDistrict() {
        return district;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public double getFreight() {
        return freight;
    }

    public boolean isEvaluate() {
        return isEvaluate;
    }

    public String getOrderId() {
        return orderId;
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

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this order.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelTimeAt(Object cancelTimeAt) {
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

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryTimeAt(String deliveryTimeAt) {
        this.deliveryTimeAt = deliveryTimeAt;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    /**
     * Line item for this listing. Unlike SellerShopOrderInfoBean.DetailsBean, it is not
     * Parcelable, has no orderNumber or isEvaluate field, and holds grossWeight as a double rather
     * than an int.
     */
    public static class DetailsBean {

        private String detailId;
        private String spuID;
        private String spuName;
        private String skuID;
        private String imgID;
        private int quantity;
        private double price;
        /**
         * Being a double, it keeps a value such as 1.5 intact, whereas the int grossWeight in the
         * other DetailsBean holds only whole numbers.
         */
        private double grossWeight;
        private double freight;
        private double spuMoney;
        private double totalMoney;
        private double shouldMoney;
        private double payMoney;
        /**
         * Starts as null and, like the other fields, is stored and returned without change.
         */
        private String skuIDesc;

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

        public double getPayMoney() {
            return payMoney;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getShouldMoney() {
            return shouldMoney;
        }

        public String getSkuID() {
            return skuID;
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

        public void setDetailId(String detailId) {
            this.detailId = detailId;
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

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setShouldMoney(double shouldMoney) {
            this.shouldMoney = shouldMoney;
        }

        public void setSkuID(String skuID) {
            this.skuID = skuID;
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

        public String getSkuIDesc() {
            return skuIDesc;
        }

        public void setSkuIDesc(String skuIDesc) {
            this.skuIDesc = skuIDesc;
        }
    }
}
