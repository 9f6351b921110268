/*
 * Binds the my-account layout: a LinearLayout root holding four SettingItemView rows and one
 * UserInfoItemView, both types from this app's ui.view package. The inflate overloads inflate the
 * layout and forward the root to bind. bind finds each of the five IDs in order and builds the
 * object only if all are present, otherwise it throws a NullPointerException naming the first
 * missing ID. The casts in bind tie this class to a layout that declares exactly those view types.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;
import com.calridex.microkernel.ui.view.UserInfoItemView;

/**
 * Generated ViewBinding wrapper for activity_my_account.xml.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemView sivGender;

    @NonNull
    public final SettingItemView sivNickname;

    @NonNull
    public final SettingItemView sivPhonenumber;

    @NonNull
    public final SettingItemView sivSaccount;

    @NonNull
    public final UserInfoItemView uivUserinfo;

    private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView sivGender,
                                     @NonNull SettingItemView sivNickname, @NonNull SettingItemView sivPhonenumber,
                                     @NonNull SettingItemView sivSaccount, @NonNull UserInfoItemView uivUserinfo) {
        this.rootView = rootView;
        this.sivGender = sivGender;
        this.sivNickname = sivNickname;
        this.sivPhonenumber = sivPhonenumber;
        this.sivSaccount = sivSaccount;
        this.uivUserinfo = uivUserinfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToRoot) {
        // Attachment is deferred to addView, so the returned view is always the inflated
        // LinearLayout. Passing attachToRoot true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_account, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View rootView) {
        int id;
        // If siv_gender is found but siv_nickname is not, the break leaves id at siv_nickname and
        // the error names that ID. The remaining three IDs are never looked up.
        missingId:
        {
            id = R.id.siv_gender;
            SettingItemView sivGender = (SettingItemView) rootView.findViewById(id);
            if (sivGender == null) {
                break missingId;
            }

            id = R.id.siv_nickname;
            SettingItemView sivNickname = (SettingItemView) rootView.findViewById(id);
            if (sivNickname == null) {
                break missingId;
            }

            id = R.id.siv_phonenumber;
            SettingItemView sivPhonenumber = (SettingItemView) rootView.findViewById(id);
            if (sivPhonenumber == null) {
                break missingId;
            }

            id = R.id.siv_saccount;
            SettingItemView sivSaccount = (SettingItemView) rootView.findViewById(id);
            if (sivSaccount == null) {
                break missingId;
            }

            id = R.id.uiv_userinfo;
            UserInfoItemView uivUserinfo = (UserInfoItemView) rootView.findViewById(id);
            if (uivUserinfo == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout throws ClassCastException if bind receives a
            // view of another class.
            return new ActivityMyAccountBinding((LinearLayout) rootView, sivGender, sivNickname, sivPhonenumber,
                    sivSaccount, uivUserinfo);
        }
        // getResourceName converts the int ID into its resource name, so the exception text
        // identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
