/*
 * Stand-in for io.rong.imlib.MessageTag of the RongCloud IMLib (not served). Names a message content
 * class on the wire (value, its "object name") and says how a received message is kept (flag):
 * bit 1 = stored in the conversation and its history, bit 2 = counted as unread; STATUS messages are
 * neither stored nor counted.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
