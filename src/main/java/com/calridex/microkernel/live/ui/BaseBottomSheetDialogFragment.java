package com.calridex.microkernel.live.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.common.BaseApplication;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;

/**
 * Bottom sheet built from a layout id: getLayoutResId() is inflated, then onInitView(view, state).
 * Touching outside closes it only when canceledOnTouchOutside() says so. The sheets' @BindView fields
 * are bound before onInitView; with transBackground() the sheet's own background is cleared so the
 * layout's background shows.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        onInitView(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside());
            View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null && transBackground()) {
                sheet.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            }
        }
    }

    public boolean canceledOnTouchOutside() {
        return false;
    }

    public boolean transBackground() {
        return true;
    }

    /**
     * The provider of the application's view-model store: its view models are shared by all screens.
     */
    protected ViewModelProvider getAppViewModelProvider() {
        BaseApplication application = (BaseApplication) requireActivity().getApplication();
        return new ViewModelProvider(application, ViewModelProvider.AndroidViewModelFactory.getInstance(application));
    }

    public abstract int getLayoutResId();

    public abstract void onInitView(@NonNull View view, @Nullable Bundle savedInstanceState);
}
