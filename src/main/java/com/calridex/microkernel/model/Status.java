package com.calridex.microkernel.model;

/**
 * status of a resource that is provided to the UI.
 */
public enum Status {
    /**
     * SUCCESS, ERROR and LOADING are the only states a Resource can report.
     */
    SUCCESS,
    ERROR,
    LOADING
}
