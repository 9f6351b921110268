/*
 * Adapts the top-level categories for the left pane, showing each name and marking the row at the
 * selected index by making an indicator view visible. The selected index starts at 0 and changes
 * only through setmPostion, which rebinds every row. A tapped row's position is reported through
 * the click listener, and the listener's owner decides whether to call setmPostion.
 */
package com.calridex.microkernel.netshop.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;

import java.util.ArrayList;
import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.MyViewHolder> {
    private List<CategoryAllBean> mList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Index of the selected row, with no bounds check, so a value past the list end leaves every
     * row unselected.
     */
    private int mPostion = 0;

    public LeftAdapter(Context context, List<CategoryAllBean> mList) {
        mContext = context;
        // Stores the caller's list reference itself, so later changes to that list appear after a
        // notify.
        this.mList = mList;
        layoutInflater = LayoutInflater.from(context);
    }

    public CategoryAllBean getAdapterData(int postion) {
        // Throws IndexOutOfBoundsException for a position outside the list, including every
        // position when the list is empty.
        return mList.get(postion);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public int getmPostion() {
        return mPostion;
    }

    public void setList(List<CategoryAllBean> list) {
        // Replaces the list but keeps mPostion, so the same index stays highlighted in the new
        // data.
        this.mList = list;
        notifyDataSetChanged();
    }

    public interface OnItemLeftClckListener {

        /**
         * 点击监听
         *
         * @param position 被点击的位置
         */
        public void onItemLeftClck(int position);

    }

    private OnItemLeftClckListener onItemLeftClckListener;

    public void setOnItemLeftClckListener(OnItemLeftClckListener onItemLeftClckListener) {
        this.onItemLeftClckListener = onItemLeftClckListener;
    }

    public void setmPostion(int mPostion) {
        this.mPostion = mPostion;
        // A full refresh is used because both the old and the new selected rows must redraw.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.left_name.setText(mList.get(position).getName());

        //默认选中第一个item
        if (mPostion == position) {
            holder.setSelectedStyle();
        } else {
            holder.setNormalStyle();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_category_left_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private View mlayout;
        private TextView left_name;
        private RelativeLayout rootRl;

        public MyViewHolder(View itemView) {
            super(itemView);
            mlayout = itemView.findViewById(R.id.view_id);
            left_name = (TextView) itemView.findViewById(R.id.tv_cateName_id);
            rootRl = (RelativeLayout) itemView.findViewById(R.id.rl_root_id);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemLeftClckListener != null) {
                        // Reports the position as currently laid out, which the fragment uses both
                        // to find the child view and to read the data.
                        onItemLeftClckListener.onItemLeftClck(getLayoutPosition());
                    }
                }
            });
        }

        //设置普通状态
        public void setNormalStyle() {
            mlayout.setVisibility(View.GONE);
        }

        //设置选中状态
        public void setSelectedStyle() {
            mlayout.setVisibility(View.VISIBLE);
        }
    }
}
