/*
 * Binds the activity_setting_sub_common layout, rooted at a NestedScrollView, to three
 * SettingItemView fields. inflate builds the tree and hands the root to bind. bind finds each row
 * by ID and constructs the binding only if all three exist; otherwise it throws with the name of
 * the first missing ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivitySettingSubCommonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SettingItemView sivChatBg;

  @NonNull
  public final SettingItemView sivClearMessageCache;

  @NonNull
  public final SettingItemView sivFontResize;

  private ActivitySettingSubCommonBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingItemView sivChatBg, @NonNull SettingItemView sivClearMessageCache,
      @NonNull SettingItemView sivFontResize) {
    this.rootView = rootView;
    this.sivChatBg = sivChatBg;
    this.sivClearMessageCache = sivClearMessageCache;
    this.sivFontResize = sivFontResize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSubCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSubCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens here by hand so the
    // inflater returns the new root, which is what bind receives.
    View root = inflater.inflate(R.layout.activity_setting_sub_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSubCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If siv_clear_message_cache is absent, sivChatBg is found and
    // then dropped, siv_font_resize is never looked up, and id still holds the absent ID at the
    // throw.
    missingId: {
      id = R.id.siv_chat_bg;
      SettingItemView sivChatBg = rootView.findViewById(id);
      if (sivChatBg == null) {
        break missingId;
      }

      id = R.id.siv_clear_message_cache;
      SettingItemView sivClearMessageCache = rootView.findViewById(id);
      if (sivClearMessageCache == null) {
        break missingId;
      }

      id = R.id.siv_font_resize;
      SettingItemView sivFontResize = rootView.findViewById(id);
      if (sivFontResize == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root type throws ClassCastException
      // here.
      return new ActivitySettingSubCommonBinding((NestedScrollView) rootView, sivChatBg,
          sivClearMessageCache, sivFontResize);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
