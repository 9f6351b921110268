package com.calridex.microkernel.microkernel.model.entity.pay.rp;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * 红包信息 实体类型
 */
public interface RedPacketType {

    /**
     * 普通红包
     */
    int NORMAL_RED_PACKET = 0;

    /**
     *  拼手气红包
     */
    int LUCKY_RED_PACKET = 1;

   /**
    * 手机钱包支付
    */
   String CASH_PAY_TYPE = "3001";
   /**
    * 微交付通道支付
    */
   String MICRO_KERNEL_PAY_TYPE = "3002";
   /**
    * 珠宝让支付
    */
   String BRT_PAY_TYPE = "3009";

   /**
    * 红包支付方式
    */
   @StringDef({CASH_PAY_TYPE, MICRO_KERNEL_PAY_TYPE, BRT_PAY_TYPE})
   @Retention(RetentionPolicy.SOURCE)
   @interface RedPacketPayType {
   }

   /**
    * 定义红包种类的注解
    */
   @IntDef({NORMAL_RED_PACKET, LUCKY_RED_PACKET})
   @Retention(RetentionPolicy.SOURCE)
   @interface RedPacketKind {
   }

}
