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
public interface DynamicItemModelBuilder {

    /**
     * Set the value for id *
     */
    DynamicItemModelBuilder id(long id);

    /**
     * Set the value for id *
     */
    DynamicItemModelBuilder id(long id, long idEpoxy);

    /**
     * Set the value for id *
     */
    DynamicItemModelBuilder id(@Nullable CharSequence key);

    /**
     * Set the value for id *
     */
    DynamicItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keyEpoxy2);

    /**
     * Set the value for id *
     */
    DynamicItemModelBuilder id(@Nullable CharSequence key, long keyEpoxy);

    /**
     * Set the value for id *
     */
    DynamicItemModelBuilder id(@Nullable Number... ids1);

    /**
     * Set the value for layout *
     */
    DynamicItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set the value for spanSizeOverride *
     */
    DynamicItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Set the value for dynamicData *
     */
    DynamicItemModelBuilder dynamicData(DynamicData dynamicData);

    /**
     * Set the value for likeClick *
     */
    DynamicItemModelBuilder likeClick(
            Function1<? super DynamicData, Unit> likeClick);

    /**
     * Set the value for commentClick *
     */
    DynamicItemModelBuilder commentClick(
            Function1<? super DynamicData, Unit> commentClick);

    /**
     * Set the value for uninterestedClick *
     */
    DynamicItemModelBuilder uninterestedClick(
            Function1<? super DynamicData, Unit> uninterestedClick);

    /**
     * Set the value for openDetail *
     */
    DynamicItemModelBuilder openDetail(
            Function1<? super DynamicData, Unit> openDetail);

    /**
     * Set the value for deleteClick *
     */
    DynamicItemModelBuilder deleteClick(
            @org.jetbrains.annotations.Nullable Function1<? super DynamicData, Unit> deleteClick);

    /**
     * Set the value for showReward *
     */
    DynamicItemModelBuilder showReward(boolean showReward);

    /**
     * Set the value for rewardClick *
     */
    DynamicItemModelBuilder rewardClick(
            Function1<? super DynamicData, Unit> rewardClick);

    /**
     * Set the value for onBind *
     *
     * @param listener Model fields should not be set from this callback.
     */
    DynamicItemModelBuilder onBind(
            OnModelBoundListener<DynamicItemModel_, ViewBindingHolder> listener);

    /**
     * Set the value for onUnbind *
     */
    DynamicItemModelBuilder onUnbind(
            OnModelUnboundListener<DynamicItemModel_, ViewBindingHolder> listener);

    /**
     * Set the value for onVisibilityStateChanged *
     */
    DynamicItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DynamicItemModel_, ViewBindingHolder> listener);

    /**
     * Set the value for onVisibilityChanged *
     */
    DynamicItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DynamicItemModel_, ViewBindingHolder> listener);
}
