/*
 * Stand-in for io.rong.imkit.model.ProviderTag of the RongCloud IMKit (not served): on a message item
 * provider, names the content class it shows and how the conversation screen lays its items out.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    /** Show the sender's portrait beside the item. */
    boolean showPortrait() default true;

    /** Show the item centred, without portraits (notifications). */
    boolean centerInHorizontal() default false;

    /** In a group's conversation list entry, put the sender's name before the summary. */
    boolean showSummaryWithName() default true;

    boolean showProgress() default true;

    boolean showReadState() default false;

    boolean showWarning() default true;

    /** Do not show items of this type in the conversation screen. */
    boolean hide() default false;
}
