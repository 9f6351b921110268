package com.calridex.microkernel.db.model;

/**
 * The state of a friendship as the backend numbers it (user.friend_status, the new-friend list).
 */
public enum FriendStatus {
    SEND_REQUEST(10),
    RECEIVE_REQUEST(11),
    IS_FRIEND(20),
    IGNORE_REQUEST(21),
    DELETE_FRIEND(30);

    private final int statusCode;

    FriendStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The status with this code, or null for a code it does not know. */
    public static FriendStatus getStatus(int statusCode) {
        for (FriendStatus status : values()) {
            if (status.statusCode == statusCode) {
                return status;
            }
        }
        return null;
    }
}
