/*
 * Holds typed references to the twelve child views of the dialog_bottom_evaluate layout, so
 * calling code can use them without casting findViewById results. The children are a submit
 * button, a suggestion EditText, an AntGridView, a cancel image, two LinearLayouts, a RadioGroup
 * with two RadioButton fields, a ScrollView, a StarsView and a title TextView. The inflate methods
 * build the layout and pass its root to bind, and bind can also be called on a root built
 * elsewhere. bind checks the ids one at a time and only creates the holder once every view has
 * been found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.StarsView;
import com.calridex.microkernel.ui.widget.AntGridView;

public final class DialogBottomEvaluateBinding implements ViewBinding {
  /**
   * A LinearLayout because bind casts the root to that type. getRoot returns it for the caller to
   * show or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final AntGridView gvProblemTables;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llProblems;

  @NonNull
  public final LinearLayout llResolveFeedback;

  @NonNull
  public final RadioButton rbResolved;

  @NonNull
  public final RadioButton rbUnresolved;

  @NonNull
  public final RadioGroup rgResolve;

  @NonNull
  public final ScrollView scrollviewEvaluate;

  @NonNull
  public final StarsView svStars;

  @NonNull
  public final TextView tvProblemTitle;

  /**
   * Reachable only from bind, after each of the twelve lookups has returned a view of the declared
   * type.
   */
  private DialogBottomEvaluateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etSuggestion, @NonNull AntGridView gvProblemTables,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llProblems,
      @NonNull LinearLayout llResolveFeedback, @NonNull RadioButton rbResolved,
      @NonNull RadioButton rbUnresolved, @NonNull RadioGroup rgResolve,
      @NonNull ScrollView scrollviewEvaluate, @NonNull StarsView svStars,
      @NonNull TextView tvProblemTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSuggestion = etSuggestion;
    this.gvProblemTables = gvProblemTables;
    this.ivCancel = ivCancel;
    this.llProblems = llProblems;
    this.llResolveFeedback = llResolveFeedback;
    this.rbResolved = rbResolved;
    this.rbUnresolved = rbUnresolved;
    this.rgResolve = rgResolve;
    this.scrollviewEvaluate = scrollviewEvaluate;
    this.svStars = svStars;
    this.tvProblemTitle = tvProblemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root then has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, which bind
    // needs. The parent only lends layout params. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_bottom_evaluate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. With a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in declaration order, btn_submit first and tv_problem_title last. If both
    // et_suggestion and sv_stars are absent, for example, the error names et_suggestion.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.gv_problem_tables;
      // The variable types must match the layout: if the view with this id is not an AntGridView,
      // the assignment fails with ClassCastException rather than taking the missing-view path.
      AntGridView gvProblemTables = rootView.findViewById(id);
      if (gvProblemTables == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_problems;
      LinearLayout llProblems = rootView.findViewById(id);
      if (llProblems == null) {
        break missingId;
      }

      id = R.id.ll_resolve_feedback;
      LinearLayout llResolveFeedback = rootView.findViewById(id);
      if (llResolveFeedback == null) {
        break missingId;
      }

      id = R.id.rb_resolved;
      RadioButton rbResolved = rootView.findViewById(id);
      if (rbResolved == null) {
        break missingId;
      }

      id = R.id.rb_unresolved;
      RadioButton rbUnresolved = rootView.findViewById(id);
      if (rbUnresolved == null) {
        break missingId;
      }

      id = R.id.rg_resolve;
      RadioGroup rgResolve = rootView.findViewById(id);
      if (rgResolve == null) {
        break missingId;
      }

      id = R.id.scrollview_evaluate;
      ScrollView scrollviewEvaluate = rootView.findViewById(id);
      if (scrollviewEvaluate == null) {
        break missingId;
      }

      id = R.id.sv_stars;
      // Same rule for the StarsView: a wrong view type fails with a cast error, not the missing-id
      // message.
      StarsView svStars = rootView.findViewById(id);
      if (svStars == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = rootView.findViewById(id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views are present. The root cast fails with
      // ClassCastException if bind was given something other than a LinearLayout.
      return new DialogBottomEvaluateBinding((LinearLayout) rootView, btnSubmit, etSuggestion,
          gvProblemTables, ivCancel, llProblems, llResolveFeedback, rbResolved, rbUnresolved,
          rgResolve, scrollviewEvaluate, svStars, tvProblemTitle);
    }
    // Resolves the last id tried into its resource name for the message. A numeric id alone would
    // not tell a maintainer which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
