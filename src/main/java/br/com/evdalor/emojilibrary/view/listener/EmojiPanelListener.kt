/*
 * Callbacks for an emoji panel being shown, hidden or reset.
 */
package br.com.evdalor.emojilibrary.view.listener

interface EmojiPanelListener {
    fun onPanelShow()
    fun onPanelHide()
    fun onPanelReset()
}
