/*
 * Group counterpart of the add-friend screen, with only two entries: scanning a code and opening
 * the group ranking list, both dispatched from one onClick by view id. It reuses the add-friend
 * binding names for its rows and requests no permissions of its own.
 */
package com.calridex.microkernel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentAddGroupBinding;
import com.calridex.microkernel.financial.feature.financial.RankingGroupActivity;
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment;
import com.calridex.microkernel.ui.activity.ScanActivity;

public class AddGroupFragment extends BasePermissionFragment<FragmentAddGroupBinding> implements View.OnClickListener{

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        getBinding().addFriendLlScan.setOnClickListener(this);
        getBinding().addFriendFromRankingWind.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
    }



    /**
     * Keeps only the base behaviour; no request codes are issued here, so no grant needs routing.
     */
    @Override
    protected void onAllPermissionGranted(int requestCode, @NonNull String[] permissions) {
        super.onAllPermissionGranted(requestCode, permissions);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on any other view fall through both branches and are ignored.
        if(id == R.id.add_friend_from_ranking_wind){
            Intent i = new Intent(requireContext(), RankingGroupActivity.class);
            startActivity(i);
        }else if(id == R.id.add_friend_ll_scan){
            // 扫一扫
            toScanQRCode();
        }
    }

    /**
     * 扫码界面
     */
    private void toScanQRCode() {
        // Opens the same scanner screen that the add-friend page uses.
        Intent intent = new Intent(requireContext(), ScanActivity.class);
        startActivity(intent);
    }
}
