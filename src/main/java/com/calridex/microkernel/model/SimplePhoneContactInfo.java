package com.calridex.microkernel.model;

/**
 * One phone-book entry as PhoneContactManager reads it: the contact's name and phone number.
 */
public class SimplePhoneContactInfo {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
