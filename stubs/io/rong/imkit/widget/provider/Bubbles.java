/*
 * Part of the stand-in for the RongCloud IMKit (not served): the plain bubble and text views the
 * SDK's own item providers use.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import io.rong.imlib.model.Message;

final class Bubbles {

    private Bubbles() {
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.BLACK);
        int pad = dp(context, 10);
        view.setPadding(pad, pad, pad, pad);
        view.setMaxWidth(dp(context, 240));
        return view;
    }

    /** A light bubble: green for what the user sent, white for what was received. */
    static void apply(View view, Message.MessageDirection direction) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(view.getContext(), 6));
        bubble.setColor(direction == Message.MessageDirection.SEND ? 0xFFA0E75A : Color.WHITE);
        view.setBackground(bubble);
    }

    /** Small grey centred text, for notifications. */
    static TextView notice(Context context) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setTextColor(Color.WHITE);
        int pad = dp(context, 6);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(context, 4));
        bg.setColor(0xFFC8C8C8);
        view.setBackground(bg);
        return view;
    }
}
