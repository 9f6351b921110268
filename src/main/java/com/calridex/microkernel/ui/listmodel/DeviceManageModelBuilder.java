/*
 * DeviceManageModelBuilder lists the chainable setters for a DeviceManageModel_ row, each
 * returning the builder. Id, layout, lifecycle-listener and span-size setters come first, followed
 * by the row's own data: a manage-mode flag, the UserDevice, the current device id, and delete and
 * rename callbacks.
 */
package com.calridex.microkernel.ui.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import com.calridex.microkernel.model.device.UserDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for {@link DeviceManageModel_}.
 */
@EpoxyBuildScope
public interface DeviceManageModelBuilder {
    /**
     * The id overloads accept numbers, strings or a mix, each giving the row an identity.
     */
    DeviceManageModelBuilder id(@Nullable Number... ids);

    DeviceManageModelBuilder id(long id);

    DeviceManageModelBuilder id(long id, long secondaryId);

    DeviceManageModelBuilder id(@Nullable CharSequence key);

    DeviceManageModelBuilder id(
            @Nullable CharSequence key,
            @Nullable CharSequence... otherKeys
    );

    DeviceManageModelBuilder id(@Nullable CharSequence key, long id);

    DeviceManageModelBuilder layout(@LayoutRes int layoutRes);

    DeviceManageModelBuilder onBind(
            OnModelBoundListener<DeviceManageModel_, ViewBindingHolder> listener
    );

    DeviceManageModelBuilder onUnbind(
            OnModelUnboundListener<DeviceManageModel_, ViewBindingHolder> listener
    );

    DeviceManageModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DeviceManageModel_, ViewBindingHolder> listener
    );

    DeviceManageModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DeviceManageModel_, ViewBindingHolder> listener
    );

    DeviceManageModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The flag is set per row, so each row built gets its own value.
     */
    DeviceManageModelBuilder manageMode(boolean manageMode);

    DeviceManageModelBuilder device(UserDevice device);

    /**
     * The current device id is passed as a String alongside the row's own UserDevice.
     */
    DeviceManageModelBuilder currentDeviceId(String currentDeviceId);

    /**
     * Both click callbacks are Kotlin functions that take a UserDevice and return Unit.
     */
    DeviceManageModelBuilder onDeviceDeleteClick(Function1<? super UserDevice, Unit> function1);

    DeviceManageModelBuilder onDeviceRenameClick(Function1<? super UserDevice, Unit> function1);
}
