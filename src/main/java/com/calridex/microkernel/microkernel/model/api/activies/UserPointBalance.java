/*
 * Holds a user's points balance as a BigDecimal, with explanation text and a long update time.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.math.BigDecimal;

public class UserPointBalance {

    public int userId;
    public BigDecimal balance;
    public String explain;
    public long updatedAt;

}
