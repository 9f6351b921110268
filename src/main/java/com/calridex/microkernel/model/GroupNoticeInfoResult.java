/*
 * Models one group notice with its status and type codes. Nested requester, receiver and group
 * records each hold an id and a name, set through their two-argument constructors.
 */
package com.calridex.microkernel.model;

public class GroupNoticeInfoResult {
    //id
    public String id;

    //0-普通，1-置顶
    public int status;

    //状态值[1,2,5]: 1=发布，2=撤回【被删】，3=删除【自己删】，4=过期删除 5=置顶
    public int type;

    //发布人
    public Requester requester;

    //接受人
    public Receiver receiver;

    //所属组
    public Group group;

    //发布时间
    public String createdAt;

    //时间戳
    public String timestamp;

    /**
     * The fields stay public and non-final, so they can still change after construction.
     */
    public static class Requester {
        public String id;
        public String nickname;

        public Requester(String id, String nickname) {
            this.id = id;
            this.nickname = nickname;
        }
    }

    public static class Receiver {
        public String id;
        public String nickname;

        public Receiver(String id, String nickname) {
            this.id = id;
            this.nickname = nickname;
        }
    }

    public static class Group {
        public String id;
        public String name;

        public Group(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
