/*
 * Receives ControllerView's button taps; the head and the nickname both map to onHeadClick.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.view;

public interface OnVideoControllerListener {
    void onHeadClick();
    void onLikeClick();
    void onCommentClick();
    void onShareClick();
    void onAddCareClick();
    void onRewardClick();
}
