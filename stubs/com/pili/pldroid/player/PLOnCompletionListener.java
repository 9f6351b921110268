/*
 * Stand-in for Qiniu PLDroid Player's PLOnCompletionListener (vendor SDK, not served).
 */
package com.pili.pldroid.player;

public interface PLOnCompletionListener {

    void onCompletion();
}
