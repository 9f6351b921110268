/*
 * Holds the description and icon for one level number.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class LevelPrivilege {

    public int level;
    public String description;
    public String iconUrl;
}
