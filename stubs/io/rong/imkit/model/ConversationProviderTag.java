/*
 * Stand-in for io.rong.imkit.model.ConversationProviderTag of the RongCloud IMKit (not served): on a
 * conversation list item provider, names the conversation type it shows ("private", "group"...,
 * Conversation.ConversationType.getName()).
 */
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConversationProviderTag {
    String conversationType();

    /** 1: portrait on the left, 2: on the right, 3: none. */
    int portraitPosition() default 1;

    boolean centerInHorizontal() default false;
}
