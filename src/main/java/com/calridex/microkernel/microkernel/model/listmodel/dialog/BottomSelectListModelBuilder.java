/*
 * Fluent builder for one item in a bottom selection list. It sets the content text and a
 * no-argument Kotlin click callback, the layout, the Epoxy id overloads and the span size, plus
 * bind, unbind and visibility callbacks typed to BottomSelectListModel_ with ViewBindingHolder.
 * Every method returns the builder, so calls chain.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface BottomSelectListModelBuilder {
   BottomSelectListModelBuilder content(String value);

   /**
    * Takes a Kotlin Function0 returning Unit, so Kotlin callers can pass a lambda, while Java
    * callers must return Unit.INSTANCE.
    */
   BottomSelectListModelBuilder onClick(Function0<Unit> onClick);

   BottomSelectListModelBuilder layout(@LayoutRes int value);

   /**
    * The id overloads key the item by text, numbers or a mix of them, and Epoxy matches items
    * between list updates by this id.
    */
   BottomSelectListModelBuilder id(@Nullable CharSequence p0);

   BottomSelectListModelBuilder id(long p0);

   BottomSelectListModelBuilder id(long p0, long p1);

   BottomSelectListModelBuilder id(@Nullable CharSequence p0, long p1);

   BottomSelectListModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

   BottomSelectListModelBuilder id(@Nullable Number... p0);

   BottomSelectListModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

   BottomSelectListModelBuilder onBind(OnModelBoundListener<BottomSelectListModel_, ViewBindingHolder> p0);

   BottomSelectListModelBuilder onUnbind(OnModelUnboundListener<BottomSelectListModel_, ViewBindingHolder> p0);

   BottomSelectListModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSelectListModel_, ViewBindingHolder> p0
   );

   BottomSelectListModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSelectListModel_, ViewBindingHolder> p0);
}
