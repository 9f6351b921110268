/*
 * Lists the subgroups of one top-level category in the right pane, each row holding a title and a
 * nested three-column grid of that subgroup's children. Data arrives from the fragment through
 * setData, and every bind builds a fresh RightChildAdapter for that row's children.
 */
package com.calridex.microkernel.netshop.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;

import java.util.ArrayList;
import java.util.List;

public class RightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * title的类型
     */
    public static final int TYPE_TITLE = 0;
    /**
     * 普通类型
     */
    public static final int TYPE_NORMAL = 1;

    /**
     * May become null through setData, and getItemCount treats null as empty.
     */
    private List<CategoryAllBean.ChildrenBeanX> children = new ArrayList<>();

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

    private Context mContext;
    private LayoutInflater layoutInflater;

    public RightAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never reached without data.
        return children != null && children.size() > 0 ? children.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        // The cast holds because onCreateViewHolder only ever creates a TitleViewHolder, whatever
        // viewType it receives.
        TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
        titleViewHolder.titleTextView.setText(children.get(p).getName());
        //适配右侧子布局
        RightChildAdapter rightChildAdapter = new RightChildAdapter(mContext, children.get(p).getChildren());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        titleViewHolder.childRv.setLayoutManager(gridLayoutManager);
        titleViewHolder.childRv.setAdapter(rightChildAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_category_right_title_layout, parent, false);
        return new TitleViewHolder(view);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTextView;
        private RecyclerView childRv;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.tv_catetitle_id);
            childRv = itemView.findViewById(R.id.rv_childrv_id);
        }
    }

    public void setData(List<CategoryAllBean.ChildrenBeanX> list) {
        this.children = list;
        // A full refresh is used because the whole subgroup list is swapped when the left
        // selection changes.
        this.notifyDataSetChanged();
    }
}
