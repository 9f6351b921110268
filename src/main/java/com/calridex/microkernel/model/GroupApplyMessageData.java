package com.calridex.microkernel.model;

/**
 * A group application as a GroupApplyMessage carries it.
 */
public class GroupApplyMessageData {
    public String groupId;
    public String groupName;
    public String applicantId;
    public String applicantName;
}
