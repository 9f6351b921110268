/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder (library not served): collects the settings
 * of an options picker and builds its dialog. i(int), F(int) and w(int) keep the names the app calls
 * them by; what they set is not told by the callers, so the stand-in keeps the values and nothing
 * reads them. setDecorView: the stand-in picker is a dialog of its own, so the view is only kept.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context context;
    private final PickerOptions options = new PickerOptions();
    private ViewGroup decorView;
    private int i;
    private int F;
    private int w;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.textTitle = text;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder i(int value) {
        i = value;
        return this;
    }

    public OptionsPickerBuilder F(int value) {
        F = value;
        return this;
    }

    public OptionsPickerBuilder w(int value) {
        w = value;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, options);
    }
}
