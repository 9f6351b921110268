package com.calridex.microkernel.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.calridex.microkernel.R;

/**
 * CommonVer3Dialog on the plain layout (commom_dialog_base), configured through Builder (subclass
 * builders return their own dialog from getCurrentDialog()), with a title from text, content
 * gravity, a positive button that can be disabled and a floating close button.
 */
public class CommonDialog extends CommonVer3Dialog {

  public interface OnDialogButtonClickListener
      extends CommonVer3Dialog.OnDialogButtonClickListener {
  }

  public CommonDialog() {
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Params are lost when the fragment is recreated by the system; defaults are used then.
    if (getParams() == null) {
      setParams(new ControllerParams());
    }
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    ControllerParams params = getParams();
    TextView mTitleView = rootView.findViewById(R.id.dialog_tv_title);

    // Without a title resource the title shows the title text, or is hidden.
    if (params.titleText <= 0 && !TextUtils.isEmpty(params.titleMessage)) {
      mTitleView.setText(params.titleMessage);
      mTitleView.setVisibility(View.VISIBLE);
    } else if (params.titleText <= 0) {
      mTitleView.setVisibility(View.GONE);
    }
    if (params.contentGravity != null) {
      ((TextView) rootView.findViewById(R.id.dialog_tv_content)).setGravity(params.contentGravity);
    }
    if (params.isOnlyConfirm) {
      rootView.findViewById(R.id.dialog_v_btn_separate).setVisibility(View.GONE);
    }
    rootView.findViewById(R.id.dialog_btn_positive).setEnabled(params.positiveButtonEnabled);

    if (params.showFloatingCancelButton) {
      // A close button floating over the top end corner of the dialog: it only dismisses.
      FrameLayout frame = new FrameLayout(rootView.getContext());
      frame.addView(rootView);
      ImageView cancel = new ImageView(rootView.getContext());
      cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
      cancel.setOnClickListener(v -> dismiss());
      frame.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
      return frame;
    }
    return rootView;
  }

  @Override protected View getDialogView() {
    return View.inflate(getContext(), R.layout.commom_dialog_base, null);
  }

  @Override public ControllerParams getParams() {
    return (ControllerParams) super.getParams();
  }

  /**
   * Mutable holder shared between Builder and the dialog; later Builder calls still change an
   * already built dialog.
   */
  public static class ControllerParams extends CommonVer3Dialog.ControllerParams {

    public CharSequence titleMessage;
    public Integer contentGravity;
    public boolean showFloatingCancelButton;
    public boolean positiveButtonEnabled = true;
  }

  public static class Builder {

    private ControllerParams params;

    public Builder() {
      params = new ControllerParams();
    }

    /**
     * Subclass builders override getCurrentDialog() to return their own dialog type with the same
     * params.
     */
    public CommonDialog build() {
      CommonDialog dialog = getCurrentDialog();
      dialog.setParams(params);
      return dialog;
    }

    protected CommonDialog getCurrentDialog() {
      return new CommonDialog();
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
     * Stored boxed so that null can mean "no color chosen", which switches the message to HTML
     * rendering.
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
    public Builder setPositiveButtonEnabled(boolean enabled) {
      params.positiveButtonEnabled = enabled;
      return this;
    }

    public Builder setIsOnlyConfirm(boolean isOnlyConfirm) {
      params.isOnlyConfirm = isOnlyConfirm;
      return this;
    }

    public Builder setTitleText(CharSequence text) {
      params.titleMessage = text;
      return this;
    }

    public Builder setContentGravity(int gravity) {
      params.contentGravity = gravity;
      return this;
    }

    /**
     * 右上角显示关闭按钮
     */
    public Builder setShowFloatingCancelButton(boolean show) {
      params.showFloatingCancelButton = show;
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
