/*
 * Lets the user pick a cover frame from the video file held in the shared SVPublishViewModel. A
 * FrameListView shows thumbnails, and scrolling reports a time that, after a 200 ms pause,
 * triggers a preview. Each preview decodes its frame on a worker thread through a lazily opened
 * PLMediaFile, then hands the bitmap to Glide on the UI thread. mMediaFileLock guards both the
 * media file and the destroyed flag, so onDestroyView can release the file without racing a
 * decode. Finish posts the chosen time back to the view model, and both buttons ask for the
 * selector to close.
 */
package com.calridex.microkernel.shortvideo.feature.publish.selectcover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calridex.microkernel.R;
import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.microkernel.utils.GlideRoundTransformCenterCrop;
import com.calridex.microkernel.shortvideo.feature.publish.SVPublishViewModel;
import com.calridex.microkernel.shortvideo.widget.FrameListView;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;

public class SelectCoverFragment extends BaseFragment {
  @BindView(R.id.frameListView)
  FrameListView mFrameListView;
  @BindView(R.id.ivCover)
  ImageView ivCover;

  private PLMediaFile mPLMediaFile;
  private final Object mMediaFileLock = new Object();
  private boolean mViewDestroyed;
  private SVPublishViewModel mSVPublishViewModel;
  /**
   * Holds the candidate cover time; it starts at 1000 ms, the same value the observer falls back
   * to when no time has been chosen.
   */
  private Long mTimeMs = 1000L;
  /**
   * A single Runnable instance is reused so removeCallbacks can cancel a pending preview; it reads
   * mTimeMs when it runs, not when it is posted.
   */
  private Runnable updateCoverAction = () -> {
    updateCoverPreview(mTimeMs);
  };

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_sv_select_cover;
  }

  @Override
  protected void onInitView(Bundle savedInstanceState, Intent intent) {
    // Scoping to the activity gives this fragment the same view model instance, and so the same
    // file and LiveData, as the publish screen.
    mSVPublishViewModel = new ViewModelProvider(getActivity()).get(SVPublishViewModel.class);
    synchronized (mMediaFileLock) {
      // The flag is reset under the lock because the view can be recreated after onDestroyView set
      // it to true.
      mViewDestroyed = false;
    }
    mFrameListView.setVideoPath(mSVPublishViewModel.getFile().getPath(), 1000);
    mFrameListView.setOnVideoFrameScrollListener(timeMs -> {
      mTimeMs = timeMs;
      // debounce preview updates while the frame list is scrolling
      mFrameListView.removeCallbacks(updateCoverAction);
      mFrameListView.postDelayed(updateCoverAction,200);
    });
    // This restores an earlier choice when the selector reopens; a null value previews 1000 ms but
    // leaves mTimeMs unchanged.
    mSVPublishViewModel.coverFrameTimeMs.observe(this, timeMs -> {
      if (timeMs == null) {
        updateCoverPreview(1000L);
      } else {
        mTimeMs = timeMs;
        updateCoverPreview(timeMs);
      }
    });
    // Shows an initial preview for the starting mTimeMs; if the LiveData already holds a value,
    // the observer may trigger a second one.
    mFrameListView.post(updateCoverAction);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The flag is set and the file released under the same lock, so a worker either finishes
    // decoding first or sees the flag and returns without reopening the file.
    synchronized (mMediaFileLock) {
      mViewDestroyed = true;
      if (mPLMediaFile != null) {
        mPLMediaFile.release();
        mPLMediaFile = null;
      }
    }
    mFrameListView.release();
  }

  @OnClick({R.id.ivBack, R.id.tvFinish})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivBack:
        // Back only closes the selector, so the scrolled time is not written to the view model.
        mSVPublishViewModel.closeCoverSelectorTrigger.postValue(true);
        break;
      case R.id.tvFinish:
        if (mTimeMs != null) {
          // postValue delivers on the main thread later, which makes this path usable off the main
          // thread as well.
          mSVPublishViewModel.coverFrameTimeMs.postValue(mTimeMs);
        }
        mSVPublishViewModel.closeCoverSelectorTrigger.postValue(true);
        break;
        default:
          break;
    }
  }

  private void updateCoverPreview(long timeMs) {
    ThreadManager.getInstance().runOnWorkThread(() -> {
      PLVideoFrame frame;
      synchronized (mMediaFileLock) {
        if (mViewDestroyed) {
          return;
        }
        if (mPLMediaFile == null) {
          // The file is opened on the first preview and kept open for later previews until
          // onDestroyView releases it.
          mPLMediaFile = new PLMediaFile(mSVPublishViewModel.getFile().getPath());
        }
        // Decoding while holding the lock keeps release from running during the decode.
        frame = mPLMediaFile.getVideoFrameByTime(timeMs, false);
      }
      // If no frame is found for that time, the preview keeps its previous image.
      if (frame == null) {
        return;
      }
      final int rotation = frame.getRotation();
      final Bitmap bitmap = frame.toBitmap();
      // Once the fragment is detached the bitmap will never be shown, so it is recycled to free
      // its memory right away.
      if (getActivity() == null) {
        bitmap.recycle();
        return;
      }
      getActivity().runOnUiThread(() -> {
        RequestOptions options = new RequestOptions().centerCrop().transform(new GlideRoundTransformCenterCrop(10));
        Glide.with(this).load(bitmap).apply(options).into(ivCover);
        // The frame's rotation is applied to the ImageView rather than to the bitmap.
        ivCover.setRotation(rotation);
      });
    });
  }
}
