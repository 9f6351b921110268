/*
 * Shows deal types as a three-column grid in a bottom sheet and reports the choice through the
 * activity's MyWalletViewModel. The types come from getBillTypeResult, with a local 全部 entry of
 * value 0 placed first. The checked cell is the index held in getDealTypeViewCheckPosition. A tap
 * posts that index and the chosen BillType, which BillListActivity observes to reload its list,
 * and then closes the sheet.
 */
package com.calridex.microkernel.financial.feature.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.bill.model.BillTypeModel_;
import com.calridex.microkernel.financial.feature.financial.viewmodel.MyWalletViewModel;
import com.calridex.microkernel.financial.model.api.wallet.BillType;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BillTypeFragment extends BottomSheetDialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MyWalletViewModel mViewModel;
    final int spanCount = 3;
    /**
     * buildModels reads mViewModel, which is only set in onCreateView, so models are built only
     * once the observer there requests them.
     */
    private Controller mController = new Controller();


    private List<BillType> mBillTypes = new ArrayList<>();

    class Controller extends EpoxyController {
        @Override
        protected void buildModels() {
            if (mBillTypes != null) {
                for (int i = 0; i < mBillTypes.size(); i++) {
                    BillType billType = mBillTypes.get(i);
                    // Cell i is checked when i equals the stored position, so position 0 marks 全部.
                    // The click position matches i because these are the only models added, in
                    // list order.
                    new BillTypeModel_()
                            .id(billType.intValue)
                            .typeName(billType.name)
                            .check(i == mViewModel.getDealTypeViewCheckPosition().getValue())
                            .clickListener((model, parentView, clickedView, position) -> {
                                // The position is kept in the activity-scoped ViewModel, so the
                                // same cell shows as checked when the sheet is opened again.
                                mViewModel.getDealTypeViewCheckPosition().postValue(position);
                                mViewModel.getDealTypeResult().postValue(mBillTypes.get(position));
                                dismiss();
                            })
                            .addTo(this);

                }
            }

        }
    }


    public BillTypeFragment() {
    }

    public static void show(FragmentActivity activity) {
        BillTypeFragment billTypeFragment = new BillTypeFragment();
        billTypeFragment.setArguments(new Bundle());
        billTypeFragment.show(activity.getSupportFragmentManager(), "BillTypeFragment");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_type, container, false);
        ButterKnife.bind(this, view);
        ivClose.setOnClickListener(v -> dismiss());

        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), spanCount);

        recyclerView.setLayoutManager(linearLayoutManager);
        //添加分割线
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ViewUtil.dpToPxInt(getContext(), 15), true));
        recyclerView.setAdapter(mController.getAdapter());

        // Scoped to the hosting activity, so this is the instance BillListActivity observes.
        mViewModel = new ViewModelProvider(getActivity()).get(MyWalletViewModel.class);

        // If the activity already loaded the types, LiveData hands its current value to this new
        // observer, so the grid fills without a new request.
        mViewModel.getBillTypeResult().observe(this, response -> {
            if (response.isSuccess()) {

                BillType allType = new BillType();
                allType.name = "全部";
                allType.intValue = 0;
                allType.desc = "全部";

                // Cleared first, so repeated deliveries do not duplicate 全部 or the types.
                mBillTypes.clear();
                mBillTypes.add(allType);
                mBillTypes.addAll((List<BillType>) response.data);

                mController.requestModelBuild();
            }
            if (response.isError()) {
                ToastUtils.showToast(response.message);
            }
        });

        return view;
    }
}
