/*
 * Holds one dated group of a friend's moment entries: a year, month and day, a display text, the
 * sender's user id and the list of DynamicData entries for that date. It is a plain carrier with
 * matching getters and setters and no logic, so callers must check the fields themselves.
 */
package com.calridex.microkernel.microkernel.model.api.moments.friend;

import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;

import java.util.List;

public class FriendMomentsData {

    private int day;

    /**
     * Stored as passed; the shown code makes no copy. It is null until setDetails is called, so
     * check it before iterating.
     */
    private List<DynamicData> details;

    private String fromUserId;

    /**
     * Kept as a bare int with no range check; the class does not say whether months count from 0
     * or 1.
     */
    private int month;

    private String showText;

    private int year;

    public int getDay() {
        return day;
    }

    public List<DynamicData> getDetails() {
        return details;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public int getMonth() {
        return month;
    }

    public String getShowText() {
        return showText;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDetails(List<DynamicData> details) {
        this.details = details;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
