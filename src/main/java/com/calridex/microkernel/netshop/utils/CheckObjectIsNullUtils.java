/*
 * Reports whether an object is null or has all of its own declared fields null. It reads each
 * field by reflection and logs the field's type, name and value as it goes. Fields inherited from
 * superclasses are not examined.
 */
package com.calridex.microkernel.netshop.utils;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public class CheckObjectIsNullUtils {
    public static boolean objCheckIsNull(Object obj){
        boolean flag=true;
        if(obj==null) return true;
        Field[] fields = obj.getClass().getDeclaredFields();
        for(Field field: fields){
            field.setAccessible(true);
            Object val = null;
            try {
                val = field.get(obj);
                Type type = field.getGenericType();
                String name = field.getName();
                Log.e("==================", "属性类型：" + type + ",属性名：" + name + ",属性值：" + val);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // The first non-null field ends the scan with false, so later fields are neither read
            // nor logged. A field whose read throws keeps val at null and counts as empty.
            if(val!=null){
                flag=false;
                break;
            }
        }
        return flag;
    }
}
