/*
 * Stand-in for Android-PickerView's ArrayWheelAdapter (library not served): a list of items for a
 * WheelView.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        return items == null || index < 0 || index >= items.size() ? null : items.get(index);
    }
}
