/*
 * Footer row that shows a list's loading state. status chooses between a spinner, a fixed status
 * string, the caller's customTitle or nothing, and bind applies that choice to the holder's
 * progress bar, text view and root view. Retry clicks are wired only in the error and ready
 * states.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;

@EpoxyModelClass(layout = R.layout.rv_item_loading_model)
public abstract class BaseLoadingModel extends EpoxyModelWithHolder<BaseLoadingModel.Holder> {

    /**
     * status defaults to STATUS_NONE (-1), which hides the whole row content. Any value that is
     * not a STATUS_ constant falls into the default branch and shows the finish text.
     */
    @EpoxyAttribute
    int status = STATUS_NONE;

    @EpoxyAttribute
    String customTitle;

    @EpoxyAttribute
    View.OnClickListener retryListener;

    /**
     * The text gravity defaults to centered and is applied on every bind except while loading.
     */
    @EpoxyAttribute
    int textGravity = Gravity.CENTER;

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_FINISH = 1;
    public static final int STATUS_NO_RESULT = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_NONE = -1;
    public static final int STATUS_READY = 4;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        ViewGroup.LayoutParams layoutParams = holder.content.getLayoutParams();
        // In a staggered grid the row spans every column.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        // statusText holds a string resource id chosen per status. STATUS_READY (4) has no case of
        // its own and so gets the finish id, but the text shown is customTitle instead. Trace for
        // status 4: the spinner is hidden, the text is made visible and set to customTitle, and
        // retryListener is attached.
        int statusText;
        switch (status) {
            // Both views are hidden here, yet execution continues past the switch, so gravity, the
            // finish text and a null click listener are still applied to the hidden row.
            case STATUS_NONE:
                holder.tvStatus.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.GONE);
                statusText = R.string.status_finish;
                break;
            case STATUS_NO_RESULT:
                statusText = R.string.status_no_result;
                break;
            case STATUS_ERROR:
                statusText = R.string.status_error;
                break;
            case STATUS_LOADING:
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.tvStatus.setVisibility(View.GONE);
                holder.content.setOnClickListener(null);
                // Returns early, so gravity and text from a previous bind are left as they were.
                return;
            case STATUS_FINISH:
            default:
                statusText = R.string.status_finish;
                break;
        }

        holder.tvStatus.setGravity(textGravity);
        holder.progressBar.setVisibility(View.GONE);
        // STATUS_NONE keeps the text hidden; every other status that gets this far shows it.
        if (status != STATUS_NONE) {
            holder.tvStatus.setVisibility(View.VISIBLE);
        }
        if (status == STATUS_READY) {
            holder.tvStatus.setText(customTitle);
        } else {
            holder.tvStatus.setText(holder.tvStatus.getContext().getString(statusText));
        }

        // Clicks are cleared in every other state, so a recycled view does not keep a retry
        // listener from an earlier bind.
        if (status == STATUS_ERROR || status == STATUS_READY) {
            holder.content.setOnClickListener(retryListener);
        } else {
            holder.content.setOnClickListener(null);

        }
        // Without a retry listener the root view's background is removed, even in the ERROR and
        // READY states.
        if (retryListener == null) {
            holder.content.setBackground(null);
        }
    }

    /**
     * content is the root itemView itself. The other two views are looked up by id, so these
     * fields are null until Epoxy calls bindView.
     */
    public static class Holder extends EpoxyHolder {
        ProgressBar progressBar;
        View content;
        TextView tvStatus;

        @Override
        protected void bindView(View itemView) {
            progressBar = itemView.findViewById(R.id.loading);
            this.content = itemView;
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
