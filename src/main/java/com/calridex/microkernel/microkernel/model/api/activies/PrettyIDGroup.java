/*
 * Holds a named group of PrettyID entries under a string group ID.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

import java.util.List;

public class PrettyIDGroup {

    public String groupID;
    public String groupName;
    public List<PrettyID> list;
}
