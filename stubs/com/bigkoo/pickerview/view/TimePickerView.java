/*
 * Stand-in for Android-PickerView's TimePickerView (library not served): a working minimal time picker
 * dialog. One wheel for each field the type turns on (year, month, day, hour, minute, second, with
 * their labels), opening on the given date within the given range; submit hands the chosen date,
 * kept inside the range, to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheel = new WheelView[6];
    /** The value each wheel's first row stands for. */
    private final int[] first = new int[6];
    private final Calendar selected;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        Calendar now = Calendar.getInstance();
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearsFrom(now, -100);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearsFrom(now, 100);
        if (end.before(start)) {
            end.setTimeInMillis(start.getTimeInMillis());
        }
        selected = options.date != null ? (Calendar) options.date.clone() : (Calendar) now.clone();
        clamp(selected);
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int field = i;
                wheel[i] = addWheel();
                wheel[i].setOnItemSelectedListener(index -> onWheel(field, index));
            }
        }
        refreshWheels();
    }

    private static Calendar yearsFrom(Calendar base, int years) {
        Calendar c = (Calendar) base.clone();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private void clamp(Calendar c) {
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void onWheel(int field, int index) {
        int value = first[field] + index;
        if (field == 2) {
            selected.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[field], field == 1 ? value - 1 : value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp(selected);
        refreshWheels();
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheel[i] == null) {
                continue;
            }
            int min;
            int max;
            switch (i) {
                case 0:
                    min = start.get(Calendar.YEAR);
                    max = end.get(Calendar.YEAR);
                    break;
                case 1:
                    min = 1;
                    max = 12;
                    break;
                case 2:
                    min = 1;
                    max = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            String label = options.labels != null && i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                items.add(v + label);
            }
            first[i] = min;
            wheel[i].setAdapter(new ArrayWheelAdapter<>(items));
            int current = i == 1 ? selected.get(Calendar.MONTH) + 1 : selected.get(FIELDS[i]);
            wheel[i].setValue(Math.max(0, Math.min(max, current) - min));
        }
    }

    @Override
    void onSubmit(View submit) {
        if (options.timeSelectListener != null) {
            Calendar chosen = (Calendar) selected.clone();
            clamp(chosen);
            options.timeSelectListener.onTimeSelect(chosen.getTime(), submit);
        }
    }
}
