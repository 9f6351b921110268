/*
 * Stand-in for io.rong.imkit.widget.ArraysDialogFragment of the RongCloud IMKit (not served): a
 * dialog with a title and a list of items; the listener gets the index of the one picked.
 */
package io.rong.imkit.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ArraysDialogFragment extends DialogFragment {

    public interface OnArraysDialogItemListener {
        void OnArraysDialogItemClick(DialogInterface dialog, int which);
    }

    private static final String ARG_TITLE = "title";
    private static final String ARG_ARRAYS = "arrays";

    private OnArraysDialogItemListener listener;

    public static ArraysDialogFragment newInstance(String title, String[] arrays) {
        ArraysDialogFragment fragment = new ArraysDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putStringArray(ARG_ARRAYS, arrays);
        fragment.setArguments(args);
        return fragment;
    }

    public ArraysDialogFragment setArraysDialogItemListener(OnArraysDialogItemListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (args.getString(ARG_TITLE) != null) {
            builder.setTitle(args.getString(ARG_TITLE));
        }
        builder.setItems(args.getStringArray(ARG_ARRAYS), (dialog, which) -> {
            if (listener != null) {
                listener.OnArraysDialogItemClick(dialog, which);
            }
        });
        return builder.create();
    }

    public void show(FragmentManager manager) {
        show(manager, "ArraysDialogFragment");
    }
}
