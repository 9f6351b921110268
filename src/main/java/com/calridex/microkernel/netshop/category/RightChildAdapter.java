/*
 * Shows the leaf categories of one subgroup as image-and-name cells inside the right pane's nested
 * grid. Tapping a cell sends its cid onward, to RecommendProductListActivity.postNewCid when the
 * adapter's context is that activity and to ProductListActivity otherwise. The context given at
 * construction therefore decides which screen a tap leads to.
 */
package com.calridex.microkernel.netshop.category;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.productlist.ProductListActivity;
import com.calridex.microkernel.netshop.recommend.RecommendProductListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧子布局适配器
 */
public class RightChildAdapter extends RecyclerView.Adapter<RightChildAdapter.ChildViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;

    /**
     * Holds the list passed to the constructor, which may be null; getItemCount treats null as
     * empty.
     */
    private List<CategoryAllBean.ChildrenBeanX.ChildrenBean> children = new ArrayList<>();

    private RightAdapter.OnItemLeftClckListener onItemLeftClckListener;

    public RightChildAdapter(Context context, List<CategoryAllBean.ChildrenBeanX.ChildrenBean> list) {
        this.layoutInflater = LayoutInflater.from(context);
        mContext = context;
        children = list;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero cells, so binding never reads a missing list.
        return children != null && children.size() > 0 ? children.size() : 0;
    }

    public void setOnItemLeftClckListener(RightAdapter.OnItemLeftClckListener onItemLeftClckListener) {
        this.onItemLeftClckListener = onItemLeftClckListener;
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView = layoutInflater.inflate(R.layout.item_rvchild_layout, parent, false);
        return new ChildViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Image loading is handed to the shared ImageLoadManager along with the cell's image view
        // and URL.
        ImageLoadManager.INSTANCE.loadImage(holder.img, children.get(position).getImgUrl());
        holder.tvName.setText(children.get(position).getName());
        // A new listener is set on each bind, replacing the one a recycled holder carried.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch depends on the runtime type of the context given to the constructor.
                if (mContext instanceof RecommendProductListActivity) {
                    RecommendProductListActivity.postNewCid(mContext, children.get(position).getCid());
                } else {
                    // The cast requires the context to be an Activity, and any other context
                    // throws ClassCastException here.
                    ProductListActivity.goToProductListActivity((Activity) mContext, children.get(position).getCid());
                }
            }
        });
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tvName;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused on every bind.
            img = itemView.findViewById(R.id.img_id);
            tvName = itemView.findViewById(R.id.tv_child_id);
        }
    }

    public interface OnItemLeftClckListener {
        void onItemLeftClck(int position);
    }
}
