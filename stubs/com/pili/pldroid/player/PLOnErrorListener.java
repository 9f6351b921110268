/*
 * Stand-in for Qiniu PLDroid Player's PLOnErrorListener (vendor SDK, not served).
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {

    boolean onError(int errorCode, Object extraData);
}
