/*
 * Shows a bottom dialog offering to save a video. The video URL and chat id are stored in the
 * fragment arguments by show and read back in the click handler. Choosing save opens the download
 * fragment with those two values.
 */
package com.calridex.microkernel.shortvideo.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.dialog.BaseBottomDialog;

public class VideoOperationDialog extends BaseBottomDialog implements View.OnClickListener {
    public static boolean show(FragmentActivity activity, String url, String chatId) {
        VideoOperationDialog dialog = new VideoOperationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", url);
        bundle.putString("chatId", chatId);
        // Arguments survive the dialog being recreated, which a constructor parameter would not.
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "VideoOperationDialog");
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout params from the container are applied to the
        // root.
        View root = inflater.inflate(R.layout.dialog_video_operation, null);
        root.findViewById(R.id.btnSave).setOnClickListener(this);
        root.findViewById(R.id.btn_cancel).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            VideoDownloadFragment.show(getActivity(), getArguments().getString("videoUrl"), getArguments().getString("chatId"));
        }
        // Both buttons close the dialog; only save opens the download screen first.
        dismiss();
    }
}
