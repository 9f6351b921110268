/*
 * Groups reward entries under one calendar day. Year, month and day are separate ints, alongside a
 * display title, a total amount and the list of MyRewardDetail items, all set and read through
 * plain accessors.
 */
package com.calridex.microkernel.financial.model.api.reward;

import java.math.BigDecimal;
import java.util.List;

public class MyRewardDayList {
    private int day;
    private List<MyRewardDetail> details;
    private int month;
    private String showTitle;
    /**
     * Stored as received; nothing here sums the details list, so it can differ from the sum of
     * their amounts.
     */
    private BigDecimal totalMoney;
    private int year;

    public int getDay() {
        return day;
    }

    public List<MyRewardDetail> getDetails() {
        return details;
    }

    public int getMonth() {
        return month;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDetails(List<MyRewardDetail> details) {
        this.details = details;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
