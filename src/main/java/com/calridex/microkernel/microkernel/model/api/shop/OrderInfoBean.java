/*
 * Holds one order as it moves between Android components: identifiers, money amounts, status,
 * address, timestamps, payment and delivery fields, plus a list of line items (DetailsBean) and a
 * list of log entries (OperateLogBean). All three classes implement Parcelable the same way.
 * writeToParcel writes fields in a fixed order, and the Parcel constructor, reached through the
 * static CREATOR, reads them back in exactly that order. The outer class hands its two lists to
 * the nested classes' CREATORs, so the nested layouts become part of the outer parcel. Outside
 * parcelling, state changes only through plain getters and setters with no validation.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单
 **/
public class OrderInfoBean implements Parcelable {
    private String orderId;
    private String orderNumber;
    private String shopId;
    private String userId;
    private double totalMoney;
    private double spuMoney;
    private double freight;
    private double shouldMoney;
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
    private long createTime;
    private String cancelTimeAt;
    private long cancelTime;
    private int payWay;
    private String payWayDesc;
    private double payMoney;
    private String payTimeAt;
    private long payTime;
    private String deliveryTimeAt;
    private long deliveryTime;
    private String deliveryCode;
    private String deliveryName;
    private String expressCode;
    private String expressCompany;
    private String expressNumber;
    private boolean isEvaluate;
    private String sellerUserId;
    private String sellerPhone;
    private List<DetailsBean> details;
    private List<OperateLogBean> operateLog;

    /**
     * Rebuilds an order by reading fields in the same sequence writeToParcel writes them. A Parcel
     * carries no field names, so reordering, adding or retyping a field here without the matching
     * change there shifts every later read and fills fields with wrong values. This protected
     * constructor is the class's only one, so classes in other packages that are not subclasses
     * obtain instances through CREATOR.
     */
    protected OrderInfoBean(Parcel in) {
        orderId = in.readString();
        orderNumber = in.readString();
        shopId = in.readString();
        userId = in.readString();
        // The four money amounts are read as doubles to match the four writeDouble calls; nothing
        // in this class computes one from another.
        totalMoney = in.readDouble();
        spuMoney = in.readDouble();
        freight = in.readDouble();
        shouldMoney = in.readDouble();
        status = in.readInt();
        statusDesc = in.readString();
        phone = in.readString();
        contact = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address = in.readString();
        remark = in.readString();
        createTimeAt = in.readString();
        // Each time comes as a String and long pair, string first and then long, matching the
        // write order; the two are stored independently and nothing here keeps them consistent.
        createTime = in.readLong();
        cancelTimeAt = in.readString();
        cancelTime = in.readLong();
        payWay = in.readInt();
        payWayDesc = in.readString();
        payMoney = in.readDouble();
        payTimeAt = in.readString();
        payTime = in.readLong();
        deliveryTimeAt = in.readString();
        deliveryTime = in.readLong();
        deliveryCode = in.readString();
        deliveryName = in.readString();
        expressCode = in.readString();
        expressCompany = in.readString();
        expressNumber = in.readString();
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        isEvaluate = in.readByte() != 0;
        sellerUserId = in.readString();
        sellerPhone = in.readString();
        // createTypedArrayList reads the element count that writeTypedList wrote and builds each
        // item with DetailsBean.CREATOR. A null list is written as count -1 and comes back as
        // null, not as an empty list, so callers of getDetails must handle null.
        details = in.createTypedArrayList(DetailsBean.CREATOR);
        // Read last, after details, because writeToParcel appends it last; the same
        // null-versus-empty rule applies to getOperateLog.
        operateLog = in.createTypedArrayList(OperateLogBean.CREATOR);
    }

    public String getAddress() {
        return address;
    }

    public long getCancelTime() {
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
     * Returns the stored list itself, so changes the caller makes are seen by this object and by
     * any later writeToParcel.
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

    //支付方式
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

    public boolean isIsEvaluate() {
        return isEvaluate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCancelTime(long cancelTime) {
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

    /**
     * Takes an int while the field is a double, so the value is widened on assignment: 12 is
     * stored as 12.0, and a fractional freight cannot be passed through this method.
     */
    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setIsEvaluate(boolean isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public void setOperateLog(List<OperateLogBean> operateLog) {
        this.operateLog = operateLog;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Same int-to-double widening as setFreight; getPayMoney still returns a double.
     */
    public void setPayMoney(int payMoney) {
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

    public void setShouldMoney(int shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public void setSpuMoney(int spuMoney) {
        this.spuMoney = spuMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Same int-to-double widening as setFreight; 99 is stored as 99.0.
     */
    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Android finds this public static field named CREATOR to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray returns a typed array of the requested
     * size with every slot null.
     */
    public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel in) {
            return new OrderInfoBean(in);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in the order the Parcel constructor reads them; flags is not used.
        // The nested lists go last through writeTypedList, which records a count, or -1 for null,
        // and then calls each element's writeToParcel.
        dest.writeString(orderId);
        dest.writeString(orderNumber);
        dest.writeString(shopId);
        dest.writeString(userId);
        dest.writeDouble(totalMoney);
        dest.writeDouble(spuMoney);
        dest.writeDouble(freight);
        dest.writeDouble(shouldMoney);
        dest.writeInt(status);
        dest.writeString(statusDesc);
        dest.writeString(phone);
        dest.writeString(contact);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeString(remark);
        dest.writeString(createTimeAt);
        dest.writeLong(createTime);
        dest.writeString(cancelTimeAt);
        dest.writeLong(cancelTime);
        dest.writeInt(payWay);
        dest.writeString(payWayDesc);
        dest.writeDouble(payMoney);
        dest.writeString(payTimeAt);
        dest.writeLong(payTime);
        dest.writeString(deliveryTimeAt);
        dest.writeLong(deliveryTime);
        dest.writeString(deliveryCode);
        dest.writeString(deliveryName);
        dest.writeString(expressCode);
        dest.writeString(expressCompany);
        dest.writeString(expressNumber);
        dest.writeByte((byte) (isEvaluate ? 1 : 0));
        dest.writeString(sellerUserId);
        dest.writeString(sellerPhone);
        dest.writeTypedList(details);
        dest.writeTypedList(operateLog);
    }

    /**
     * One line item of an order, parcelled under the same fixed-order rule as the outer class. Its
     * layout is embedded inside the outer order's parcel through writeTypedList, so changing it
     * also changes what OrderInfoBean reads.
     */
    public static class DetailsBean implements Parcelable {

        private String detailId;//明细ID

        private String orderNumber;

        private String spuID;

        private String spuName;

        private String skuID;

        private String skuIDesc;

        private String imgID;

        private int quantity;

        private double price;

        private int grossWeight;

        private double freight;//运费

        private double spuMoney;
        private double totalMoney;
        private double shouldMoney;
        private double payMoney;

        private boolean isEvaluate;

        /**
         * Reads fields in the exact order of this class's writeToParcel. A mismatch corrupts not
         * only this item but every later item, and also the outer operateLog read that follows in
         * the same parcel.
         */
        protected DetailsBean(Parcel in) {
            detailId = in.readString();
            orderNumber = in.readString();
            spuID = in.readString();
            spuName = in.readString();
            skuID = in.readString();
            skuIDesc = in.readString();
            imgID = in.readString();
            // quantity and grossWeight are ints read with readInt, while price and the amounts are
            // doubles; each read must match the type written at the same position.
            quantity = in.readInt();
            price = in.readDouble();
            grossWeight = in.readInt();
            freight = in.readDouble();
            spuMoney = in.readDouble();
            totalMoney = in.readDouble();
            shouldMoney = in.readDouble();
            payMoney = in.readDouble();
            isEvaluate = in.readByte() != 0;
        }

        public String getDetailId() {
            return detailId;
        }

        public double getFreight() {
            return freight;
        }

        public int getGrossWeight() {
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

        public int getQuantity() {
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

        public boolean isIsEvaluate() {
            return isEvaluate;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        /**
         * Unlike the other money setters in this class, this one takes a double, so fractional
         * freight passes through unchanged.
         */
        public void setFreight(double freight) {
            this.freight = freight;
        }

        public void setGrossWeight(int grossWeight) {
            this.grossWeight = grossWeight;
        }

        public void setImgID(String imgID) {
            this.imgID = imgID;
        }

        public void setIsEvaluate(boolean isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPayMoney(int payMoney) {
            this.payMoney = payMoney;
        }

        /**
         * Takes an int and widens it to the double field, so 5 is stored as 5.0.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setShouldMoney(int shouldMoney) {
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

        public void setSpuMoney(int spuMoney) {
            this.spuMoney = spuMoney;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }


        /**
         * Used by the outer constructor's createTypedArrayList call and by any Parcel read of a
         * single DetailsBean.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel in) {
                return new DetailsBean(in);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order mirrors the Parcel constructor field by field; changing one requires
            // the same change in the other.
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
            dest.writeByte((byte) (isEvaluate ? 1 : 0));
        }
    }

    /**
     * One entry in the order's operation log, made of two strings. It is parcelled as time and
     * then desc, and is embedded in the outer parcel after all line items.
     */
    public static class OperateLogBean implements Parcelable {
        private String time;
        private String desc;

        protected OperateLogBean(Parcel in) {
            // time is read before desc to match writeToParcel; swapping either side swaps the two
            // values.
            time = in.readString();
            desc = in.readString();
        }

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


        /**
         * Passed to createTypedArrayList in the outer constructor to rebuild each log entry.
         */
        public static final Creator<OperateLogBean> CREATOR = new Creator<OperateLogBean>() {
            @Override
            public OperateLogBean createFromParcel(Parcel in) {
                return new OperateLogBean(in);
            }

            @Override
            public OperateLogBean[] newArray(int size) {
                return new OperateLogBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(desc);
        }
    }
}
