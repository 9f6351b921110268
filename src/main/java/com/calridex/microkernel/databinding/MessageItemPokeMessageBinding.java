/*
 * Binds the message_item_poke_message layout, whose root is a single TextView that serves both as
 * the root and as itemTvPokeMessage. Because there are no child ids to resolve, bind only checks
 * the root for null and casts it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class MessageItemPokeMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTvPokeMessage;

  /**
   * Both parameters receive the same TextView when called from bind.
   */
  private MessageItemPokeMessageBinding(@NonNull TextView rootView,
      @NonNull TextView itemTvPokeMessage) {
    this.rootView = rootView;
    this.itemTvPokeMessage = itemTvPokeMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemPokeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemPokeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only by the explicit addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_item_poke_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemPokeMessageBinding bind(@NonNull View rootView) {
    // No id lookup here could fail on a null root, so without this check a null would cast
    // silently and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView itemTvPokeMessage = (TextView) rootView;

    return new MessageItemPokeMessageBinding((TextView) rootView, itemTvPokeMessage);
  }
}
