/*
 * Holds cancel reasons as plain strings, and complaint types as name-value pairs in the nested
 * Reason class.
 */
package com.calridex.microkernel.financial.model.api.payment;

import java.util.List;

public class AppealReason {
    public List<String> cancelReason;
    public List<Reason> dealComplaintComplaintType;

    public static class Reason {
        public String name;
        public int value;
    }
}
