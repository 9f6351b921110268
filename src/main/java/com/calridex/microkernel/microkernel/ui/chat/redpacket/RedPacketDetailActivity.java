/*
 * Shows who grabbed one red packet, using the id passed in the "redPacketId" extra by
 * openRedPacketDetail. onCreate reads that id, styles the title bar and status bar in the
 * red-packet colour, then observes the view model's grab-detail result and only after that
 * requests it. On success, a header view holder and an adapter built from the result are attached
 * to a list that neither pulls nor loads more. The title bar's alpha is tied to scrolling past the
 * header avatar. The right title icon opens the red packet history.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.helper.TitleBarAlphaChangeHelper;
import com.calridex.microkernel.microkernel.model.api.redpacket.RedPacketGrabDetail;
import com.calridex.microkernel.microkernel.ui.base.BaseTitleBarActivity;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.adapter.RedPacketDetailAdapter;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.adapter.RedPacketDetailHeaderVH;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.history.RedPacketHistoryActivity;
import com.calridex.microkernel.microkernel.viewmodel.pay.RedPacketDetailViewModel;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;

public class RedPacketDetailActivity extends BaseTitleBarActivity {

    private String mRedPacketId;
    private RedPacketDetailViewModel mDetailViewModel;
    private RedPacketDetailAdapter mAdapter;
    private RedPacketDetailHeaderVH mRedPacketDetailHeaderVH;
    private CircleRecyclerView mRecyclerView;

    /**
     * Must run before initViewModel, because the request there uses mRedPacketId; if the extra is
     * absent the id is null.
     */
    private void initData(Intent intent) {
        mRedPacketId = intent.getStringExtra("redPacketId");
    }

    private void initView() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.red_packet_color), false);
        mRecyclerView = findViewById(R.id.recycler);
        setLeftTextColor(getResources().getColor(R.color.white));
        setTitleMode(18);
        setTitleLeftIcon(R.drawable.ic_back);
        // the bar lies over the header: red as the page, so its white back arrow reads once it fades in
        setTitleBarBackgroundColor(getResources().getColor(R.color.red_packet_color));
        // This is the only right icon set, so it has index 0 in onImageRightClick.
        setTitleRightIcon(R.drawable.ic_my_red_packet_collect, 0, 0);
    }

    private void initViewModel() {
        mDetailViewModel = new ViewModelProvider(this).get(RedPacketDetailViewModel.class);
        // The observer is bound to this activity's lifecycle, so results are handled only while
        // the activity is active.
        mDetailViewModel.getRedPacketGrabbedDetailResult().observe(this, new Observer<Resource<RedPacketGrabDetail>>() {
            @Override
            public void onChanged(Resource<RedPacketGrabDetail> resource) {
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    // The header view holder and the adapter are built from the response itself,
                    // so nothing is shown until a successful result with data arrives.
                    mRedPacketDetailHeaderVH = new RedPacketDetailHeaderVH(RedPacketDetailActivity.this);
                    mRedPacketDetailHeaderVH.setUpDate(resource.data);

                    // kind 1 = lucky red packet
                    mAdapter = new RedPacketDetailAdapter(RedPacketDetailActivity.this, resource.data.getReceivedList(),
                            resource.data.getUnitName(), resource.data.getRedPacketKind() == 1);

                    mRecyclerView.setAdapter(mAdapter);
                    // One response already holds the whole receiver list, so paging and
                    // pull-to-refresh are turned off.
                    mRecyclerView.setLoadMoreEnable(false);
                    mRecyclerView.setCanPull(false);

                    // The list background matches the red header and title bar, so the area behind
                    // the header reads as one red block.
                    mRecyclerView.setBackgroundColor(getResources().getColor(R.color.red_packet_color));
                    mRecyclerView.addHeaderView(mRedPacketDetailHeaderVH.rootView);
                    // The helper follows scrolling of the inner RecyclerView against the header
                    // avatar and reports an alpha and a colour; these drive the status bar here.
                    TitleBarAlphaChangeHelper.handle(getTitleBar(), mRecyclerView.getRecyclerView(), mRedPacketDetailHeaderVH.ivAvatar, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
                        @Override
                        public void onChange(float alpha, int color) {
                            // Dark status-bar icons are used only when the reported alpha exceeds
                            // 1.
                            setStatusBarDark(alpha > 1.f);
                            setStatusBarHolderBackgroundColor(color);
                        }
                    });
                } else if (resource.status == Status.ERROR) {
                    ToastUtils.showToast(resource.message);
                }
            }
        });
        mDetailViewModel.getRedPacketGrabDetail(mRedPacketId);
    }

    /**
     * The extra key must match the one read in initData.
     */
    public static void openRedPacketDetail(Context context, String redPacketId) {
        Intent intent = new Intent(context, RedPacketDetailActivity.class);
        intent.putExtra("redPacketId", redPacketId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_detail);
        initData(getIntent());
        initView();
        initViewModel();
    }

    @Override
    public void onImageRightClick(int rightImageIndex) {
        super.onImageRightClick(rightImageIndex);
        if (rightImageIndex == 0) {
            RedPacketHistoryActivity.openHistory(RedPacketDetailActivity.this);
        }
    }
}
