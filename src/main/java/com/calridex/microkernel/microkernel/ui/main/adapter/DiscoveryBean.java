package com.calridex.microkernel.microkernel.ui.main.adapter;

/**
 * A row of a discovery header list (the older mall home's EmallHeadAdapter). Its adapter binds
 * nothing from it, so it carries no fields.
 */
public class DiscoveryBean {
}
