/*
 * Stand-in for io.rong.imkit.utilities.OptionsPopupDialog of the RongCloud IMKit (not served): a
 * dialog listing options; the listener gets the index of the one tapped, then the dialog closes.
 */
package io.rong.imkit.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class OptionsPopupDialog extends AlertDialog {

    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    private OnOptionsItemClickedListener listener;

    public static OptionsPopupDialog newInstance(Context context, String[] arrays) {
        return new OptionsPopupDialog(context, arrays);
    }

    public OptionsPopupDialog(Context context, String[] arrays) {
        super(context);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, arrays));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onOptionsItemClicked(position);
            }
            dismiss();
        });
        setView(list);
        setCanceledOnTouchOutside(true);
    }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }
}
