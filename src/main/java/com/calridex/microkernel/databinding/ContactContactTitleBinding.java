/*
 * Binds a small layout: a LinearLayout root holding a single TextView named catalog, which bind
 * finds once by id and exposes as a public final field. Both inflate overloads build the tree and
 * pass it to bind.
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

public final class ContactContactTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  private ContactContactTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog) {
    this.rootView = rootView;
    this.catalog = catalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactContactTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactContactTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching waits for the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_contact_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactContactTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      // With the single lookup done, the root is cast to LinearLayout; a root of another type
      // throws ClassCastException.
      return new ContactContactTitleBinding((LinearLayout) rootView, catalog);
    }
    // catalog is the only lookup, so id here is always the catalog id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
