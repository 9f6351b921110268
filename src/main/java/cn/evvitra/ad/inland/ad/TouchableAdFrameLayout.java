/*
 * Abstract frame layout for ad views; each subclass must accept a touch listener.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * <p>
 * 可设置触摸监听的广告布局
 * <p>
 *
 */
public abstract class TouchableAdFrameLayout extends FrameLayout {
    public TouchableAdFrameLayout(Context context) {
        super(context, null, 0);
    }

    public abstract void settingEvvitraViewTouch(ViewTouchListener viewTouch);
}
