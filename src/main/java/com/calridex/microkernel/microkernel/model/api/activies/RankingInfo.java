/*
 * Holds a ranking's id, name and list of rule item strings.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.util.List;

public class RankingInfo {
    public int pankingID;
    public String pankingName;
    public List<String> ruleItem;
}
