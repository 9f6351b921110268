package com.calridex.microkernel.microkernel.model.api.dynamic;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A gift that can be sent to a dynamic or a short video; maxIcon is its SVGA animation.
 */
public class DynamicGiftItem implements Serializable {
    public String giftId;
    public String giftName;
    public String miniIcon;
    public String maxIcon;
    public String coinName;
    public BigDecimal coinPrice;
    public String giftNum;
}
