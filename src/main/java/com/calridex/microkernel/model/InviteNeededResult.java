/*
 * Groups a total count with three InviteNeededInfo entries, each giving a name, description, image
 * URL and an isCan flag.
 */
package com.calridex.microkernel.model;

public class InviteNeededResult {
    //总数
    public int total;

    //创建50人群（群邀请）
    public InviteNeededInfo createGroup;

    //发布优选朋友圈
    public InviteNeededInfo publishCMT;

    //添加畅聊好友（单人邀请/分享）
    public InviteNeededInfo addFriend;

    public static class InviteNeededInfo {
        public String name;
        public String desc;
        public boolean isCan;
        public String imgUrl;
    }
}
