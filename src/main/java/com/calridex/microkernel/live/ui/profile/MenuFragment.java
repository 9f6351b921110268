/*
 * Bottom sheet opened from the profile's menu button, offering share, block and cancel entries.
 * show passes showBlock and the profile uid as fragment arguments, and onViewCreated uses
 * showBlock to show or hide the block entry. A block tap asks the activity's LiveStreamViewModel
 * to block that uid and closes the sheet, leaving the result for the activity's blockViewer
 * observer to report.
 */
package com.calridex.microkernel.live.ui.profile;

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
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;

public class MenuFragment extends BottomSheetDialogFragment {
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvBlock)
    TextView tvBlock;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    /**
     * Obtained through the host activity's ViewModelProvider, so it is the same instance the
     * profile activity observes.
     */
    private LiveStreamViewModel mLiveStreamViewModel;

    /**
     * The values travel as arguments rather than fields, so they are still present if the fragment
     * is recreated.
     */
    public static void show(FragmentActivity activity,boolean showBlock, String uid) {
        MenuFragment fragment = new MenuFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBlock", showBlock);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), "MenuFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_user_profile_menu, container, false);
        // Binding here makes tvBlock available by the time onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tvShare, R.id.tvBlock, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBlock:
                // The uid comes from the arguments, and the sheet closes at once without waiting
                // for the block result.
                mLiveStreamViewModel.blockViewer(getArguments().getString("uid"));
                dismiss();
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The activity scope is what lets blockViewer updates reach the activity's observer.
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);
        tvBlock.setVisibility(getArguments().getBoolean("showBlock", false) ? View.VISIBLE : View.GONE);
    }
}
