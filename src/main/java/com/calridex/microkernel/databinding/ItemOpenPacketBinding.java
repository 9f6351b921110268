/*
 * Wraps the item_open_packet layout, a LinearLayout root with a single packetMessage TextView, so
 * callers reach that text view without their own lookup. inflate creates the tree and bind
 * validates it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemOpenPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView packetMessage;

  private ItemOpenPacketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView packetMessage) {
    this.rootView = rootView;
    this.packetMessage = packetMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the parent only supplies layout params. addView attaches the root when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_open_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenPacketBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block either returns the binding or breaks with id left on
    // packet_message for the error message.
    missingId: {
      id = R.id.packet_message;
      TextView packetMessage = rootView.findViewById(id);
      if (packetMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemOpenPacketBinding((LinearLayout) rootView, packetMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
