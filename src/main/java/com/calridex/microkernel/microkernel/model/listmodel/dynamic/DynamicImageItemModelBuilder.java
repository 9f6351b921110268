package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values on an object.
 */
@EpoxyBuildScope
public interface DynamicImageItemModelBuilder {

    /**
     * Set the value for id *
     */
    DynamicImageItemModelBuilder id(long id);

    /**
     * Set the value for id *
     */
    DynamicImageItemModelBuilder id(long id, long idEpoxy);

    /**
     * Set the value for id *
     */
    DynamicImageItemModelBuilder id(@Nullable CharSequence key);

    /**
     * Set the value for id *
     */
    DynamicImageItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keyEpoxy2);

    /**
     * Set the value for id *
     */
    DynamicImageItemModelBuilder id(@Nullable CharSequence key, long keyEpoxy);

    /**
     * Set the value for id *
     */
    DynamicImageItemModelBuilder id(@Nullable Number... ids1);

    /**
     * Set the value for layout *
     */
    DynamicImageItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set the value for spanSizeOverride *
     */
    DynamicImageItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Set the value for dynamicData *
     */
    DynamicImageItemModelBuilder dynamicData(DynamicData dynamicData);

    /**
     * Set the value for likeClick *
     */
    DynamicImageItemModelBuilder likeClick(
            Function1<? super DynamicData, Unit> likeClick);

    /**
     * Set the value for commentClick *
     */
    DynamicImageItemModelBuilder commentClick(
            Function1<? super DynamicData, Unit> commentClick);

    /**
     * Set the value for uninterestedClick *
     */
    DynamicImageItemModelBuilder uninterestedClick(
            Function1<? super DynamicData, Unit> uninterestedClick);

    /**
     * Set the value for openDetail *
     */
    DynamicImageItemModelBuilder openDetail(
            Function1<? super DynamicData, Unit> openDetail);

    /**
     * Set the value for deleteClick *
     */
    DynamicImageItemModelBuilder deleteClick(
            @org.jetbrains.annotations.Nullable Function1<? super DynamicData, Unit> deleteClick);

    /**
     * Set the value for showReward *
     */
    DynamicImageItemModelBuilder showReward(boolean showReward);

    /**
     * Set the value for rewardClick *
     */
    DynamicImageItemModelBuilder rewardClick(
            Function1<? super DynamicData, Unit> rewardClick);

    /**
     * Set the value for onBind *
     *
     * @param listener Model fields should not be set from this callback.
     */
    DynamicImageItemModelBuilder onBind(
            OnModelBoundListener<DynamicImageItemModel_, ViewBindingHolder> listener);

    /**
     * Set the value for onUnbind *
     */
    DynamicImageItemModelBuilder onUnbind(
            OnModelUnboundListener<DynamicImageItemModel_, ViewBindingHolder> listener);

    /**
     * Set the value for onVisibilityStateChanged *
     */
    DynamicImageItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DynamicImageItemModel_, ViewBindingHolder> listener);

    /**
     * Set the value for onVisibilityChanged *
     */
    DynamicImageItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DynamicImageItemModel_, ViewBindingHolder> listener);
}
