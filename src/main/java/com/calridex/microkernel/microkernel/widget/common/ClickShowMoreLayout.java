package com.calridex.microkernel.microkernel.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows at most MAX_LINES lines, with a "全文"/"收起" switch below it when it is
 * longer. Whether a text is open is kept per state key, which the listener may derive (a list row
 * keeps its own state while its holder is reused).
 */
public class ClickShowMoreLayout extends LinearLayout {

    public static final int MAX_LINES = 6;

    public interface OnStateKeyGenerateListener {
        int onStateKeyGenerated(int originalKey);
    }

    private static final SparseBooleanArray OPEN = new SparseBooleanArray();

    private final TextView contentView;
    private final TextView switchView;
    private OnStateKeyGenerateListener stateKeyListener;
    private int stateKey;

    public ClickShowMoreLayout(Context context) {
        this(context, null);
    }

    public ClickShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        switchView = new TextView(context);
        addView(contentView);
        addView(switchView);
        switchView.setOnClickListener(v -> {
            OPEN.put(stateKey, !OPEN.get(stateKey));
            applyState();
        });
    }

    public void setOnStateKeyGenerateListener(OnStateKeyGenerateListener listener) {
        this.stateKeyListener = listener;
    }

    public void setText(String text) {
        String shown = text == null ? "" : text;
        int key = shown.hashCode();
        stateKey = stateKeyListener == null ? key : stateKeyListener.onStateKeyGenerated(key);
        contentView.setText(shown);
        applyState();
    }

    public TextView getContentView() {
        return contentView;
    }

    private void applyState() {
        boolean open = OPEN.get(stateKey);
        contentView.setMaxLines(open ? Integer.MAX_VALUE : MAX_LINES);
        switchView.setText(open ? "收起" : "全文");
        switchView.setVisibility(contentView.getText().toString().split("\n").length > MAX_LINES
                || contentView.getText().length() > MAX_LINES * 20 ? VISIBLE : GONE);
    }
}
