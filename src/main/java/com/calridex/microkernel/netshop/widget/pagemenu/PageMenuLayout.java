/*
 * Splits a list into pages of up to ten items. Each page becomes its own five-column grid
 * RecyclerView, and the pages sit in a ViewPager that sizes itself to its tallest page.
 * setPageDatas builds all the pages up front; the pager adapter only adds and removes those same
 * views. Cells are inflated and bound through the creator's layout and holder.
 */
package com.calridex.microkernel.netshop.widget.pagemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.netshop.widget.pagemenu.holder.AbstractHolder;
import com.calridex.microkernel.netshop.widget.pagemenu.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged menu: the items are laid out {@link #ROW_COUNT} rows by {@link #SPAN_COUNT} columns per
 * page, and the pages are swiped sideways. Cells come from the creator given with the data.
 */
public class PageMenuLayout<T> extends FrameLayout {

    /**
     * Together with SPAN_COUNT this gives 10 items per page; rows beyond two follow only from the
     * item count.
     */
    private static final int ROW_COUNT = 2;
    private static final int SPAN_COUNT = 5;

    private final ViewPager viewPager;
    /**
     * Page count from the last setPageDatas call; it is 0 until one is made.
     */
    private int pageCount;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pager overrides measuring because a wrap-content height would otherwise not follow
        // its pages.
        viewPager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // As tall as the tallest page, so the menu can wrap its content.
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Only pages the pager currently holds as children are measured, each with
                    // unconstrained height.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // An exact height from the parent wins; with no children the height stays 0 and
                // the spec is passed on unchanged.
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && height > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        List<T> items = datas == null ? new ArrayList<>() : datas;
        int pageSize = ROW_COUNT * SPAN_COUNT;
        // Ceiling division: 23 items give (23 + 9) / 10 = 3 pages, and 0 items give 0.
        pageCount = (items.size() + pageSize - 1) / pageSize;
        List<View> pages = new ArrayList<>();
        for (int page = 0; page < pageCount; page++) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
            // subList is a view backed by the caller's list, so that list must not change
            // structurally afterwards. For example, page 2 of 23 items is subList(20, 23).
            recyclerView.setAdapter(new PageAdapter(items.subList(page * pageSize,
                    Math.min(items.size(), (page + 1) * pageSize)), creator));
            pages.add(recyclerView);
        }
        // A new adapter replaces the pages of any earlier call.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                // destroyItem removes a page before the pager asks for it again, so the same view
                // is never added twice.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Listeners are added, not replaced, so repeated calls accumulate.
     */
    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    private class PageAdapter extends RecyclerView.Adapter<AbstractHolder> {
        private final List<T> items;
        private final PageMenuViewHolderCreator creator;

        PageAdapter(List<T> items, PageMenuViewHolderCreator creator) {
            this.items = items;
            this.creator = creator;
        }

        @NonNull
        @Override
        public AbstractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached; RecyclerView
            // attaches it.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull AbstractHolder holder, int position) {
            // The raw holder is bound with the page's item, so the creator's holder must accept
            // this list's element type.
            holder.bindView(holder, items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
