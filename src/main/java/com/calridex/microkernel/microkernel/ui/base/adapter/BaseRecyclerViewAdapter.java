/*
 * Keeps its own copy of the items in datas and builds each row in three steps. getItemViewType
 * asks the subclass for a type from the position and the item, onCreateViewHolder inflates the
 * layout the subclass names for that type, and getViewHolder wraps that view in a holder. Binding
 * hands the item to the holder and sets a row click that reports the position minus headerCount.
 * The change methods edit datas in place and send matching notifications.
 */
package com.calridex.microkernel.microkernel.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose subclasses name the row layout and holder of each row type.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T data);
    }

    protected final Context context;
    protected final List<T> datas;
    protected final LayoutInflater inflater;
    private OnItemClickListener<T> onItemClickListener;
    private int headerCount;

    public BaseRecyclerViewAdapter(Context context, @NonNull List<T> datas) {
        this.context = context;
        // The given list is copied, so later changes to the caller's list don't reach the adapter;
        // despite the annotation, a null list gives an empty adapter.
        this.datas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract int getLayoutResId(int viewType);

    /**
     * Receives the view already inflated from getLayoutResId for the same viewType.
     */
    protected abstract <V extends BaseRecyclerViewHolder> V getViewHolder(ViewGroup parent, View view, int viewType);

    protected abstract int getViewType(int position, @NonNull T data);

    @Override
    public int getItemViewType(int position) {
        return getViewType(position, datas.get(position));
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's own params apply.
        View view = inflater.inflate(getLayoutResId(viewType), parent, false);
        return getViewHolder(parent, view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // The item is captured at bind time and is what the click listener receives.
        T data = datas.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than captured, so it follows moves;
                // with two header rows, a click at adapter position 5 reports 3.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition() - headerCount, data);
            }
        });
        holder.onBindData(data, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /** Header rows the list shows above these rows: click positions are counted without them. */
    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * Returns the live internal list; editing it changes the adapter without any notification.
     */
    public List<T> getDatas() {
        return datas;
    }

    public void updateData(List<T> newDatas) {
        datas.clear();
        if (newDatas != null) {
            datas.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    public void addMore(List<T> moreDatas) {
        // Null or empty input sends no notification.
        if (moreDatas == null || moreDatas.isEmpty()) {
            return;
        }
        // start is the old size: 10 rows plus 5 new ones notify an insert of 5 rows at position
        // 10.
        int start = datas.size();
        datas.addAll(moreDatas);
        notifyItemRangeInserted(start, moreDatas.size());
    }

    public void deleteData(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        datas.remove(position);
        notifyItemRemoved(position);
    }
}
