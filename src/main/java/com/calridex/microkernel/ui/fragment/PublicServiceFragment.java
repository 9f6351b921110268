/*
 * Lists public-service contacts in a RecyclerView fed by a PublicServiceViewModel's LiveData. Each
 * emitted list replaces the adapter's data. setOnPublicServiceClickListener creates the adapter,
 * so it must be called before onCreateView, where that adapter is attached to the list and used by
 * the observer. onLoad is the hook that starts the initial fetch, and subclasses may override it.
 */
package com.calridex.microkernel.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.adapter.PublicServiceAdapter;
import com.calridex.microkernel.ui.adapter.models.ContactModel;
import com.calridex.microkernel.ui.interfaces.OnPublicServiceClickListener;
import com.calridex.microkernel.viewmodel.PublicServiceViewModel;

import java.util.List;

public class PublicServiceFragment extends Fragment {
    private PublicServiceAdapter adapter;
    private RecyclerView recyclerView;
    protected PublicServiceViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_public_searvice_content, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(PublicServiceFragment.this.getContext()));
        recyclerView.setAdapter(adapter);
        // The model is scoped to this fragment, so later calls to get return the same instance
        // while the fragment lives.
        viewModel = ViewModelProviders.of(this).get(PublicServiceViewModel.class);
        viewModel.getPublicService().observe(this, new Observer<List<ContactModel>>() {
            @Override
            public void onChanged(List<ContactModel> publicServiceModels) {
                adapter.updateData(publicServiceModels);
            }
        });
        // The fetch starts only after the observer is registered, so its result reaches the
        // adapter.
        onLoad();
        return view;
    }

    protected void onLoad() {
        viewModel.loadPublicServices();
    }

    /**
     * This creates a new adapter rather than updating one, so calling it after onCreateView does
     * not change the adapter the list already shows.
     */
    public void setOnPublicServiceClickListener(OnPublicServiceClickListener onPublicServiceClickListener) {
        adapter = new PublicServiceAdapter(onPublicServiceClickListener);
    }
}
