/*
 * Stand-in for Android-PickerView's WheelView selection listener (com.contrarywind, not served).
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
