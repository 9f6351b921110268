/*
 * Plain holder for one group entry, with public mutable fields and no validation: int fields read
 * 0 and string fields read null until something assigns them.
 */
package com.calridex.microkernel.model;

/**
 * 加群单实体
 */
public class WindGroupInfo {
    /*
     * 群ID，唯一标识
     */
    public int groupID;
    /*
     * 群名称
     */
    public String name;
    /*
     * 群头像
     */
    public String portraitUri;
    /*
     * 群号
     */
    public String groupNo;
    /*
     * 加群密钥
     */
    public String groupSecret;
    /*
     * 群简介
     */
    public String intro;
    /*
     * 群主ID
     */
    public int creatorId;
    /*
     * 群人数
     */
    public int memberCount;
    /*
     * 群人数上限
     */
    public int maxMemberCount;
    /*
     * 状态
     */
    public int status;
    /*
     * 状态说明
     */
    public String statusExplain;

    public WindGroupInfo() {

    }

}
