/*
 * Shared base for parsed message content. AppMessage.getMessageContent overwrites id and classify
 * after parsing, whatever the body JSON held.
 */
package com.calridex.microkernel.model.message;

public abstract class BaseAppMessageContent {
    private int classify;
    private String id;

    public int getClassify() {
        return classify;
    }

    public String getId() {
        return id;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setId(String id) {
        this.id = id;
    }
}
