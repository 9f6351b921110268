/*
 * Plain holder of six public string fields for the front of an identity card, read and written
 * directly with no accessors or checks.
 */
package com.calridex.microkernel.financial.model.entity.auth;

public class IDCardInfoFront {

    /**
     * 姓名
     */
    public String name;

    /**
     * 性别
     */
    public String sex;

    /**
     * 身份证号码
     */
    public String cardNumber;

    /**
     * 地址
     */
    public String address;

    /**
     * 民族
     */
    public String nation;

    /**
     * 生日
     */
    public String birth;

}
