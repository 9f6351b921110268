/*
 * An EditText for composing text that mixes typed characters with emoji codes. addEmoji(Emoji) and
 * addFace record the emoji in a list and insert its code, wrapped in square brackets, at the
 * cursor. deleteEmoji pops the most recently recorded emoji and strips its bracketed code from the
 * text. onTextChanged rescans each inserted range, drops old EmojiImageSpan objects there and lets
 * UnicodeEmojiHelper add new spans using the size ratio and conflict classes set beforehand.
 * onSelectionChanged widens a selection that cuts through a single emoji or face span so it covers
 * the whole span.
 */
package com.valnezo.store.widget;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.EditText;

import com.valnezo.sdk.widget.BaseEditView;
import com.valnezo.store.internal.listener.KeyboardVisibilityListener;
import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.span.EmojiImageSpan;
import com.melink.bqmmsdk.span.face.FaceImageSpan;
import com.melink.bqmmsdk.util.UnicodeEmojiHelper;

import java.util.ArrayList;
import java.util.List;

public class DTStoreEditView extends BaseEditView implements MenuItem.OnMenuItemClickListener {
    KeyboardVisibilityListener listener;

    /**
     * Builds the exact string deleteEmoji searches for: code "abc" becomes "[abc]".
     */
    private String wrapInBrackets(String emoCode) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(emoCode);
        sb.append(']');
        return sb.toString();
    }

    /**
     * Gives the same bracketed form as wrapInBrackets, but as a StringBuilder, so it can go
     * straight to insertAtCursor as a CharSequence.
     */
    private StringBuilder wrapInBracketsBuilder(String emoCode) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(emoCode);
        sb.append(']');
        return sb;
    }

    /**
     * Used as a stack: the Emoji overloads push in insertion order, and deleteEmoji pops from the
     * end.
     */
    private List<Emoji> emojis = new ArrayList<Emoji>();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only item ids that onTextContextMenuItem recognises, such as the standard cut, copy and
        // paste ids, have any effect; its handled flag is returned as is.
        int itemId = item.getItemId();
        return this.onTextContextMenuItem(itemId);
    }

    public void addEmoji(Emoji emoji) {
        emojis.add(emoji);
        insertAtCursor(wrapInBracketsBuilder(emoji.getEmoCode()), this);
    }

    /**
     * Inserts the text as given, with no brackets and no list entry, so deleteEmoji cannot remove
     * it.
     */
    public void addEmoji(CharSequence emoji) {
        insertAtCursor(emoji, this);
    }

    public void addFace(Emoji emoji) {
        emojis.add(emoji);
        insertAtCursor(wrapInBracketsBuilder(emoji.getEmoCode()), this);
    }

    private void insertAtCursor(CharSequence emoji, EditText editText) {
        // min and max are needed because a selection made backwards has its start after its end.
        int start = Math.min(Selection.getSelectionStart(editText.getText()), Selection.getSelectionEnd(editText.getText()));
        int end = Math.max(Selection.getSelectionStart(editText.getText()), Selection.getSelectionEnd(editText.getText()));

        // 如果选中了文字，删除选中文字。
        if (start != end) {
            editText.getText().replace(start, end, "");
        }
        // The end is read again because the old end index pointed past the text that was just
        // deleted.
        end = Selection.getSelectionEnd(editText.getText());
        editText.getText().insert(end, emoji);
    }

    public void deleteEmoji() {
        // An empty list leaves the text untouched.
        if (emojis.size() <= 0) {
            return;
        }
        String emoCode = wrapInBrackets(emojis.get(emojis.size() - 1).getEmoCode());
        emojis.remove(emojis.size() - 1);
        // replace removes every occurrence, not just the last one: with the last code "abc",
        // "hi[abc] [abc]" becomes "hi ".
        setText(getText().toString().replace(emoCode, ""));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed cursor needs no widening.
        if (selStart == selEnd) {
            return;
        }
        EmojiImageSpan[] imageSpans = this.getText().getSpans(selStart, selEnd, EmojiImageSpan.class);
        FaceImageSpan[] faceImageSpans = this.getText().getSpans(selStart, selEnd, FaceImageSpan.class);
        int spanSize = imageSpans.length + faceImageSpans.length;
        // Runs only when exactly one span of either type overlaps the selection; zero spans, or
        // two or more, leave the selection as it is.
        if (spanSize <= 1 && spanSize != 0) {
            // 不支持连续选中多个表情。
            for (int i = 0; i < imageSpans.length; i++) {
                EmojiImageSpan imageSpan = imageSpans[i];

                int spanStart = this.getText().getSpanStart(imageSpan);
                int spanEnd = this.getText().getSpanEnd(imageSpan);
                // Example: span 4..9 and selection 6..12 give a new start of 4, so the selection
                // becomes 4..12.
                if (spanStart < selStart && spanEnd > selStart) {
                    selStart = spanStart;
                }
                if (spanEnd > selEnd && spanStart < selEnd) {
                    selEnd = spanEnd;
                }

            }
            for (int i = 0; i < faceImageSpans.length; i++) {
                FaceImageSpan imageSpan = faceImageSpans[i];
                int spanStart = this.getText().getSpanStart(imageSpan);
                int spanEnd = this.getText().getSpanEnd(imageSpan);
                if (spanStart < selStart && spanEnd > selStart) {
                    selStart = spanStart;
                }
                if (spanEnd > selEnd && spanStart < selEnd) {
                    selEnd = spanEnd;
                }
            }
            this.setSelection(selStart, selEnd);
        }
    }

    /**
     * Defaults to 1 and is passed unchanged to UnicodeEmojiHelper for each inserted range.
     */
    private float unicodeSpanSizeRatio = 1;

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Pure deletions have no new characters to scan, so they skip span work.
        if (lengthAfter != 0) {
            Spannable span = (Spannable) text;
            // Old spans in the new range are removed first, so replaced text does not keep stale
            // spans and repeated passes do not stack duplicates.
            EmojiImageSpan[] spans = span.getSpans(start, start + lengthAfter, EmojiImageSpan.class);
            for (EmojiImageSpan s : spans) {
                span.removeSpan(s);
            }
            UnicodeEmojiHelper.addEmojiSpans(span, start, lengthAfter, unicodeSpanSizeRatio, getPaint(), conflictSpanClasses);
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    /**
     * Null unless set, and handed as is to UnicodeEmojiHelper.
     */
    private Class[] conflictSpanClasses = null;

    /**
     * Read only by onTextChanged, so it affects text inserted after the call, not existing spans.
     */
    public void setConflictSpanClasses(final Class[] classes) {
        this.conflictSpanClasses = classes;
    }

    public void setUnicodeEmojiSpanSizeRatio(float unicodeSpanSizeRatio) {
        this.unicodeSpanSizeRatio = unicodeSpanSizeRatio;
    }

    public DTStoreEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DTStoreEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DTStoreEditView(Context context) {
        super(context);
    }
}
