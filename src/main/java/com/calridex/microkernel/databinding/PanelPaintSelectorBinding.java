/*
 * Binds the six controls of the panel_paint_selector layout: a close ImageButton, clear and undo
 * texts, a size ImageView with its SeekBar, and a colour RecyclerView. The inflate overloads
 * inflate that layout and delegate to bind, which can equally wrap a tree inflated another way.
 * bind resolves ids in field order and builds the binding only if all six are present. The first
 * missing one ends the search and is named in the thrown NullPointerException. The root is cast to
 * LinearLayout without a check.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class PanelPaintSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView paintClearText;

  @NonNull
  public final ImageView paintSizeImage;

  @NonNull
  public final SeekBar paintSizeSeek;

  @NonNull
  public final TextView paintUndoText;

  @NonNull
  public final RecyclerView recyclerPaintColor;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private PanelPaintSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull TextView paintClearText,
      @NonNull ImageView paintSizeImage, @NonNull SeekBar paintSizeSeek,
      @NonNull TextView paintUndoText, @NonNull RecyclerView recyclerPaintColor) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.paintClearText = paintClearText;
    this.paintSizeImage = paintSizeImage;
    this.paintSizeSeek = paintSizeSeek;
    this.paintUndoText = paintUndoText;
    this.recyclerPaintColor = recyclerPaintColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelPaintSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the panel is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelPaintSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the panel root; attaching, if asked,
    // happens through addView.
    View root = inflater.inflate(R.layout.panel_paint_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelPaintSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // close_btn is also used by panel_text_selector. findViewById searches only this root and
      // its descendants, so the two panels' buttons never clash.
      id = R.id.close_btn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.paint_clear_text;
      TextView paintClearText = rootView.findViewById(id);
      if (paintClearText == null) {
        break missingId;
      }

      id = R.id.paint_size_image;
      ImageView paintSizeImage = rootView.findViewById(id);
      if (paintSizeImage == null) {
        break missingId;
      }

      id = R.id.paint_size_seek;
      // The implicit cast requires the view under paint_size_seek to be a SeekBar.
      SeekBar paintSizeSeek = rootView.findViewById(id);
      if (paintSizeSeek == null) {
        break missingId;
      }

      id = R.id.paint_undo_text;
      TextView paintUndoText = rootView.findViewById(id);
      if (paintUndoText == null) {
        break missingId;
      }

      id = R.id.recycler_paint_color;
      RecyclerView recyclerPaintColor = rootView.findViewById(id);
      if (recyclerPaintColor == null) {
        break missingId;
      }

      return new PanelPaintSelectorBinding((LinearLayout) rootView, closeBtn, paintClearText,
          paintSizeImage, paintSizeSeek, paintUndoText, recyclerPaintColor);
    }
    // Only reached through a break; id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
