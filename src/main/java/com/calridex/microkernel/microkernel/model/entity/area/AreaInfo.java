/*
 * Holds a code and a name, each with a getter and setter that store it as given; both read null
 * until set.
 */
package com.calridex.microkernel.microkernel.model.entity.area;

/**
 * 区县：省市区列表的第三级（CityInfo.getAreaList 的元素）
 */
public class AreaInfo {
   private String code;
   private String name;

   public String getCode() {
      return code;
   }

   public String getName() {
      return name;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setName(String name) {
      this.name = name;
   }
}
