/*
 * Backs the grid of pictures or video chosen for a post. list holds the chosen media, and when
 * showAddItem is on and fewer than selectMax are chosen, one extra position after the last picture
 * is the add cell. getItemCount and getItemViewType together set up that layout. onBindViewHolder
 * binds either the add cell, which calls the add listener, or a picture cell with its delete
 * button, video length and click listeners. Positions given to listeners are read when the click
 * happens, so they match the list after deletions.
 */
package com.calridex.microkernel.microkernel.ui.memonts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures (or video) chosen for a post, in a grid; while fewer than the maximum are chosen,
 * the last cell is the "add" cell (TYPE_CAMERA). Each picture has a remove button.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * The types only tell the add cell from pictures, since every cell inflates the same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onRemovePicClickListener {
        void onRemovePicClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    private final LayoutInflater inflater;
    private final List<LocalMedia> list = new ArrayList<>();
    /**
     * Up to 9 items unless setSelectMax changes it; at the limit the add cell disappears.
     */
    private int selectMax = 9;
    private final onAddPicClickListener addPicClickListener;
    private onRemovePicClickListener removePicClickListener;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private boolean showAddItem = true;
    private boolean showDelete = true;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Whether the add tile follows the pictures (false: the grid only shows them). */
    public void setShowAddItem(boolean showAddItem) {
        this.showAddItem = showAddItem;
    }

    /** Whether each picture has its delete button. */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * The media are copied into the adapter's own list, and null clears it. The grid is not
     * notified, so callers refresh it afterwards.
     */
    public void setList(List<LocalMedia> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show at the next
     * bind.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * An out-of-range position is ignored. Unlike delete, this does not notify the grid or the
     * remove listener.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void delete(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
            // The cells after the removed one are rebound, because their positions have shifted.
            // For example, deleting item 1 of 4 rebinds from position 1 on.
            notifyItemRangeChanged(position, list.size());
            if (removePicClickListener != null) {
                // The listener gets the removed index after the list has already shrunk.
                removePicClickListener.onRemovePicClick(position);
            }
        }
    }

    public void setOnRemovePicClickListener(onRemovePicClickListener listener) {
        this.removePicClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three picked gives 4 cells, the last being the add cell; nine picked
        // gives 9 cells and no add cell.
        return showAddItem && list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position equals list.size() only when the add cell is counted, so pictures never get
        // TYPE_CAMERA.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.image.setImageResource(R.drawable.ic_add_image);
            holder.image.setOnClickListener(v -> {
                if (addPicClickListener != null) {
                    addPicClickListener.onAddPicClick();
                }
            });
            // The holder may have held a picture before, so its delete button, duration and long
            // click are reset; INVISIBLE keeps the button's space.
            holder.del.setVisibility(View.INVISIBLE);
            holder.duration.setVisibility(View.GONE);
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        holder.del.setVisibility(showDelete ? View.VISIBLE : View.INVISIBLE);
        // The position is read at tap time, so a cell that has moved since binding deletes the
        // right item.
        holder.del.setOnClickListener(v -> delete(holder.getAdapterPosition()));
        LocalMedia media = list.get(position);
        // The compressed path is used when the item is compressed and has one, else the
        // AndroidQToPath if it is not empty, else the original path.
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                : (!TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath());
        boolean video = PictureMimeType.isHasVideo(media.getMimeType());
        holder.duration.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            // Milliseconds are cut to whole seconds: 75,500 ms becomes 75 s, shown as 01:15.
            // Minutes are not capped, so 3,700 s shows 61:40.
            long seconds = media.getDuration() / 1000;
            holder.duration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        }
        GlideEngine.createGlideEngine().loadGridImage(holder.itemView.getContext(), path, holder.image);
        holder.image.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(holder, holder.getAdapterPosition(), v);
            }
            // Returning true consumes the long press whether or not a listener is set, so no
            // ordinary click follows it.
            return true;
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView del;
        final TextView duration;

        public ViewHolder(View view) {
            super(view);
            // The three views are looked up once per holder and reused on every bind.
            image = view.findViewById(R.id.fiv);
            del = view.findViewById(R.id.iv_del);
            duration = view.findViewById(R.id.tv_duration);
        }
    }
}
