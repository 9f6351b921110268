/*
 * Hosts the shop application form. start() launches the activity with an applyNew flag in the
 * Intent, and onCreate inflates the layout and places a ShopApplyFragment into R.id.content. The
 * system back action and the back icon both route through the same confirmation dialog rather than
 * closing the screen directly.
 */
package com.calridex.microkernel.netshop.seller.shopapply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;

public class ShopApplyActivity extends BaseActivity {

    /**
     * Convenience overload that always passes applyNew = true.
     */
    public static void start(Activity from) {
        start(from, true);
    }

    public static void start(Activity from, boolean applyNew) {
        Intent intent = new Intent();
        intent.setClass(from, ShopApplyActivity.class);
        // The flag is stored under the key "applyNew", so any reader of this Intent must use the
        // same key.
        intent.putExtra("applyNew", applyNew);
        from.startActivity(intent);
    }

    /**
     * Back does not finish the activity here; it only opens the exit confirmation, so leaving
     * needs the dialog's positive button.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage("退出编辑");
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle data) {
                // Only the positive button closes the activity; the negative handler is empty, so
                // the form stays open.
                finish();
            }

            @Override
            public void onNegativeClick(View v, Bundle data) {

            }
        });
        // The tag identifies this dialog instance inside the fragment manager.
        builder.build().show(getSupportFragmentManager(), "dialog_close_confirm");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_apply);

        findViewById(R.id.iv_back_id).setOnClickListener(view -> showExitDialog());

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragment and adding another would stack a second form.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content, new ShopApplyFragment());
            // Commits even if state was already saved, accepting that this transaction can be lost
            // in that case.
            ft.commitAllowingStateLoss();
        }
    }
}
