/*
 * Holds one exchange record: its time, a short summary and the points used.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class CardExchangeLog {

     public String time;
    public String sketch;

    public int usePoints;
}
