package com.calridex.microkernel.microkernel.model.api.discovery;

/**
 * One safety-centre article (its screen is not in the tree; the service and view model only pass
 * lists of these on).
 */
public class SafeCenterArticles {
}
