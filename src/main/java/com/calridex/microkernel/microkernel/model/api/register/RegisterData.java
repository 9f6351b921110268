/*
 * Holds a single id, stored and returned as given by its getter and setter.
 */
package com.calridex.microkernel.microkernel.model.api.register;

/**
 * 注册返回：新用户的 id
 */
public class RegisterData {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
