/*
 * Holds a settle answer as a read-only tree: an outer list of OrdersBean, each holding its own
 * list of DetailsBean. There are getters only, so each list is the one the object was built with,
 * and it is null when never filled.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * Answer of Mall/Order/CartSettle: the checked cart lines as one order per shop, each with its
 * lines, freight, count and money.
 */
public class CartSettleBean {
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {
        private String shopName;
        /**
         * freight and totalMoney are Strings, so they can be shown as given but must be parsed
         * before any arithmetic; totalBuyCount is an int.
         */
        private String freight;
        private int totalBuyCount;
        private String totalMoney;
        private List<DetailsBean> details;

        public String getShopName() {
            return shopName;
        }

        public String getFreight() {
            return freight;
        }

        public int getTotalBuyCount() {
            return totalBuyCount;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public static class DetailsBean {
            /**
             * unitPrice is a String like the order's money fields, while buyCount is an int for
             * this line alone.
             */
            private String imUrl;
            private String title;
            private String skuIDesc;
            private String unitPrice;
            private int buyCount;

            public String getImUrl() {
                return imUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getSkuIDesc() {
                return skuIDesc;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public int getBuyCount() {
                return buyCount;
            }
        }
    }
}
