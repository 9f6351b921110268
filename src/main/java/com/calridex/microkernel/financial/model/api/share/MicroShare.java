package com.calridex.microkernel.financial.model.api.share;

/**
 * The link the user shares to invite others.
 */
public class MicroShare {
    public String shareUrl;
}
