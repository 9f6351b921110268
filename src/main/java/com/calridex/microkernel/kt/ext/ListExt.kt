/*
 * Compares two lists element by element with equals, and treats a null argument as equal only to
 * an empty receiver.
 */
package com.calridex.microkernel.kt.ext

fun <T> List<T>.isTheSame(list: List<T>?): Boolean {
    if (list == null && this.isEmpty()) {
        return true
    }
    if (list == null || this.size != list.size) {
        return false
    }
    forEachIndexed { index, _ ->
        if (this[index]!! != list[index]) {
            return false
        }
    }
    return true
}
