/*
 * Holds one pretty ID offer: info text, price, status code and chat ID.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class PrettyID {

    public String info;
    public String prettyId;
    public double price;
    public int status;
    public String chatID;

}
