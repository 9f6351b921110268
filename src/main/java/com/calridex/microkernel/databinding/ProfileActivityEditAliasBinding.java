/*
 * Binds the profile_activity_edit_alias layout, whose LinearLayout root holds one EditText, to a
 * typed binding. Either inflate overload builds the tree and passes its root to bind. bind finds
 * that EditText by ID and wraps both views, or throws a NullPointerException naming the ID if it
 * is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ProfileActivityEditAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText in the layout; bind casts the found view, so a different class fails there
   * rather than with the missing-view message.
   */
  @NonNull
  public final EditText profileEtInputAlias;

  private ProfileActivityEditAliasBinding(@NonNull LinearLayout rootView,
      @NonNull EditText profileEtInputAlias) {
    this.rootView = rootView;
    this.profileEtInputAlias = profileEtInputAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityEditAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityEditAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_activity_edit_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityEditAliasBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // With a single lookup, a break can only leave id at R.id.profile_et_input_alias, so that is
    // the one name this method ever reports.
    missingId: {
      id = R.id.profile_et_input_alias;
      EditText profileEtInputAlias = (EditText) rootView.findViewById(id);
      if (profileEtInputAlias == null) {
        break missingId;
      }

      return new ProfileActivityEditAliasBinding((LinearLayout) rootView, profileEtInputAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
