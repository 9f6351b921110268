package com.calridex.microkernel.utils;

import android.content.Context;
import android.graphics.Color;
import android.icu.text.Transliterator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Spelling of names for sorting and index letters: Chinese characters become their pinyin (ICU's
 * Han-Latin transliteration, without tone marks), other text is kept as it is.
 */
public final class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private Transliterator mTransliterator;

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * The pinyin of text with no spaces or tone marks (e.g. "张三" gives "zhangsan"); null for null.
     */
    public synchronized String getSpelling(String text) {
        if (text == null) return null;
        if (mTransliterator == null) {
            mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                out.append(mTransliterator.transliterate(ch).replace(" ", ""));
            } else {
                out.append(ch);
            }
            i += Character.charCount(cp);
        }
        return out.toString();
    }

    /**
     * text with [start, end) in the theme colour (main_theme_color) to mark a search match; an out
     * of range match leaves the text plain.
     */
    public static SpannableString getSpannable(String text, int start, int end) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (start >= 0 && end <= spannable.length() && start < end) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#2F80ED")), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The text of a chat message found by a search, with the first match of the search term (case
     * ignored) coloured as getSpannable colours it; a message that is not text gives an empty text.
     */
    public static SpannableString getColoredChattingRecord(String search, MessageContent content, Context context) {
        String text = content instanceof TextMessage ? ((TextMessage) content).getContent() : "";
        if (text == null) text = "";
        if (search == null || search.isEmpty()) return new SpannableString(text);
        int start = text.toLowerCase().indexOf(search.toLowerCase());
        return getSpannable(text, start, start + search.length());
    }
}
