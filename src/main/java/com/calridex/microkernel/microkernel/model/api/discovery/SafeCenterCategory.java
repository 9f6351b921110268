package com.calridex.microkernel.microkernel.model.api.discovery;

/**
 * One article category of the safety centre (discover/articles/get_category_item): id, name, icon.
 */
public class SafeCenterCategory {
    private int id;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
