/*
 * Callback interface with one argument-free method, invoked when the "more" control is clicked.
 */
package com.calridex.microkernel.microkernel.ui.nearly.listener

interface OnNearlyMoreClick {

    fun onMoreClick()

}
