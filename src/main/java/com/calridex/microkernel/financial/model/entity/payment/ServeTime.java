/*
 * Serializable pair of start and end times for the online customer service, both kept as strings
 * with no parsing or ordering check between them.
 */
package com.calridex.microkernel.financial.model.entity.payment;

import java.io.Serializable;

/**
 * 外放接单的在线客服服务器时间
 */
public class ServeTime implements Serializable {

    /**
     * Stores both values as given; nothing checks that the start comes before the end.
     */
    public ServeTime(String serveStartTime, String serveEndTime) {
        this.serveStartTime = serveStartTime;
        this.serveEndTime = serveEndTime;
    }

    /**
     * 在线客服服务点开始时间
     */
    private String serveStartTime;
    /**
     * 在线客服服务点结束时间
     */
    private String serveEndTime;


    public String getServeEndTime() {
        return serveEndTime;
    }

    public String getServeStartTime() {
        return serveStartTime;
    }

    public void setServeEndTime(String serveEndTime) {
        this.serveEndTime = serveEndTime;
    }

    public void setServeStartTime(String serveStartTime) {
        this.serveStartTime = serveStartTime;
    }

    /**
     * No-argument constructor leaves both times null until the setters are called.
     */
    public ServeTime() {
    }

}
