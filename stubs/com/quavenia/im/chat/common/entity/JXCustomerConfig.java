/*
 * Stand-in for the customer-service SDK's customer profile (com.quavenia.im, not served): the
 * values MainMicroMeFragment (and JXStartActivity's extend fields) hand over about the signed-in user.
 */
package com.quavenia.im.chat.common.entity;

import java.util.Map;

public class JXCustomerConfig {
    private String cid;
    private String name;
    private String country;
    private String province;
    private String city;
    private String mobile;
    private String phone;
    private String remark;
    private int sex;
    private int userLevel;
    private Map<String, String> extendFields;

    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getUserLevel() { return userLevel; }
    public void setUserLevel(int userLevel) { this.userLevel = userLevel; }
    public Map<String, String> getExtendFields() { return extendFields; }
    public void setExtendFields(Map<String, String> extendFields) { this.extendFields = extendFields; }
}
