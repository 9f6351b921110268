package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * Answer of mall/order/Logistics: the order's parcel (express company and number), its state in
 * words, and the parcel's stations, newest first (where, when).
 */
public class LogisticsDataBean {
    private String orderNumber;
    private String expressCompany;
    private String expressNo;
    private String stateDesc;
    private List<TraceBean> traces;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public List<TraceBean> getTraces() {
        return traces;
    }

    public static class TraceBean {
        private String location;
        private String time;

        public String getLocation() {
            return location;
        }

        public String getTime() {
            return time;
        }
    }
}
