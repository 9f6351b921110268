/*
 * Serializable shop order that groups a list of product line items with shop details, status,
 * trade type, times, total payable and total quantity. Status is a string meant to match the
 * String constants, and trade type is an int meant to match the int constants. The setters accept
 * any value, and the totals are stored as given rather than worked out from the list.
 */
package com.quavenia.ui.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZhuiyiProductOrderEntity implements Serializable{

    /** 买家已签收 */
    public static final String ORDER_STATUS_TRADE_BUYER_SIGNED = "TRADE_BUYER_SIGNED";
    /** 交易关闭 */
    public static final String ORDER_STATUS_TRADE_CLOSED = "TRADE_CLOSED";
    /** 等待卖家发货 */
    public static final String ORDER_STATUS_WAIT_SELLER_SEND_GOODS = "WAIT_SELLER_SEND_GOODS";
    /** 等待买家确认收货 */
    public static final String ORDER_STATUS_WAIT_BUYER_CONFIRM_GOODS = "WAIT_BUYER_CONFIRM_GOODS";
    /** 待支付 */
    public static final String ORDER_STATUS_WAIT_BUYER_PAY = "WAIT_BUYER_PAY";


    /** 虚拟商品 */
    public static final int ORDER_TRADE_TYPE_VIRTUAL = 1;
    /** 海淘 */
    public static final int ORDER_TRADE_TYPE_HAITAO = 2;
    /** 商家供货 */
    public static final int ORDER_TRADE_TYPE_MERCHANT = 3;
    /** 自营 */
    public static final int ORDER_TRADE_TYPE_SELF_OPERATED = 4;
    /** JD */
    public static final int ORDER_TRADE_TYPE_JD = 5;

    private String shopId;    //店铺ID
    private String shopName;  //店铺名称
    private String orderId;   //订单id
    private String orderTime;  //下单时间
    /**
     * Compare with the ORDER_STATUS strings using equals, because a value read in from elsewhere
     * may be a different String object from the constant.
     */
    private String orderStatus;//订单状态
    /**
     * Meant to hold one of the ORDER_TRADE_TYPE codes 1 to 5. It is 0 when never set.
     */
    private int orderTradeType;//业务类型
    private String orderPayTime;//支付时间
    private String orderSignTime;//签收时间
    /**
     * May be null until setProductList is called. Read it through getProductList to get an empty
     * list instead of null.
     */
    private List<ZhuiyiProductEntity> productList;//商品列表
    /**
     * The total payable is kept as text and is not computed from the products' prices.
     */
    private String orderTotalPay; //订单应付金额
    /**
     * Stored as set, so it can differ from the sum of productNum over productList.
     */
    private int productTotalNum;//商品总数量

    /**
     * Leaves every field null or 0. Values arrive only through the setters.
     */
    public ZhuiyiProductOrderEntity() {
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public String getOrderSignTime() {
        return orderSignTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderTotalPay() {
        return orderTotalPay;
    }

    public int getOrderTradeType() {
        return orderTradeType;
    }

    public List<ZhuiyiProductEntity> getProductList() {
        // When the field is null, a new empty list is returned but not stored, so items added to
        // it are lost. Otherwise the stored list itself is returned, and changes to it change this
        // order.
        return productList == null ? new ArrayList<ZhuiyiProductEntity>() : productList;
    }

    public int getProductTotalNum() {
        return productTotalNum;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public void setOrderSignTime(String orderSignTime) {
        this.orderSignTime = orderSignTime;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTotalPay(String orderTotalPay) {
        this.orderTotalPay = orderTotalPay;
    }

    public void setOrderTradeType(int orderTradeType) {
        this.orderTradeType = orderTradeType;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes show up here. Null is
     * allowed.
     */
    public void setProductList(List<ZhuiyiProductEntity> productList) {
        this.productList = productList;
    }

    public void setProductTotalNum(int productTotalNum) {
        this.productTotalNum = productTotalNum;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Reads the field rather than getProductList, so an unset list shows as null. A set list is
     * shown through the list's own toString, one ZhuiyiProductEntity at a time.
     */
    @Override
    public String toString() {
        return "ZhuiyiProductOrderEntity{" +
                "shopId=" + shopId +
                ", shopName=" + shopName +
                ", orderId=" + orderId +
                ", orderTime=" + orderTime +
                ", orderStatus=" + orderStatus +
                ", orderTradeType=" + orderTradeType +
                ", orderPayTime=" + orderPayTime +
                ", orderSignTime=" + orderSignTime +
                ", productList=" + productList +
                ", orderTotalPay=" + orderTotalPay +
                ", productTotalNum=" + productTotalNum +
                '}';
    }
}
