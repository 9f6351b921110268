/*
 * Holds the visibility choice made when publishing a moment: a kind taken from five int constants,
 * plus optional lists of user ids, group entities, and the group and contact names shown for the
 * choice. The Privacy annotation, built on AndroidX IntDef, lets lint flag kind values outside the
 * five constants at the annotated field, getter and setter. The nullable list fields can be filled
 * through the five-argument constructor or one setter at a time.
 */
package com.calridex.microkernel.microkernel.model.api.moments.publish;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.calridex.microkernel.db.model.GroupEntity;

import java.util.List;

public class PrivacyData {

    /**
     * The allowed values run from 1 to 5. The value 0 is not among them, yet kind holds 0 after
     * the no-argument constructor until setKind is called.
     */
    public static final int PRIVACY_PUBLIC = 1;
    public static final int PRIVACY_PRIVATE = 2;
    public static final int PRIVACY_TO_WHOM = 3;
    public static final int PRIVACY_NOT_TO_WHOM = 4;
    public static final int PRIVACY_PUBLIC_ALL = 5;

    @Privacy
    private int kind;

    @Nullable
    private List<String> userIds;

    @Nullable
    private List<GroupEntity> groupEntityList;

    @Nullable
    private List<String> showGroupNames;

    @Nullable
    private List<String> showContactNames;

    @Nullable
    public List<GroupEntity> getGroupEntityList() {
        return groupEntityList;
    }

    @Privacy
    public int getKind() {
        return kind;
    }

    @Nullable
    public List<String> getShowContactNames() {
        return showContactNames;
    }

    @Nullable
    public List<String> getShowGroupNames() {
        return showGroupNames;
    }

    @Nullable
    public List<String> getUserIds() {
        return userIds;
    }

    public void setGroupEntityList(@Nullable List<GroupEntity> groupEntityList) {
        this.groupEntityList = groupEntityList;
    }

    public void setKind(@Privacy int kind) {
        this.kind = kind;
    }

    public void setShowContactNames(@Nullable List<String> showContactNames) {
        this.showContactNames = showContactNames;
    }

    public void setShowGroupNames(@Nullable List<String> showGroupNames) {
        this.showGroupNames = showGroupNames;
    }

    public void setUserIds(@Nullable List<String> userIds) {
        this.userIds = userIds;
    }

    /**
     * Stores each list reference as passed, with no copy or null check. The kind parameter here
     * carries no Privacy annotation, so lint does not check values passed to this constructor.
     */
    public PrivacyData(int kind, @Nullable List<String> userIds,
                       @Nullable List<GroupEntity> groupEntityList,
                       @Nullable List<String> showGroupNames,
                       @Nullable List<String> showContactNames) {
        this.kind = kind;
        this.userIds = userIds;
        this.groupEntityList = groupEntityList;
        this.showGroupNames = showGroupNames;
        this.showContactNames = showContactNames;
    }

    public PrivacyData() {
    }

    /**
     * IntDef marks an int annotation whose allowed values are these constants. Only lint checks
     * it; nothing rejects other values at run time.
     */
    @IntDef({PRIVACY_PUBLIC, PRIVACY_PRIVATE, PRIVACY_NOT_TO_WHOM,
            PRIVACY_TO_WHOM, PRIVACY_PUBLIC_ALL})
    public @interface Privacy {
    }
}
