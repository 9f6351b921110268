/*
 * Builds a popup holding one option view per message long-press action. Each option, when tapped,
 * reports its list position to the listener and then closes the popup. showPopupWindow toggles the
 * popup: it shows it offset from the anchor, on the right or the left side according to isRight,
 * and it dismisses it if it is already showing. The stored action list is read again at show time,
 * and its size sets the horizontal offset.
 */
package io.rong.imkit.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import io.rong.imkit.R;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;

import java.util.List;

public class OptionsPopupWindow extends PopupWindow {

    /**
     * Receives the zero-based position, in the list given to the constructor, of the action that
     * was tapped.
     */
    public interface OnOptionsItemClickedListener{
        void onOptionsItemClicked(int index);
    }

    private LinearLayout contentView;
    private boolean isRight;
    List<MessageItemLongClickAction> messageItemLongClickActions;
    /**
     * The action list and the listener must be non-null, because the list is read here and the
     * listener is called on every tap.
     */
    @SuppressLint("InflateParams")
    public OptionsPopupWindow(Context context, List<MessageItemLongClickAction> messageItemLongClickActions, OnOptionsItemClickedListener onOptionsItemClickedListener,boolean isRight) {
        super();


        this.isRight = isRight;

        this.messageItemLongClickActions = messageItemLongClickActions;


        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.view_options_popup_window, null);
        contentView = (LinearLayout) v.findViewById(R.id.llOption);

        // Three or fewer actions always use the short background; longer lists choose the right-
        // or left-sided background by isRight.
        if(messageItemLongClickActions.size()<=3) {
            contentView.setBackgroundResource(R.drawable.bg_options_popup_window_short);
        }else{
            contentView.setBackgroundResource(isRight? R.drawable.bg_options_popup_window:R.drawable.bg_options_popup_window_left);
        }
        for(int i = 0; i < messageItemLongClickActions.size(); i++){
            MessageItemLongClickAction messageItemLongClickAction = messageItemLongClickActions.get(i);
            // A final copy, so each click listener keeps its own position instead of the loop
            // counter.
            final int index = i;
            View view = inflater.inflate(R.layout.view_options_popup_item,null);
            TextView tvOption = (TextView) view.findViewById(R.id.tvOption);
            tvOption.setText(messageItemLongClickAction.getTitle(context));
            // The icon resource goes in the top slot, so it is drawn above the title text.
            tvOption.setCompoundDrawablesWithIntrinsicBounds(0, messageItemLongClickAction.getIconResId(), 0,0);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs first and dismiss follows, so every tap closes the popup
                    // after the listener has been told.
                    onOptionsItemClickedListener.onOptionsItemClicked(index);
                    dismiss();
                }
            });
            contentView.addView(view);
        }


        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // A fully transparent ColorDrawable (colour 0), so only the inflated backgrounds show.
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    public static int dpToPxInt(@NonNull Context context, @Dimension(unit = Dimension.DP) int dp) {
        // applyDimension returns a float and the cast truncates it: 62 dp at density 1.5 gives
        // 93.0, which becomes 93.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }

    public void showPopupWindow(View anchor) {
        if(!this.isShowing()) {
            // Each action adds 62 dp and a fixed 60 dp is taken off. For example, 4 actions at
            // density 2 give 496 - 120 = 376 px.
            int w = dpToPxInt(contentView.getContext(), 62) * messageItemLongClickActions.size() - dpToPxInt(contentView.getContext(), 60);
            int h = anchor.getHeight();
            // x moves left by w when isRight, otherwise by 42 dp. y moves up by the anchor's
            // height plus 86 dp. Gravity END aligns the popup to the anchor's end edge, and START
            // to its start edge.
            PopupWindowCompat.showAsDropDown(this, anchor, -(isRight ? w : dpToPxInt(contentView.getContext(), 42)), -(h + dpToPxInt(contentView.getContext(), 86)), isRight ? Gravity.END : Gravity.START);
        }else{
            // Calling the method while the popup is already showing closes it.
            this.dismiss();
        }
    }
}
