package com.calridex.microkernel.microkernel.model.api.discovery;

/**
 * One article category of the safety centre (its screen is not in the tree; the service and view
 * model only pass lists of these on).
 */
public class SafeCenterCategory {
}
