/*
 * Holds a group id, which Gson fills from either an id or a groupId key, plus per-member add
 * results.
 */
package com.calridex.microkernel.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupResult {
    @SerializedName(value = "id",alternate = {"groupId"})
    public String id;

    public List<AddMemberResult> userStatus;
}
