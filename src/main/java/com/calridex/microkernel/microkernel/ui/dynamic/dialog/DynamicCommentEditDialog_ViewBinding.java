/*
 * Binds the dialog's annotated view fields to views in the inflated layout and routes clicks on
 * the emoji button to onViewClicked. unbind reverses this by nulling every field and removing the
 * listener, and a second unbind throws.
 */
package com.calridex.microkernel.microkernel.ui.dynamic.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.evdalor.emojilibrary.view.EmojiEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class DynamicCommentEditDialog_ViewBinding implements Unbinder {
  private DynamicCommentEditDialog target;

  /**
   * Kept so that unbind can still remove the click listener after the target's ivMeme field has
   * been cleared.
   */
  private View ivMemeView;

  @UiThread
  public DynamicCommentEditDialog_ViewBinding(final DynamicCommentEditDialog target,
      View source) {
    this.target = target;

    View view;
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EmojiEditText.class);
    // The view is looked up once and used both for the ivMeme field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ivMeme, "field 'ivMeme' and method 'onViewClicked'");
    target.ivMeme = Utils.castView(view, R.id.ivMeme, "field 'ivMeme'", ImageView.class);
    ivMemeView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.mEmojiKeyBoard = Utils.findRequiredViewAsType(source, R.id.emoji_keyboard, "field 'mEmojiKeyBoard'", RelativeLayout.class);
    target.curtain = Utils.findRequiredViewAsType(source, R.id.curtain, "field 'curtain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCommentEditDialog target = this.target;
    // target is nulled below, so this check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.ivMeme = null;
    target.tvSend = null;
    target.mEmojiKeyBoard = null;
    target.curtain = null;

    ivMemeView.setOnClickListener(null);
    ivMemeView = null;
  }
}
