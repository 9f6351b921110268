/*
 * Shows a notice with a server message and offers a customer-service chat. The static show puts
 * the message into the "msg" argument, so onCreateView can read it back after recreation, and it
 * adds the dialog under a fixed tag. The link starts the IM kit's customer-service chat for the
 * cached user and then dismisses the dialog. onStart clears the window background, so only the
 * layout's own drawing shows.
 */
package com.calridex.microkernel.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.DialogRechargeInformBinding;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

/**
 * The notice the server sends instead of a recharge order (answer code 300): its message, a link to
 * the online customer service and a close button.
 */
public class RechargeInformDialog extends DialogFragment {
    private static final String KEY_MSG = "msg";

    public static void show(FragmentActivity activity, String msg) {
        RechargeInformDialog dialog = new RechargeInformDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MSG, msg);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "RechargeInformDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogRechargeInformBinding binding = DialogRechargeInformBinding.inflate(inflater, container, false);
        binding.tvMsg.setText(requireArguments().getString(KEY_MSG));
        binding.ibClose.setOnClickListener(v -> dismiss());
        binding.tvCustomerService.setOnClickListener(v -> {
            MicroUserCacheInfo userInfo = new MicroUserCache(requireContext()).getMicroUserCache();
            CSCustomServiceInfo.Builder builder = new CSCustomServiceInfo.Builder();
            // The visitor name the service side sees is the nickname and the chat id joined by one
            // space; for example, nickname Moon with chat id 10086 gives "Moon 10086".
            builder.name(String.format("%s %s", userInfo.getNickName(), userInfo.getChatId()));
            // The chat is started with the fixed service id and the online-service string as its
            // title, and the dialog is closed right after.
            RongIM.getInstance().startCustomerServiceChat(requireContext(), "customerservice01",
                    getString(R.string.seal_main_mine_online_custom_service), builder.build());
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The color 0 is fully transparent and replaces the default dialog frame background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
