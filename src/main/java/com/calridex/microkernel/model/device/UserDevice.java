/*
 * Plain holder for one user device: two ids, a name and a last time.
 */
package com.calridex.microkernel.model.device;

import java.util.Date;

/**
 * 用户设备GSON实体
 */
public class UserDevice {

    public String dataID;

    public String deviceID;

    public String deviceName;

    public Date lastTime;
}
