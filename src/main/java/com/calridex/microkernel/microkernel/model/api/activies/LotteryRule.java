/*
 * Holds a rule title with its list of rule item strings.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.util.List;

public class LotteryRule {
    public String  title;
    public List<String> ruleItem;
}
