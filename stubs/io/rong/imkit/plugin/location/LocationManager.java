/*
 * Stand-in for io.rong.imkit.plugin.location.LocationManager of the RongCloud IMKit location module
 * (not served). The device's location (AMap location) is a plain stand-in: there is no fix, so the
 * listener is kept but never told of one.
 */
package io.rong.imkit.plugin.location;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class LocationManager {

    private static final LocationManager INSTANCE = new LocationManager();

    private Conversation.ConversationType conversationType;
    private String targetId;
    private IMyLocationChangedListener listener;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    private LocationManager() {
    }

    /** The conversation location fixes are for (NONE: just the user's own position). */
    public void bindConversation(Context context, Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public void setMyLocationChangedListener(IMyLocationChangedListener listener) {
        this.listener = listener;
    }

    public IMyLocationChangedListener getMyLocationChangedListener() {
        return listener;
    }
}
