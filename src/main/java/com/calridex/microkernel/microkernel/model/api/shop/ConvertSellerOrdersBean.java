/*
 * Holds one flattened seller-order row. It carries order-level amounts, status, buyer contact and
 * address, create, cancel, pay and delivery times, and shipping data. It also carries a set of
 * d_-prefixed fields for a single order detail line. Every field is written and read through plain
 * accessors with no validation or derived values, so paired fields such as status and statusDesc,
 * or payTime and payTimeAt, agree only if the caller sets both. toString renders every field
 * except isFirst and isLast.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

public class ConvertSellerOrdersBean {

    /**
     * isFirst and isLast start at 2 rather than the int default of 0. They change only through
     * their setters, and no method in this class reads them.
     */
    private int isFirst = 2;
    private int isLast = 2;
    
    private String orderId;
    /**
     * orderId and orderNumber are separate strings; setting one never fills the other, so lookups
     * must use whichever key the caller actually stored.
     */
    private String orderNumber;
    private String shopId;
    private String userId;
    /**
     * The order-level money amounts are independent doubles: setting totalMoney does not change
     * spuMoney, freight or shouldMoney. toString prints each in Double.toString form, so an amount
     * of 10 shows as 10.0.
     */
    private double totalMoney;
    private double spuMoney;
    private double freight;
    private double shouldMoney;
    /**
     * status and statusDesc are independent: setStatus leaves statusDesc untouched, so readers
     * relying on the text need both set together.
     */
    private int status;
    private String statusDesc;
    private String phone;
    private String contact;
    /**
     * province, city, district and address are separate strings that nothing here joins, so a full
     * address is whatever the caller builds from them.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    private String remark;
    /**
     * Each event time is held as a String *At field and a long field, stored separately.
     * createTime stays 0 until set even when createTimeAt holds text, and the same applies to the
     * cancel, pay and delivery pairs.
     */
    private String createTimeAt;
    private long createTime;
    /**
     * cancelTimeAt is typed Object, unlike createTimeAt, payTimeAt and deliveryTimeAt, so it can
     * hold any value. toString appends it through string conversion without quotes, printing null
     * when unset.
     */
    private Object cancelTimeAt;
    private long cancelTime;
    /**
     * payWay and payWayDesc follow the same rule as status: each setter writes only its own field.
     */
    private int payWay;
    private String payWayDesc;
    private double payMoney;
    private String payTimeAt;
    private long payTime;
    private String deliveryTimeAt;
    private long deliveryTime;
    /**
     * expressNumber and expressCompany are plain text. This class has no expressCode field, unlike
     * DeliverBean.
     */
    private String expressNumber;
    private String expressCompany;
    /**
     * isEvaluate is exposed through isEvaluate() and setEvaluate(boolean), so JavaBeans-style
     * tools see the property as evaluate; it defaults to false.
     */
    private boolean isEvaluate;
    /**
     * The d_ fields describe one detail line and match DeliverBean.DetailsBean's fields, apart
     * from its orderNumber and isEvaluate. d_quantity is an int here while DetailsBean.quantity is
     * a String, so copying between them needs a parse, e.g. Integer.parseInt on the text 3 gives
     * 3.
     */
    private String d_detailId;
    private String d_spuID;
    private String d_spuName;
    private String d_skuID;
    private String d_skuIDesc;
    private String d_imgID;
    /**
     * d_quantity defaults to 0, and nothing ties d_price times d_quantity to d_spuMoney,
     * d_totalMoney, d_shouldMoney or d_payMoney. For example, quantity 3 at price 2.5 leaves
     * d_spuMoney at whatever was set, not 7.5.
     */
    private int d_quantity;
    private double d_price;
    private double d_grossWeight;
    private double d_freight;
    private double d_spuMoney;
    private double d_totalMoney;
    private double d_shouldMoney;
    private double d_payMoney;

    public String getAddress() {
        return address;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    /**
     * Returns Object, so callers must cast or convert before treating it as text; a cast to String
     * throws ClassCastException if another type was stored.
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

    public String getD_detailId() {
        return d_detailId;
    }

    public double getD_freight() {
        return d_freight;
    }

    public double getD_grossWeight() {
        return d_grossWeight;
    }

    public String getD_imgID() {
        return d_imgID;
    }

    public double getD_payMoney() {
        return d_payMoney;
    }

    public double getD_price() {
        return d_price;
    }

    public int getD_quantity() {
        return d_quantity;
    }

    public double getD_shouldMoney() {
        return d_shouldMoney;
    }

    public String getD_skuID() {
        return d_skuID;
    }

    public String getD_skuIDesc() {
        return d_skuIDesc;
    }

    public String getD_spuID() {
        return d_spuID;
    }

    public double getD_spuMoney() {
        return d_spuMoney;
    }

    public String getD_spuName() {
        return d_spuName;
    }

    public double getD_totalMoney() {
        return d_totalMoney;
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

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public double getFreight() {
        return freight;
    }

    /**
     * Returns 2 on a fresh instance because of the field initializer, not 0.
     */
    public int getIsFirst() {
        return isFirst;
    }

    public int getIsLast() {
        return isLast;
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

    public boolean isEvaluate() {
        return isEvaluate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Accepts any object, including null or non-string values, and getCancelTimeAt returns that
     * same reference.
     */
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

    public void setD_detailId(String d_detailId) {
        this.d_detailId = d_detailId;
    }

    public void setD_freight(double d_freight) {
        this.d_freight = d_freight;
    }

    public void setD_grossWeight(double d_grossWeight) {
        this.d_grossWeight = d_grossWeight;
    }

    public void setD_imgID(String d_imgID) {
        this.d_imgID = d_imgID;
    }

    public void setD_payMoney(double d_payMoney) {
        this.d_payMoney = d_payMoney;
    }

    public void setD_price(double d_price) {
        this.d_price = d_price;
    }

    public void setD_quantity(int d_quantity) {
        this.d_quantity = d_quantity;
    }

    public void setD_shouldMoney(double d_shouldMoney) {
        this.d_shouldMoney = d_shouldMoney;
    }

    public void setD_skuID(String d_skuID) {
        this.d_skuID = d_skuID;
    }

    public void setD_skuIDesc(String d_skuIDesc) {
        this.d_skuIDesc = d_skuIDesc;
    }

    public void setD_spuID(String d_spuID) {
        this.d_spuID = d_spuID;
    }

    public void setD_spuMoney(double d_spuMoney) {
        this.d_spuMoney = d_spuMoney;
    }

    public void setD_spuName(String d_spuName) {
        this.d_spuName = d_spuName;
    }

    public void setD_totalMoney(double d_totalMoney) {
        this.d_totalMoney = d_totalMoney;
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

    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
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

    /**
     * No range check is applied, so any int replaces the initial 2, and the same holds for
     * setIsLast.
     */
    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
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

    @Override
    public String toString() {
        // Builds the text by concatenation in field declaration order and wraps String fields in
        // single quotes. An unset String therefore prints as null inside quotes, e.g.
        // orderId='null', while numbers print bare, e.g. createTime=0.
        return "ConvertSellerOrdersBean{" +
                "orderId='" + orderId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", shopId='" + shopId + '\'' +
                ", userId='" + userId + '\'' +
                ", totalMoney=" + totalMoney +
                ", spuMoney=" + spuMoney +
                ", freight=" + freight +
                ", shouldMoney=" + shouldMoney +
                ", status=" + status +
                ", statusDesc='" + statusDesc + '\'' +
                ", phone='" + phone + '\'' +
                ", contact='" + contact + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", remark='" + remark + '\'' +
                ", createTimeAt='" + createTimeAt + '\'' +
                ", createTime=" + createTime +
                ", cancelTimeAt=" + cancelTimeAt +
                ", cancelTime=" + cancelTime +
                ", payWay=" + payWay +
                ", payWayDesc='" + payWayDesc + '\'' +
                ", payMoney=" + payMoney +
                ", payTimeAt='" + payTimeAt + '\'' +
                ", payTime=" + payTime +
                ", deliveryTimeAt='" + deliveryTimeAt + '\'' +
                ", deliveryTime=" + deliveryTime +
                ", expressNumber='" + expressNumber + '\'' +
                ", expressCompany='" + expressCompany + '\'' +
                ", isEvaluate=" + isEvaluate +
                ", d_detailId='" + d_detailId + '\'' +
                ", d_spuID='" + d_spuID + '\'' +
                ", d_spuName='" + d_spuName + '\'' +
                ", d_skuID='" + d_skuID + '\'' +
                ", d_skuIDesc='" + d_skuIDesc + '\'' +
                ", d_imgID='" + d_imgID + '\'' +
                ", d_quantity=" + d_quantity +
                ", d_price=" + d_price +
                ", d_grossWeight=" + d_grossWeight +
                ", d_freight=" + d_freight +
                ", d_spuMoney=" + d_spuMoney +
                ", d_totalMoney=" + d_totalMoney +
                ", d_shouldMoney=" + d_shouldMoney +
                ", d_payMoney=" + d_payMoney +
                '}';
    }
}
