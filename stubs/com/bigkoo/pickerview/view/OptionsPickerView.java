/*
 * Stand-in for Android-PickerView's OptionsPickerView (library not served): a working minimal options
 * picker dialog of one to three linked wheels; submit hands the chosen indexes to the
 * OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;
    private int index1;
    private int index2;
    private int index3;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1 == null ? Collections.emptyList() : options1;
        items2 = options2;
        items3 = options3;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2 == null ? null : addWheel();
        wheel3 = options3 == null ? null : addWheel();
        wheel1.setOnItemSelectedListener(index -> {
            index1 = index;
            index2 = 0;
            index3 = 0;
            refresh();
        });
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> {
                index2 = index;
                index3 = 0;
                refresh();
            });
        }
        if (wheel3 != null) {
            wheel3.setOnItemSelectedListener(index -> index3 = index);
        }
        index1 = index2 = index3 = 0;
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        index1 = option1;
        index2 = option2;
        index3 = option3;
        refresh();
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists == null || index < 0 || index >= lists.size() || lists.get(index) == null
                ? Collections.emptyList() : lists.get(index);
    }

    private static int within(int index, List<?> list) {
        return list.isEmpty() ? 0 : Math.max(0, Math.min(index, list.size() - 1));
    }

    private void refresh() {
        if (wheel1 == null) {
            return;
        }
        index1 = within(index1, items1);
        show(wheel1, items1, index1);
        if (wheel2 != null) {
            List<T> second = at(items2, index1);
            index2 = within(index2, second);
            show(wheel2, second, index2);
        }
        if (wheel3 != null) {
            List<T> third = at(at(items3, index1), index2);
            index3 = within(index3, third);
            show(wheel3, third, index3);
        }
    }

    private static <E> void show(WheelView wheel, List<E> items, int index) {
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setValue(index);
    }

    @Override
    void onSubmit(View submit) {
        if (options.optionsSelectListener != null && !items1.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(index1, index2, index3, submit);
        }
    }
}
