/*
 * Holds one ranking type with its icon, explanation, title and list of photo strings.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.util.List;

public class RankingType {

    public int pankingID;
    public String pankingName;
    public String pankingIcon;
    public String explain;
    public List<String> photos;
    public String title;
}
