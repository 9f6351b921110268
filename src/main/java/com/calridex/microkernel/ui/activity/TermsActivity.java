/*
 * Shows the app's terms as a vertical list of titled sections, with a back button and a footer
 * note. initViewModel starts the fetch through DiscoveryViewModel. A successful non-null result is
 * stored in mAppTerms and triggers requestModelBuild. The model-building callback set in initView
 * then turns each pact into one TermsModel_ row, and it adds no rows until data arrives.
 */
package com.calridex.microkernel.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.databinding.ActivityTermsBinding;
import com.calridex.microkernel.kt.base.ViewBindingActivity;
import com.calridex.microkernel.microkernel.model.api.discovery.AppTerms;
import com.calridex.microkernel.microkernel.viewmodel.discovery.DiscoveryViewModel;
import com.calridex.microkernel.ui.listmodel.TermsModel_;
import com.calridex.microkernel.utils.StatusBarUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TermsActivity extends ViewBindingActivity<ActivityTermsBinding> {
    private DiscoveryViewModel mDiscoveryViewModel;
    /**
     * Null until the first successful fetch; the model builder reads it on every rebuild.
     */
    private AppTerms mAppTerms;

    public static void start(Context context) {
        Intent intent = new Intent(context, TermsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FF6851FD"), false);
        binding.ivBack.setOnClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.withModels(new Function1<EpoxyController, Unit>() {
            @Override
            public Unit invoke(EpoxyController epoxyController) {
                if (mAppTerms != null) {
                    // Each pact's title is also its row id, which Epoxy uses to match rows between
                    // builds.
                    for (AppTerms.Pacts pact : mAppTerms.pacts) {
                        new TermsModel_()
                                .id(pact.title)
                                .title(pact.title)
                                .content(list2Strings(pact.item))
                                .addTo(epoxyController);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Joins the lines with "\n" and removes the trailing one, so ["a","b"] becomes "a\nb". An
     * empty list gives an empty string.
     */
    private String list2Strings(List<String> pacts) {
        StringBuilder builder = new StringBuilder();
        for (String content : pacts) {
            builder.append(content);
            builder.append("\n");
        }
        return builder.length() == 0 ? "" : builder.substring(0, builder.length() - 1);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mDiscoveryViewModel = new ViewModelProvider(this).get(DiscoveryViewModel.class);
        mDiscoveryViewModel.appTermsResult.observe(this, resource -> {
            // Only a success carrying data updates the list and footer; errors and loading leave
            // the previous content in place.
            if (resource.isSuccessDataNonNull()) {
                mAppTerms = resource.data;
                binding.recyclerView.requestModelBuild();
                binding.tvFooter.setText(resource.data.note);
            }
        });
        // The observer is attached before this call starts the fetch.
        mDiscoveryViewModel.getAppTerms();
    }
}
