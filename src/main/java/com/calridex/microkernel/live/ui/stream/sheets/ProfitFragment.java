/*
 * Bottom sheet that lists the gifts received in the current live stream, with two totals above the
 * list. It shares the activity's LiveStreamViewModel and observes two of its streams: pages of
 * gift records, which accumulate in a local list, and the gift catalogue, which supplies names and
 * icons. An Epoxy controller turns the accumulated records into rows, and binding a row near the
 * end of the list asks the view model for the next page.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.live.ui.stream.model.GiftRecordModel_;
import com.calridex.microkernel.live.ui.viewing.BaseFixedHeightBottomSheetDialogFragment;
import com.calridex.microkernel.microkernel.model.api.live.GiftItem;
import com.calridex.microkernel.microkernel.model.api.live.GiftRecord;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyModel_;
import com.calridex.microkernel.microkernel.utils.ToolUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProfitFragment extends BaseFixedHeightBottomSheetDialogFragment {


    @BindView(R.id.tvBRT)
    TextView tvBRT;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    LiveStreamViewModel mLiveStreamViewModel;
    /**
     * Holds every page received so far. A page with index 1 clears it, and later pages are
     * appended.
     */
    private List<GiftRecord> mGiftRecordList = new ArrayList<>();
    /**
     * Replaced as a whole by each successful catalogue result. Rows built before it arrives get an
     * empty name and a null image.
     */
    private List<GiftItem> mGiftItems = new ArrayList<>();

    private GiftRecordController mController = new GiftRecordController();

    public static void show(FragmentActivity activity) {
        ProfitFragment fragment = new ProfitFragment();
        fragment.setArguments(new Bundle());
        fragment.show(activity.getSupportFragmentManager(), "ProfitFragment");
    }

    @Override
    public void onInitView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to the host activity, so the same view model instance and its loaded data are
        // shared with the stream screen.
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mController.getAdapter());
        mLiveStreamViewModel.giftRecordList.observe(this, resource -> {
            if (resource.isSuccess()) {
                // Page index 1 marks a fresh load, so earlier records are dropped before the new
                // ones are appended.
                if (resource.data.currentPageIndex == 1) {
                    mGiftRecordList.clear();
                }
                // Both totals are cast to int before formatting, so any fractional part is
                // dropped.
                tvBRT.setText(getString(R.string.live_gift_record_brt_count, (int) resource.data.extraCount));
                tvUser.setText(getString(R.string.live_gift_record_user_count, (int) resource.data.extraCount2));
                mGiftRecordList.addAll(resource.data.value);
                mController.requestModelBuild();
            }
        });
        // Loads the first batch with true, while the scroll trigger in the controller passes false
        // to fetch further pages.
        mLiveStreamViewModel.getGiftRecordList(true);
        mLiveStreamViewModel.giftList.observe(this, resource -> {
            if (resource.isSuccess()) {
                // Storing the catalogue does not rebuild the rows. Names and icons only appear on
                // the next build, which a record page triggers.
                mGiftItems = resource.data.value;
            }
        });
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profit_list;
    }

    @Override
    public float peekHeightPercent() {
        return 0.6f;
    }

    class GiftRecordController extends EpoxyController {

        @Override
        protected void buildModels() {
            // With no records, a single placeholder row with a hint replaces the list.
            if (mGiftRecordList.isEmpty()) {
                new BaseEmptyModel_()
                        .id("empty")
                        .hint("您在本场直播还没有收到礼物")
                        .addTo(this);
                return;
            }

            for (GiftRecord record : mGiftRecordList) {
                File giftImage = null;
                String giftName = "";
                // Scans the whole catalogue for each record. If several items share an id, the
                // last match supplies the icon and name.
                for (GiftItem giftItem : mGiftItems) {
                    if (TextUtils.equals(giftItem.id, record.giftId)) {
                        // The icon is resolved through ToolUtil to a cached local file for the
                        // item's miniIcon.
                        giftImage = ToolUtil.getCache2File(getContext(), giftItem.miniIcon);
                        giftName = giftItem.giftName;
                    }
                }
                new GiftRecordModel_()
                        .id(record.id)
                        .record(record)
                        .onBind((model, holder, position) -> {
                            // Prefetch trigger: with 20 records loaded, binding position 17
                            // requests the next page; once that page grows the list to 40,
                            // position 37 triggers the one after.
                            if (position == mGiftRecordList.size() - 3) {
                                mLiveStreamViewModel.getGiftRecordList(false);
                            }
                        })
                        .giftImage(giftImage)
                        .giftName(giftName)
                        .addTo(this);
            }
        }
    }
}
