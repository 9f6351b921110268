/*
 * Models a checkout settlement in three nested levels: one delivery address, a list of orders, and
 * inside each order a list of product line items. Every class here only stores and returns values
 * and no total is computed or checked, so shouldMoney, totalMoney and the counts stay whatever the
 * caller sets. Money is a String at every level, while counts are a String at the top but an int
 * per order and per line item, so sums across levels need parsing. Setters keep the passed list
 * reference and getters hand it back, so edits through either side reach the bean.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

public class SettleBean {
    /**
     * Null until setAddrInfo runs, so getAddrInfo().getCity() throws NullPointerException before
     * then.
     */
    private AddrInfoBean addrInfo;
    /**
     * A String, unlike the int totalBuyCount in OrdersBean, so adding per-order counts to compare
     * with it needs Integer parsing first.
     */
    private String totalBuyCount;//商品总数
    private String totalMoney;//商品总额
    /**
     * Stored independently of totalMoney; setting one never changes the other, so the caller
     * supplies both values already worked out.
     */
    private String shouldMoney;//应付金额
    /**
     * Null until setOrders runs; each entry carries its own shopId and totals, and the list keeps
     * the order it was given in.
     */
    private List<OrdersBean> orders;

    /**
     * Delivery address with each region stored as a code plus a display name; nothing links a code
     * to its name, so updating cityCode alone leaves city stale.
     */
    public static class AddrInfoBean {
        private String addrId;
        private String consignee;
        private String phone;
        private String provinceCode;
        private String province;
        private String cityCode;
        private String city;
        private String districtCode;
        private String district;
        private String address;

        public String getAddrId() {
            return addrId;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setAddrId(String addrId) {
            this.addrId = addrId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        /**
         * Includes every field, the phone number too, and prints an unset field as the text null
         * inside quotes, e.g. district='null'.
         */
        @Override
        public String toString() {
            return "AddrInfoBean{" +
                    "addrId='" + addrId + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", phone='" + phone + '\'' +
                    ", provinceCode='" + provinceCode + '\'' +
                    ", province='" + province + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", city='" + city + '\'' +
                    ", districtCode='" + districtCode + '\'' +
                    ", district='" + district + '\'' +
                    ", address='" + address + '\'' +
                    '}';
        }
    }

    /**
     * One order's header values and its line items. It has no toString override, so printing it or
     * a list of it shows only the class name and hash code.
     */
    public static class OrdersBean {
        private String shopId;
        private String shopName;
        /**
         * The only int among the order totals; it defaults to 0 until set, while the money fields
         * default to null.
         */
        private int totalBuyCount;
        private String totalMoney;
        private String spuMoney;
        private String freight;
        private String shouldMoney;
        /**
         * Null until setDetailsBeans runs; getDetailsBeans returns this same list object, not a
         * copy.
         */
        private List<DetailsBean> detailsBeans;


        public List<DetailsBean> getDetailsBeans() {
            return detailsBeans;
        }

        public String getFreight() {
            return freight;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShouldMoney() {
            return shouldMoney;
        }

        public String getSpuMoney() {
            return spuMoney;
        }

        public int getTotalBuyCount() {
            return totalBuyCount;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setDetailsBeans(List<DetailsBean> detailsBeans) {
            this.detailsBeans = detailsBeans;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShouldMoney(String shouldMoney) {
            this.shouldMoney = shouldMoney;
        }

        public void setSpuMoney(String spuMoney) {
            this.spuMoney = spuMoney;
        }

        public void setTotalBuyCount(int totalBuyCount) {
            this.totalBuyCount = totalBuyCount;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        /**
         * One product line inside an order. The s_ fields mirror OrdersBean's shopId, shopName,
         * totalMoney, spuMoney, freight and shouldMoney, while the p_ fields hold values for the
         * product itself; nothing here copies between them, so whoever builds a detail fills both
         * sets.
         */
        public static class DetailsBean {
            private String s_shopId;
            private String s_shopName;
            private String s_totalMoney;
            private String s_spuMoney;
            private String s_freight;
            private String s_shouldMoney;

            /**
             * Separate from s_shopId; nothing keeps the two equal.
             */
            private String p_productId;
            private String p_shopId;
            private String p_title;
            private String p_imUrl;
            private String p_skuId;
            private String p_skuIDesc;
            /**
             * p_unitPrice and p_buyCount are Strings and p_totalMoney is not derived from them
             * here; e.g. a price of "12.50" with a count of "2" leaves p_totalMoney null until it
             * is set.
             */
            private String p_unitPrice;
            private String p_buyCount;
            private String p_spuMoney;
            private String p_freight;
            private String p_totalMoney;
            private String p_shouldMoney;

            /**
             * Only the value 1 marks the first product; any other value, the default included,
             * means not first, so test with == 1 rather than treating any nonzero value as true.
             */
            private int isFirst = 2;//同一订单的第一件商品为1，默认为2
            /**
             * Also defaults to 2, so a detail that is never marked counts as neither first nor
             * last; an order holding a single product needs both isFirst and isLast set to 1.
             */
            private int isLast = 2;//同一订单的最后一件商品为1

            /**
             * An int defaulting to 0, while the top-level SettleBean count is a String.
             */
            private int s_totalBuyCount;//商品总数

            public int getIsFirst() {
                return isFirst;
            }

            public int getIsLast() {
                return isLast;
            }

            public String getP_buyCount() {
                return p_buyCount;
            }

            public String getP_freight() {
                return p_freight;
            }

            public String getP_imUrl() {
                return p_imUrl;
            }

            public String getP_productId() {
                return p_productId;
            }

            public String getP_shopId() {
                return p_shopId;
            }

            public String getP_shouldMoney() {
                return p_shouldMoney;
            }

            public String getP_skuIDesc() {
                return p_skuIDesc;
            }

            public String getP_skuId() {
                return p_skuId;
            }

            public String getP_spuMoney() {
                return p_spuMoney;
            }

            public String getP_title() {
                return p_title;
            }

            public String getP_totalMoney() {
                return p_totalMoney;
            }

            public String getP_unitPrice() {
                return p_unitPrice;
            }

            public String getS_freight() {
                return s_freight;
            }

            public String getS_shopId() {
                return s_shopId;
            }

            public String getS_shopName() {
                return s_shopName;
            }

            public String getS_shouldMoney() {
                return s_shouldMoney;
            }

            public String getS_spuMoney() {
                return s_spuMoney;
            }

            public int getS_totalBuyCount() {
                return s_totalBuyCount;
            }

            public String getS_totalMoney() {
                return s_totalMoney;
            }

            /**
             * Accepts any int; only 1 carries the meaning given on the field.
             */
            public void setIsFirst(int isFirst) {
                this.isFirst = isFirst;
            }

            public void setIsLast(int isLast) {
                this.isLast = isLast;
            }

            public void setP_buyCount(String p_buyCount) {
                this.p_buyCount = p_buyCount;
            }

            public void setP_freight(String p_freight) {
                this.p_freight = p_freight;
            }

            public void setP_imUrl(String p_imUrl) {
                this.p_imUrl = p_imUrl;
            }

            public void setP_productId(String p_productId) {
                this.p_productId = p_productId;
            }

            public void setP_shopId(String p_shopId) {
                this.p_shopId = p_shopId;
            }

            public void setP_shouldMoney(String p_shouldMoney) {
                this.p_shouldMoney = p_shouldMoney;
            }

            public void setP_skuIDesc(String p_skuIDesc) {
                this.p_skuIDesc = p_skuIDesc;
            }

            public void setP_skuId(String p_skuId) {
                this.p_skuId = p_skuId;
            }

            public void setP_spuMoney(String p_spuMoney) {
                this.p_spuMoney = p_spuMoney;
            }

            public void setP_title(String p_title) {
                this.p_title = p_title;
            }

            public void setP_totalMoney(String p_totalMoney) {
                this.p_totalMoney = p_totalMoney;
            }

            public void setP_unitPrice(String p_unitPrice) {
                this.p_unitPrice = p_unitPrice;
            }

            public void setS_freight(String s_freight) {
                this.s_freight = s_freight;
            }

            public void setS_shopId(String s_shopId) {
                this.s_shopId = s_shopId;
            }

            public void setS_shopName(String s_shopName) {
                this.s_shopName = s_shopName;
            }

            public void setS_shouldMoney(String s_shouldMoney) {
                this.s_shouldMoney = s_shouldMoney;
            }

            public void setS_spuMoney(String s_spuMoney) {
                this.s_spuMoney = s_spuMoney;
            }

            public void setS_totalBuyCount(int s_totalBuyCount) {
                this.s_totalBuyCount = s_totalBuyCount;
            }

            public void setS_totalMoney(String s_totalMoney) {
                this.s_totalMoney = s_totalMoney;
            }

            /**
             * Lists the s_ and p_ string fields plus isFirst; isLast and s_totalBuyCount are left
             * out of the output.
             */
            @Override
            public String toString() {
                return "DetailsBean{" +
                        "s_shopId='" + s_shopId + '\'' +
                        ", s_shopName='" + s_shopName + '\'' +
                        ", s_totalMoney='" + s_totalMoney + '\'' +
                        ", s_spuMoney='" + s_spuMoney + '\'' +
                        ", s_freight='" + s_freight + '\'' +
                        ", s_shouldMoney='" + s_shouldMoney + '\'' +
                        ", p_productId='" + p_productId + '\'' +
                        ", p_shopId='" + p_shopId + '\'' +
                        ", p_title='" + p_title + '\'' +
                        ", p_imUrl='" + p_imUrl + '\'' +
                        ", p_skuId='" + p_skuId + '\'' +
                        ", p_skuIDesc='" + p_skuIDesc + '\'' +
                        ", p_unitPrice='" + p_unitPrice + '\'' +
                        ", p_buyCount='" + p_buyCount + '\'' +
                        ", p_spuMoney='" + p_spuMoney + '\'' +
                        ", p_freight='" + p_freight + '\'' +
                        ", p_totalMoney='" + p_totalMoney + '\'' +
                        ", p_shouldMoney='" + p_shouldMoney + '\'' +
                        ", isFirst=" + isFirst +
                        '}';
            }
        }
    }

    /**
     * Returns the stored address object itself, so changes made through it alter this bean.
     */
    public AddrInfoBean getAddrInfo() {
        return addrInfo;
    }

    /**
     * Returns the list reference given to setOrders, or null; iterating over it without a null
     * check throws NullPointerException before setOrders runs.
     */
    public List<OrdersBean> getOrders() {
        return orders;
    }

    public String getShouldMoney() {
        return shouldMoney;
    }

    /**
     * Returns the String form; an unset value is null, not "0".
     */
    public String getTotalBuyCount() {
        return totalBuyCount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setAddrInfo(AddrInfoBean addrInfo) {
        this.addrInfo = addrInfo;
    }

    /**
     * Keeps the caller's list as it is, without copying, so later additions to that list show up
     * here.
     */
    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public void setShouldMoney(String shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    /**
     * Stores the text as given, with no check that it parses as a number.
     */
    public void setTotalBuyCount(String totalBuyCount) {
        this.totalBuyCount = totalBuyCount;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
