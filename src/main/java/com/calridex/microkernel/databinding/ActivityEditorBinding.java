/*
 * Binds the views of the activity_editor layout to typed, final fields, so callers can reach them
 * without doing their own lookups. A caller either calls inflate, which builds the view tree from
 * the layout and passes its root to bind, or calls bind on a tree that already exists. bind looks
 * up each of the 36 child views by resource id in a fixed order. It builds the binding only if
 * every lookup returns a view, and otherwise throws, so no binding is returned. Once built, the
 * object holds the root and every child reference, and none of those references change.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.widget.FrameListView;
import com.calridex.microkernel.shortvideo.widget.GifSelectorPanel;
import com.calridex.microkernel.shortvideo.widget.ImageSelectorPanel;
import com.calridex.microkernel.shortvideo.widget.PaintSelectorPanel;
import com.calridex.microkernel.shortvideo.widget.SquareGLSurfaceView;
import com.calridex.microkernel.shortvideo.widget.SquareRelativeLayout;
import com.calridex.microkernel.shortvideo.widget.TextSelectorPanel;

public final class ActivityEditorBinding implements ViewBinding {
  /**
   * The layout's root is kept private and handed out through getRoot. bind casts the view it
   * receives to LinearLayout before storing it here, so the root of activity_editor has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. bind refuses to construct
   * the binding while any lookup has returned null, so none of these fields is null on a built
   * binding.
   */
  @NonNull
  public final ImageButton audioDubButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout editingPanel;

  @NonNull
  public final TextView fastSpeedText;

  @NonNull
  public final TextView filtersText;

  @NonNull
  public final FrameListView frameListView;

  @NonNull
  public final GifSelectorPanel gifSelectorPanel;

  @NonNull
  public final TextView gifWatermark;

  @NonNull
  public final ImageSelectorPanel imageSelectorPanel;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageButton mixAudioButton;

  @NonNull
  public final ImageButton mixAudioSettingButton;

  @NonNull
  public final TextView multipleAudioMixingText;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final TextView mvsText;

  @NonNull
  public final TextView normalSpeedText;

  @NonNull
  public final PaintSelectorPanel paintSelectorPanel;

  @NonNull
  public final TextView paintText;

  @NonNull
  public final ImageButton pausePlayback;

  /**
   * preview and previewWrapper are found separately by id, so nothing here checks that one sits
   * inside the other. Each only has to be somewhere under the root.
   */
  @NonNull
  public final SquareGLSurfaceView preview;

  @NonNull
  public final SquareRelativeLayout previewWrapper;

  @NonNull
  public final TextView rangeSpeedText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton resetButton;

  @NonNull
  public final TextView rotateText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView slowSpeedText;

  @NonNull
  public final LinearLayout speedPanel;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final FrameLayout stickerContainerView;

  @NonNull
  public final TextView superFastSpeedText;

  @NonNull
  public final TextView superSlowSpeedText;

  @NonNull
  public final ImageButton textSelectButton;

  @NonNull
  public final TextSelectorPanel textSelectorPanel;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageButton toggleWatermarkButton;

  /**
   * The constructor is private, so instances come only from bind, directly or by way of inflate;
   * that path guarantees every argument has already passed its null check. The arguments are
   * stored as given, with no lookups or checks of their own.
   */
  private ActivityEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageButton audioDubButton,
      @NonNull Button backButton, @NonNull LinearLayout editingPanel,
      @NonNull TextView fastSpeedText, @NonNull TextView filtersText,
      @NonNull FrameListView frameListView, @NonNull GifSelectorPanel gifSelectorPanel,
      @NonNull TextView gifWatermark, @NonNull ImageSelectorPanel imageSelectorPanel,
      @NonNull TextView imageText, @NonNull ImageButton mixAudioButton,
      @NonNull ImageButton mixAudioSettingButton, @NonNull TextView multipleAudioMixingText,
      @NonNull ImageButton muteButton, @NonNull TextView mvsText,
      @NonNull TextView normalSpeedText, @NonNull PaintSelectorPanel paintSelectorPanel,
      @NonNull TextView paintText, @NonNull ImageButton pausePlayback,
      @NonNull SquareGLSurfaceView preview, @NonNull SquareRelativeLayout previewWrapper,
      @NonNull TextView rangeSpeedText, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton resetButton, @NonNull TextView rotateText, @NonNull Button saveButton,
      @NonNull TextView slowSpeedText, @NonNull LinearLayout speedPanel,
      @NonNull TextView speedText, @NonNull FrameLayout stickerContainerView,
      @NonNull TextView superFastSpeedText, @NonNull TextView superSlowSpeedText,
      @NonNull ImageButton textSelectButton, @NonNull TextSelectorPanel textSelectorPanel,
      @NonNull LinearLayout titleLayout, @NonNull ImageButton toggleWatermarkButton) {
    this.rootView = rootView;
    this.audioDubButton = audioDubButton;
    this.backButton = backButton;
    this.editingPanel = editingPanel;
    this.fastSpeedText = fastSpeedText;
    this.filtersText = filtersText;
    this.frameListView = frameListView;
    this.gifSelectorPanel = gifSelectorPanel;
    this.gifWatermark = gifWatermark;
    this.imageSelectorPanel = imageSelectorPanel;
    this.imageText = imageText;
    this.mixAudioButton = mixAudioButton;
    this.mixAudioSettingButton = mixAudioSettingButton;
    this.multipleAudioMixingText = multipleAudioMixingText;
    this.muteButton = muteButton;
    this.mvsText = mvsText;
    this.normalSpeedText = normalSpeedText;
    this.paintSelectorPanel = paintSelectorPanel;
    this.paintText = paintText;
    this.pausePlayback = pausePlayback;
    this.preview = preview;
    this.previewWrapper = previewWrapper;
    this.rangeSpeedText = rangeSpeedText;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.rotateText = rotateText;
    this.saveButton = saveButton;
    this.slowSpeedText = slowSpeedText;
    this.speedPanel = speedPanel;
    this.speedText = speedText;
    this.stickerContainerView = stickerContainerView;
    this.superFastSpeedText = superFastSpeedText;
    this.superSlowSpeedText = superSlowSpeedText;
    this.textSelectButton = textSelectButton;
    this.textSelectorPanel = textSelectorPanel;
    this.titleLayout = titleLayout;
    this.toggleWatermarkButton = toggleWatermarkButton;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout so callers can add or show it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The returned root has
   * no parent, so the caller has to place it somewhere before it is shown.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can supply layout parameters
   * for the root without the inflater adding the root to it. When attachToParent is true, the add
   * is done here through parent.addView, so that case needs a non-null parent. bind runs after the
   * add, so if a view is missing, the root is already in the parent when the exception is thrown.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so rootView may be an inflated
   * activity_editor root or any tree that carries the same ids. It must also be a LinearLayout;
   * otherwise the cast in the constructor call throws ClassCastException, and that happens only
   * after every lookup has passed.
   */
  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // Every lookup shares one failure path: reaching the end of the block returns, so the code
    // after it runs only on failure. Because lookups stop at the first null, the error names only
    // one view. Example: if the tree has every earlier view but lacks mute_button, lookups 1 to 13
    // succeed and the 14th returns null. The exception then names mute_button even if later ids
    // are missing as well.
    missingId: {
      id = R.id.audio_dub_button;
      // findViewById is generic, so a view with the right id but a different class passes the null
      // check and instead fails here with ClassCastException when it is assigned to the typed
      // local. The same holds for every lookup below.
      ImageButton audioDubButton = rootView.findViewById(id);
      if (audioDubButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editing_panel;
      LinearLayout editingPanel = rootView.findViewById(id);
      if (editingPanel == null) {
        break missingId;
      }

      id = R.id.fast_speed_text;
      TextView fastSpeedText = rootView.findViewById(id);
      if (fastSpeedText == null) {
        break missingId;
      }

      id = R.id.filters_text;
      TextView filtersText = rootView.findViewById(id);
      if (filtersText == null) {
        break missingId;
      }

      id = R.id.frame_list_view;
      FrameListView frameListView = rootView.findViewById(id);
      if (frameListView == null) {
        break missingId;
      }

      id = R.id.gif_selector_panel;
      GifSelectorPanel gifSelectorPanel = rootView.findViewById(id);
      if (gifSelectorPanel == null) {
        break missingId;
      }

      id = R.id.gif_watermark;
      TextView gifWatermark = rootView.findViewById(id);
      if (gifWatermark == null) {
        break missingId;
      }

      id = R.id.image_selector_panel;
      ImageSelectorPanel imageSelectorPanel = rootView.findViewById(id);
      if (imageSelectorPanel == null) {
        break missingId;
      }

      id = R.id.image_text;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.mix_audio_button;
      ImageButton mixAudioButton = rootView.findViewById(id);
      if (mixAudioButton == null) {
        break missingId;
      }

      id = R.id.mix_audio_setting_button;
      ImageButton mixAudioSettingButton = rootView.findViewById(id);
      if (mixAudioSettingButton == null) {
        break missingId;
      }

      id = R.id.multiple_audio_mixing_text;
      TextView multipleAudioMixingText = rootView.findViewById(id);
      if (multipleAudioMixingText == null) {
        break missingId;
      }

      id = R.id.mute_button;
      ImageButton muteButton = rootView.findViewById(id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.mvs_text;
      TextView mvsText = rootView.findViewById(id);
      if (mvsText == null) {
        break missingId;
      }

      id = R.id.normal_speed_text;
      TextView normalSpeedText = rootView.findViewById(id);
      if (normalSpeedText == null) {
        break missingId;
      }

      id = R.id.paint_selector_panel;
      PaintSelectorPanel paintSelectorPanel = rootView.findViewById(id);
      if (paintSelectorPanel == null) {
        break missingId;
      }

      id = R.id.paint_text;
      TextView paintText = rootView.findViewById(id);
      if (paintText == null) {
        break missingId;
      }

      id = R.id.pause_playback;
      ImageButton pausePlayback = rootView.findViewById(id);
      if (pausePlayback == null) {
        break missingId;
      }

      id = R.id.preview;
      SquareGLSurfaceView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_wrapper;
      SquareRelativeLayout previewWrapper = rootView.findViewById(id);
      if (previewWrapper == null) {
        break missingId;
      }

      id = R.id.range_speed_text;
      TextView rangeSpeedText = rootView.findViewById(id);
      if (rangeSpeedText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageButton resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rotate_text;
      TextView rotateText = rootView.findViewById(id);
      if (rotateText == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.slow_speed_text;
      TextView slowSpeedText = rootView.findViewById(id);
      if (slowSpeedText == null) {
        break missingId;
      }

      id = R.id.speed_panel;
      LinearLayout speedPanel = rootView.findViewById(id);
      if (speedPanel == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.sticker_container_view;
      FrameLayout stickerContainerView = rootView.findViewById(id);
      if (stickerContainerView == null) {
        break missingId;
      }

      id = R.id.super_fast_speed_text;
      TextView superFastSpeedText = rootView.findViewById(id);
      if (superFastSpeedText == null) {
        break missingId;
      }

      id = R.id.super_slow_speed_text;
      TextView superSlowSpeedText = rootView.findViewById(id);
      if (superSlowSpeedText == null) {
        break missingId;
      }

      id = R.id.text_select_button;
      ImageButton textSelectButton = rootView.findViewById(id);
      if (textSelectButton == null) {
        break missingId;
      }

      id = R.id.text_selector_panel;
      TextSelectorPanel textSelectorPanel = rootView.findViewById(id);
      if (textSelectorPanel == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toggle_watermark_button;
      ImageButton toggleWatermarkButton = rootView.findViewById(id);
      if (toggleWatermarkButton == null) {
        break missingId;
      }

      // This line is reached only when all 36 lookups have returned a view. The locals are passed
      // in the same order as the constructor's parameters, which matters because many of them
      // share a type and a swap would still compile.
      return new ActivityEditorBinding((LinearLayout) rootView, audioDubButton, backButton,
          editingPanel, fastSpeedText, filtersText, frameListView, gifSelectorPanel, gifWatermark,
          imageSelectorPanel, imageText, mixAudioButton, mixAudioSettingButton,
          multipleAudioMixingText, muteButton, mvsText, normalSpeedText, paintSelectorPanel,
          paintText, pausePlayback, preview, previewWrapper, rangeSpeedText, recyclerView,
          resetButton, rotateText, saveButton, slowSpeedText, speedPanel, speedText,
          stickerContainerView, superFastSpeedText, superSlowSpeedText, textSelectButton,
          textSelectorPanel, titleLayout, toggleWatermarkButton);
    }
    // getResourceName turns the numeric id into the resource's full name, in the form
    // package:type/entry, so the message names the view by its layout id rather than a number. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding. The message is the fixed prefix followed by the name, for example one ending
    // in id/mute_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
