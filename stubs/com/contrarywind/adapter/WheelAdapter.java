/*
 * Stand-in for Android-PickerView's WheelView adapter interface (com.contrarywind, not served): the
 * items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
