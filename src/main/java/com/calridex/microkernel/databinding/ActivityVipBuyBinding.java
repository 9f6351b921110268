/*
 * Gives typed access to the views of the activity_vip_buy layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and route it through bind. bind
 * resolves sixteen child views by id, including a tab strip, a ViewPager and a circular profile
 * image from outside libraries. Each resolved view is passed with the root to the private
 * constructor, so a binding exists only once every lookup has succeeded. A lookup that returns
 * null aborts with an exception naming that id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and non-null by construction, so callers may use them directly
 * without null checks for the life of the binding.
 */
public final class ActivityVipBuyBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with the narrower ConstraintLayout return type
     * instead of plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgHeader;

    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final TextView btnUpgrade;

    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivVipBig;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final StatusBarViewPlaceHolder statusbarPlaceholder;

    @NonNull
    public final SlidingTabLayout tabs;

    @NonNull
    public final TextView tvID;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrivilege;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only assigns; all validation has already happened in bind, the one place in the class that
     * calls it.
     */
    private ActivityVipBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgHeader,
        @NonNull TextView btnBuy, @NonNull TextView btnUpgrade,
        @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivBack, @NonNull ImageView ivVipBig,
        @NonNull CircleImageView profileImage, @NonNull StatusBarViewPlaceHolder statusbarPlaceholder,
        @NonNull SlidingTabLayout tabs, @NonNull TextView tvID, @NonNull TextView tvLevel,
        @NonNull TextView tvName, @NonNull TextView tvPrivilege, @NonNull TextView tvStatus,
        @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bgHeader = bgHeader;
        this.btnBuy = btnBuy;
        this.btnUpgrade = btnUpgrade;
        this.clUserInfo = clUserInfo;
        this.ivBack = ivBack;
        this.ivVipBig = ivVipBig;
        this.profileImage = profileImage;
        this.statusbarPlaceholder = statusbarPlaceholder;
        this.tabs = tabs;
        this.tvID = tvID;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvPrivilege = tvPrivilege;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is neither given container layout
        // params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied for layout params only, and attaching is done separately below so
        // the returned view is the layout root rather than the parent. Passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_vip_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipBuyBinding bind(@NonNull View rootView) {
        // Declared before the block so the error path after it can still read which lookup failed.
        int id;
        // Lookups run top to bottom and stop at the first null. With bgHeader present but btn_buy
        // absent, control leaves at the second check and nothing further is searched.
        missingId: {
            id = R.id.bgHeader;
            ImageView bgHeader = rootView.findViewById(id);
            if (bgHeader == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            TextView btnBuy = rootView.findViewById(id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            TextView btnUpgrade = rootView.findViewById(id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.clUserInfo;
            ConstraintLayout clUserInfo = rootView.findViewById(id);
            if (clUserInfo == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivVipBig;
            ImageView ivVipBig = rootView.findViewById(id);
            if (ivVipBig == null) {
                break missingId;
            }

            id = R.id.profile_image;
            // findViewById is generic, so the CircleImageView type here is an unchecked
            // assignment; a view with this id of another type would throw ClassCastException at
            // this line.
            CircleImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.statusbar_placeholder;
            StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
            if (statusbarPlaceholder == null) {
                break missingId;
            }

            id = R.id.tabs;
            SlidingTabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tvID;
            TextView tvID = rootView.findViewById(id);
            if (tvID == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrivilege;
            TextView tvPrivilege = rootView.findViewById(id);
            if (tvPrivilege == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // All sixteen checks passed; the root is cast to ConstraintLayout, which throws if the
            // layout's top view is of another type.
            return new ActivityVipBuyBinding((ConstraintLayout) rootView, bgHeader, btnBuy,
                btnUpgrade, clUserInfo, ivBack, ivVipBig, profileImage, statusbarPlaceholder, tabs,
                tvID, tvLevel, tvName, tvPrivilege, tvStatus, tvTitle, viewPager);
        }
        // Reached only through a break, so id is the first missing view; its resource name makes
        // the NullPointerException message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
