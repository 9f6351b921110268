/*
 * Epoxy model for one report-type row: when bound, it shows a text on a single TextView and sets a
 * click listener on that same TextView.
 */
package com.calridex.microkernel.ui.view.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.rv_item_report_type)
public abstract class ReportTypeModel extends EpoxyModelWithHolder<ReportTypeModel.Holder> {

    /**
     * Non-private so the ReportTypeModel_ subclass used by the builder can set it. Binding a null
     * listener clears one left from an earlier bind of a recycled view.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    String text;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.textView.setText(text);
        holder.textView.setOnClickListener(clickListener);
    }

    public static class Holder extends BaseEpoxyHolder {
        TextView textView;

        @Override
        protected void bindView(@NonNull View view) {
            super.bindView(view);
            // The view is looked up once per view, so each bind reuses it.
            textView = view.findViewById(R.id.textView);
        }
    }
}
