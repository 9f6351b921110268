package com.calridex.microkernel.microkernel.model.api.group;

/**
 * The answer of chat/group/create: the id of the new group.
 */
public class MicroGroupCreateData {
    private String id;

    public String getId() {
        return id;
    }
}
