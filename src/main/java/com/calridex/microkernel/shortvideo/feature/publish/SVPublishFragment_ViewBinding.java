/*
 * Wires the publish screen's layout into an SVPublishFragment and routes its clicks. The
 * constructor looks up each view by id in the given source view, checks its type, stores it on the
 * target and attaches click listeners that all forward to the fragment's single
 * onViewClicked(View). Views that received a listener are also kept in private fields, because
 * unbind needs them later to detach those listeners. unbind is meant to be called once after
 * construction: it clears the target's view fields, removes every listener set here, and throws
 * IllegalStateException on a repeat call.
 */
package com.calridex.microkernel.shortvideo.feature.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calridex.microkernel.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class SVPublishFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target is what tells unbind that the bindings were already
   * cleared.
   */
  private SVPublishFragment target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can remove it; they are
   * separate from the fragment's typed fields because ivBack has no such field.
   */
  private View tvChangeCoverView;

  private View tvSVLocationView;

  private View tvSVVisibilityView;

  private View tvSaveDraftView;

  private View tvPublishView;

  private View ivPlayView;

  private View ivBackView;

  /**
   * A required view missing from source makes the Utils lookups throw, and the description string
   * names the field or method in that error, so every id used here must exist in the inflated
   * layout.
   */
  @UiThread
  public SVPublishFragment_ViewBinding(final SVPublishFragment target, View source) {
    this.target = target;

    View view;
    target.PLVideoTextureView = Utils.findRequiredViewAsType(source, R.id.PLVideoTextureView, "field 'PLVideoTextureView'", PLVideoTextureView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // The view is fetched untyped once and then cast, so a single lookup serves both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.tvChangeCover, "field 'tvChangeCover' and method 'onViewClicked'");
    target.tvChangeCover = Utils.castView(view, R.id.tvChangeCover, "field 'tvChangeCover'", TextView.class);
    tvChangeCoverView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable post has run on the main thread, so a quick double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one callback, so the fragment can only tell them
        // apart through the view passed in, typically by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSVLocation, "field 'tvSVLocation' and method 'onViewClicked'");
    target.tvSVLocation = Utils.castView(view, R.id.tvSVLocation, "field 'tvSVLocation'", TextView.class);
    tvSVLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSVVisibility, "field 'tvSVVisibility' and method 'onViewClicked'");
    target.tvSVVisibility = Utils.castView(view, R.id.tvSVVisibility, "field 'tvSVVisibility'", TextView.class);
    tvSVVisibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveDraft, "field 'tvSaveDraft' and method 'onViewClicked'");
    target.tvSaveDraft = Utils.castView(view, R.id.tvSaveDraft, "field 'tvSaveDraft'", TextView.class);
    tvSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers are bound as fields only and get no listener, so unbind just nulls them.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    // ivBack is bound for its click alone and the fragment gets no field for it, which is why the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the code below can still
    // reach the fragment while any later call sees null and throws.
    SVPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view references lets the old view hierarchy be collected once the
    // fragment's view is destroyed, even if the fragment object itself stays alive.
    target.PLVideoTextureView = null;
    target.etTitle = null;
    target.etDesc = null;
    target.ivCover = null;
    target.tvChangeCover = null;
    target.tvSVLocation = null;
    target.tvSVVisibility = null;
    target.tvSaveDraft = null;
    target.tvPublish = null;
    target.ivPlay = null;
    target.collapsingToolbarLayout = null;
    target.appbarLayout = null;
    target.playerContainer = null;

    // Each anonymous listener captures target, so listeners are detached before the references are
    // dropped; otherwise the views would keep the fragment reachable.
    tvChangeCoverView.setOnClickListener(null);
    tvChangeCoverView = null;
    tvSVLocationView.setOnClickListener(null);
    tvSVLocationView = null;
    tvSVVisibilityView.setOnClickListener(null);
    tvSVVisibilityView = null;
    tvSaveDraftView.setOnClickListener(null);
    tvSaveDraftView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
