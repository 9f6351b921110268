/*
 * Binds the item_dynamic_content layout, a LinearLayout root holding a header include, a footer
 * include, a PhotoContents view and a TextView. bind finds the two include roots by ID and wraps
 * them in ItemTrendDynamicFooterBinding and ItemDynamicHeaderBinding, then finds the remaining two
 * views. The binding is built only when all four IDs resolve, and otherwise bind throws naming the
 * first missing one.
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

import razerdp.github.com.widget.PhotoContents;

public final class ItemDynamicContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ItemTrendDynamicFooterBinding, the class bind uses to wrap the include_footer view.
   */
  @NonNull
  public final ItemTrendDynamicFooterBinding includeFooter;

  @NonNull
  public final ItemDynamicHeaderBinding includeHeader;

  @NonNull
  public final PhotoContents pcTrend;

  @NonNull
  public final TextView tvContent;

  private ItemDynamicContentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTrendDynamicFooterBinding includeFooter,
      @NonNull ItemDynamicHeaderBinding includeHeader, @NonNull PhotoContents pcTrend,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.includeFooter = includeFooter;
    this.includeHeader = includeHeader;
    this.pcTrend = pcTrend;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: footer, header, pc_trend, then tv_content, and the
      // first absent one is named in the exception.
      id = R.id.include_footer;
      View includeFooter = rootView.findViewById(id);
      if (includeFooter == null) {
        break missingId;
      }
      // Only the footer include's root is checked here. Its children are bound by
      // ItemTrendDynamicFooterBinding.bind.
      ItemTrendDynamicFooterBinding binding_includeFooter = ItemTrendDynamicFooterBinding.bind(includeFooter);

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      ItemDynamicHeaderBinding binding_includeHeader = ItemDynamicHeaderBinding.bind(includeHeader);

      id = R.id.pc_trend;
      PhotoContents pcTrend = rootView.findViewById(id);
      if (pcTrend == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemDynamicContentBinding((LinearLayout) rootView, binding_includeFooter,
          binding_includeHeader, pcTrend, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
