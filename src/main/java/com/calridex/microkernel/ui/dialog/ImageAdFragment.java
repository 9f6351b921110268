/*
 * Popup that shows one advertisement image across the full screen width, on a transparent window.
 * onCreateView stores the binding, and onViewCreated then reads the Advertisement back from the
 * parcelable argument "ad". onStart resizes the window each time the dialog becomes visible.
 */
package com.calridex.microkernel.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.calridex.microkernel.databinding.FragmentInviteAdBinding;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.utils.AdvertisementUtil;

/**
 * Popup advertisement (the mall home's popup, the invite page's ad): the image of the
 * Advertisement in argument "ad"; a tap on it opens the ad as AdvertisementUtil does, the close
 * button only dismisses.
 */
public class ImageAdFragment extends DialogFragment {

    private FragmentInviteAdBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInviteAdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the display's full pixel width, while the height stays at what the
        // window attributes already hold, so only the horizontal size changes.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Advertisement ad = getArguments() == null ? null : getArguments().getParcelable("ad");
        binding.ivClose.setOnClickListener(v -> dismiss());
        // A missing argument bundle or a missing "ad" entry gives null, and the popup then closes
        // without loading any image.
        if (ad == null) {
            dismiss();
            return;
        }
        Glide.with(this).load(ad.getImgUrl()).into(binding.imageView);
        binding.imageView.setOnClickListener(v -> {
            // The popup is dismissed first, and then the ad is opened with the tapped view's
            // context.
            dismiss();
            AdvertisementUtil.openAdvertisement(v.getContext(), ad);
        });
    }
}
