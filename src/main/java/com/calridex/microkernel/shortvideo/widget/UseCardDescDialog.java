/*
 * Shows a description dialog for a function card, filled from the user card list in an
 * activity-scoped FunctionCardViewModel. Each successful result with non-null data rewrites the
 * title, name, description and count. An empty list falls back to fixed text with count 0. A
 * non-empty list shows the first card's name and explanation, with the list size as the count.
 * Other results leave the views unchanged.
 */
package com.calridex.microkernel.shortvideo.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.DialogUseCardDescBinding;
import com.calridex.microkernel.financial.feature.financial.viewmodel.FunctionCardViewModel;
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCard;
import com.calridex.microkernel.ui.dialog.CommonDialog;

import java.util.List;

public class UseCardDescDialog extends CommonDialog {

    private DialogUseCardDescBinding vb;
    private FunctionCardViewModel vm;

    @Override
    protected View onCreateContentView(ViewGroup root) {
        View view = View.inflate(getContext(), R.layout.dialog_use_card_desc, null);
        vb = DialogUseCardDescBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the dialog reads the same view model instance as other
        // screens of that activity; the dialog itself starts no load.
        vm = new ViewModelProvider(requireActivity()).get(FunctionCardViewModel.class);
        // Observing with the view lifecycle owner stops updates once the dialog's view is
        // destroyed.
        vm.getUserCardListResult().observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccessDataNonNull()) {
                if (((List) result.data).isEmpty()) {
                    vb.tvTitle.setText("撤回卡");
                    vb.tvCardName.setText("撤回卡");
                    vb.tvCardDesc.setText("撤回所选消息。");
                    vb.tvCount.setText("0");
                } else {
                    FunctionCard item = (FunctionCard) ((List) result.data).get(0);
                    vb.tvTitle.setText(item.cardName);
                    vb.tvCardName.setText(item.cardName);
                    vb.tvCardDesc.setText(item.explain);
                    // The count is the number of cards in the list, so three cards show 3.
                    vb.tvCount.setText(""+ ((List) result.data).size());
                }
            }
        });
    }

    public static class Builder extends CommonDialog.Builder{
        @Override
        protected CommonDialog getCurrentDialog() {
            return new UseCardDescDialog();
        }
    }
}
