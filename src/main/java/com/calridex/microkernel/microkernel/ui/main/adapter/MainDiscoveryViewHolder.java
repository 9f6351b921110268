/*
 * Looks up the discovery row's views once per inflated row, so binding in MainDiscoveryAdapter
 * avoids repeated findViewById calls.
 */
package com.calridex.microkernel.microkernel.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calridex.microkernel.R;

public class MainDiscoveryViewHolder extends BaseViewHolder {
    /**
     * Package-private so the adapter in this package reads them directly; a view missing from the
     * layout leaves its field null.
     */
    ImageView imageView;
    TextView tvTitle;
    TextView tvSummary;
    TextView tvTime;
    TextView tvActor;

    public MainDiscoveryViewHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.im_image);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSummary = view.findViewById(R.id.tv_summary);
        tvTime = view.findViewById(R.id.tv_time);
        tvActor = view.findViewById(R.id.tv_actor);
    }
}
