/*
 * Carries a fee rate and a list of hint strings as public fields, read and written directly.
 */
package com.calridex.microkernel.financial.model.api.cashout;

import java.math.BigDecimal;
import java.util.List;

public class TakeOutPageInfo {
    /**
     * 费率
     */
    public BigDecimal rate;
    /**
     * 提示列表
     */
    public List<String> hints;
}
