/*
 * Shows a full-width dialog that the back key and outside taps cannot close, holding an image and
 * a close button. The image URL comes from the app-level view model's sign tip result and is
 * loaded with Glide once a successful, non-null result arrives. The dialog also watches
 * UserInfoViewModel and keeps the latest successful user info. Tapping the image closes the dialog
 * and sends a "welfareCentreClick" analytics event with user and time extras.
 */
package com.calridex.microkernel.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.utils.MobclickAgent;
import com.calridex.microkernel.microkernel.utils.UmengEventUtils;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;

/**
 * 每日任务弹窗
 */
public class DailyAdDialogFragment extends DialogFragment {

    private UserInfoViewModel mUserInfoViewModel;

    private MicroUserCacheInfo userInfo;
    private AppViewModel appViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_daily_ad, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the close button or a tap on the image can close this dialog.
        setCancelable(false);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is set to the screen's pixel width, and the height is kept at whatever the
        // window already has.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.imageView);
        view.findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });
        mUserInfoViewModel = new ViewModelProvider(getActivity()).get(UserInfoViewModel.class);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        appViewModel = ((BaseActivity) getActivity()).getAppViewModelProvider().get(AppViewModel.class);
        appViewModel.signTipResult.observe(this, resource -> {
            // The image is loaded only from a successful result with data; otherwise it keeps the
            // layout's default image.
            if (resource.isSuccessDataNonNull()) {
                Glide.with(this).load(resource.data.imgUrl).into(imageView);
            }
        });
        mUserInfoViewModel.getMicroUserInfo().observe(getViewLifecycleOwner(), resource -> {
            // Only successful results replace the stored user info, so a failure leaves the
            // previous value in place.
            if (resource.isSuccess()) {
                userInfo = resource.data;
            }
        });
        imageView.setOnClickListener(v -> {
            // The dialog is dismissed before the analytics event is sent.
            dismiss();
            MobclickAgent.onEventObject(getContext(), "welfareCentreClick", UmengEventUtils.getUserIDTimeExtra());
        });
    }
}
