/*
 * Describes one date header row in an Epoxy list. The holder finds tvDate once when its item view
 * is created, and each bind copies dateString into it and attaches clickListener.
 */
package com.calridex.microkernel.live.ui.main.history.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;

@EpoxyModelClass(layout = R.layout.rv_item_live_view_history_header)
public abstract class DateModel extends EpoxyModelWithHolder<DateModel.Holder> {

  @EpoxyAttribute
  View.OnClickListener clickListener;
  @EpoxyAttribute
  String dateString;

  @Override
  public void bind(@NonNull Holder holder) {
    super.bind(holder);
    holder.tvDate.setText(dateString);
    // A null clickListener removes any handler that a recycled view still holds from an earlier
    // row.
    holder.tvDate.setOnClickListener(clickListener);
  }

  public static class Holder extends EpoxyHolder {

    TextView tvDate;

    @Override
    protected void bindView(@NonNull View itemView) {
      tvDate = itemView.findViewById(R.id.tvDate);
    }
  }
}
