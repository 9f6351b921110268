/*
 * Stand-in for SVGAPlayer's SVGACallback (library not served): the playback callbacks of an
 * SVGAImageView.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
