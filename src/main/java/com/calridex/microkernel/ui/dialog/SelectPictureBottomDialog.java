/*
 * Picture chooser that starts the system picker or the camera for a result. onActivityResult turns
 * that result into a Uri, hands the Uri to the listener and then dismisses. Camera pictures arrive
 * as a Bitmap and are written to the cache directory first. The listener lives only in a field
 * that Builder.build fills in.
 */
package com.calridex.microkernel.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.databinding.DialogSelectPictureBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bottom dialog to pick a picture: from the album or by taking a photo; the picture's Uri goes to
 * the builder's OnSelectPictureListener. The type says what the picture is for (2 portrait, 6002
 * cover) and is kept with the dialog.
 */
public class SelectPictureBottomDialog extends BaseBottomDialog {
    /**
     * These request codes are passed to startActivityForResult, and onActivityResult compares
     * against them to tell which source answered.
     */
    private static final int REQUEST_ALBUM = 1001;
    private static final int REQUEST_CAMERA = 1002;

    private OnSelectPictureListener onSelectPictureListener;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSelectPictureBinding binding = DialogSelectPictureBinding.inflate(inflater, container, false);
        binding.btnAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_ALBUM);
        });
        binding.btnTakePicture.setOnClickListener(v ->
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
        binding.btnCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture, or a result without an intent, returns early: the dialog
        // stays open and the listener is not called.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = null;
        // The album answer carries the picked content Uri directly in the intent data.
        if (requestCode == REQUEST_ALBUM) {
            uri = data.getData();
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            // Without an output file the camera hands back its picture in the "data" extra.
            Object picture = data.getExtras().get("data");
            if (picture instanceof Bitmap) {
                uri = saveToCache((Bitmap) picture);
            }
        }
        // When there is no Uri (a failed save, no Bitmap, or an unknown request code), the dialog
        // still closes but the listener is skipped.
        if (uri != null && onSelectPictureListener != null) {
            onSelectPictureListener.onSelectPicture(uri);
        }
        dismiss();
    }

    private Uri saveToCache(Bitmap bitmap) {
        // The name holds the current time in milliseconds, so time 123456 gives
        // picture_123456.jpg, and captures made at different times do not overwrite each other.
        File file = new File(requireContext().getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The picture is saved as JPEG at quality 90 out of 100. Try-with-resources closes the
            // stream on both paths, and an IOException makes the method return null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface OnSelectPictureListener {
        void onSelectPicture(Uri uri);
    }

    public static class Builder {
        private OnSelectPictureListener onSelectPictureListener;

        public Builder setOnSelectPictureListener(OnSelectPictureListener listener) {
            this.onSelectPictureListener = listener;
            return this;
        }

        /**
         * Each call to build creates a new dialog and copies the builder's current listener into
         * it.
         */
        public SelectPictureBottomDialog build() {
            SelectPictureBottomDialog dialog = new SelectPictureBottomDialog();
            dialog.onSelectPictureListener = onSelectPictureListener;
            return dialog;
        }
    }
}
