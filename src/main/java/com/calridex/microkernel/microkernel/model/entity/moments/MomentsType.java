package com.calridex.microkernel.microkernel.model.entity.moments;

/**
 * 朋友圈动态类型
 */
public interface MomentsType {
   /**
    * 纯文字
    */
   int TEXT_ONLY = 0;
   /**
    * 图文混编
    */
   int MULTI_IMAGES = 1;
   /**
    * 视频
    */
   int VIDEO = 2;
   /**
    * 广告
    */
   int AD = 10;
}
