/*
 * Holds one seller-side order as plain mutable fields with paired getters and setters, and nests
 * two row types: DetailsBean for each line of the order and OperateLogBean for each entry of its
 * operation log. The outer class and OperateLogBean only store and return values. DetailsBean adds
 * Android Parcelable support, so a line item can be flattened into a Parcel and rebuilt from one.
 * Its writeToParcel method and Parcel constructor must handle the same fields in the same order,
 * and CREATOR is the entry point Android uses to rebuild instances and arrays.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SellerShopOrderInfoBean {

    private String address;
    /**
     * cancelTime is a String here, while createTime, deliveryTime and payTime are longs. Each of
     * these has a separate ...At string, and nothing here keeps the pair in step.
     */
    private String cancelTime;
    private String cancelTimeAt;
    private String city;
    private String contact;
    private long createTime;
    private String createTimeAt;
    private String deliveryCode;
    private String deliveryName;
    private long deliveryTime;
    private String deliveryTimeAt;
    private String district;
    private String expressCode;
    private String expressCompany;
    private String expressNumber;
    /**
     * freight and the money fields (payMoney, shouldMoney, spuMoney, totalMoney) are independent
     * doubles that read 0.0 until set. No method here sums them or checks them against the details
     * list.
     */
    private double freight;
    /**
     * Read through isIsEvaluate and written through setIsEvaluate; it is false until set.
     */
    private boolean isEvaluate;
    private String orderId;
    private String orderNumber;
    private double payMoney;
    private long payTime;
    private String payTimeAt;
    /**
     * payWay is a number and payWayDesc a separate string, and status and statusDesc are paired
     * the same way. Nothing here maps a code to its description.
     */
    private int payWay;
    private String payWayDesc;
    private String phone;
    private String province;
    private String remark;
    private String sellerPhone;
    private String sellerUserId;
    private String shopId;
    private double shouldMoney;
    private double spuMoney;
    private int status;
    private String statusDesc;
    private double totalMoney;
    private String userId;
    /**
     * Both lists are null until set, and they are stored and returned by reference with no copy.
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

    public boolean isIsEvaluate() {
        return isEvaluate;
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

    public String getSellerPhone() {
        return sellerPhone;
    }

    public String getSellerUserId() {
        return sellerUserId;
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
     * Returns the stored list itself, so adding or removing rows through it changes this order.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    public List<OperateLogBean> getOperateLog() {
        return operateLog;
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

    public void setIsEvaluate(boolean isEvaluate) {
        this.isEvaluate = isEvaluate;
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

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public void setSellerUserId(String sellerUserId) {
        this.sellerUserId = sellerUserId;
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

    public void setOperateLog(List<OperateLogBean> operateLog) {
        this.operateLog = operateLog;
    }

    /**
     * One line item of the order. Unlike the outer class, it implements Parcelable, so it can be
     * flattened into an android.os.Parcel and rebuilt from one.
     */
    public static class DetailsBean implements Parcelable {

        private String detailId;
        private String orderNumber;
        private String spuID;
        private String spuName;
        private String skuID;
        private String skuIDesc;
        private String imgID;
        /**
         * quantity and grossWeight are ints and the price and money fields are doubles. The Parcel
         * code writes and reads each one with the matching typed call, writeInt/readInt or
         * writeDouble/readDouble.
         */
        private int quantity;
        private double price;
        private int grossWeight;
        private double freight;
        private double spuMoney;
        private double totalMoney;
        private double shouldMoney;
        private double payMoney;
        private boolean isEvaluate;

        public String getDetailId() {
            return detailId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getSpuID() {
            return spuID;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getSkuID() {
            return skuID;
        }

        public String getSkuIDesc() {
            return skuIDesc;
        }

        public String getImgID() {
            return imgID;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getPrice() {
            return price;
        }

        public int getGrossWeight() {
            return grossWeight;
        }

        public double getFreight() {
            return freight;
        }

        public double getSpuMoney() {
            return spuMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public double getShouldMoney() {
            return shouldMoney;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public boolean isIsEvaluate() {
            return isEvaluate;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setSpuID(String spuID) {
            this.spuID = spuID;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setSkuID(String skuID) {
            this.skuID = skuID;
        }

        public void setSkuIDesc(String skuIDesc) {
            this.skuIDesc = skuIDesc;
        }

        public void setImgID(String imgID) {
            this.imgID = imgID;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setGrossWeight(int grossWeight) {
            this.grossWeight = grossWeight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public void setSpuMoney(double spuMoney) {
            this.spuMoney = spuMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setShouldMoney(double shouldMoney) {
            this.shouldMoney = shouldMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setIsEvaluate(boolean isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        /**
         * Returns 0 to report that the flattened form holds no special objects such as file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all sixteen fields in declaration order, and flags is not consulted. A Parcel
         * carries no field names, so the Parcel constructor must read in exactly this order and
         * with the same types. Adding a field to only one of the two shifts every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(detailId);
            dest.writeString(orderNumber);
            dest.writeString(spuID);
            dest.writeString(spuName);
            dest.writeString(skuID);
            dest.writeString(skuIDesc);
            dest.writeString(imgID);
            dest.writeInt(quantity);
            dest.writeDouble(price);
            dest.writeInt(grossWeight);
            dest.writeDouble(freight);
            dest.writeDouble(spuMoney);
            dest.writeDouble(totalMoney);
            dest.writeDouble(shouldMoney);
            dest.writeDouble(payMoney);
            // Parcel receives the boolean as a single byte: true becomes 1 and false becomes 0.
            dest.writeByte(isEvaluate ? (byte) 1 : (byte) 0);
        }

        /**
         * This no-argument constructor leaves every field at its default. It has to be written out
         * because declaring the Parcel constructor removes the implicit one.
         */
        public DetailsBean() {
        }

        /**
         * Rebuilds a line item from a Parcel positioned at data written by writeToParcel, reading
         * the sixteen values back in the same order. Being protected, it is reached from other
         * packages through CREATOR.
         */
        protected DetailsBean(Parcel in) {
            detailId = in.readString();
            orderNumber = in.readString();
            spuID = in.readString();
            spuName = in.readString();
            skuID = in.readString();
            skuIDesc = in.readString();
            imgID = in.readString();
            quantity = in.readInt();
            price = in.readDouble();
            grossWeight = in.readInt();
            freight = in.readDouble();
            spuMoney = in.readDouble();
            totalMoney = in.readDouble();
            shouldMoney = in.readDouble();
            payMoney = in.readDouble();
            // Any nonzero byte reads as true, so the 1 written for true comes back as true and the
            // 0 written for false comes back as false.
            isEvaluate = in.readByte() != 0;
        }

        /**
         * Android looks up this public static CREATOR field by name when unparcelling. Its
         * createFromParcel method delegates to the Parcel constructor.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel source) {
                return new DetailsBean(source);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };
    }

    /**
     * One operation log entry. Its time is kept as a String, unlike the order's long timestamps,
     * and both fields are returned exactly as set.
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
