/*
 * A plain holder for one group member's fields, with a getter and setter for each field. The
 * nested Role enum converts between the server's integer role and a constant: getValue gives the
 * integer and valueOf(int) gives the constant.
 */
package com.calridex.microkernel.model;

/**
 * 群成员：用户、群内角色与按名字首字母排序用的拼音
 */
public class GroupMember {
    private String groupId;
    private String userId;
    private String name;
    private String portraitUri;
    private String nameSpelling;
    /**
     * Null until setMemberRole is called; there is no default role.
     */
    private Role memberRole;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getNameSpelling() {
        return nameSpelling;
    }

    public void setNameSpelling(String nameSpelling) {
        this.nameSpelling = nameSpelling;
    }

    public Role getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(Role memberRole) {
        this.memberRole = memberRole;
    }

    /**
     * 群内角色，value 为服务端的角色值
     */
    public enum Role {
        GROUP_OWNER(0),
        MANAGEMENT(1),
        MEMBER(2);

        private final int value;

        Role(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * This overload takes the server integer; the compiler-generated valueOf(String) still
         * looks up by constant name. It scans values() for a matching value, and any unknown
         * number, for example 7, returns MEMBER instead of failing.
         */
        public static Role valueOf(int value) {
            for (Role role : values()) {
                if (role.value == value) {
                    return role;
                }
            }
            return MEMBER;
        }
    }
}
