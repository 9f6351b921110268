/*
 * Builds a plain themed Dialog around a layout inflated from the subclass's getLayoutId() with no
 * parent. onCreateDialog calls initView, initListener and initData(arguments) in that order, so
 * subclasses find their views before wiring listeners and filling them from the arguments. The
 * content is 300dp wide and wraps its height, and every click is forwarded to onClick(view, id).
 */
package com.calridex.microkernel.microkernel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.calridex.microkernel.R;
import com.calridex.microkernel.utils.DimenUtils;

public abstract class BaseDialogFragment extends DialogFragment implements IBaseDialog {

    protected View mRootView;
    protected Activity mActivity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mRootView = getActivity().getLayoutInflater().inflate(getLayoutId(), null);
        mActivity = getActivity();
        initView();
        initListener();
        initData(getArguments());
        //创建dialog
        return createDialog();
    }

    protected void initData(Bundle arguments) {

    }

    public void initListener() {

    }

    public void initView() {

    }

    @Override
    public void onClick(View v) {
        onClick(v, v.getId());
    }

    private Dialog createDialog() {

        Dialog dialog = new Dialog(getActivity(), R.style.RedPacketDialogTheme);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DimenUtils.dp2px(getActivity(), 300f), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(mRootView, layoutParams);
        return dialog;
    }
}
