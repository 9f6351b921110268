/*
 * Shows a like list as plain text. setDatas builds one spannable string: a heart and a space, then
 * each user's name, with ", " between names. It replaces the view's text with a single setText
 * call. The constructor sets the text size and colour after the superclass has applied the layout
 * attributes, so a size or colour given in the layout is overridden.
 */
package com.calridex.microkernel.microkernel.widget.praisewidget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsUserData;

import java.util.List;

/**
 * The likes under a moment: a heart followed by the names of the users who liked it.
 */
public class PraiseWidget extends AppCompatTextView {

    public PraiseWidget(Context context) {
        this(context, null);
    }

    public PraiseWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.parseColor("#576B95"));
    }

    public void setDatas(List<MomentsUserData> datas) {
        // A null list still shows the heart on its own. A null name adds nothing but keeps its
        // separator, so names ["A", null, "B"] give "♡ A, , B".
        SpannableStringBuilder builder = new SpannableStringBuilder("\u2661 ");
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                String name = datas.get(i).getUserName();
                builder.append(name == null ? "" : name);
            }
        }
        setText(builder);
    }
}
