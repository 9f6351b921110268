/*
 * Shows a result page with an image, a title and body text, all passed in through the argument
 * bundle built by newInstance and read back when the view is set up.
 */
package com.calridex.microkernel.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.databinding.FragmentAuthenticationPostSuccessBinding;
import com.calridex.microkernel.kt.base.ViewBindingFragment;

public class AuthenticationSuccessFragment extends ViewBindingFragment<FragmentAuthenticationPostSuccessBinding> {

    /**
     * The keys text, title and resId written here must match those read in initView, and resId
     * must be a drawable resource id for the image view.
     */
    public static AuthenticationSuccessFragment newInstance(int resId,String title, String text){
        AuthenticationSuccessFragment fragment = new AuthenticationSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text",text);
        bundle.putString("title",title);
        bundle.putInt("resId",resId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Assumes the fragment was created by newInstance, since getArguments returns null when no
        // bundle was set.
        getBinding().tvContent.setText(getArguments().getString("text"));
        getBinding().tvTitle.setText(getArguments().getString("title"));
        getBinding().imageView.setImageResource(getArguments().getInt("resId"));
    }
}
