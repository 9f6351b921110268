/*
 * Shows the current user's live profile (avatar, name, ID, coin balance, profit) above a fixed
 * menu of four entries that open other screens. It shares LiveMainViewModel with its activity and
 * requests the profile during view setup and again on each resume. The header is redrawn from
 * myProfileData each time a successful result arrives. Taps on the coin or profit text, or on
 * their titles, open the recharge or profit-detail screens.
 */
package com.calridex.microkernel.live.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.financial.MicroCoinRechargeActivity;
import com.calridex.microkernel.live.ui.main.blacklist.LiveBlackListActivity;
import com.calridex.microkernel.live.ui.main.follow.FollowsActivity;
import com.calridex.microkernel.live.ui.main.gift.MyGiftActivity;
import com.calridex.microkernel.live.ui.main.history.LiveViewHistoryActivity;
import com.calridex.microkernel.live.ui.main.model.MeActionModel_;
import com.calridex.microkernel.live.ui.main.profit.ProfitDetailActivity;
import com.calridex.microkernel.microkernel.model.api.live.LiveMeProfile;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.ui.fragment.BaseFragment;

public class LiveMeFragment extends BaseFragment {
    /**
     * Holds the last successful profile; it stays null until one arrives, and updateView returns
     * early while it is null.
     */
    private LiveMeProfile mProfile;
    private ActionController mActionController;
    private LiveMainViewModel mLiveMainViewModel;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.tvBRTCoin)
    TextView tvBRTCoin;
    @BindView(R.id.tvBRTCoinTitle)
    TextView tvBRTCoinTitle;
    @BindView(R.id.tvProfit)
    TextView tvProfit;
    @BindView(R.id.tvProfitTitle)
    TextView tvProfitTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_me;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Scoped to the activity, so this fragment reads the same myProfileData as any sibling
        // fragment that uses the shared ViewModel.
        mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);
        mActionController = new ActionController();
        recyclerView.setAdapter(mActionController.getAdapter());
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                1, getResources().getColor(R.color.color_E5E5E5)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The menu entries do not depend on the profile, so a single build is enough.
        mActionController.requestModelBuild();

        mLiveMainViewModel.getMyProfileData();
        // The observer is tied to this fragment's lifecycle. Failed results are ignored, which
        // leaves the header showing the last good profile.
        mLiveMainViewModel.myProfileData.observe(this, myProResult -> {
            if(myProResult.isSuccess()) {
                mProfile = myProResult.data;
                updateView();
            }
        });
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        mLiveMainViewModel.getMyProfileData();
    }

    private void updateView(){
        if (mProfile == null) {
            return;
        }
        // An empty avatar URL skips loading, so the view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(mProfile.avatar)) {
            Glide.with(this).load(mProfile.avatar).into(ivAvatar);
        }
        // Falls back to userName when nickName is empty.
        if (TextUtils.isEmpty(mProfile.nickName)) {
            tvUsername.setText(mProfile.userName);
        } else {
            tvUsername.setText(mProfile.nickName);
        }
        tvID.setText(getResources().getString(R.string.live_me_id, mProfile.chatID));
        // The int cast truncates the balance: 12.9 is displayed as "12".
        tvBRTCoin.setText(String.valueOf((int)mProfile.brtBalance));
        tvProfit.setText(String.valueOf(mProfile.profitCash));
    }

    @OnClick({R.id.tvBRTCoin, R.id.tvBRTCoinTitle, R.id.tvProfit, R.id.tvProfitTitle})
    public void onViewClicked(View view) {
        // The value and its title act as one tap target; both cases share the same action.
        switch (view.getId()) {
            case R.id.tvBRTCoin:
            case R.id.tvBRTCoinTitle:
                startActivity(new Intent(getContext(), MicroCoinRechargeActivity.class));
                break;
            case R.id.tvProfit:
            case R.id.tvProfitTitle:
                ProfitDetailActivity.start(getActivity());
                break;
        }
    }

    class ActionController extends EpoxyController {

        @Override
        protected void buildModels() {
            // The string ids must stay distinct because Epoxy uses them to tell models apart
            // between builds.
            new MeActionModel_()
                    .id("gift")
                    .iconResId(R.drawable.ic_live_me_gift)
                    .title(getResources().getString(R.string.live_me_my_gift))
                    .clickListener((v) -> {
                        MyGiftActivity.start(getActivity());
                    })
                    .addTo(this);
            new MeActionModel_()
                    .id("history")
                    .iconResId(R.drawable.ic_live_me_history)
                    .title(getResources().getString(R.string.live_me_view_history))
                    .clickListener((v) -> {
                        LiveViewHistoryActivity.start(getActivity());
                    })
                    .addTo(this);
            new MeActionModel_()
                    .id("follow")
                    .iconResId(R.drawable.ic_live_me_follow)
                    .title(getResources().getString(R.string.live_me_my_follow))
                    .clickListener((v) -> {
                        FollowsActivity.start(getActivity());
                    })
                    .addTo(this);
            new MeActionModel_()
                    .id("blacklist")
                    .iconResId(R.drawable.ic_live_me_black_list)
                    .title(getResources().getString(R.string.live_me_my_black_list))
                    .clickListener((v) -> {
                        LiveBlackListActivity.start(getActivity());
                    })
                    .addTo(this);
        }
    }
}
