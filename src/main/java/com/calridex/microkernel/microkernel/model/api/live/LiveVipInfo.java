/*
 * Live-membership state, with its expiry timestamp and description, plus the list of price plans
 * on offer.
 */
package com.calridex.microkernel.microkernel.model.api.live;

import java.util.List;

public class LiveVipInfo {
    public int liveState;
    public long liveExpireTimeStamp;
    public String liveStateDesc;
    public List<LiveVipPrice> livePriceMeal;

}
