/*
 * Binds the language-selection layout: a LinearLayout root with two SettingItemView rows whose IDs
 * are siv_chinese and siv_english. Both inflate overloads end in bind, which checks siv_chinese
 * before siv_english. If both are absent, the exception names only siv_chinese, because the first
 * failure ends the search.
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

public final class ActivityChangeLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemView sivChinese;

    @NonNull
    public final SettingItemView sivEnglish;

    private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemView sivChinese, @NonNull SettingItemView sivEnglish) {
        this.rootView = rootView;
        this.sivChinese = sivChinese;
        this.sivEnglish = sivEnglish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root: with a null parent, nothing is attached and no parent
        // LayoutParams are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand means bind receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names exactly the view that
        // was not found.
        missingId: {
            id = R.id.siv_chinese;
            SettingItemView sivChinese = rootView.findViewById(id);
            if (sivChinese == null) {
                break missingId;
            }

            id = R.id.siv_english;
            SettingItemView sivEnglish = rootView.findViewById(id);
            if (sivEnglish == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new ActivityChangeLanguageBinding((LinearLayout) rootView, sivChinese,
                    sivEnglish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
