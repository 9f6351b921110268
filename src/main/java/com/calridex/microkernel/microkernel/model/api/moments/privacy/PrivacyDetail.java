/*
 * Carries one visibility setting for a moment: a numeric kind with its text description, a title,
 * an id held in lifeCircleId, and the users the setting names as PrivacyUser entries. It has no
 * logic, and every field is set and read through its own accessor.
 */
package com.calridex.microkernel.microkernel.model.api.moments.privacy;

import java.util.List;

public class PrivacyDetail {

    /**
     * A raw int with no annotation here, so any value is accepted. kindDesc holds the matching
     * text as supplied; it is not derived from kind.
     */
    private int kind;

    private String kindDesc;

    private String lifeCircleId;

    private String title;

    private List<PrivacyUser> users;

    public int getKind() {
        return kind;
    }

    public String getKindDesc() {
        return kindDesc;
    }

    public String getLifeCircleId() {
        return lifeCircleId;
    }

    public String getTitle() {
        return title;
    }

    public List<PrivacyUser> getUsers() {
        return users;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setKindDesc(String kindDesc) {
        this.kindDesc = kindDesc;
    }

    public void setLifeCircleId(String lifeCircleId) {
        this.lifeCircleId = lifeCircleId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsers(List<PrivacyUser> users) {
        this.users = users;
    }
}
