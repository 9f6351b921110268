/*
 * Shows a bottom sheet where the user picks one of three visibility levels for a post, coded as 1,
 * 2 and 3. show() packs the current level into the arguments and attaches the callback.
 * onCreateView reads the level back and shows only the matching check icon. Tapping an option
 * stores its code, reports it through the listener if one is set, and closes the sheet; the back
 * icon closes it without reporting anything.
 */
package com.calridex.microkernel.shortvideo.feature.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;

/**
 * 发布隐私页
 */
public class SVPrivacyFragment extends BottomSheetDialogFragment {

    /**
     * Current level: 1 is the all option, 2 is friends and 3 is only me, matching the option rows
     * and check icons below.
     */
    private int privacyStatus;

    /**
     * Check marks, one per option. Exactly one is visible when the stored level is 1, 2 or 3, and
     * none is visible for any other value.
     */
    @BindView(R.id.ivPrivacyAll)
    ImageView ivPrivacyAll;
    @BindView(R.id.ivPrivacyFriends)
    ImageView ivPrivacyFriends;
    @BindView(R.id.ivPrivacyOnlyMe)
    ImageView ivPrivacyOnlyMe;

    private OnPrivacyCheckListener mOnPrivacyCheckListener;

    /**
     * Builds a new instance on every call. The level travels in the arguments bundle under the
     * privacyStatus key, while the listener is set directly on the instance before the fragment
     * manager shows it under the tag SVPrivacyFragment.
     */
    public static void show(FragmentActivity activity, int privacyStatus, OnPrivacyCheckListener privacyCheckListener) {
        SVPrivacyFragment privacyFragment = new SVPrivacyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("privacyStatus", privacyStatus);
        privacyFragment.setArguments(bundle);
        privacyFragment.setOnPrivacyCheckListener(privacyCheckListener);
        privacyFragment.show(activity.getSupportFragmentManager(), "SVPrivacyFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom bottom sheet theme must be applied before the dialog is created, which is why
        // it is set in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sv_privacy, container, false);
        // Binding must come before the visibility calls below, because it is what fills the three
        // icon fields.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // A missing key falls back to 1, the all option. For example, a status of 2 makes only
        // ivPrivacyFriends visible and hides the other two icons.
        privacyStatus = arguments.getInt("privacyStatus", 1);
        ivPrivacyAll.setVisibility(privacyStatus == 1 ? View.VISIBLE : View.GONE);
        ivPrivacyFriends.setVisibility(privacyStatus == 2 ? View.VISIBLE : View.GONE);
        ivPrivacyOnlyMe.setVisibility(privacyStatus == 3 ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R.id.ivBack, R.id.tvPrivacyAll, R.id.tvPrivacyFriends, R.id.tvPrivacyOnlyMe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                dismiss();
                break;
            case R.id.tvPrivacyAll:
                // Each option overwrites the stored level before postStatus reads it, so the
                // listener receives the code of the row that was just tapped.
                privacyStatus = 1;
                postStatus();
                break;
            case R.id.tvPrivacyFriends:
                privacyStatus = 2;
                postStatus();
                break;
            case R.id.tvPrivacyOnlyMe:
                privacyStatus = 3;
                postStatus();
                break;
            default: break;
        }
    }

    public void setOnPrivacyCheckListener(OnPrivacyCheckListener onPrivacyCheckListener) {
        this.mOnPrivacyCheckListener = onPrivacyCheckListener;
    }

    /**
     * The listener is optional, and the sheet is dismissed whether or not one is set.
     */
    private void postStatus() {
        if (mOnPrivacyCheckListener != null) {
            mOnPrivacyCheckListener.onPrivacyCheck(privacyStatus);
        }
        dismiss();
    }

    public interface OnPrivacyCheckListener {
        void onPrivacyCheck(int privacyStatus);
    }
}
