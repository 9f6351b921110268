/*
 * Describes one greeting row in an Epoxy list and the layout it uses. Callers chain setters for
 * the greeting, a click callback that takes a String, a long-click callback that takes message
 * content and returns a Boolean, and optional bind, unbind and visibility listeners; each setter
 * calls onMutation() before storing and returns the same instance. The hash taken at addTo is
 * checked again before and after binding, so every field that equals and hashCode cover must stay
 * unchanged from adding until binding ends. reset() sets all of these back to null.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import com.calridex.microkernel.model.message.BaseAppMessageContent;
import com.calridex.microkernel.model.message.GreetMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 问候语Item显示
 *
 */
public class GreetMessageItemModel_ extends GreetMessageItemModel
        implements GeneratedModel<ViewBindingHolder>, GreetMessageItemModelBuilder {
    /**
     * Optional lifecycle listeners, null unless set by onBind, onUnbind, onVisibilityStateChanged
     * or onVisibilityChanged; each callback below invokes its listener only when it is non-null.
     */
    private OnModelBoundListener<GreetMessageItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GreetMessageItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GreetMessageItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GreetMessageItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // After the inherited addTo, addWithDebugValidation records the controller and the current
        // hash that the validateStateHasNotChangedSinceAdded calls in handlePreBind and
        // handlePostBind compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GreetMessageItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GreetMessageItemModel_ that = (GreetMessageItemModel_) o;
        // Listeners count only by whether they are set: two models whose bound listeners are
        // different non-null objects still pass, while one with a listener and one without do not.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe check: both null counts as equal, exactly one null as different, otherwise
        // GreetMessage.equals decides.
        if (greetMessage != null
                ? !greetMessage.equals(that.greetMessage)
                : that.greetMessage != null) {
            return false;
        }
        // Callbacks are compared with their own equals; for a function object that does not
        // override it this is identity, so two separately created lambdas make the models unequal.
        if (onMsgShowClick != null
                ? !onMsgShowClick.equals(that.onMsgShowClick)
                : that.onMsgShowClick != null) {
            return false;
        }
        if (onLongClick != null ? !onLongClick.equals(that.onLongClick) : that.onLongClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same terms equals checks, each step multiplying by 31 and adding the next
        // term, so the first listener flag is multiplied six more times: two models that differ
        // only in having an onBind listener differ in hash by 31^6 = 887503681, taken modulo 2^32
        // in int arithmetic.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (greetMessage != null ? greetMessage.hashCode() : 0);
        _result = 31 * _result + (onMsgShowClick != null ? onMsgShowClick.hashCode() : 0);
        _result = 31 * _result + (onLongClick != null ? onLongClick.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Shows only the greeting; callbacks and listeners are left out, and the parent's text is
        // appended after the closing brace.
        return "GreetMessageItemModel_{" +
                "greetMessage=" + greetMessage +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Inflated for this row unless layout(int) has set another resource.
        return R.layout.item_greet_message;
    }

    @Override
    public GreetMessageItemModel_ greetMessage(GreetMessage greetMessage) {
        // Runs before the assignment so Epoxy can refuse the change right here when the model has
        // already been added to a controller, rather than failing later at bind time.
        onMutation();
        this.greetMessage = greetMessage;
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The bound listener runs before the check, so a change to any hashed field made during
        // binding, including by this listener, is reported with this message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
        // Compares the current hash with the one recorded at addTo, catching setter calls made
        // between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GreetMessageItemModel_ hide() {
        // Narrows the return type to this class so chained calls can still reach the greeting
        // setters; show, layout, spanSizeOverride and the id overloads below do the same.
        super.hide();
        return this;
    }

    @Override
    public GreetMessageItemModel_ onBind(OnModelBoundListener<GreetMessageItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GreetMessageItemModel_ onLongClick(Function1<? super BaseAppMessageContent, Boolean> onLongClick) {
        onMutation();
        this.onLongClick = onLongClick;
        return this;
    }

    @Override
    public GreetMessageItemModel_ onMsgShowClick(Function1<? super String, Unit> onMsgShowClick) {
        onMutation();
        this.onMsgShowClick = onMsgShowClick;
        return this;
    }

    @Override
    public GreetMessageItemModel_ onUnbind(
            OnModelUnboundListener<GreetMessageItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GreetMessageItemModel_ reset() {
        // Subclass state is cleared before super.reset() restores the parent's state; listeners
        // are cleared too, so a reused instance must have them set again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.greetMessage = null;
        this.onMsgShowClick = null;
        this.onLongClick = null;
        super.reset();
        return this;
    }

    @Override
    public GreetMessageItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public GreetMessageItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GreetMessageItemModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // The parent's unbind runs first; the listener is told afterwards and only when set.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Plain getters that skip onMutation, so reading never counts as a change.
     */
    public GreetMessage greetMessage() {
        return this.greetMessage;
    }

    public Function1<? super BaseAppMessageContent, Boolean> onLongClick() {
        return onLongClick;
    }

    public Function1<? super String, Unit> onMsgShowClick() {
        return onMsgShowClick;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
        // The listener is told before the parent's visibility handling, with the same percentages
        // and pixel sizes.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public GreetMessageItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GreetMessageItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<GreetMessageItemModel_, ViewBindingHolder> listener) {
        // Replacing this listener counts as a mutation even though equals only sees whether one is
        // present.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GreetMessageItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GreetMessageItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GreetMessageItemModel_ id(long id) {
        // Each id overload defers to the inherited setter and only narrows the return type for
        // chaining.
        super.id(id);
        return this;
    }

    @Override
    public GreetMessageItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GreetMessageItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GreetMessageItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GreetMessageItemModel_ id(@Nullable CharSequence key1,
                                     @Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public GreetMessageItemModel_ id(@Nullable CharSequence key,
                                     long id) {
        super.id(key, id);
        return this;
    }
}
