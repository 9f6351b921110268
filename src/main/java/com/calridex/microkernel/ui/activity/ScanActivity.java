package com.calridex.microkernel.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calridex.microkernel.ui.BaseActivity;

/**
 * 扫一扫 (from the add-friend and add-group hubs). The camera scanner is a device that is not here,
 * so the screen is a plain stand-in: it shows that no camera is available and reads no code.
 */
public class ScanActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText("相机不可用");
        setContentView(hint);
    }
}
