/*
 * Binds the group creation layout to three typed views found by id under a LinearLayout root: a
 * Button, an EditText and an AsyncImageView. inflate builds the tree from
 * R.layout.main_activity_create_group, optionally adds it to a parent, and passes the root to
 * bind. bind checks the three ids in order and either returns an instance with all fields set or
 * throws, naming the first id not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import io.rong.imkit.widget.AsyncImageView;

public final class MainActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mainBtnConfirmCreate;

  @NonNull
  public final EditText mainEtCreateGroupName;

  @NonNull
  public final AsyncImageView mainIvCreateGroupPortrait;

  /**
   * Only bind calls this constructor, and only after all three lookups succeed.
   */
  private MainActivityCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button mainBtnConfirmCreate, @NonNull EditText mainEtCreateGroupName,
      @NonNull AsyncImageView mainIvCreateGroupPortrait) {
    this.rootView = rootView;
    this.mainBtnConfirmCreate = mainBtnConfirmCreate;
    this.mainEtCreateGroupName = mainEtCreateGroupName;
    this.mainIvCreateGroupPortrait = mainIvCreateGroupPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root; adding it to the
    // parent happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.main_activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCreateGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // main_iv_create_group_portrait is checked last, so it is reported only when the button and
    // the text field were both found before it.
    missingId: {
      id = R.id.main_btn_confirm_create;
      Button mainBtnConfirmCreate = rootView.findViewById(id);
      if (mainBtnConfirmCreate == null) {
        break missingId;
      }

      id = R.id.main_et_create_group_name;
      EditText mainEtCreateGroupName = rootView.findViewById(id);
      if (mainEtCreateGroupName == null) {
        break missingId;
      }

      id = R.id.main_iv_create_group_portrait;
      AsyncImageView mainIvCreateGroupPortrait = rootView.findViewById(id);
      if (mainIvCreateGroupPortrait == null) {
        break missingId;
      }

      return new MainActivityCreateGroupBinding((LinearLayout) rootView, mainBtnConfirmCreate,
          mainEtCreateGroupName, mainIvCreateGroupPortrait);
    }
    // The thrown exception is a NullPointerException carrying the resource name, not a null
    // dereference. A crash here means the root passed in lacks that id somewhere in its tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
