package com.tencent.smtt.export.external.callback;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface PageItem {

    /** Return the favicon for this history entry. */
    public Bitmap getFavicon();

    /** Return the title for this history entry. */
    public String getTitle();

    /** Return the title this page should be displayed as in a list. */
    public String getDisplayTitle();

    /** Return the url for this history entry. */
    public String getUrl();

    public int getId();

    public String getTouchIconUrl();

    /**
     * contentChanged tells the item whether its content must be redrawn; the return value reports
     * whether it drew.
     */
    public boolean drawContent(Canvas canvas, boolean contentChanged);

    public boolean isLoading();

    public void setFavicon(Bitmap bmp);

    public void setTouchIconUrl(String url);

    /**
     * An object the caller attaches to the item; the item itself does not read it.
     */
    public void setUserData(Object obj);

    public Object getUserData();

    public boolean isPrivateBrowsing();
}
