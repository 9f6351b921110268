/*
 * Stand-in for Qiniu PLDroid Player's PLOnInfoListener (vendor SDK, not served): the info codes the
 * app reads (3: first video frame shown, 200: connected).
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {

    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_CONNECTED = 200;

    void onInfo(int what, int extra, Object extraData);
}
