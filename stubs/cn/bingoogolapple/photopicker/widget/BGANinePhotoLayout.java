/*
 * Stand-in for BGA photopicker's BGANinePhotoLayout (cn.bingoogolapple:bga-photopicker, not served):
 * a working nine-photo grid. One photo is shown as an ImageView child; more as a
 * BGAHeightWrapGridView of cells (a RelativeLayout holding the ImageView), three a row, loaded with
 * Glide. Folded, it shows at most nine, and a tap on the last of them asks the Delegate to expand;
 * a tap on any other photo goes to Delegate.onClickNinePhotoItem.
 */
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends FrameLayout {

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    private static final int FOLDED_COUNT = 9;
    private static final int COLUMNS = 3;

    private ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private boolean expand;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<>() : photos;
        refresh();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setIsExpand(boolean expand) {
        this.expand = expand;
    }

    public void refresh() {
        removeAllViews();
        if (data.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (data.size() == 1) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setAdjustViewBounds(true);
            load(image, data.get(0));
            image.setOnClickListener(v -> click(v, 0));
            addView(image, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        BGAHeightWrapGridView grid = new BGAHeightWrapGridView(getContext());
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new Cells());
        grid.setOnItemClickListener((parent, view, position, id) -> click(view, position));
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int shownCount() {
        return expand ? data.size() : Math.min(FOLDED_COUNT, data.size());
    }

    private void click(View view, int position) {
        if (delegate == null) {
            return;
        }
        if (!expand && data.size() > FOLDED_COUNT && position == FOLDED_COUNT - 1) {
            delegate.onClickExpand(this, view, position, data.get(position), data);
        } else {
            delegate.onClickNinePhotoItem(this, view, position, data.get(position), data);
        }
    }

    private void load(ImageView image, String url) {
        Glide.with(getContext()).load(url).into(image);
    }

    private final class Cells extends BaseAdapter {
        @Override
        public int getCount() {
            return shownCount();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RelativeLayout cell = convertView instanceof RelativeLayout ? (RelativeLayout) convertView : null;
            ImageView image;
            if (cell == null) {
                cell = new SquareCell(parent.getContext());
                image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                image = (ImageView) cell.getChildAt(0);
            }
            load(image, data.get(position));
            return cell;
        }
    }

    /** A cell as tall as it is wide. */
    private static final class SquareCell extends RelativeLayout {
        SquareCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
