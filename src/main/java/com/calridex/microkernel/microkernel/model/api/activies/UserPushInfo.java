/*
 * Holds one push item with its type code kept as a string, plus image, title, name, remark and
 * group secret.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class UserPushInfo {
    public int pushDataId;
    public String pushType; //推送类型（1:群、2:排名榜、3:用户看房）
    public String showImg;   // 显示图片地址
    public String title;
    public String name;//  排名名或者群名
    public String remark;
    public String groupSecret;
}
