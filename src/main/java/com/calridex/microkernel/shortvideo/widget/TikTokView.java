/*
 * A tap-driven control layer over a short-video player. It receives play states and progress from
 * the ControlWrapper passed to attach. Raw touches go through onTouchEvent, which calls
 * performClick for short, still taps. The click listener then waits DOUBLE_TIME to tell a single
 * tap, which toggles play, from a double tap, which goes to the double-tap listener.
 * onPlayStateChanged switches the thumbnail, play button, error panel, loading animation and seek
 * bar; the error state starts a once-a-second countdown that ends in the countdown listener. The
 * seek bar is fed by setProgress and, once a drag ends, drives seekTo.
 */
package com.calridex.microkernel.shortvideo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calridex.microkernel.R;
import com.calridex.microkernel.utils.DimenUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.util.concurrent.atomic.AtomicInteger;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Set only by attach.
     */
    private ControlWrapper mControlWrapper;

    private ImageView thumb;
    private ImageView mPlayBtn;
    private SVGAImageView mLoading;
    private ConstraintLayout mErrorView;
    private TextView mTvError;
    private TextView mTvCountdown;
    private LinearLayout mBottomContainer;
    private SeekBar mVideoProgress;

    /**
     * Touch positions in view pixels. mStartX/Y are taken on ACTION_DOWN and mLastX/Y on every
     * event, and the long-press check compares the two against mScaledTouchSlop.
     */
    private int mStartX;
    private int mStartY;
    private int mLastX;
    private int mLastY;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; meanwhile setProgress returns
     * early so player updates don't move the thumb under the finger.
     */
    private boolean mIsDragging;
    private int mScaledTouchSlop;
    /**
     * Set when the long press fires so the following ACTION_UP is not also taken as a tap; cleared
     * on each ACTION_DOWN.
     */
    private boolean mPerformLongClick;
    /**
     * Position of the last accepted tap, stored just before performClick and handed to the
     * double-tap listener.
     */
    private int lastEventX;
    private int lastEventY;
    /**
     * Wall-clock time of the previous tap in milliseconds; starting at 0 makes the first tap
     * always count as a single tap.
     */
    private long lastClickTime = 0;

    /**
     * 是否显示底部进度条。默认显示
     */
    private boolean mIsShowBottomProgress = true;

    /**
     * Inflates the controller layout into this view, wires the seek bar and its enlarged touch
     * area, installs the single/double tap logic and reads the system touch slop.
     */
    public TikTokView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mLoading = findViewById(R.id.loading);
        mErrorView = findViewById(R.id.fl_error_view);
        mTvError = findViewById(R.id.tv_error);
        mTvCountdown = findViewById(R.id.tv_error_time_count_down);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);

        // Extra vertical margin of 9dp, in pixels, added above and below the seek bar so a thin
        // bar is easier to hit.
        final int SEEK_SCOPE = DimenUtils.dp2px(getContext(), 9);
        mBottomContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches left or right of the bar, or more than SEEK_SCOPE above or below it,
                // return false so the container does not consume them.
                Rect seekBarBounds = new Rect();
                mVideoProgress.getHitRect(seekBarBounds);
                if (event.getY() < (seekBarBounds.top - SEEK_SCOPE) || event.getY() > (seekBarBounds.bottom + SEEK_SCOPE)
                        || event.getX() < seekBarBounds.left || event.getX() > seekBarBounds.right) {
                    return false;
                }
                // Rebuilds the event with X shifted by the bar's left edge and Y fixed at top plus
                // half the height, then passes it to the seek bar. Example: with bounds left 20,
                // top 100, bottom 140, SEEK_SCOPE 27 and a touch at (150, 80), the touch passes
                // the check (80 is at least 73) and becomes (130, 120).
                event = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                        event.getAction(), event.getX() - seekBarBounds.left,
                        (seekBarBounds.top + seekBarBounds.height() / 2f), event.getMetaState());
                return mVideoProgress.onTouchEvent(event);
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap within DOUBLE_TIME of the previous one is a double tap: the pending
                // single-tap runnable is removed and the listener gets the tap position. Otherwise
                // togglePlay is delayed by DOUBLE_TIME to wait for a second tap. Taps at 0 ms and
                // 300 ms give one double tap; taps at 0 ms and 600 ms give two single taps.
                // lastClickTime moves on every tap, so a quick third tap is another double.
                long curClickTime = System.currentTimeMillis();
                if (curClickTime - lastClickTime < DOUBLE_TIME) {
                    // 双击事件
                    removeCallbacks(singleClickCallback);
                    if (mOnDoubleClickListener != null) {
                        mOnDoubleClickListener.onDoubleClick(lastEventX, lastEventY);
                    }
                } else {
                    postDelayed(singleClickCallback, DOUBLE_TIME);
                }
                lastClickTime = curClickTime;
            }
        });
        // How far in pixels a finger may move and still count as a tap or long press.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // On API 22 and below, the seek bar height in the layout params is switched to
        // WRAP_CONTENT before the first layout pass.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewGroup.LayoutParams lp = mVideoProgress.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Same setup as the one-argument constructor, with the XML attributes passed on to
     * FrameLayout.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mLoading = findViewById(R.id.loading);
        mErrorView = findViewById(R.id.fl_error_view);
        mTvError = findViewById(R.id.tv_error);
        mTvCountdown = findViewById(R.id.tv_error_time_count_down);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);

        final int SEEK_SCOPE = DimenUtils.dp2px(getContext(), 9);
        mBottomContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect seekBarBounds = new Rect();
                mVideoProgress.getHitRect(seekBarBounds);
                if (event.getY() < (seekBarBounds.top - SEEK_SCOPE) || event.getY() > (seekBarBounds.bottom + SEEK_SCOPE)
                        || event.getX() < seekBarBounds.left || event.getX() > seekBarBounds.right) {
                    return false;
                }
                event = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                        event.getAction(), event.getX() - seekBarBounds.left,
                        (seekBarBounds.top + seekBarBounds.height() / 2f), event.getMetaState());
                return mVideoProgress.onTouchEvent(event);
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long curClickTime = System.currentTimeMillis();
                if (curClickTime - lastClickTime < DOUBLE_TIME) {
                    // 双击事件
                    removeCallbacks(singleClickCallback);
                    if (mOnDoubleClickListener != null) {
                        mOnDoubleClickListener.onDoubleClick(lastEventX, lastEventY);
                    }
                } else {
                    postDelayed(singleClickCallback, DOUBLE_TIME);
                }
                lastClickTime = curClickTime;
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewGroup.LayoutParams lp = mVideoProgress.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Same setup again, also passing the default style attribute.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mLoading = findViewById(R.id.loading);
        mErrorView = findViewById(R.id.fl_error_view);
        mTvError = findViewById(R.id.tv_error);
        mTvCountdown = findViewById(R.id.tv_error_time_count_down);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        final int SEEK_SCOPE = DimenUtils.dp2px(getContext(), 9);
        mBottomContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect seekBarBounds = new Rect();
                mVideoProgress.getHitRect(seekBarBounds);
                if (event.getY() < (seekBarBounds.top - SEEK_SCOPE) || event.getY() > (seekBarBounds.bottom + SEEK_SCOPE)
                        || event.getX() < seekBarBounds.left || event.getX() > seekBarBounds.right) {
                    return false;
                }
                event = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                        event.getAction(), event.getX() - seekBarBounds.left,
                        (seekBarBounds.top + seekBarBounds.height() / 2f), event.getMetaState());
                return mVideoProgress.onTouchEvent(event);
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long curClickTime = System.currentTimeMillis();
                if (curClickTime - lastClickTime < DOUBLE_TIME) {
                    // 双击事件
                    removeCallbacks(singleClickCallback);
                    if (mOnDoubleClickListener != null) {
                        mOnDoubleClickListener.onDoubleClick(lastEventX, lastEventY);
                    }
                } else {
                    postDelayed(singleClickCallback, DOUBLE_TIME);
                }
                lastClickTime = curClickTime;
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewGroup.LayoutParams lp = mVideoProgress.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Double-tap window in milliseconds, and also how long a single tap waits before toggling
     * play.
     */
    private static final int DOUBLE_TIME = 500;
    /**
     * Seconds left on the error countdown; reset to 10 when the error state starts and lowered
     * once per second by errorCountDown.
     */
    private final AtomicInteger countDownTime = new AtomicInteger(10);
    private final AtomicInteger seekBarHideCountDown = new AtomicInteger(3);

    /**
     * Posted on mTvCountdown once per second after an error. Each run lowers the count and redraws
     * the text, then either reposts itself or, at 0, calls the countdown listener. From the reset
     * to 10 the text reads 10, 9, … 0, and the listener runs about ten seconds after the error.
     * Other play states remove it from mTvCountdown, so it must always be posted on that view; the
     * listener must be set before the count reaches 0.
     */
    private final Runnable errorCountDown = new Runnable() {
        @Override
        public void run() {
            countDownTime.decrementAndGet();
            setCountDownString();
            if (countDownTime.get() == 0) {
                mOnErrorCountDownListener.onCountDownFinish();
            } else {
                mTvCountdown.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Runs 500 ms after ACTION_DOWN unless ACTION_UP removes it first. It fires the long click
     * only if the last seen position is still within the slop of the start, and it sets
     * mPerformLongClick so the release is not taken as a tap.
     */
    private final Runnable longClickCallback = new Runnable() {
        @Override
        public void run() {
            if (Math.abs(mLastX - mStartX) < mScaledTouchSlop
                    && Math.abs(mLastY - mStartY) < mScaledTouchSlop) {
                performLongClick();
                mPerformLongClick = true;
            }
        }
    };

    /**
     * Posted by the click listener and removed if a second tap arrives within DOUBLE_TIME; if it
     * does run, it toggles play and pause through the wrapper.
     */
    private final Runnable singleClickCallback = new Runnable() {
        @Override
        public void run() {
            // 单击事件
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        }
    };

    /**
     * Puts the remaining seconds in front of the fixed text and colours only the digits; for 10
     * the span covers characters 0 to 2.
     */
    private void setCountDownString() {
        String time = Integer.toString(countDownTime.get());
        SpannableStringBuilder builder = new SpannableStringBuilder(time + " 秒后自动切换至下一个内容");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvCountdown.setText(builder);
    }

    /**
     * Must run before any play state or progress arrives, because those callbacks use
     * mControlWrapper directly.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * Runs three separate switches on the same state. The first sets the thumbnail, play button
     * and error panel, the second the loading animation, and the third the seek bar. A state
     * missing from a switch leaves that switch's views unchanged; for example, state 4 keeps the
     * seek bar as it was.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // Every branch here except -1 removes any running error countdown, so leaving the
            // error state stops the automatic switch.
            case 0:
                xyz.doikki.videoplayer.util.L.e("STATE_IDLE " + hashCode());
                thumb.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(GONE);
                mTvCountdown.removeCallbacks(errorCountDown);
                break;
            case 1:
                mErrorView.setVisibility(GONE);
                mTvCountdown.removeCallbacks(errorCountDown);
                break;
            case 2:
                xyz.doikki.videoplayer.util.L.e("STATE_PREPARED " + hashCode());
                mErrorView.setVisibility(GONE);
                mTvCountdown.removeCallbacks(errorCountDown);
                break;
            case 3:
                xyz.doikki.videoplayer.util.L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.GONE);
                mErrorView.setVisibility(GONE);
                mTvCountdown.removeCallbacks(errorCountDown);
                break;
            case 4:
                xyz.doikki.videoplayer.util.L.e("STATE_PAUSED " + hashCode());
                thumb.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(GONE);
                mTvCountdown.removeCallbacks(errorCountDown);
                break;
            // Removes any earlier countdown before reposting, so two timers never run at once. It
            // then shows the error panel and starts again from ten seconds.
            case -1:
                mTvCountdown.removeCallbacks(errorCountDown);
                xyz.doikki.videoplayer.util.L.e("STATE_ERROR " + hashCode());
                mPlayBtn.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                mTvError.setText("当前视频无法播放");
                // 错误时10s倒计时
                countDownTime.set(10);
                setCountDownString();
                mTvCountdown.postDelayed(errorCountDown, 1000);
                break;
        }

        // Only states 1 and 6 show the loading animation, and the shared parser is initialised
        // with the context before it starts; the other listed states stop and hide it.
        switch (playState) {
            case -1:
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                mLoading.setVisibility(GONE);
                mLoading.stopAnimation();
                break;
            case 1:
            case 6:
                SVGAParser.Companion.shareParser().init(getContext());
                mLoading.startAnimation();
                mLoading.setVisibility(VISIBLE);
                break;
        }
        // State 3 shows the bar only if mIsShowBottomProgress is set, and starts the wrapper's
        // progress updates that lead to setProgress. States 0 and 5 hide the bar and clear both
        // progress values so the next video starts empty.
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                mVideoProgress.setVisibility(GONE);
                break;
            case 3:
                if (mIsShowBottomProgress) {
                    mVideoProgress.setVisibility(VISIBLE);
                } else {
                    mVideoProgress.setVisibility(GONE);
                }
                mControlWrapper.startProgress();
                break;
            case 0:
            case 5:
                mVideoProgress.setVisibility(GONE);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * Does nothing while the user drags. With a positive duration the bar is enabled and set to
     * position/duration of its max: duration 60000, position 15000 and max 1000 give 250. A
     * duration of 0 or less disables the bar. The buffer percent is multiplied by 10 (40 gives
     * 400), a 0–1000 scale, and 95 or more fills the bar.
     */
    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
            } else {
                mVideoProgress.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Sets mIsDragging so setProgress leaves the bar alone, and pauses progress updates and the
     * auto fade-out while the finger is down.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    /**
     * Maps the bar position back to player time: duration 60000, progress 500 and max 1000 seek to
     * 30000. Multiplying before dividing keeps small progress values from rounding down to 0.
     * Progress updates and fade-out then resume, and a paused player is started, so a finished
     * seek leads to playback.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
        if (!mControlWrapper.isPlaying()) {
            mControlWrapper.togglePlay();
        }
    }

    /**
     * Acts only on DOWN and UP. DOWN records the start, clears the long-press flag and schedules
     * longClickCallback 500 ms later, returning true so the rest of the gesture arrives. UP
     * removes the long press and, if the finger moved less than the slop on both axes and no long
     * press fired, stores the position and calls performClick. super is never called, so clicks
     * come only from that explicit call. Every event updates mLastX/Y so the long-press check sees
     * any movement.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        mLastX = (int) event.getX();
        mLastY = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                mPerformLongClick = false;
                removeCallbacks(longClickCallback);
                postDelayed(longClickCallback, 500);
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longClickCallback);
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                if (Math.abs(upX - mStartX) < mScaledTouchSlop
                        && Math.abs(upY - mStartY) < mScaledTouchSlop
                        && !mPerformLongClick) {
                    lastEventX = upX;
                    lastEventY = upY;
                    performClick();
                }
                break;
        }
        return false;
    }

    private OnDoubleClickListener mOnDoubleClickListener;

    /**
     * The listener receives the position of the tap that completed the double tap; without a
     * listener, a double tap only cancels the pending play toggle.
     */
    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        mOnDoubleClickListener = listener;
    }

    private OnErrorCountDownListener mOnErrorCountDownListener;

    /**
     * Called once, when an error countdown reaches 0.
     */
    public void setOnErrorCountDownListener(OnErrorCountDownListener listener) {
        mOnErrorCountDownListener = listener;
    }

    public interface OnDoubleClickListener {
        /**
         * 回调触摸位置
         *
         * @param x X
         * @param y Y
         */
        void onDoubleClick(int x, int y);
    }

    public interface OnErrorCountDownListener {
        /**
         * 倒计时完成
         */
        void onCountDownFinish();
    }
}
