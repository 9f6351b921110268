/*
 * Holds one points task with its reward, today's count, daily limit and finished flag.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class PointTask {

    public String name;
    public String description;
    public int userActionID;
    public int pointsTaskID;
    public int points;
    public int todayCount;
    public int dailyLimit;
    public boolean isFinish;

}
