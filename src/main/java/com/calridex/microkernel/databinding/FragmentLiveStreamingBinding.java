/*
 * Binds a ConstraintLayout-rooted layout to twenty-five child views, mixing platform widgets with
 * view classes from two outside libraries. Both inflate overloads end in bind. bind searches the
 * root's tree for each id in declaration order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. A successful bind returns an instance whose
 * fields never change, and getRoot gives back the same root. Any change to the layout's ids or
 * view classes must be matched in the fields, the constructor parameters and the lookups in bind.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveStreamingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, unlike etInput, so code that needs EditText methods on it must cast; the
   * layout may hold any TextView subclass under this id.
   */
  @NonNull
  public final TextView etChat;

  /**
   * Bound as EditText, so the view under etInput must be an EditText or subclass, or the lookup's
   * cast throws ClassCastException.
   */
  @NonNull
  public final EditText etInput;

  /**
   * A CircleImageView from the de.hdodenhof library; the same cast rule applies, so a plain
   * ImageView under ivAvatar would make bind fail.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivHideChat;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPresent;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSubed;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llInput;

  /**
   * rvChat and rvViewer are separate RecyclerViews, each found under its own id; each needs its
   * own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvViewer;

  /**
   * Comes from the com.opensource.svgaplayer library and follows the same rule: the view under
   * svgaImageView must be this class.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvFaceBeauty;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSwMirror;

  @NonNull
  public final TextView tvSwitchCamera;

  /**
   * Bound as a Chronometer, so callers can use its timing methods such as start and stop directly
   * on this field.
   */
  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewerCount;

  /**
   * Private; parameter order matches the field order, and bind passes the looked-up views in that
   * order. Adding a view means editing the fields, these parameters, the assignments and the call
   * in bind.
   */
  private FragmentLiveStreamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etChat, @NonNull EditText etInput, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivDropDown, @NonNull ImageView ivHideChat,
      @NonNull ImageView ivMenu, @NonNull ImageView ivPresent, @NonNull ImageView ivShare,
      @NonNull ImageView ivSubed, @NonNull ImageView ivUnread, @NonNull LinearLayout llActions,
      @NonNull LinearLayout llInput, @NonNull RecyclerView rvChat, @NonNull RecyclerView rvViewer,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvFaceBeauty, @NonNull TextView tvId,
      @NonNull TextView tvSend, @NonNull TextView tvSub, @NonNull TextView tvSwMirror,
      @NonNull TextView tvSwitchCamera, @NonNull Chronometer tvTime, @NonNull TextView tvUsername,
      @NonNull TextView tvViewerCount) {
    this.rootView = rootView;
    this.etChat = etChat;
    this.etInput = etInput;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivDropDown = ivDropDown;
    this.ivHideChat = ivHideChat;
    this.ivMenu = ivMenu;
    this.ivPresent = ivPresent;
    this.ivShare = ivShare;
    this.ivSubed = ivSubed;
    this.ivUnread = ivUnread;
    this.llActions = llActions;
    this.llInput = llInput;
    this.rvChat = rvChat;
    this.rvViewer = rvViewer;
    this.svgaImageView = svgaImageView;
    this.tvFaceBeauty = tvFaceBeauty;
    this.tvId = tvId;
    this.tvSend = tvSend;
    this.tvSub = tvSub;
    this.tvSwMirror = tvSwMirror;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvViewerCount = tvViewerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached case: nothing is attached, and the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException. If bind then fails, the root stays added to
    // the parent.
    View root = inflater.inflate(R.layout.fragment_live_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from etChat down to tvViewerCount. For example, if tvId and tvSend are both
    // absent, the break comes at tvId, so the message names tvId.
    missingId: {
      id = R.id.etChat;
      // findViewById searches rootView and all its descendants, so views nested inside llActions
      // or llInput are still found from the root.
      TextView etChat = rootView.findViewById(id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = rootView.findViewById(id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivHideChat;
      ImageView ivHideChat = rootView.findViewById(id);
      if (ivHideChat == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPresent;
      ImageView ivPresent = rootView.findViewById(id);
      if (ivPresent == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSubed;
      ImageView ivSubed = rootView.findViewById(id);
      if (ivSubed == null) {
        break missingId;
      }

      id = R.id.ivUnread;
      ImageView ivUnread = rootView.findViewById(id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvViewer;
      RecyclerView rvViewer = rootView.findViewById(id);
      if (rvViewer == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tvFaceBeauty;
      TextView tvFaceBeauty = rootView.findViewById(id);
      if (tvFaceBeauty == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvSwMirror;
      TextView tvSwMirror = rootView.findViewById(id);
      if (tvSwMirror == null) {
        break missingId;
      }

      id = R.id.tvSwitchCamera;
      TextView tvSwitchCamera = rootView.findViewById(id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tvTime;
      Chronometer tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvViewerCount;
      TextView tvViewerCount = rootView.findViewById(id);
      if (tvViewerCount == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLiveStreamingBinding((ConstraintLayout) rootView, etChat, etInput, ivAvatar,
          ivClose, ivDropDown, ivHideChat, ivMenu, ivPresent, ivShare, ivSubed, ivUnread,
          llActions, llInput, rvChat, rvViewer, svgaImageView, tvFaceBeauty, tvId, tvSend, tvSub,
          tvSwMirror, tvSwitchCamera, tvTime, tvUsername, tvViewerCount);
    }
    // id holds the failing lookup's value, so the message ends in that view's package:type/entry
    // name, such as id/tvViewerCount when the last view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
