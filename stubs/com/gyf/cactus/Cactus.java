/*
 * Stand-in for Cactus (com.gyf.cactus keep-alive library, not served): a plain no-op. It keeps the
 * notification settings the app gives; register and restart start no keep-alive service.
 */
package com.gyf.cactus;

import android.app.PendingIntent;
import android.content.Context;

/**
 * The values given to the setters are only stored in this stub and never read, so no notification
 * is built from them and register only sets a flag, unlike Cactus, which shows them in the
 * notification of the foreground service that register starts.
 */
public final class Cactus {

    private static final Cactus INSTANCE = new Cactus();

    private boolean debug;
    private PendingIntent pendingIntent;
    private String channelId;
    private String channelName;
    private String title;
    private String content;
    private int smallIcon;
    private boolean registered;

    private Cactus() {
    }

    public static Cactus getInstance() {
        return INSTANCE;
    }

    public Cactus isDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Cactus setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        return this;
    }

    public Cactus setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public Cactus setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public Cactus setTitle(String title) {
        this.title = title;
        return this;
    }

    public Cactus setContent(String content) {
        this.content = content;
        return this;
    }

    public Cactus setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public void register(Context context) {
        registered = true;
    }

    public void restart(Context context) {
    }
}
