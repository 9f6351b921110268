/*
 * Bottom sheet that offers share buttons for an invite page. show packs the page info and invite
 * code into the fragment arguments. onViewCreated reads them back and fetches the activity-scoped
 * MicroInviteViewModel, and onViewClicked uses all three when a button is pressed. Each of the two
 * share buttons hands the data to WXManager and then closes the sheet; if WXManager reports its
 * app as installed, it first records a share type in the view model. The cancel buttons only close
 * the sheet, and clicks reach onViewClicked through the ButterKnife binding made in onCreateView.
 */
package com.calridex.microkernel.financial.feature.me.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.me.viewmodel.MicroInviteViewModel;
import com.calridex.microkernel.microkernel.model.api.activies.InvitePageInfo;
import com.calridex.microkernel.wx.WXManager;

public class InviteShareDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tvShareWechat)
    TextView tvShareWechat;
    @BindView(R.id.tvShareWechatMoment)
    TextView tvShareWechatMoment;

    private InvitePageInfo pageInfo;
    private String inviteCode;
    private MicroInviteViewModel mMicroInviteViewModel;

    /**
     * Values travel in a Bundle so they survive the fragment manager recreating the fragment; the
     * "pageInfo" and "inviteCode" keys must match the ones read in onViewCreated.
     */
    public static void show(FragmentActivity fragmentActivity, InvitePageInfo pageInfo, String inviteCode) {
        InviteShareDialog entity = new InviteShareDialog();
        Bundle args = new Bundle();
        args.putParcelable("pageInfo", pageInfo);
        args.putString("inviteCode", inviteCode);
        entity.setArguments(args);
        entity.show(fragmentActivity.getSupportFragmentManager(), "InviteShareDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, or the transparent bottom
        // sheet style would not apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tvShareWechat, R.id.tvShareWechatMoment, R.id.ivCancel, R.id.tvShareMK, R.id.tvShareMKMoment, R.id.tvCancel})
    public void onViewClicked(View view) {
        // Any id not matched below falls to default and does nothing.
        switch (view.getId()) {
            case R.id.ivCancel:
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvShareWechat:
                WXManager.getInstance().inviteToMicroKernel(pageInfo, false, inviteCode);
                if (WXManager.getInstance().isWXAppInstalled()) {
                    // Type 1 is sent for the button that passes false as the second argument to
                    // inviteToMicroKernel and 2 for the one passing true. The invite call above
                    // runs whether or not the app check passes; only this report depends on it.
                    mMicroInviteViewModel.sharingApp(1);
                }
                dismiss();
                break;
            case R.id.tvShareWechatMoment:
                WXManager.getInstance().inviteToMicroKernel(pageInfo, true, inviteCode);
                if (WXManager.getInstance().isWXAppInstalled()) {
                    mMicroInviteViewModel.sharingApp(2);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewClicked reads these fields and the view model, and they are set here before the
        // view can deliver any click.
        pageInfo = getArguments().getParcelable("pageInfo");
        inviteCode = getArguments().getString("inviteCode");
        // Scoping to requireActivity gives this dialog the same MicroInviteViewModel instance the
        // host activity holds, so the recorded share reaches that instance rather than one owned
        // by the dialog.
        mMicroInviteViewModel = new ViewModelProvider(requireActivity()).get(MicroInviteViewModel.class);
    }
}
