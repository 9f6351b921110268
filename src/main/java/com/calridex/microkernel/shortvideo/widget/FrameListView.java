/*
 * setVideoPath starts a background thread that reads the duration, sizes the adapter with one
 * empty slot per interval, and then fills the slots with decoded frames, posting each change to
 * the UI thread. The horizontal RecyclerView is padded by half its width on each side. Its scroll
 * offset is mapped linearly onto the duration and passed to the listener. release interrupts the
 * thread and frees the retriever, and setVideoPath calls it before starting a new load.
 */
package com.calridex.microkernel.shortvideo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.databinding.FrameListViewBinding;

/**
 * A strip of a video's frames, one every frame interval, scrolled sideways under a middle line.
 * Scrolling reports the time at the line, so a frame can be picked (e.g. as the cover).
 */
public class FrameListView extends FrameLayout {

    public interface OnVideoFrameScrollListener {
        void onVideoFrameScrollChanged(long timeMs);
    }

    private final FrameListViewBinding binding;
    private final FrameAdapter adapter = new FrameAdapter();
    private OnVideoFrameScrollListener onVideoFrameScrollListener;
    /**
     * The retriever of the current load, kept so release can free it; the loader thread works on
     * its own final copy.
     */
    private MediaMetadataRetriever retriever;
    private Thread loader;
    /**
     * Written on the UI thread once the duration is read; it is zero until then, so scrolls before
     * that report 0.
     */
    private long durationMs;

    public FrameListView(Context context) {
        this(context, null);
    }

    public FrameListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = FrameListViewBinding.inflate(LayoutInflater.from(context), this, true);
        RecyclerView recyclerView = binding.recyclerFrameList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setClipToPadding(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // range is how far the strip can scroll; when the content fits it is zero or less,
                // and nothing is reported, which also avoids dividing by zero.
                int range = rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent();
                if (onVideoFrameScrollListener != null && range > 0) {
                    // Linear mapping of offset to time, in long arithmetic with the multiply
                    // first: a 10000 ms video, a range of 2000 px and an offset of 500 px give
                    // 10000 * 500 / 2000 = 2500 ms.
                    long timeMs = durationMs * rv.computeHorizontalScrollOffset() / range;
                    onVideoFrameScrollListener.onVideoFrameScrollChanged(timeMs);
                }
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first and last frames can reach the middle line.
        binding.recyclerFrameList.setPadding(w / 2, 0, w / 2, 0);
    }

    public void setOnVideoFrameScrollListener(OnVideoFrameScrollListener listener) {
        this.onVideoFrameScrollListener = listener;
    }

    /** Loads the frames of the video at path, one per frameIntervalMs, off the UI thread. */
    public void setVideoPath(String path, int frameIntervalMs) {
        release();
        final MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        retriever = mmr;
        loader = new Thread(() -> {
            try {
                mmr.setDataSource(path);
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long total = duration == null ? 0 : Long.parseLong(duration);
                // Ceiling division with at least one frame: 10500 ms at 1000 ms per frame gives 11
                // frames, and a missing duration (0) gives 1. frameIntervalMs must be positive;
                // zero throws an ArithmeticException, which the catch below turns into an empty
                // strip.
                int count = (int) Math.max(1, (total + frameIntervalMs - 1) / frameIntervalMs);
                // Adapter and duration are only touched on the UI thread, so they are posted
                // rather than set from the loader.
                post(() -> {
                    durationMs = total;
                    adapter.setCount(count);
                });
                // Interruption is checked between frames, so after release the loop stops before
                // the next frame rather than in the middle of one.
                for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                    // The retriever takes microseconds; OPTION_CLOSEST_SYNC takes the sync frame
                    // nearest that time, so neighbouring slots can show the same picture.
                    Bitmap frame = mmr.getFrameAtTime(i * frameIntervalMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // Copied into a final local so each posted lambda fills the slot of its own
                    // iteration.
                    final int index = i;
                    post(() -> adapter.setFrame(index, frame));
                }
            } catch (RuntimeException e) {
                // An unreadable file leaves the strip empty.
            }
        });
        loader.start();
    }

    public void release() {
        if (loader != null) {
            // Interrupting only asks the loop to stop; a frame already being decoded can still be
            // posted.
            loader.interrupt();
            loader = null;
        }
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
            retriever = null;
        }
    }

    private class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * One slot per frame, null until decoded; a null slot binds as an empty image.
         */
        private Bitmap[] frames = new Bitmap[0];

        void setCount(int count) {
            // A fresh array drops the frames of any earlier video before the new ones arrive.
            frames = new Bitmap[count];
            notifyDataSetChanged();
        }

        void setFrame(int index, Bitmap frame) {
            // Ignores a posted frame whose index lies beyond the current array, for example after
            // a later setCount with fewer slots.
            if (index < frames.length) {
                frames[index] = frame;
                notifyItemChanged(index);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each thumbnail is a fixed 50dp square, cropped to fill.
            int size = (int) (50 * parent.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(frames[position]);
        }

        @Override
        public int getItemCount() {
            return frames.length;
        }
    }
}
