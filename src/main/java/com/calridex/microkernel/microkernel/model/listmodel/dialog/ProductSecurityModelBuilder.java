/*
 * Lists the chainable setters for a row model that holds a name and an explanation string.
 * ProductSecurityModel_ implements each one by storing the value, or forwarding it to its parent,
 * and then returning itself, so calls can be strung together in one expression. The id overloads
 * give the row the identity Epoxy uses when it diffs lists. The four listener setters take
 * callbacks typed to ProductSecurityModel_ and its ViewBindingHolder.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface ProductSecurityModelBuilder {
   ProductSecurityModelBuilder name(String name);

   ProductSecurityModelBuilder explain(String explain);

   ProductSecurityModelBuilder layout(@LayoutRes int value);

   ProductSecurityModelBuilder id(@Nullable CharSequence p0);

   ProductSecurityModelBuilder id(long p0);

   ProductSecurityModelBuilder id(long p0, long p1);

   ProductSecurityModelBuilder id(@Nullable CharSequence p0, long p1);

   ProductSecurityModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

   ProductSecurityModelBuilder id(@Nullable Number... p0);

   ProductSecurityModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

   /**
    * Because the listeners are typed to ProductSecurityModel_, a callback receives the concrete
    * model and can read name() and explain().
    */
   ProductSecurityModelBuilder onBind(OnModelBoundListener<ProductSecurityModel_, ViewBindingHolder> p0);

   ProductSecurityModelBuilder onUnbind(OnModelUnboundListener<ProductSecurityModel_, ViewBindingHolder> p0);

   ProductSecurityModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductSecurityModel_, ViewBindingHolder> p0
   );

   ProductSecurityModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProductSecurityModel_, ViewBindingHolder> p0);
}
