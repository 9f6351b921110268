/*
 * Keeps its own list of the added TextWatchers next to the framework's, so
 * clearTextChangedListeners can remove them all without the caller holding references.
 */
package com.calridex.microkernel.ui.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText that can drop every TextWatcher added to it at once, so a recycled row can take new
 * watchers without the old row's still firing.
 */
public class ExtendedEditText extends AppCompatEditText {

    /**
     * Created on the first add. A watcher added twice appears twice, and remove drops one entry.
     */
    private List<TextWatcher> listeners;

    public ExtendedEditText(Context context) {
        this(context, null);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (listeners != null) {
            listeners.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (listeners != null) {
            for (TextWatcher watcher : listeners) {
                // Calls the base removal directly, not this class's override. The override would
                // remove from the list being iterated and throw ConcurrentModificationException.
                super.removeTextChangedListener(watcher);
            }
            listeners.clear();
        }
    }
}
