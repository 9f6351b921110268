/*
 * Holds one experience entry: a name, a description and an integer experience value.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class ExpGuide {
    public String name;
    public String description;
    public int experValue;
}
