/*
 * Builds a confirm/cancel dialog fragment whose title, message, button texts, colours, image and
 * listener come from a ControllerParams object. Builder fills that object, and build() attaches it
 * to a new fragment through setParams. onCreateView applies only the values that were actually
 * set: non-zero resource ids, positive sizes and non-null colours. It falls back to an empty
 * ControllerParams when none was attached, which is what happens to an instance made with the
 * no-arg constructor. Subclasses can use protected hooks to supply the whole view, the content
 * area, the width and the data bundles passed to the listener, or to intercept button clicks.
 */
package com.calridex.microkernel.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.calridex.microkernel.R;

/**
 * Confirm/cancel dialog configured through Builder, which gives every instance its params from
 * build(); the public no-arg constructor is required for system recreation.
 */
public class CommonVer3Dialog extends DialogFragment {

  private static final String COMMON_DIALOG_PARAMS = "common_dialog_params";
  private ControllerParams params;

  public interface OnDialogButtonClickListener {
    void onPositiveClick(View v, Bundle datas);

    void onNegativeClick(View v, Bundle datas);
  }

  /**
   * params stays null until setParams is called; onCreateView then replaces it with defaults, so
   * the dialog shows the bare layout and has no listener.
   */
  public CommonVer3Dialog() {
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // A subclass can return its own root view here, but it must contain the same view ids, because
    // they are looked up below without null checks.
    View rootView = getDialogView();
    if (rootView == null) {
      rootView = View.inflate(getContext(), R.layout.commom_dialog_base_ver_3, null);
    }

    // Giving params a default here lets the click handlers below read params.listener without a
    // null check.
    if (params == null) {
      params = new ControllerParams();
    }

    TextView mNegativeView = rootView.findViewById(R.id.dialog_btn_negative);
    TextView mPositiveView = rootView.findViewById(R.id.dialog_btn_positive);
    ViewGroup mContentContainer = rootView.findViewById(R.id.dialog_content_container);

    TextView mMessageView = rootView.findViewById(R.id.dialog_tv_content);
    TextView mTitleView = rootView.findViewById(R.id.dialog_tv_title);
    ImageView mImageView = rootView.findViewById(R.id.imageView);

    mNegativeView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The negative button always dismisses first, so even when onNegativeClick returns true
        // and the listener is skipped, the dialog still closes.
        dismiss();
        if (onNegativeClick()) {
          return;
        }
        if (params.listener != null) {
          params.listener.onNegativeClick(v, getNegativeDatas());
        }
      }
    });

    mPositiveView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Unlike the negative button, the hook runs before dismiss, so a subclass that returns
        // true keeps the dialog open and the listener is not called.
        if (onPositiveClick()) {
          return;
        }
        dismiss();
        if (params.listener != null) {
          params.listener.onPositiveClick(v, getPositiveDatas());
        }
      }
    });

    View dialogContentView = onCreateContentView(mContentContainer);
    // Custom content replaces everything in the container, and contentMessage is ignored.
    if (dialogContentView != null) {
      mContentContainer.removeAllViews();
      mContentContainer.addView(dialogContentView);
    } else {
      if (!TextUtils.isEmpty(params.contentMessage)) {
        // Setting a text colour shows the message as plain text; otherwise it is parsed as HTML.
        // For example, "<b>Hi</b>" appears bold only when no colour was set.
        if (params.contentTextColor != null) {
          mMessageView.setTextColor(params.contentTextColor);
          mMessageView.setText(params.contentMessage);
        } else {
          mMessageView.setText(Html.fromHtml(params.contentMessage.toString()));
        }
      }
    }
    // Zero means not set, because valid resource ids are positive; the layout's default text is
    // kept.
    if (params.positiveText > 0) {
      mPositiveView.setText(params.positiveText);
    }
    if(params.imgResId>0){
      mImageView.setImageResource(params.imgResId);
    }
    if (params.negativeText > 0) {
      mNegativeView.setText(params.negativeText);
    }

    // The title view is made visible only when a title resource is given.
    if (params.titleText > 0) {
      mTitleView.setText(params.titleText);
      mTitleView.setVisibility(View.VISIBLE);
    }
    if (params.titleTextSize > 0f) {
      mTitleView.setTextSize(params.titleTextSize);
    }
    // Only-confirm mode removes the negative button entirely with GONE, so it takes no space.
    if(params.isOnlyConfirm){
      mNegativeView.setVisibility(View.GONE);
    }

    if (params.contentTextSize > 0f) {
      mMessageView.setTextSize(params.contentTextSize);
    }

    if (params.positiveTextColor != null) {
      mPositiveView.setTextColor(params.positiveTextColor);
    }
    // When false, the back key and outside touches do not close the dialog; only the buttons can.
    setCancelable(params.isCancelable);
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Removes the dialog's title bar so that only the returned layout is shown.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    return rootView;
  }

  @Override public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();

    if (dialog != null) {
      // The transparent window background leaves the inflated layout's own background as the only
      // visible one.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      int width = getDialogWidth();
      // A width of zero or less, which is what the base class returns, keeps the window's default
      // width; the height always wraps content.
      if (width > 0) {
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
  }

  protected int getDialogWidth() {
    return 0;
  }

  /**
   * Package-private; called by Builder.build to hand over the filled params.
   */
  void setParams(ControllerParams params) {
    this.params = params;
  }

  protected View onCreateContentView(ViewGroup parent) {
    return null;
  }

  protected View getDialogView() {
    return null;
  }

  protected boolean onPositiveClick() {
    return false;
  }

  protected boolean onNegativeClick() {
    return false;
  }

  /**
   * 可以展示额外的参数
   */
  public Bundle getExpandParams() {
    if (params == null) return null;
    return params.expandParams;
  }

  /**
   * By default each button passes an empty Bundle; subclasses override these to send data to the
   * listener.
   */
  protected Bundle getNegativeDatas() {
    return new Bundle();
  }

  protected Bundle getPositiveDatas() {
    return new Bundle();
  }

  public ControllerParams getParams() {
    return params;
  }

  /**
   * A plain holder in which zero or null fields mean "not set", except isCancelable, which
   * defaults to true.
   */
  static class ControllerParams {

    public boolean isCancelable = true;
    public CharSequence contentMessage;
    @ColorInt public Integer contentTextColor;
    public float contentTextSize;
    public int titleText;
    public float titleTextSize;
    public int positiveText;
    public int negativeText;
    @ColorInt public Integer positiveTextColor;
    boolean isOnlyConfirm;
    public int imgResId;
    public Bundle expandParams;
    public OnDialogButtonClickListener listener;
  }

  public static class Builder {

    private ControllerParams params;

    public Builder() {
      params = new ControllerParams();
    }

    /**
     * Each call attaches this same params object to a new dialog, so dialogs from repeated builds
     * share it, and later setter calls change all of them.
     */
    public CommonVer3Dialog build() {
      CommonVer3Dialog dialog = getCurrentDialog();
      dialog.setParams(params);
      return dialog;
    }

    /**
     * Subclass builders override this to return their own dialog type, which then gets the same
     * params.
     */
    protected CommonVer3Dialog getCurrentDialog() {
      return new CommonVer3Dialog();
    }

    public Builder isCancelable(boolean cancelable) {
      params.isCancelable = cancelable;
      return this;
    }

    public Builder setContentMessage(CharSequence message) {
      params.contentMessage = message;
      return this;
    }

    /**
     * Boxing the colour makes the field non-null, which also switches the message from HTML to
     * plain text.
     */
    public Builder setContentTextColor(@ColorInt int color) {
      params.contentTextColor = color;
      return this;
    }

    public Builder setContentTextSize(float textSize) {
      params.contentTextSize = textSize;
      return this;
    }

    public Builder setTitleText(int text) {
      params.titleText = text;
      return this;
    }

    public Builder setTitleTextSize(float size) {
      params.titleTextSize = size;
      return this;
    }

    /**
     * Both texts are set together; passing 0 for one keeps that button's layout text.
     */
    public Builder setButtonText(@StringRes int positiveText, @StringRes int negativeText) {
      params.positiveText = positiveText;
      params.negativeText = negativeText;
      return this;
    }

    public Builder setPositiveTextColor(@ColorInt int color) {
      params.positiveTextColor = color;
      return this;
    }

    /**
     * @description 只作为展示消息的弹窗
     */
    public Builder setIsOnlyConfirm(boolean isOnlyConfirm) {
      params.isOnlyConfirm = isOnlyConfirm;
      return this;
    }

    public Builder setImageResId(int imgResId) {
      params.imgResId = imgResId;
      return this;
    }

    /**
     * 额外的参数
     */
    public Builder setExpandParams(Bundle bundle) {
      params.expandParams = bundle;
      return this;
    }

    public Builder setDialogButtonClickListener(OnDialogButtonClickListener listener) {
      params.listener = listener;
      return this;
    }
  }
}
