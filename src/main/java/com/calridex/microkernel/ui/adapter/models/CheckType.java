package com.calridex.microkernel.ui.adapter.models;

/**
 * Whether a contact of a selection list is checked.
 */
public enum CheckType {
    NONE,
    CHECKED
}
