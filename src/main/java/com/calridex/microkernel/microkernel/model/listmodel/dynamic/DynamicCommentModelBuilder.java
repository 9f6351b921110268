/*
 * Declares the chainable setter contract for a comment list item model built with the Epoxy
 * library. Callers supply the FragmentManager, the comment and its parent dynamic item, a flag
 * about the parent comment, and three callbacks for delete, reply and showing more comments.
 * Identity, layout, lifecycle listeners and span size are set the same way as for other list
 * models, and every call returns the builder so one chained expression configures the item.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.dynamic.CommentData;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@EpoxyBuildScope
public interface DynamicCommentModelBuilder {

    DynamicCommentModelBuilder fragmentManager(FragmentManager fragmentManager);

    /**
     * A plain boolean flag that is passed through unchanged; its meaning depends on how the model
     * uses it.
     */
    DynamicCommentModelBuilder isParentCommentSelfSend(boolean isParentCommentSelfSend);

    DynamicCommentModelBuilder commentData(CommentData commentData);

    DynamicCommentModelBuilder dynamicData(DynamicData dynamicData);

    /**
     * Each callback is a Kotlin function type that receives the CommentData; a Java caller has to
     * return Unit.INSTANCE from it.
     */
    DynamicCommentModelBuilder deleteComment(Function1<? super CommentData, Unit> callback);

    DynamicCommentModelBuilder replyComment(Function1<? super CommentData, Unit> callback);

    /**
     * The parameter type is contravariant, so a function that accepts any supertype of CommentData
     * also fits here.
     */
    DynamicCommentModelBuilder showMoreComment(Function1<? super CommentData, Unit> callback);

    /**
     * The id overloads offer alternative ways to give each comment item a stable identity, for
     * example a long taken from its data or a key.
     */
    DynamicCommentModelBuilder id(long id);

    DynamicCommentModelBuilder id(long id, long id2);

    DynamicCommentModelBuilder id(@Nullable CharSequence key);

    DynamicCommentModelBuilder id(@Nullable CharSequence key, long id);

    DynamicCommentModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DynamicCommentModelBuilder id(@Nullable Number... ids);

    DynamicCommentModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types are parameterised on DynamicCommentModel_, so they receive that concrete
     * model along with the ViewBindingHolder.
     */
    DynamicCommentModelBuilder onBind(OnModelBoundListener<DynamicCommentModel_, ViewBindingHolder> listener);

    DynamicCommentModelBuilder onUnbind(OnModelUnboundListener<DynamicCommentModel_, ViewBindingHolder> listener);

    DynamicCommentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DynamicCommentModel_, ViewBindingHolder> listener);

    DynamicCommentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DynamicCommentModel_, ViewBindingHolder> listener);

    DynamicCommentModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
