/*
 * Snaps a horizontal position to a step along a view's width, then offsets it by the view's
 * integer tag. Values are rounded to two decimals with a lazily built English-locale formatter
 * that uses '.', so Float.parseFloat can read them.
 */
package cn.evvitra.ad.inland.ad;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 按步长取整位置，结果保留两位小数
 * **/
public final class DecimalRounder {
    public static DecimalFormat formatter;

    public static float roundPosition(PositionedView view, float step, float rawPosition) {
        if (formatter == null) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator('.');
            formatter = new DecimalFormat("#.##", symbols);
        }
        NumberFormat format = formatter;
        float t = Float.parseFloat(format.format((rawPosition - view.getLeft()) / view.getWidth()));
        // Example: left 0, width 200, raw 50, step 0.5 gives t 0.25, y = round(0.5) = 1 and f 0.5;
        // with tag 3 the result is 3 - 0.5 = 2.5.
        int y = Math.round(t / step);
        float f = y * step;
        return Float.parseFloat(format.format(((Integer) view.getTag()).intValue() - (1.0F - f)));
    }
}
