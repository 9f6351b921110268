/*
 * Starts with an empty list, and contacts appear only after search runs with a keyword.
 */
package com.calridex.microkernel.ui.fragment;

public class PublicServiceSearchFragment extends PublicServiceFragment {

    public void search(String keyword) {
        viewModel.searchPublicServices(keyword);
    }

    @Override
    protected void onLoad() {
    }
}
