/*
 * Holds typed references to the 32 identified views of the moments-privacy activity layout, so the
 * screen can use fields instead of repeated lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands the root to bind. A caller can also call bind
 * directly on a root that is already inflated. bind looks up each ID under the root in a fixed
 * order, and the first lookup that returns null aborts the whole bind with a NullPointerException
 * naming that ID. Every field is final and is set once by the private constructor.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.calridex.microkernel.R;

/**
 * Generated ViewBinding wrapper for activity_moments_privacy.xml.
 */
public final class ActivityMomentsPrivacyBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
     * the top-level view. bind fills it by casting the view it was given, so it is the very object
     * that was inflated or passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFinish;

    /**
     * The five ConstraintLayout rows here and the five radio buttons below share name suffixes,
     * but this class only stores them and sets no listeners or checked state. Any one-of-five
     * selection logic must come from the layout or from whoever uses these fields.
     */
    @NonNull
    public final ConstraintLayout clNotToWhom;

    @NonNull
    public final ConstraintLayout clPrivate;

    @NonNull
    public final ConstraintLayout clPublic;

    @NonNull
    public final ConstraintLayout clPublicAll;

    @NonNull
    public final ConstraintLayout clToWhom;

    @NonNull
    public final ImageView imToolbarBack;

    /**
     * Once construction succeeds, these four picker layouts are guaranteed non-null like every
     * other field, because bind refuses to build the object if any lookup fails.
     */
    @NonNull
    public final LinearLayout llSelectNotToWhomInContact;

    @NonNull
    public final LinearLayout llSelectNotToWhomInGroup;

    @NonNull
    public final LinearLayout llSelectToWhomInContact;

    @NonNull
    public final LinearLayout llSelectToWhomInGroup;

    /**
     * Typed as MaterialRadioButton, so bind's cast throws ClassCastException if the view under
     * this ID is not that class or a subclass of it.
     */
    @NonNull
    public final MaterialRadioButton rbNotToWhom;

    @NonNull
    public final MaterialRadioButton rbPrivate;

    @NonNull
    public final MaterialRadioButton rbPublic;

    @NonNull
    public final MaterialRadioButton rbPublicAll;

    @NonNull
    public final MaterialRadioButton rbToWhom;

    /**
     * This is the androidx appcompat Toolbar, not the platform one, and the cast in bind requires
     * the layout to use that class.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNotToWhomDesc;

    /**
     * The binding leaves these name fields with whatever text the layout defines and never writes
     * to them itself.
     */
    @NonNull
    public final TextView tvNotToWhomSelectedInContactNames;

    @NonNull
    public final TextView tvNotToWhomSelectedInGroupNames;

    @NonNull
    public final TextView tvNotToWhomTitle;

    @NonNull
    public final TextView tvPrivateDesc;

    @NonNull
    public final TextView tvPrivateTitle;

    @NonNull
    public final TextView tvPublicAllDesc;

    @NonNull
    public final TextView tvPublicAllTitle;

    @NonNull
    public final TextView tvPublicDesc;

    @NonNull
    public final TextView tvPublicTitle;

    @NonNull
    public final TextView tvToWhomDesc;

    @NonNull
    public final TextView tvToWhomSelectedInContactNames;

    @NonNull
    public final TextView tvToWhomSelectedInGroupNames;

    @NonNull
    public final TextView tvToWhomTitle;

    @NonNull
    public final TextView tvToolbarTitle;

    private ActivityMomentsPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
                                          @NonNull ConstraintLayout clNotToWhom, @NonNull ConstraintLayout clPrivate,
                                          @NonNull ConstraintLayout clPublic, @NonNull ConstraintLayout clPublicAll,
                                          @NonNull ConstraintLayout clToWhom, @NonNull ImageView imToolbarBack,
                                          @NonNull LinearLayout llSelectNotToWhomInContact,
                                          @NonNull LinearLayout llSelectNotToWhomInGroup,
                                          @NonNull LinearLayout llSelectToWhomInContact,
                                          @NonNull LinearLayout llSelectToWhomInGroup,
                                          @NonNull MaterialRadioButton rbNotToWhom,
                                          @NonNull MaterialRadioButton rbPrivate,
                                          @NonNull MaterialRadioButton rbPublic,
                                          @NonNull MaterialRadioButton rbPublicAll,
                                          @NonNull MaterialRadioButton rbToWhom, @NonNull Toolbar toolbar,
                                          @NonNull TextView tvNotToWhomDesc,
                                          @NonNull TextView tvNotToWhomSelectedInContactNames,
                                          @NonNull TextView tvNotToWhomSelectedInGroupNames,
                                          @NonNull TextView tvNotToWhomTitle, @NonNull TextView tvPrivateDesc,
                                          @NonNull TextView tvPrivateTitle, @NonNull TextView tvPublicAllDesc,
                                          @NonNull TextView tvPublicAllTitle, @NonNull TextView tvPublicDesc,
                                          @NonNull TextView tvPublicTitle, @NonNull TextView tvToWhomDesc,
                                          @NonNull TextView tvToWhomSelectedInContactNames,
                                          @NonNull TextView tvToWhomSelectedInGroupNames,
                                          @NonNull TextView tvToWhomTitle, @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.clNotToWhom = clNotToWhom;
        this.clPrivate = clPrivate;
        this.clPublic = clPublic;
        this.clPublicAll = clPublicAll;
        this.clToWhom = clToWhom;
        this.imToolbarBack = imToolbarBack;
        this.llSelectNotToWhomInContact = llSelectNotToWhomInContact;
        this.llSelectNotToWhomInGroup = llSelectNotToWhomInGroup;
        this.llSelectToWhomInContact = llSelectToWhomInContact;
        this.llSelectToWhomInGroup = llSelectToWhomInGroup;
        this.rbNotToWhom = rbNotToWhom;
        this.rbPrivate = rbPrivate;
        this.rbPublic = rbPublic;
        this.rbPublicAll = rbPublicAll;
        this.rbToWhom = rbToWhom;
        this.toolbar = toolbar;
        this.tvNotToWhomDesc = tvNotToWhomDesc;
        this.tvNotToWhomSelectedInContactNames = tvNotToWhomSelectedInContactNames;
        this.tvNotToWhomSelectedInGroupNames = tvNotToWhomSelectedInGroupNames;
        this.tvNotToWhomTitle = tvNotToWhomTitle;
        this.tvPrivateDesc = tvPrivateDesc;
        this.tvPrivateTitle = tvPrivateTitle;
        this.tvPublicAllDesc = tvPublicAllDesc;
        this.tvPublicAllTitle = tvPublicAllTitle;
        this.tvPublicDesc = tvPublicDesc;
        this.tvPublicTitle = tvPublicTitle;
        this.tvToWhomDesc = tvToWhomDesc;
        this.tvToWhomSelectedInContactNames = tvToWhomSelectedInContactNames;
        this.tvToWhomSelectedInGroupNames = tvToWhomSelectedInGroupNames;
        this.tvToWhomTitle = tvToWhomTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Returns the root typed as ConstraintLayout rather than View, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with no parent and no attachment. Without a parent,
     * the inflater cannot turn the root element's layout attributes into LayoutParams.
     */
    @NonNull
    public static ActivityMomentsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToRoot) {
        // The parent is passed so that the root's layout attributes become LayoutParams that fit
        // it. Attachment is always false here so that the inflater returns the inflated root
        // itself rather than the parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_moments_privacy, parent, false);
        // With attachToRoot true and a null parent, the next line throws NullPointerException, so
        // a caller that attaches must supply a parent.
        if (attachToRoot) {
            parent.addView(root);
        }
        // Every lookup happens in bind, so inflate fails in exactly the same way bind does if the
        // layout lacks one of the IDs.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all 32 IDs, not only on one made by inflate. The
     * view itself must still be a ConstraintLayout, or the cast at construction throws.
     */
    @NonNull
    public static ActivityMomentsPrivacyBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the error path after it can read it. It always
        // holds the most recent ID tried, so after a break it names exactly the view that was
        // missing.
        int id;
        // Any break jumps past the return to the error path below. Control cannot fall off the end
        // of the block, because the block ends in a return.
        missingId:
        {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // this order is reported. For example, if both cl_private and toolbar are absent, the
            // message names cl_private and toolbar is never searched for.
            id = R.id.btn_finish;
            // findViewById searches the root and all of its descendants, so the view may sit at
            // any depth. The cast assumes the layout declares a Button, or a subclass of it, under
            // this ID.
            Button btnFinish = (Button) rootView.findViewById(id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.cl_not_to_whom;
            ConstraintLayout clNotToWhom = (ConstraintLayout) rootView.findViewById(id);
            if (clNotToWhom == null) {
                break missingId;
            }

            id = R.id.cl_private;
            ConstraintLayout clPrivate = (ConstraintLayout) rootView.findViewById(id);
            if (clPrivate == null) {
                break missingId;
            }

            id = R.id.cl_public;
            ConstraintLayout clPublic = (ConstraintLayout) rootView.findViewById(id);
            if (clPublic == null) {
                break missingId;
            }

            id = R.id.cl_public_all;
            ConstraintLayout clPublicAll = (ConstraintLayout) rootView.findViewById(id);
            if (clPublicAll == null) {
                break missingId;
            }

            id = R.id.cl_to_whom;
            ConstraintLayout clToWhom = (ConstraintLayout) rootView.findViewById(id);
            if (clToWhom == null) {
                break missingId;
            }

            id = R.id.im_toolbar_back;
            ImageView imToolbarBack = (ImageView) rootView.findViewById(id);
            if (imToolbarBack == null) {
                break missingId;
            }

            id = R.id.ll_select_not_to_whom_in_contact;
            LinearLayout llSelectNotToWhomInContact = (LinearLayout) rootView.findViewById(id);
            if (llSelectNotToWhomInContact == null) {
                break missingId;
            }

            id = R.id.ll_select_not_to_whom_in_group;
            LinearLayout llSelectNotToWhomInGroup = (LinearLayout) rootView.findViewById(id);
            if (llSelectNotToWhomInGroup == null) {
                break missingId;
            }

            id = R.id.ll_select_to_whom_in_contact;
            LinearLayout llSelectToWhomInContact = (LinearLayout) rootView.findViewById(id);
            if (llSelectToWhomInContact == null) {
                break missingId;
            }

            id = R.id.ll_select_to_whom_in_group;
            LinearLayout llSelectToWhomInGroup = (LinearLayout) rootView.findViewById(id);
            if (llSelectToWhomInGroup == null) {
                break missingId;
            }

            id = R.id.rb_not_to_whom;
            MaterialRadioButton rbNotToWhom = (MaterialRadioButton) rootView.findViewById(id);
            if (rbNotToWhom == null) {
                break missingId;
            }

            id = R.id.rb_private;
            MaterialRadioButton rbPrivate = (MaterialRadioButton) rootView.findViewById(id);
            if (rbPrivate == null) {
                break missingId;
            }

            id = R.id.rb_public;
            MaterialRadioButton rbPublic = (MaterialRadioButton) rootView.findViewById(id);
            if (rbPublic == null) {
                break missingId;
            }

            id = R.id.rb_public_all;
            MaterialRadioButton rbPublicAll = (MaterialRadioButton) rootView.findViewById(id);
            if (rbPublicAll == null) {
                break missingId;
            }

            id = R.id.rb_to_whom;
            MaterialRadioButton rbToWhom = (MaterialRadioButton) rootView.findViewById(id);
            if (rbToWhom == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_not_to_whom_desc;
            TextView tvNotToWhomDesc = (TextView) rootView.findViewById(id);
            if (tvNotToWhomDesc == null) {
                break missingId;
            }

            id = R.id.tv_not_to_whom_selected_in_contact_names;
            TextView tvNotToWhomSelectedInContactNames = (TextView) rootView.findViewById(id);
            if (tvNotToWhomSelectedInContactNames == null) {
                break missingId;
            }

            id = R.id.tv_not_to_whom_selected_in_group_names;
            TextView tvNotToWhomSelectedInGroupNames = (TextView) rootView.findViewById(id);
            if (tvNotToWhomSelectedInGroupNames == null) {
                break missingId;
            }

            id = R.id.tv_not_to_whom_title;
            TextView tvNotToWhomTitle = (TextView) rootView.findViewById(id);
            if (tvNotToWhomTitle == null) {
                break missingId;
            }

            id = R.id.tv_private_desc;
            TextView tvPrivateDesc = (TextView) rootView.findViewById(id);
            if (tvPrivateDesc == null) {
                break missingId;
            }

            id = R.id.tv_private_title;
            TextView tvPrivateTitle = (TextView) rootView.findViewById(id);
            if (tvPrivateTitle == null) {
                break missingId;
            }

            id = R.id.tv_public_all_desc;
            TextView tvPublicAllDesc = (TextView) rootView.findViewById(id);
            if (tvPublicAllDesc == null) {
                break missingId;
            }

            id = R.id.tv_public_all_title;
            TextView tvPublicAllTitle = (TextView) rootView.findViewById(id);
            if (tvPublicAllTitle == null) {
                break missingId;
            }

            id = R.id.tv_public_desc;
            TextView tvPublicDesc = (TextView) rootView.findViewById(id);
            if (tvPublicDesc == null) {
                break missingId;
            }

            id = R.id.tv_public_title;
            TextView tvPublicTitle = (TextView) rootView.findViewById(id);
            if (tvPublicTitle == null) {
                break missingId;
            }

            id = R.id.tv_to_whom_desc;
            TextView tvToWhomDesc = (TextView) rootView.findViewById(id);
            if (tvToWhomDesc == null) {
                break missingId;
            }

            id = R.id.tv_to_whom_selected_in_contact_names;
            TextView tvToWhomSelectedInContactNames = (TextView) rootView.findViewById(id);
            if (tvToWhomSelectedInContactNames == null) {
                break missingId;
            }

            id = R.id.tv_to_whom_selected_in_group_names;
            TextView tvToWhomSelectedInGroupNames = (TextView) rootView.findViewById(id);
            if (tvToWhomSelectedInGroupNames == null) {
                break missingId;
            }

            id = R.id.tv_to_whom_title;
            TextView tvToWhomTitle = (TextView) rootView.findViewById(id);
            if (tvToWhomTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned non-null. The root is cast to
            // ConstraintLayout here, so a root of another type fails with ClassCastException even
            // though every child was found.
            return new ActivityMomentsPrivacyBinding((ConstraintLayout) rootView, btnFinish, clNotToWhom, clPrivate,
                    clPublic, clPublicAll, clToWhom, imToolbarBack, llSelectNotToWhomInContact,
                    llSelectNotToWhomInGroup, llSelectToWhomInContact, llSelectToWhomInGroup, rbNotToWhom, rbPrivate,
                    rbPublic, rbPublicAll, rbToWhom, toolbar, tvNotToWhomDesc, tvNotToWhomSelectedInContactNames,
                    tvNotToWhomSelectedInGroupNames, tvNotToWhomTitle, tvPrivateDesc, tvPrivateTitle, tvPublicAllDesc,
                    tvPublicAllTitle, tvPublicDesc, tvPublicTitle, tvToWhomDesc, tvToWhomSelectedInContactNames,
                    tvToWhomSelectedInGroupNames, tvToWhomTitle, tvToolbarTitle);
        }
        // Turns the numeric ID into its resource name so the message can be read. The local
        // variable reuses the label's name, which Java allows because labels and variables live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so a layout that is out of step with this
        // class fails at bind time rather than later, at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
