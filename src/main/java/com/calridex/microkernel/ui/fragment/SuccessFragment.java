/*
 * Result page that shows a message and an image, stored by newInstance as the "text" and "resId"
 * arguments, and finishes the whole activity when its button is tapped. Because both values sit in
 * the arguments, they survive recreation, and initView reads them back from there.
 */
package com.calridex.microkernel.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.databinding.FragmentSuccessBinding;
import com.calridex.microkernel.kt.base.ViewBindingFragment;

/**
 * A finished request shown over the screen: its image and message; the button closes the screen.
 */
public class SuccessFragment extends ViewBindingFragment<FragmentSuccessBinding> {

    public static SuccessFragment newInstance(String text, @DrawableRes int resId) {
        SuccessFragment fragment = new SuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putInt("resId", resId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        getBinding().tvContent.setText(getArguments().getString("text"));
        getBinding().ivSuccess.setImageResource(getArguments().getInt("resId"));
        getBinding().btnConfirm.setOnClickListener(v -> requireActivity().finish());
    }
}
