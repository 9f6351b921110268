package com.calridex.microkernel.model;

/**
 * 修改截屏提醒设置返回结果
 */
public class ScreenCaptureResult {
    //1:开启截屏提醒；0：关闭截屏提醒
    public int status;
}
