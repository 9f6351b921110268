/*
 * Static fields hold one sender id, target conversation id and conversation type for the whole
 * process, and each write replaces the previous value.
 */
package com.calridex.microkernel.microkernel.model.entity.pay.rp;

import io.rong.imlib.model.Conversation;

public class SendUser {
    /**
     * 发送者的用户号
     */
    public static String sendUserId;


    /**
     * 目标会话id
     */
    public static String targetId;

    /**
     * 会话类型
     */
    public static Conversation.ConversationType conversationType;

}
