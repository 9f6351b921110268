/*
 * Fills the view fields of SVCommentEditFragment from a root view and sends ivMeme clicks to
 * onViewClicked. unbind undoes both, so the constructor must run first and unbind only once.
 * findRequiredView throws if an id is missing from the layout.
 */
package com.calridex.microkernel.shortvideo.feature.comment;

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

public class SVCommentEditFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; becoming null marks the bindings as cleared.
   */
  private SVCommentEditFragment target;

  /**
   * Kept so unbind can remove the click listener from ivMeme.
   */
  private View view7f090417;

  @UiThread
  public SVCommentEditFragment_ViewBinding(final SVCommentEditFragment target, View source) {
    this.target = target;

    View view;
    // Looks up the view by id and casts it; the quoted text names the field in the error raised if
    // this fails.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.ivMeme, "field 'ivMeme' and method 'onViewClicked'");
    target.ivMeme = Utils.castView(view, R.id.ivMeme, "field 'ivMeme'", ImageView.class);
    view7f090417 = view;
    // doClick passes the clicked view on, so the switch in onViewClicked sees the ivMeme id.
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
    SVCommentEditFragment target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.ivMeme = null;
    target.tvSend = null;
    target.mEmojiKeyBoard = null;
    target.curtain = null;

    // Removing the listener stops further clicks from reaching the released fragment.
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
  }
}
