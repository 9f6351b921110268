/*
 * Blank pager page whose one button sets clearScreen to false on the LiveStreamViewModel scoped to
 * the activity. Because requireActivity() is the owner, every observer of clearScreen in that
 * activity sees the change.
 */
package com.calridex.microkernel.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.FragmentLiveEmptyBinding;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;

/**
 * The empty page of a live room's pager (the screen cleared of the overlay); its button brings the
 * overlay back.
 */
public class LiveEmptyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentLiveEmptyBinding binding = FragmentLiveEmptyBinding.inflate(inflater, container, false);
        binding.ivMore.setOnClickListener(v ->
                new ViewModelProvider(requireActivity()).get(LiveStreamViewModel.class).clearScreen.setValue(false));
        return binding.getRoot();
    }
}
