/*
 * Stand-in for the Evvitra ad SDK's native-ad container (cn.evvitra.ad.inland.base.natives, not
 * served): a plain FrameLayout. There is no ad network here, so nothing is ever put into it.
 */
package cn.evvitra.ad.inland.base.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EvvitraNativeAdvertLayout extends FrameLayout {
    public EvvitraNativeAdvertLayout(Context context) {
        super(context);
    }

    public EvvitraNativeAdvertLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvvitraNativeAdvertLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
