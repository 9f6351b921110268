/*
 * Top level of a province, city and area tree: a code, a name and its CityInfo list. The list is
 * stored and returned as the same reference.
 */
package com.calridex.microkernel.microkernel.model.entity.area;

import java.util.List;

/**
 * 省级别的数据
 */
public class ProvinceInfo {
   private String code;
   private String name;
   private List<CityInfo> cityList;

   public List<CityInfo> getCityList() {
      return cityList;
   }

   public String getCode() {
      return code;
   }

   public String getName() {
      return name;
   }

   public void setCityList(List<CityInfo> cityList) {
      this.cityList = cityList;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setName(String name) {
      this.name = name;
   }
}
