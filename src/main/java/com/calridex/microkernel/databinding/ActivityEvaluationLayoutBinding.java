/*
 * Binds the views of the activity_evaluation_layout layout to typed, final fields. inflate builds
 * the tree from the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up 17 child views by id in a fixed order and returns a binding only when none of them is
 * null; otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * LinearLayout, because bind casts it before constructing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityEvaluationLayoutBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. bind casts it to LinearLayout, so the
   * layout's top-level view has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmintId;

  @NonNull
  public final CheckBox ckAverageId;

  @NonNull
  public final CheckBox ckBadReviewId;

  @NonNull
  public final CheckBox ckPraiseId;

  @NonNull
  public final EditText editEvaluationId;

  @NonNull
  public final ImageView ivOrderpicId;

  @NonNull
  public final ImageView ivProlistBackId;

  @NonNull
  public final RecyclerView recyclerViewId;

  @NonNull
  public final Switch swhDefId;

  @NonNull
  public final TextView tvAverageId;

  @NonNull
  public final TextView tvBadreviewId;

  @NonNull
  public final TextView tvEvalId;

  @NonNull
  public final TextView tvIncognitoId;

  @NonNull
  public final TextView tvOrderSkuIDescId;

  @NonNull
  public final TextView tvPraiseId;

  @NonNull
  public final TextView tvSpuNameId;

  /**
   * This field is typed as plain View, so any view carrying view_id satisfies it. For the other
   * fields, a view with the right id but a different class makes the assignment from findViewById
   * throw ClassCastException.
   */
  @NonNull
  public final View viewId;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Arguments are stored unchanged.
   */
  private ActivityEvaluationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmintId, @NonNull CheckBox ckAverageId, @NonNull CheckBox ckBadReviewId,
      @NonNull CheckBox ckPraiseId, @NonNull EditText editEvaluationId,
      @NonNull ImageView ivOrderpicId, @NonNull ImageView ivProlistBackId,
      @NonNull RecyclerView recyclerViewId, @NonNull Switch swhDefId, @NonNull TextView tvAverageId,
      @NonNull TextView tvBadreviewId, @NonNull TextView tvEvalId, @NonNull TextView tvIncognitoId,
      @NonNull TextView tvOrderSkuIDescId, @NonNull TextView tvPraiseId,
      @NonNull TextView tvSpuNameId, @NonNull View viewId) {
    this.rootView = rootView;
    this.btSubmintId = btSubmintId;
    this.ckAverageId = ckAverageId;
    this.ckBadReviewId = ckBadReviewId;
    this.ckPraiseId = ckPraiseId;
    this.editEvaluationId = editEvaluationId;
    this.ivOrderpicId = ivOrderpicId;
    this.ivProlistBackId = ivProlistBackId;
    this.recyclerViewId = recyclerViewId;
    this.swhDefId = swhDefId;
    this.tvAverageId = tvAverageId;
    this.tvBadreviewId = tvBadreviewId;
    this.tvEvalId = tvEvalId;
    this.tvIncognitoId = tvIncognitoId;
    this.tvOrderSkuIDescId = tvOrderSkuIDescId;
    this.tvPraiseId = tvPraiseId;
    this.tvSpuNameId = tvSpuNameId;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The result has no parent, so the caller has to add getRoot somewhere before it is shown.
   */
  @NonNull
  public static ActivityEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters, since attachToRoot is false. The
   * add happens here, so attachToParent true needs a non-null parent, and the root is already
   * attached if bind then throws.
   */
  @NonNull
  public static ActivityEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any tree carrying these ids and rooted
   * in a LinearLayout can be bound, not only a fresh inflation.
   */
  @NonNull
  public static ActivityEvaluationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    // Example: if every view is present except tv_eval_id, the first eleven lookups succeed and
    // the twelfth returns null. The block is left with id equal to R.id.tv_eval_id, whatever else
    // is missing after it.
    missingId: {
      id = R.id.bt_submint_id;
      Button btSubmintId = rootView.findViewById(id);
      if (btSubmintId == null) {
        break missingId;
      }

      id = R.id.ck_average_id;
      CheckBox ckAverageId = rootView.findViewById(id);
      if (ckAverageId == null) {
        break missingId;
      }

      id = R.id.ck_bad_review_id;
      CheckBox ckBadReviewId = rootView.findViewById(id);
      if (ckBadReviewId == null) {
        break missingId;
      }

      id = R.id.ck_praise_id;
      CheckBox ckPraiseId = rootView.findViewById(id);
      if (ckPraiseId == null) {
        break missingId;
      }

      id = R.id.edit_evaluation_id;
      EditText editEvaluationId = rootView.findViewById(id);
      if (editEvaluationId == null) {
        break missingId;
      }

      id = R.id.iv_orderpic_id;
      ImageView ivOrderpicId = rootView.findViewById(id);
      if (ivOrderpicId == null) {
        break missingId;
      }

      id = R.id.iv_prolist_back_id;
      ImageView ivProlistBackId = rootView.findViewById(id);
      if (ivProlistBackId == null) {
        break missingId;
      }

      id = R.id.recycler_view_id;
      RecyclerView recyclerViewId = rootView.findViewById(id);
      if (recyclerViewId == null) {
        break missingId;
      }

      id = R.id.swh_def_id;
      Switch swhDefId = rootView.findViewById(id);
      if (swhDefId == null) {
        break missingId;
      }

      id = R.id.tv_average_id;
      TextView tvAverageId = rootView.findViewById(id);
      if (tvAverageId == null) {
        break missingId;
      }

      id = R.id.tv_badreview_id;
      TextView tvBadreviewId = rootView.findViewById(id);
      if (tvBadreviewId == null) {
        break missingId;
      }

      id = R.id.tv_eval_id;
      TextView tvEvalId = rootView.findViewById(id);
      if (tvEvalId == null) {
        break missingId;
      }

      id = R.id.tv_incognito_id;
      TextView tvIncognitoId = rootView.findViewById(id);
      if (tvIncognitoId == null) {
        break missingId;
      }

      id = R.id.tv_order_skuIDesc_id;
      TextView tvOrderSkuIDescId = rootView.findViewById(id);
      if (tvOrderSkuIDescId == null) {
        break missingId;
      }

      id = R.id.tv_praise_id;
      TextView tvPraiseId = rootView.findViewById(id);
      if (tvPraiseId == null) {
        break missingId;
      }

      id = R.id.tv_spuName_id;
      TextView tvSpuNameId = rootView.findViewById(id);
      if (tvSpuNameId == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = rootView.findViewById(id);
      if (viewId == null) {
        break missingId;
      }

      // This line is reached only when all 17 lookups are non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout, even though every child was found.
      return new ActivityEvaluationLayoutBinding((LinearLayout) rootView, btSubmintId, ckAverageId,
          ckBadReviewId, ckPraiseId, editEvaluationId, ivOrderpicId, ivProlistBackId,
          recyclerViewId, swhDefId, tvAverageId, tvBadreviewId, tvEvalId, tvIncognitoId,
          tvOrderSkuIDescId, tvPraiseId, tvSpuNameId, viewId);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_eval_id, or throws Resources.NotFoundException for an unknown id. Throwing here means
    // no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
