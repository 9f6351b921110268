/*
 * Shows the user's mutual-follow friends in a paged list. initViewModel requests page 1 and
 * observes the results, appending each page to mFriends and asking FriendController to rebuild.
 * buildModels turns mFriends into one row per friend, and binding a row near the end requests the
 * next page. mFriends, currentPage and mLoading are shared between the result observer and the row
 * callbacks.
 */
package com.calridex.microkernel.shortvideo.feature.friendlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.databinding.ActivitySvFriendListBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.shortvideo.feature.friendlist.model.SVFriendModel_;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;
import com.calridex.microkernel.shortvideo.widget.FriendRemarkDialog;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SVFriendListActivity extends BaseSettingToolbarActivity<ActivitySvFriendListBinding> {

  private SVUserViewModel mSVUserViewModel;
  private List<ShortVideoUser> mFriends = new ArrayList<>();
  private FriendController mController = new FriendController();
  /**
   * Holds the last page requested. It starts at 1 to match the first request in initViewModel, and
   * becomes -1 once a short page shows the list is complete.
   */
  private int currentPage = 1;
  /** True while a requested page has not yet come back, so no further page is requested. */
  private boolean mLoading = true;


  @Override
  protected void initView(@Nullable Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    showDivider();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The controller owns the adapter, so rows change only when requestModelBuild is called.
    binding.recyclerView.setAdapter(mController.getAdapter());
    setTitleText("相互关注");
  }


  public static void start(Activity context) {
    Intent intent = new Intent();
    intent.setClass(context, SVFriendListActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initViewModel() {
    super.initViewModel();
    mSVUserViewModel = new ViewModelProvider(this).get(SVUserViewModel.class);
    // Each successful page is appended to mFriends, so pages must arrive in request order; a
    // failed page shows a toast and steps currentPage back so the page is requested again.
    mSVUserViewModel.myFriendListResult.observe(this, result -> {
      if (result.isSuccess()) {
        mLoading = false;
        // a short page means there is nothing more to load
        if (result.data.getUserList().size() < 20) {
          // With 12 users on a page, currentPage becomes -1 and the onBind check never asks again,
          // while a full page of 20 keeps paging.
          currentPage = -1;
        }
        mFriends.addAll(result.data.getUserList());
        mController.requestModelBuild();
      } else if (result.isError()) {
        mLoading = false;
        // If page 3 fails, currentPage drops back to 2, so the next qualifying bind requests page
        // 3 again.
        currentPage--;
        ToastUtils.showLiveToast(result.message);
      }
    });
    // mLoading starts true, so nothing bound before this first page returns can start a second
    // request.
    mSVUserViewModel.getFriendList(1);
  }


  class FriendController extends EpoxyController {

    @Override
    protected void buildModels() {
      // This placeholder also shows while the first page is still loading, since mFriends is empty
      // until it arrives.
      if (mFriends.isEmpty()) {
        new BaseEmptyDataModel_().id("empty").addTo(this);
        return;
      }
      for (ShortVideoUser user : mFriends) {
        // Rows are keyed by user id so rebuilds after a new page or a remark keep the existing
        // rows.
        new SVFriendModel_().id(user.getUserId()).
            user(user).
            onBind((model, holder, position) -> {
              // load the next page once the second-to-last item is bound
              if (!mLoading && currentPage != -1 && position == mFriends.size() - 2) {
                mLoading = true;
                // mLoading is set first so later binds wait for this result. With 20 friends
                // loaded, binding position 18 moves currentPage to 2 and requests page 2.
                mSVUserViewModel.getFriendList(++currentPage);
              }
            }).
            clickListener((model, holder, view, position) ->
                UserDetailActivity.openFriendDetail(SVFriendListActivity.this, model.user().getUserId(), 7))
            .editClickListener((model, holder, view, position) -> showEditDialog(model.user()))
            .addTo(this)
        ;
      }
    }
  }

  /**
   * An empty remark is ignored. On success the new remark replaces the nickname on the same user
   * object held in mFriends, and the rebuild shows it in the row.
   */
  private void showEditDialog(ShortVideoUser user) {
    new FriendRemarkDialog.Builder()
        .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
          @Override
          public void onPositiveClick(View v, Bundle remark) {
            String remarkStr = remark.getString("remark");
            if (TextUtils.isEmpty(remarkStr)) {
              return;
            }
            // This activity is the observer's owner, so the result stops being delivered once the
            // activity is destroyed.
            mSVUserViewModel.remarkFriend(user.getUserId(), remarkStr)
                .observe(SVFriendListActivity.this, result -> {
                  if (result.isSuccess()) {
                    user.setNickName(remarkStr);
                    mController.requestModelBuild();
                  } else if (result.isError()) {
                    ToastUtils.showLiveToast(result.message);
                  }
                });
          }

          @Override
          public void onNegativeClick(View v, Bundle b) {

          }
        }).build().show(getSupportFragmentManager(), "FriendRemarkDialog");
  }
}
