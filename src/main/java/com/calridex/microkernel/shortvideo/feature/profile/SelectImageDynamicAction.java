/*
 * Sets the profile fragment's request mode to 0, the image-moment mode, then runs its
 * authentication- and permission-gated publish flow; returns null.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class SelectImageDynamicAction implements Function0<Unit> {
    final UserProfilePostFragment fragment;

    SelectImageDynamicAction(UserProfilePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.lastRequestMode = 0;
        fragment.openDynamicPublishWrapper();
        return null;
    }
}
