/*
 * Sets the profile fragment's request mode to 1, the video-moment mode, then runs its
 * authentication- and permission-gated publish flow; returns null.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class SelectVideoDynamicAction implements Function0<Unit> {
    final UserProfilePostFragment fragment;

    SelectVideoDynamicAction(UserProfilePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.lastRequestMode = 1;
        fragment.openDynamicPublishWrapper();
        return null;
    }
}
