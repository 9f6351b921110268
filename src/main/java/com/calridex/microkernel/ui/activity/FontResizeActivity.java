/*
 * Lets the user choose an in-app text size, previews it on three sample text views, and on
 * confirmation saves it to preferences and restarts the app. initView loads the stored size (or
 * the default), seeds the resize view and the preview, and records whether the chosen size differs
 * from the stored one. The toolbar's right button reads that flag: it opens a restart dialog or
 * just closes the screen.
 */
package com.calridex.microkernel.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calridex.microkernel.MicroKernelApp;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityFontResizeBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.ui.dialog.CommonDialog;

public class FontResizeActivity extends BaseSettingToolbarActivity<ActivityFontResizeBinding> {

    public static final String SP_FONT_RESIZE = "mk_font_resize";
    /**
     * Default used only when no size has been saved; initView overwrites it with the loaded value,
     * which then becomes the baseline for detecting a change.
     */
    private float mStartFontSize = 16.2f;
    float mFontSize = mStartFontSize;

    /**
     * Decides what the Done button does: true shows the restart dialog, false simply finishes.
     */
    private boolean isChange = false;

    /**
     * The int parameter truncates fractional sizes, so a stored 16.2 previews as 16 sp.
     */
    private void changeTextSize(int fontSize) {
        binding.tvFontSize1.setTextSize(fontSize);
        binding.tvFontSize2.setTextSize(fontSize);
        binding.tvFontSize3.setTextSize(fontSize);
    }

    /**
     * 防止系统更改字体大小影响app
     */
    @Override
    public Resources getResources() { // 防止系统字体影响界面UI显示
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1.0f;
        // Runs on every getResources call, so the color lookup in initView also goes through this
        // fixed scale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showDivider();
        setTitleText("字体大小");
        TextView rightText = getRightText();
        rightText.setText("完成");
        rightText.setTextColor(getResources().getColor(R.color.white));
        rightText.setBackgroundResource(R.drawable.bg_btn_blue_slt_radius);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rightText.getLayoutParams();
        layoutParams.rightMargin = ViewUtil.dpToPxInt(this, 15);
        rightText.setLayoutParams(layoutParams);
        rightText.setOnClickListener((view) -> {
            if (isChange) {
                new CommonDialog.Builder()
                        .setContentMessage("新的字体大小需要重启微核才能生效")
                        .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onPositiveClick(View view, Bundle bundle) {
                                // Only the positive button persists the size; the negative button
                                // leaves the stored value unchanged and keeps the screen open.
                                SPManager.getInstance(FontResizeActivity.this).encode(SP_FONT_RESIZE, mFontSize);
                                MicroKernelApp.restartApp(FontResizeActivity.this);
                            }

                            @Override
                            public void onNegativeClick(View view, Bundle bundle) {

                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), "");
            } else {
                finish();
            }
        });

        float fontSize = SPManager.getInstance(this).decodeFloat(SP_FONT_RESIZE, mStartFontSize);
        mFontSize = fontSize;
        mStartFontSize = fontSize;
        binding.fontResizeView.setFontSize(fontSize + 0.1f);
        binding.fontResizeView.setOnFontChangeListener(fontSize1 -> {
            changeTextSize((int) fontSize1);
            // Exact float comparison, so sliding back to the stored value clears the flag and Done
            // finishes without a dialog.
            isChange = fontSize1 != mStartFontSize;
            mFontSize = fontSize1;
        });
        // Shows the loaded size in the preview before any slider movement.
        changeTextSize((int) mFontSize);

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
    }
}
