/*
 * Abstract Epoxy model for one area-code row. Epoxy's annotation processing generates the concrete
 * PhoneAreaCodeModel_ with the layout named in the annotation. The Holder looks up the two text
 * views once per row view and keeps them for later binds.
 */
package com.calridex.microkernel.ui.adapter.models;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

/**
 * One row of the phone area code list: area name and code (rv_item_phone_area).
 */
@EpoxyModelClass(layout = R.layout.rv_item_phone_area)
public abstract class PhoneAreaCodeModel extends EpoxyModelWithHolder<PhoneAreaCodeModel.Holder> {

    public static class Holder extends BaseEpoxyHolder {
        TextView tvArea;
        TextView tvCode;

        @Override
        protected void bindView(@NonNull View itemView) {
            // The base holder's setup runs before the views are looked up.
            super.bindView(itemView);
            tvArea = itemView.findViewById(R.id.tvArea);
            tvCode = itemView.findViewById(R.id.tvCode);
        }
    }
}
