/*
 * Holds one delivery option as an int deliveryCode paired with its deliveryName, through plain
 * accessors. toString quotes the name, so a fresh instance prints deliveryCode=0,
 * deliveryName='null'.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

public class DeliveryTypesBean {
    private int deliveryCode;
    private String deliveryName;




    public int getDeliveryCode() {
        return deliveryCode;
    }

    public String getDeliveryName() {
        return deliveryName;
    }



    public void setDeliveryCode(int deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }



    @Override
    public String toString() {
        return "DeliveryTypesBean{" +
                "deliveryCode=" + deliveryCode +
                ", deliveryName='" + deliveryName + '\'' +
                '}';
    }
}
