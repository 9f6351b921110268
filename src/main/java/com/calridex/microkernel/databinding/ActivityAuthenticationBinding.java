/*
 * Gives typed, non-null access to the views of the activity_authentication layout under its
 * FrameLayout root. inflate builds the tree and passes its root to bind. bind checks twenty-seven
 * ids in a fixed order and throws, naming the first missing one. The remaining field, container,
 * is not looked up: it is the root itself. Instances never change after construction, and every
 * field points into the same live view tree.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * Same object as container; it is kept here so getRoot can return it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing itself, yet bind still requires it, so taking it out
   * of the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbAgreeTerms;

  @NonNull
  public final EditText cetIdCard;

  @NonNull
  public final EditText cetRealName;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clScan;

  /**
   * Always the root FrameLayout, so it can never be missing and is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imIdCardBack;

  @NonNull
  public final ImageView imIdCardForward;

  @NonNull
  public final ImageView ivAddPicBackward;

  @NonNull
  public final ImageView ivAddPicForward;

  @NonNull
  public final ImageView ivReasonClose;

  @NonNull
  public final ImageView ivReasonNotify;

  @NonNull
  public final ConstraintLayout reasonConstraintLayout;

  @NonNull
  public final SettingItemView sivIdType;

  @NonNull
  public final TextView tvAuthReasonTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardBackTitle;

  @NonNull
  public final TextView tvIdCardForwardTitle;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReasonContent;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvUploadIdCardBack;

  @NonNull
  public final TextView tvUploadIdCardForward;

  /**
   * Private, so instances come only from bind, which passes the root twice: once as rootView and
   * once as container.
   */
  private ActivityAuthenticationBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnCommit, @NonNull Button btnNext,
      @NonNull CheckBox cbAgreeTerms, @NonNull EditText cetIdCard, @NonNull EditText cetRealName,
      @NonNull ConstraintLayout clInput, @NonNull ConstraintLayout clScan,
      @NonNull FrameLayout container, @NonNull View divider, @NonNull ImageView imIdCardBack,
      @NonNull ImageView imIdCardForward, @NonNull ImageView ivAddPicBackward,
      @NonNull ImageView ivAddPicForward, @NonNull ImageView ivReasonClose,
      @NonNull ImageView ivReasonNotify, @NonNull ConstraintLayout reasonConstraintLayout,
      @NonNull SettingItemView sivIdType, @NonNull TextView tvAuthReasonTitle,
      @NonNull TextView tvHint, @NonNull TextView tvIdCard, @NonNull TextView tvIdCardBackTitle,
      @NonNull TextView tvIdCardForwardTitle, @NonNull TextView tvRealName,
      @NonNull TextView tvReasonContent, @NonNull TextView tvTerms,
      @NonNull TextView tvUploadIdCardBack, @NonNull TextView tvUploadIdCardForward) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCommit = btnCommit;
    this.btnNext = btnNext;
    this.cbAgreeTerms = cbAgreeTerms;
    this.cetIdCard = cetIdCard;
    this.cetRealName = cetRealName;
    this.clInput = clInput;
    this.clScan = clScan;
    this.container = container;
    this.divider = divider;
    this.imIdCardBack = imIdCardBack;
    this.imIdCardForward = imIdCardForward;
    this.ivAddPicBackward = ivAddPicBackward;
    this.ivAddPicForward = ivAddPicForward;
    this.ivReasonClose = ivReasonClose;
    this.ivReasonNotify = ivReasonNotify;
    this.reasonConstraintLayout = reasonConstraintLayout;
    this.sivIdType = sivIdType;
    this.tvAuthReasonTitle = tvAuthReasonTitle;
    this.tvHint = tvHint;
    this.tvIdCard = tvIdCard;
    this.tvIdCardBackTitle = tvIdCardBackTitle;
    this.tvIdCardForwardTitle = tvIdCardForwardTitle;
    this.tvRealName = tvRealName;
    this.tvReasonContent = tvReasonContent;
    this.tvTerms = tvTerms;
    this.tvUploadIdCardBack = tvUploadIdCardBack;
    this.tvUploadIdCardForward = tvUploadIdCardForward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers must
      // pair it with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first absent view. For
      // example, if clScan and divider are both missing, the block exits at clScan and only clScan
      // is reported.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      // Each typed assignment casts the found view, so a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbAgreeTerms;
      CheckBox cbAgreeTerms = rootView.findViewById(id);
      if (cbAgreeTerms == null) {
        break missingId;
      }

      id = R.id.cet_id_card;
      EditText cetIdCard = rootView.findViewById(id);
      if (cetIdCard == null) {
        break missingId;
      }

      id = R.id.cet_real_name;
      EditText cetRealName = rootView.findViewById(id);
      if (cetRealName == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clScan;
      ConstraintLayout clScan = rootView.findViewById(id);
      if (clScan == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a FrameLayout throws
      // ClassCastException here even if divider or a later id is also absent. No null check is
      // needed, since rootView is the argument itself.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.im_id_card_back;
      ImageView imIdCardBack = rootView.findViewById(id);
      if (imIdCardBack == null) {
        break missingId;
      }

      id = R.id.im_id_card_forward;
      ImageView imIdCardForward = rootView.findViewById(id);
      if (imIdCardForward == null) {
        break missingId;
      }

      id = R.id.iv_add_pic_backward;
      ImageView ivAddPicBackward = rootView.findViewById(id);
      if (ivAddPicBackward == null) {
        break missingId;
      }

      id = R.id.iv_add_pic_forward;
      ImageView ivAddPicForward = rootView.findViewById(id);
      if (ivAddPicForward == null) {
        break missingId;
      }

      id = R.id.iv_reason_close;
      ImageView ivReasonClose = rootView.findViewById(id);
      if (ivReasonClose == null) {
        break missingId;
      }

      id = R.id.iv_reason_notify;
      ImageView ivReasonNotify = rootView.findViewById(id);
      if (ivReasonNotify == null) {
        break missingId;
      }

      id = R.id.reason_constraint_layout;
      ConstraintLayout reasonConstraintLayout = rootView.findViewById(id);
      if (reasonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.siv_id_type;
      // SettingItemView is an app view class; bind only checks that siv_id_type exists and casts
      // it to that type.
      SettingItemView sivIdType = rootView.findViewById(id);
      if (sivIdType == null) {
        break missingId;
      }

      id = R.id.tv_auth_reason_title;
      TextView tvAuthReasonTitle = rootView.findViewById(id);
      if (tvAuthReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_card_back_title;
      TextView tvIdCardBackTitle = rootView.findViewById(id);
      if (tvIdCardBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_card_forward_title;
      TextView tvIdCardForwardTitle = rootView.findViewById(id);
      if (tvIdCardForwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_reason_content;
      TextView tvReasonContent = rootView.findViewById(id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_upload_id_card_back;
      TextView tvUploadIdCardBack = rootView.findViewById(id);
      if (tvUploadIdCardBack == null) {
        break missingId;
      }

      id = R.id.tv_upload_id_card_forward;
      TextView tvUploadIdCardForward = rootView.findViewById(id);
      if (tvUploadIdCardForward == null) {
        break missingId;
      }

      // Every local is non-null by now, matching the @NonNull fields. This root cast repeats the
      // one made for container, so it cannot fail here.
      return new ActivityAuthenticationBinding((FrameLayout) rootView, barrier, btnCommit, btnNext,
          cbAgreeTerms, cetIdCard, cetRealName, clInput, clScan, container, divider, imIdCardBack,
          imIdCardForward, ivAddPicBackward, ivAddPicForward, ivReasonClose, ivReasonNotify,
          reasonConstraintLayout, sivIdType, tvAuthReasonTitle, tvHint, tvIdCard, tvIdCardBackTitle,
          tvIdCardForwardTitle, tvRealName, tvReasonContent, tvTerms, tvUploadIdCardBack,
          tvUploadIdCardForward);
    }
    // Converts the int id to its package:type/entry name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
