/*
 * Wraps the item_trends_article layout so callers reach its rounded image and two text views
 * through typed fields rather than repeated lookups. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. An instance therefore exists only once every view
 * has been found under the root; otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemTrendsArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTrendsArticles;

  @NonNull
  public final TextView tvArticlesTitle;

  @NonNull
  public final TextView tvViewCount;

  private ItemTrendsArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTrendsArticles, @NonNull TextView tvArticlesTitle,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.ivTrendsArticles = ivTrendsArticles;
    this.tvArticlesTitle = tvArticlesTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view itself rather than the parent, while a
    // non-null parent still supplies its layout params. Attaching is then done by hand. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_trends_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsArticleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_trends_articles;
      RoundedImageView ivTrendsArticles = rootView.findViewById(id);
      if (ivTrendsArticles == null) {
        break missingId;
      }

      id = R.id.tv_articles_title;
      TextView tvArticlesTitle = rootView.findViewById(id);
      if (tvArticlesTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTrendsArticleBinding((ConstraintLayout) rootView, ivTrendsArticles,
          tvArticlesTitle, tvViewCount);
    }
    // Reached only by a break, so id still holds the first failed lookup in field order, which
    // getResourceName renders as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
