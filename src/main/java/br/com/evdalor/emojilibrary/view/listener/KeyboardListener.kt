/*
 * Callback pair told when the keyboard becomes hidden or visible.
 */
package br.com.evdalor.emojilibrary.view.listener

interface KeyboardListener {
    fun keyboardHidden()
    fun keyboardVisible()
}
