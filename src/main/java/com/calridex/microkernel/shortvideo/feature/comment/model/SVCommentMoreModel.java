/*
 * Shows the expand or collapse control under a comment's replies. canExpand picks the label and
 * the end-side drawable, and bind attaches clickListener to the text view. The Holder finds its
 * single view itself with findViewById.
 */
package com.calridex.microkernel.shortvideo.feature.comment.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;

@EpoxyModelClass(layout = R.layout.rv_item_sv_comment_more)
public abstract class SVCommentMoreModel extends EpoxyModelWithHolder<SVCommentMoreModel.Holder> {
    @EpoxyAttribute
    SVComment comment;
    @EpoxyAttribute
    int parentPosition;
    @EpoxyAttribute
    boolean canExpand;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // When true, the row shows the expand-more-replies label with the more drawable. When
        // false, it shows the collapse label with the less drawable.
        holder.tvMore.setText(canExpand ? "展开更多回复" : "收起");
        // The drawable goes in the right-hand slot, the other three slots are cleared, and the
        // drawable is sized to its intrinsic bounds.
        holder.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, canExpand
                ? holder.tvMore.getResources().getDrawable(R.drawable.ic_sv_comment_more)
                : holder.tvMore.getResources().getDrawable(R.drawable.ic_sv_comment_less), null);
        holder.tvMore.setOnClickListener(clickListener);
    }

    public static class Holder extends EpoxyHolder {
        TextView tvMore;

        @Override
        protected void bindView(@NonNull View itemView) {
            tvMore = itemView.findViewById(R.id.tvMore);
        }
    }
}
