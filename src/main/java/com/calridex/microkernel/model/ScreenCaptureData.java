/*
 * Records a screenshot's image path and capture time, both set by the constructor.
 */
package com.calridex.microkernel.model;

/**
 * 截屏提醒
 */
public class ScreenCaptureData {
    //截屏图片路径
    public String uri;
    //截屏时间
    public long timeStamp;

    public ScreenCaptureData(String uri, long timeStamp) {
        this.uri = uri;
        this.timeStamp = timeStamp;
    }
}
