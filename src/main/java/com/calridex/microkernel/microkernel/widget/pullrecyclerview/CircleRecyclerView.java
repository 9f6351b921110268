/*
 * Puts a RecyclerView inside a SwipeRefreshLayout inside this FrameLayout, and sends both gestures
 * to one OnRefreshListener2. A pull calls onRefresh. A downward scroll that brings the last
 * adapter position into view calls onLoadMore. The refresh spinner and the loadingMore flag are
 * the shared busy state, and checkLoadMore does nothing while either is set, so the caller must
 * call compelete after each answer or no further load-more fires. setAdapter wraps the caller's
 * adapter in HeaderWrapperAdapter, which shifts every position by the number of header views and
 * passes on the inner adapter's change events with that shift.
 */
package com.calridex.microkernel.microkernel.widget.pullrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calridex.microkernel.microkernel.widget.pullrecyclerview.interfaces.OnRefreshListener2;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.mode.Mode;

import java.util.ArrayList;
import java.util.List;

/**
 * The moments list: a vertical RecyclerView with header views above the adapter's rows,
 * pull-to-refresh, and load-more when the last row shows. Each request stays in progress until
 * {@link #compelete()}.
 */
public class CircleRecyclerView extends FrameLayout {

    /**
     * Both views are created in code in the constructor. The RecyclerView is the refresh layout's
     * only child.
     */
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    /**
     * Header views in display order. A header's index here is its adapter position and also its
     * offset from HEADER_TYPE_BASE in its view type.
     */
    private final List<View> headerViews = new ArrayList<>();
    private OnRefreshListener2 onRefreshListener;
    /**
     * Combined with canPull in updatePullEnabled to decide whether the swipe gesture is on. The
     * mode has no effect on load-more.
     */
    private Mode mode = Mode.BOTH;
    private boolean canPull = true;
    /**
     * loadingMore is set when onLoadMore is called and cleared only by compelete. It stops
     * repeated calls while the last row stays visible during further scrolling.
     */
    private boolean loadMoreEnable = true;
    private boolean loadingMore;

    public CircleRecyclerView(Context context) {
        this(context, null);
    }

    public CircleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // When no listener is set, the spinner that the swipe just started is turned off again at
        // once. Otherwise it would keep spinning until compelete.
        refreshLayout.setOnRefreshListener(() -> {
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only scrolls with positive dy check for load-more. Scrolling back up, or a
                // callback with dy 0, never triggers it.
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    private void checkLoadMore() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The cast holds because the constructor installs a LinearLayoutManager. Setting a
        // different kind of manager through getRecyclerView would make this line throw.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Load-more does not start while the refresh spinner is showing, whether a pull or
        // autoRefresh started it, or while an earlier load-more is still open.
        if (!loadMoreEnable || loadingMore || refreshLayout.isRefreshing() || onRefreshListener == null
                || adapter == null || manager == null) {
            return;
        }
        // The end counts as reached as soon as the last position is visible at all. For example, 2
        // headers plus 10 rows make 12 items, so position 11 appearing on screen triggers the
        // call.
        if (manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            loadingMore = true;
            onRefreshListener.onLoadMore();
        }
    }

    public void setOnRefreshListener(OnRefreshListener2 onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        updatePullEnabled();
    }

    /** false stops pull-to-refresh. */
    public void setCanPull(boolean canPull) {
        this.canPull = canPull;
        updatePullEnabled();
    }

    private void updatePullEnabled() {
        // Pull is on only when canPull is true and mode is not LOADMORE. For example,
        // setCanPull(true) after setMode(LOADMORE) still leaves the pull off.
        refreshLayout.setEnabled(canPull && mode != Mode.LOADMORE);
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    /** Starts a refresh as if pulled: shows the spinner and calls onRefresh. */
    public void autoRefresh() {
        refreshLayout.setRefreshing(true);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /** Ends the refresh or load-more in progress. */
    public void compelete() {
        refreshLayout.setRefreshing(false);
        // With loadingMore cleared, the next downward scroll that shows the last row can ask
        // again.
        loadingMore = false;
    }

    public void addHeaderView(View header) {
        // Null and a view already in the list are ignored, so a header never gets two positions.
        if (header == null || headerViews.contains(header)) {
            return;
        }
        headerViews.add(header);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The wrapper reads headerViews live, so only a wrapper currently shown needs a full
        // redraw. An adapter set with setAdapterBase never shows the headers.
        if (adapter instanceof HeaderWrapperAdapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    /** Shows the adapter's rows below the header views. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(RecyclerView.Adapter adapter) {
        detachWrapper();
        // A new wrapper is built on every call, and its constructor registers a fresh observer on
        // the inner adapter.
        recyclerView.setAdapter(new HeaderWrapperAdapter(adapter));
    }

    /** Shows the adapter alone, without the header views. */
    @SuppressWarnings("rawtypes")
    public void setAdapterBase(RecyclerView.Adapter adapter) {
        detachWrapper();
        recyclerView.setAdapter(adapter);
    }

    /** The wrapper being replaced stops listening to its inner adapter. */
    private void detachWrapper() {
        if (recyclerView.getAdapter() instanceof HeaderWrapperAdapter) {
            ((HeaderWrapperAdapter) recyclerView.getAdapter()).detach();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Header views first (one view type each, negative), then the inner adapter's rows. */
    private class HeaderWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Header types count up from half of Integer.MIN_VALUE: header 0 gets MIN_VALUE/2 and
         * header 1 gets that plus one. An inner type clashes only if it lies in that negative
         * range.
         */
        private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE / 2;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;

        private final RecyclerView.AdapterDataObserver innerObserver;

        HeaderWrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> inner) {
            this.inner = inner;
            innerObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Inner position p is wrapper position p plus the header count. With 2
                    // headers, a change at inner 0 is reported at 2.
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is passed on as a full data change, not as a shifted move.
                    notifyDataSetChanged();
                }
            };
            // Registered for the wrapper's whole life. detach, called from detachWrapper, is the
            // only place it is removed.
            inner.registerAdapterDataObserver(innerObserver);
        }

        void detach() {
            inner.unregisterAdapterDataObserver(innerObserver);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return HEADER_TYPE_BASE + position;
            }
            // Positions after the headers map back to inner positions. With 2 headers, position 3
            // asks the inner adapter for the type at 1.
            return inner.getItemViewType(position - headerViews.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Gets the header index back from the view type. For any inner type outside the header
            // range, the index falls outside 0..size-1, including when the subtraction wraps
            // around, so the inner adapter creates the holder.
            int headerIndex = viewType - HEADER_TYPE_BASE;
            if (headerIndex >= 0 && headerIndex < headerViews.size()) {
                View header = headerViews.get(headerIndex);
                // A view can have only one parent, and adding one that still has a parent throws.
                // So the header is removed from its old parent before it is wrapped in a new
                // holder.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                // A header created without layout params gets full width and its own content
                // height.
                if (header.getLayoutParams() == null) {
                    header.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                return new RecyclerView.ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Header holders are never bound; the header view is shown as it is.
            if (position >= headerViews.size()) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }

        @Override
        public int getItemCount() {
            // The headers are counted even when the inner adapter is empty, so 2 headers and no
            // rows give 2.
            return headerViews.size() + inner.getItemCount();
        }
    }
}
