package com.calridex.microkernel.microkernel.model.api.shop;

import java.io.Serializable;
import java.util.List;

/**
 * One order of mall/order/myorders: its number, state (1 waiting for payment, 2 for delivery, 3 for
 * receipt, 4 for a comment, 5 done, -1 cancelled) with the server's text for it, the money, the
 * times, and its lines (one per SKU).
 */
public class MyOrdersBean implements Serializable {
    private String orderNumber;
    private int status;
    private String statusDesc;
    private double payMoney;
    private double shouldMoney;
    private String createTime;
    private String createTimeAt;
    private String payTimeAt;
    private List<DetailsBean> details;

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public double getShouldMoney() {
        return shouldMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeAt() {
        return createTimeAt;
    }

    public String getPayTimeAt() {
        return payTimeAt;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /** One line of an order. */
    public static class DetailsBean implements Serializable {
        private String skuID;
        private String skuIDesc;
        private String spuName;
        private String imgID;
        private double price;
        private int quantity;

        public String getSkuID() {
            return skuID;
        }

        public String getSkuIDesc() {
            return skuIDesc;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getImgID() {
            return imgID;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}
