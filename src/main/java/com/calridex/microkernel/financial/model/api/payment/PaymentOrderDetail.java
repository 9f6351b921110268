/*
 * Data holder with public fields for one escrowed order's detail. It holds the money, payment way
 * and status codes with their display text, and the proof images and collection details. It also
 * carries both parties' IDs and contacts, timing strings, complaint, cancel and expiry flags, and
 * the merchant's collection options.
 */
package com.calridex.microkernel.financial.model.api.payment;

import com.calridex.microkernel.financial.model.entity.payment.Payment;

import java.math.BigDecimal;
import java.util.List;

public class PaymentOrderDetail {
    public String orderId;  //订单编号
    public BigDecimal depositsMoney; //定金
    public String depositsMoneydesc; //定金描述
    @Payment.PayWay
    public int payWay;  //付款方式
    @Payment.OrderStatus
    public int status; //托管状态
    public String statusdesc;  //状态
    public List<String> payProofImgs; // 已付款转账凭证图片列表
    public String collectionQRCode; //收款二维码
    public String collectionAccount; //收款账号


    public String createTime; //申请时间
    public String rechargeUserID; //充值商
    public String rechargeNickName;  //充值商昵称
    public String rechargeUserName;  //充值商用户名
    public String rechargeMobile;  //充值商电话号码
    public String merchantsMobile;  //商家电话号码
    public String merchantsUserID;  //商家ID
    public String orderNo;
    /**
     * Times are kept as strings, so any parsing or comparison happens wherever they are read.
     */
    public String payExpireTime;  //过期时间
    public String payTime;  //付款时间
    public String passTime;  //放币时间
    public String passExpireTime;
    public String payeeName;  //收款人姓名

    public String complainId;  // 投诉id
    public String complainTime; // 投诉时间
    public boolean isMertCancel; // 商家是否已取消申请
    public boolean isPayExpire; // 订单是否已过期

    public List<MertCollectsBean> mertCollects;


    @Override
    public String toString() {
        // Prints only the order ID, deposit description, payment way and status text; all other
        // fields are left out of the string.
        return "PaymentOrderDetail{" +
                "orderId='" + orderId + '\'' +
                ", depositsMoneydesc='" + depositsMoneydesc + '\'' +
                ", payWay=" + payWay +
                ", statusdesc='" + statusdesc + '\'' +
                '}';
    }
}
