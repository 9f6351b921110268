/*
 * Epoxy list model for one address option in a selection dialog. It extends AddressModel, uses
 * item_select_address as its default layout, and implements AddressModelBuilder, so callers chain
 * setters for the checked state, address id, name and click listener. Each data and listener
 * setter calls onMutation first. addTo records the model for debug validation, and handlePreBind
 * and handlePostBind then check that its state has not changed since it was added. Four optional
 * bind, unbind and visibility callbacks are kept here and called around the base class's own
 * handling, and reset puts every field back to its default.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class AddressModel_ extends AddressModel implements GeneratedModel<ViewBindingHolder>, AddressModelBuilder {
   /**
    * Optional callbacks for this model. Only whether each one is set counts in equals and
    * hashCode, so swapping one listener for another does not make the model differ.
    */
   private OnModelBoundListener<AddressModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<AddressModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<AddressModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<AddressModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   @Override
   @LayoutRes
   protected int getDefaultLayout() {
      return R.layout.item_select_address;
   }

   /**
    * Adds the model first, then records it with the controller's debug validation, so later
    * validateStateHasNotChangedSinceAdded calls can spot changes made after this point.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof AddressModel_)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      AddressModel_ that = (AddressModel_) o;
      // Listeners are compared by presence only. Two models that each hold a different bound
      // listener pass these checks, while one with a listener and one without fail.
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      }
      if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
         return false;
      }
      if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
         return false;
      }
      if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
         return false;
      }
      // checked is read through the parent's accessor, while addressId and name are read directly
      // as fields.
      if (getChecked() != that.getChecked()) {
         return false;
      }
      if (addressId != null ? !addressId.equals(that.addressId) : that.addressId != null) {
         return false;
      }
      if (name != null ? !name.equals(that.name) : that.name != null) {
         return false;
      }
      // The click listener is compared with its own equals. A new listener instance on each build
      // therefore makes otherwise identical models unequal, unless its class defines equals.
      if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Follows equals field by field, so equal models hash alike. Each listener adds 1 or 0 for
      // presence, so two models that differ only in which bound listener they hold get the same
      // hash.
      int result = super.hashCode();
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (getChecked() ? 1 : 0);
      result = 31 * result + (addressId != null ? addressId.hashCode() : 0);
      result = 31 * result + (name != null ? name.hashCode() : 0);
      result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      return "AddressModel_{" + "checked=" + getChecked() + ", addressId=" + addressId + ", name=" + name + ", clickListener=" + clickListener + "}" + super.toString();
   }

   @Override
   public void unbind(ViewBindingHolder holder) {
      // The base unbind runs before the user's unbound listener, so the listener sees the holder
      // after the parent has finished with it.
      super.unbind(holder);
      if (onModelUnboundListener_epoxyGeneratedModel != null) {
         onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }
   }

   @Override
   public AddressModel_ checked(boolean checked) {
      // onMutation runs before the change so Epoxy can reject edits to a model already added to a
      // controller.
      onMutation();
      super.setChecked(checked);
      return this;
   }

   /**
    * These no-argument versions read the current value, so one name serves as both setter and
    * getter.
    */
   public boolean checked() {
      return super.getChecked();
   }

   @Override
   public AddressModel_ addressId(String addressId) {
      onMutation();
      this.addressId = addressId;
      return this;
   }

   public String addressId() {
      return addressId;
   }

   @Override
   public AddressModel_ name(String name) {
      onMutation();
      this.name = name;
      return this;
   }

   public String name() {
      return name;
   }

   @Override
   public AddressModel_ clickListener(@Nullable View.OnClickListener clickListener) {
      onMutation();
      this.clickListener = clickListener;
      return this;
   }

   @Override
   public AddressModel_ clickListener(@Nullable OnModelClickListener<AddressModel_, ViewBindingHolder> clickListener) {
      onMutation();
      // Null clears the listener. Otherwise the model callback is wrapped as a View listener, so
      // both overloads share the single clickListener field.
      if (clickListener == null) {
         this.clickListener = null;
      } else {
         this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
      }
      return this;
   }

   public View.OnClickListener clickListener() {
      return clickListener;
   }

   /**
    * The layout, id, span and visibility methods below hand off to the base model and only narrow
    * the return type to AddressModel_, so chained calls keep the concrete type.
    */
   @Override
   public AddressModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback) {
      super.spanSizeOverride(spanCallback);
      return this;
   }

   @Override
   public AddressModel_ layout(@LayoutRes int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public AddressModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public AddressModel_ id(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public AddressModel_ id(long key1, long key2) {
      super.id(key1, key2);
      return this;
   }

   @Override
   public AddressModel_ id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public AddressModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
      super.id(key1, key2);
      return this;
   }

   @Override
   public AddressModel_ id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public AddressModel_ onBind(OnModelBoundListener<AddressModel_, ViewBindingHolder> onModelBoundListener) {
      onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
      return this;
   }

   @Override
   public AddressModel_ onUnbind(OnModelUnboundListener<AddressModel_, ViewBindingHolder> onModelUnboundListener) {
      onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
      return this;
   }

   @Override
   public AddressModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddressModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
      onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
      return this;
   }

   @Override
   public AddressModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AddressModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
      onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
      return this;
   }

   @Override
   public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewBindingHolder dataBindingHolder, final int position) {
      // Before binding, checks that the model's state still matches what was recorded when it was
      // added, which catches changes made between building and binding.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

   }

   @Override
   public void handlePostBind(final ViewBindingHolder object, int position) {
      // The bound listener runs before the second check, so a listener that changes the model
      // during bind is caught too.
      if (onModelBoundListener_epoxyGeneratedModel != null) {
         onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public AddressModel_ show() {
      super.show();
      return this;
   }

   @Override
   public AddressModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public AddressModel_ hide() {
      super.hide();
      return this;
   }

   @Override
   public AddressModel_ reset() {
      // Clears the four callbacks and all data fields, setting checked to false, before the base
      // reset handles its own state.
      onModelBoundListener_epoxyGeneratedModel = null;
      onModelUnboundListener_epoxyGeneratedModel = null;
      onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      super.setChecked(false);
      this.addressId = null;
      this.name = null;
      this.clickListener = null;
      super.reset();
      return this;
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
      // The user's visibility state listener is told first and the base class handles the change
      // after; onVisibilityChanged below keeps the same order.
      if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
      }
      super.onVisibilityStateChanged(visibilityState, object);
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                   int visibleWidth, ViewBindingHolder object) {
      if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }
}
