package com.calridex.microkernel.shortvideo.feature.carelist.model;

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
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;

/**
 * A interface to generate Epoxy   models you can use to render the {@link
 * SVFansModel} component.
 *
 */
@EpoxyBuildScope
public interface SVFansModelBuilder {

  /**
   * Every setter returns the builder so calls can be chained inside a controller.
   */
  SVFansModelBuilder user(ShortVideoUser user);

  SVFansModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This overload is wrapped so the callback also receives the model and holder; passing null
   * clears the listener.
   */
  SVFansModelBuilder clickListener(OnModelClickListener<SVFansModel_, SVFansModel.Holder> clickListener);

  SVFansModelBuilder subClickListener(View.OnClickListener subClickListener);

  SVFansModelBuilder subClickListener(OnModelClickListener<SVFansModel_, SVFansModel.Holder> subClickListener);

  /**
   * Leaving the remove listener unset hides the remove icon in the row.
   */
  SVFansModelBuilder removeSubClickListener(View.OnClickListener removeSubClickListener);

  SVFansModelBuilder removeSubClickListener(OnModelClickListener<SVFansModel_, SVFansModel.Holder> removeSubClickListener);

  /**
   * Specifies the resource ID of the layout for this model. You can also override {@link
   * SVFansModel#getDefaultLayout()} or
   * {@link SVFansModel#buildView(ViewGroup)}if you want to define the view
   * differently.
   */
  SVFansModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets the row span a custom number of grid columns instead of the default.
   */
  SVFansModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Runs after bind; changing the model inside this callback fails the bind-time check.
   */
  SVFansModelBuilder onBind(OnModelBoundListener<SVFansModel_, SVFansModel.Holder> onModelBoundListener);

  SVFansModelBuilder onUnbind(OnModelUnboundListener<SVFansModel_, SVFansModel.Holder> onModelUnboundListener);

  SVFansModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SVFansModel_, SVFansModel.Holder> onModelVisibilityStateChangedListener);

  SVFansModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SVFansModel_, SVFansModel.Holder> onModelVisibilityChangedListener);

  /**
   * @param id the default id used for all models that don't allow custom values, or for
   * default values on models which allow custom overrides.
   */
  SVFansModelBuilder id(long id);

  /**
   * @param id1 the first id used for models that allow two longs as id values.
   * @param id2 the second id used for models that allow two longs as id values.
   */
  SVFansModelBuilder id(long id1, long id2);

  /**
   * @param key the first part of the id
   */
  SVFansModelBuilder id(@Nullable CharSequence key);

  /**
   * @param key default id part of the id
   * @param id used to create a unique id for the model within the group specified by the key.
   */
  SVFansModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @param key the first part of the id
   * @param keys additional parts of the id to work around limitation of only two ids.
   */
  SVFansModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  /**
   * @param ids hashes are used for all models that don't allow custom values, or for default
   * values on models which allow custom overrides.
   * List of hashes varies depending on the number of overrides on the model. The first hash
   * always corresponds to the default id, followed by the the custom ids, if any.
   * The custom override methods on the built model have counterparts that accept hashes
   * instead, so you can only generate these hashes on models you intend to customize.
   */
  SVFansModelBuilder id(@Nullable Number... ids);

}
