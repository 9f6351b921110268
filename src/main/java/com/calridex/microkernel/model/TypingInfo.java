/*
 * Lists who is typing in one conversation, each entry giving a user id, a voice or text type, and
 * its send time.
 */
package com.calridex.microkernel.model;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class TypingInfo {
    public Conversation.ConversationType conversationType;
    public String targetId;
    public List<Typing> typingList;
    public static class Typing{
        public Type type;
        public String userId;
        public long sendTime;
        public enum Type{
            voice,text
        }
    }
}
