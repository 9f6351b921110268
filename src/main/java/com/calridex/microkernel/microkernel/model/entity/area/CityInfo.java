/*
 * City level of an area tree: a code, a name and the AreaInfo list under it. The getter returns
 * the stored list itself, so edits made through it change this object.
 */
package com.calridex.microkernel.microkernel.model.entity.area;

import java.util.List;

/**
 * 市级别的数据
 */
public class CityInfo {
   private String code;
   private String name;
   private List<AreaInfo> areaList;

   public List<AreaInfo> getAreaList() {
      return areaList;
   }

   public String getCode() {
      return code;
   }

   public String getName() {
      return name;
   }

   public void setAreaList(List<AreaInfo> areaList) {
      this.areaList = areaList;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setName(String name) {
      this.name = name;
   }
}
