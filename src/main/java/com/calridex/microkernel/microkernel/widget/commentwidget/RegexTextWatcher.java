package com.calridex.microkernel.microkernel.widget.commentwidget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calridex.microkernel.utils.ToastUtils;

import java.util.regex.Pattern;

/**
 * Keeps an EditText to the characters a pattern allows while it is typed (by default Chinese,
 * letters, digits, white space and the usual ASCII and full-width punctuation, so no emoji): a
 * change that breaks the pattern is undone. With tip set, the user is told so.
 */
public class RegexTextWatcher implements TextWatcher {
    private static final String DEFAULT_REGEX =
            "^[\\u4E00-\\u9FA5A-Za-z0-9\\s`~!@#$%^&*()_\\-+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]+$";

    private final EditText editText;
    private final Pattern pattern;
    private final boolean tip;
    private String before = "";

    public RegexTextWatcher(EditText editText) {
        this(editText, DEFAULT_REGEX, false);
    }

    public RegexTextWatcher(EditText editText, String regex, boolean tip) {
        this.editText = editText;
        this.pattern = Pattern.compile(regex);
        this.tip = tip;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        before = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.isEmpty() || pattern.matcher(text).matches()) {
            return;
        }
        editText.removeTextChangedListener(this);
        editText.setText(before);
        editText.setSelection(before.length());
        editText.addTextChangedListener(this);
        if (tip) {
            ToastUtils.showToast("不支持输入该字符");
        }
    }
}
