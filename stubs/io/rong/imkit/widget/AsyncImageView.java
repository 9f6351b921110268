/*
 * Stand-in for io.rong.imkit.widget.AsyncImageView of the RongCloud IMKit (not served): an ImageView
 * that loads its picture from a URI (through the SDK's image loader) and shows a default drawable
 * otherwise. mMinSize is the smallest side, in pixels, a loaded picture is given (0: none).
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.ImageLoader;
import io.rong.imkit.R;

public class AsyncImageView extends ImageView {

    private int mMinSize;
    private int mDefaultDrawable = R.drawable.rc_default_portrait;
    private Uri mUri;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDefaultDrawable() {
        mUri = null;
        setImageResource(mDefaultDrawable);
    }

    public void setDefaultDrawable(int resId) {
        mDefaultDrawable = resId;
        setDefaultDrawable();
    }

    public Uri getResource() {
        return mUri;
    }

    public void setResource(Uri uri) {
        mUri = uri;
        ImageLoader.getInstance().displayImage(uri == null ? null : uri.toString(), this,
                new DisplayImageOptions.Builder().showImageOnLoading(mDefaultDrawable).showImageForEmptyUri(mDefaultDrawable)
                        .showImageOnFail(mDefaultDrawable).build());
    }

    public void setAvatar(String url, int defaultResId) {
        mDefaultDrawable = defaultResId == 0 ? mDefaultDrawable : defaultResId;
        setResource(url == null ? null : Uri.parse(url));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mMinSize > 0 && getDrawable() != null) {
            int w = Math.max(getMeasuredWidth(), resolveSize(mMinSize, widthMeasureSpec));
            int h = Math.max(getMeasuredHeight(), resolveSize(mMinSize, heightMeasureSpec));
            setMeasuredDimension(w, h);
        }
    }
}
