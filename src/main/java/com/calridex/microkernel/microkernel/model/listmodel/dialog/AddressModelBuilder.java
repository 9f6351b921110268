/*
 * Fluent builder for one address option in a selection list, implemented by AddressModel_. Every
 * method returns the builder, so calls chain. It sets the item's data (checked flag, address id,
 * name, click listener), its layout and span size, and the Epoxy id overloads, plus bind, unbind
 * and visibility callbacks typed to AddressModel_ with ViewBindingHolder.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * DataBinding Epoxy 实现地址列表的选项
 */
@EpoxyBuildScope
public interface AddressModelBuilder {
   AddressModelBuilder checked(boolean value);

   AddressModelBuilder addressId(String value);

   AddressModelBuilder name(String value);

   AddressModelBuilder clickListener(@Nullable View.OnClickListener onClickListener);

   /**
    * Takes an Epoxy model click listener instead of a plain View listener. The implementation
    * wraps it, so both overloads fill the same listener and the later call wins.
    */
   AddressModelBuilder clickListener(@Nullable OnModelClickListener<AddressModel_, ViewBindingHolder> onClickListener);

   AddressModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);

   AddressModelBuilder layout(@LayoutRes int value);

   /**
    * The id overloads key the item by text, numbers or a mix of them. Epoxy uses this id to match
    * items between list updates.
    */
   AddressModelBuilder id(@Nullable CharSequence p0);

   AddressModelBuilder id(long p0);

   AddressModelBuilder id(long p0, long p1);

   AddressModelBuilder id(@Nullable CharSequence p0, long p1);

   AddressModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

   AddressModelBuilder id(@Nullable Number... p0);

   AddressModelBuilder onBind(OnModelBoundListener<AddressModel_, ViewBindingHolder> p0);

   AddressModelBuilder onUnbind(OnModelUnboundListener<AddressModel_, ViewBindingHolder> p0);

   AddressModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddressModel_, ViewBindingHolder> p0
   );

   AddressModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddressModel_, ViewBindingHolder> p0);
}
