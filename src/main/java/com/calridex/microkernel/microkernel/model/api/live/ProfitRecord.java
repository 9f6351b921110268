/*
 * Plain record of one profit entry: its creation time, amount, status and remark, plus settleType,
 * settleRemain and settleTime.
 */
package com.calridex.microkernel.microkernel.model.api.live;

public class ProfitRecord {
    public String createTime;
    public double amount;
    public String id;
    public String remark;
    public int status;
    public int settleType;
    public String userId;
    public double settleRemain;
    public String settleTime;

}
