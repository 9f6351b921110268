package com.calridex.microkernel.microkernel.model.api.activies;

/**
 * One points entry; kind tells gifts apart from exchanges.
 */
public class PointLog {

    public String time;
    public int kind; // 类型 ： 1赠送 ， 2兑换
    public String sketch; // 摘要
    public int points;
}
