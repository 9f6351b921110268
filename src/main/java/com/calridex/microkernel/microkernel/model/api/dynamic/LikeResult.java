package com.calridex.microkernel.microkernel.model.api.dynamic;

/**
 * Answer of a like or unlike: the dynamic's like count after the change.
 */
public class LikeResult {
    public String likesCount;
}
