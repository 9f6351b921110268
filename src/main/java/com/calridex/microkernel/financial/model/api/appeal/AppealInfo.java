/*
 * Holds one appeal (complaint) record about an order: public fields for the complaint, its order,
 * payment and proof images, plus getters that turn the integer codes into Chinese display labels.
 * Each label getter reads only its own code field, and any code it does not list gives an empty
 * string, so a zero or unknown value shows blank rather than failing.
 */
package com.calridex.microkernel.financial.model.api.appeal;

import java.util.Date;
import java.util.List;

public class AppealInfo {

    public String complainStatusDesc;
    public String complainId;
    public int orderStatus;
    public int payWay;
    public Date createTime;
    public String explain;
    public String complainNo;
    public String orderNo;
    public String orderId;
    public int complaintType;
    public String resultExplain;
    public int complainStatus;
    public double depositsMoney;
    public List<String> payProofImgs;
    public String orderTime;
    public String payTime;
    public String payeeName;
    public double payableMoney;
    public boolean isPayExpire;
    public String payExpireTime;


    /**
     * Maps complainStatus 1, 2 and 3 to their labels. It is worked out from the code alone and can
     * differ from the server-sent complainStatusDesc.
     */
    public String getAppealStatusName(){
        switch (complainStatus){
            case 1:
                return "待处理";
            case 2:
                return "处理中";
            case 3:
                return "处理完成";
            default:
                return "";
        }
    }

    /**
     * Maps complaintType 1 to 3 to labels, with 3 as the catch-all "other" type; 0 or an unlisted
     * value returns "".
     */
    public String getComplaintTypeName(){
        switch (complaintType){
            case 1:
                return "对方未放款";
            case 2:
                return "放款数量不对";
            case 3:
                return "其他";
            default:
                return "";
        }
    }

    /**
     * Code 3 has no case, so an order with status 3 shows an empty label just like an unknown
     * code.
     */
    public String getOrderStatusName(){
        switch (orderStatus){
            case 0:
                return "待支付";
            case 1:
                return "已支付";
            case 2:
                return "已到账";
            case 4:
                return "交易关闭";
            case 5:
                return "已申诉";
            default:
                return "";
        }
    }

    /**
     * Payment method labels for codes 1 to 3; anything else, including the default 0, returns "".
     */
    public String getPayWayName(){
        switch (payWay) {
            case 1:
                return "支付宝";
            case 2:
                return "微信";
            case 3:
                return "银行转账";
            default:
                return "";
        }
    }


    /**
     * Prints only orderId and complainStatusDesc, so two appeals on the same order in the same
     * state print the same.
     */
    @Override
    public String toString() {
        return "AppealInfo{" +
                "orderId='" + orderId + '\'' +
                ", complainStatusDesc='" + complainStatusDesc + '\'' +
                '}';
    }
}
