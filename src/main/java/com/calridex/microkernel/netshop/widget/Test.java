/*
 * Declares an empty public class with no fields or methods.
 */
package com.calridex.microkernel.netshop.widget;

public class Test {
}
