/*
 * Displays shop category menu entries in a RecyclerView. Each row is inflated from
 * item_shop_menu_layout and shows the entry's title and an image loaded from its URL. Tapping a
 * row opens the product list for that entry's category, using the Context given at construction.
 * The list first comes from the constructor, and setMenuData later replaces its contents and
 * redraws every row.
 */
package com.calridex.microkernel.netshop.emall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopHomeCategoryMenu;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.productlist.ProductListActivity;

import java.util.ArrayList;
import java.util.List;

public class EMallMenuAdapter extends RecyclerView.Adapter<EMallMenuAdapter.MenuViewholder> {
    private Context mContext;
    private LayoutInflater inflater;
    private int[] iconIds = new int[]{R.mipmap.clothing, R.mipmap.ic_baby, R.mipmap.ic_flowers,
            R.mipmap.ic_digital, R.mipmap.ic_makeups, R.mipmap.ic_jewelry, R.mipmap.ic_health_care,
            R.mipmap.ic_underwear, R.mipmap.ic_mall, R.mipmap.ic_food};
    private List<ShopHomeCategoryMenu> menuList = new ArrayList<>();
    /**
     * Stored by setOnItemClickListener; row clicks go straight to ProductListActivity rather than
     * through this listener.
     */
    private OnItemClickListener onItemClckListener;


    /**
     * The given list is kept by reference, so setMenuData later clears and refills that same list
     * object.
     */
    public EMallMenuAdapter(Context mContext, List<ShopHomeCategoryMenu> menuList) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.menuList = menuList;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return menuList != null ? menuList.size() : 0;
    }

    /**
     * A null argument is ignored and the current rows stay as they are.
     */
    public void setMenuData(List<ShopHomeCategoryMenu> menuList) {
        if (menuList != null) {
            // Copying first matters when the caller passes the adapter's own list: clear() would
            // otherwise empty the source before addAll, leaving zero rows.
            List<ShopHomeCategoryMenu> newItems = new ArrayList<>(menuList);
            this.menuList.clear();
            this.menuList.addAll(newItems);
            // The whole list is redrawn, since no finer-grained change notice is sent.
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClckListener) {
        this.onItemClckListener = onItemClckListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewholder menuViewholder, int position) {
        // Captured as final so the click handler opens the category of the item bound here, even
        // after the holder is recycled; each rebind replaces the previous listener.
        final ShopHomeCategoryMenu shopHomeCategoryMenu = menuList.get(position);
        menuViewholder.tvMenuName.setText(shopHomeCategoryMenu.getTitle());
        ImageLoadManager.INSTANCE.loadImage(menuViewholder.ivIcon, shopHomeCategoryMenu.getImgUrl());
        menuViewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductListActivity.
                        goToProductListActivity(mContext, shopHomeCategoryMenu.getCategoryId());
            }
        });
    }

    @NonNull
    @Override
    public MenuViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = inflater.inflate(R.layout.item_shop_menu_layout, viewGroup, false);
        return new MenuViewholder(view);
    }


    public class MenuViewholder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvMenuName;

        public MenuViewholder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_menuicon_id);
            tvMenuName = itemView.findViewById(R.id.tv_menuname_id);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
