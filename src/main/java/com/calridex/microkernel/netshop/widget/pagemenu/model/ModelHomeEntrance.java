package com.calridex.microkernel.netshop.widget.pagemenu.model;

/**
 * An entrance of the shop home menu. The shop's adapter keeps a list of them but fills its menu
 * from products, so no member is read.
 */
public class ModelHomeEntrance {
}
