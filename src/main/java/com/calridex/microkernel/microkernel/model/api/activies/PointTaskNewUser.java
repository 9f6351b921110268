/*
 * Holds a points task like PointTask, but without counts, limit or finished flag.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class PointTaskNewUser {
    public String name;
    public String description;
    public int userActionID;
    public int pointsTaskID;
    public int points;
}
