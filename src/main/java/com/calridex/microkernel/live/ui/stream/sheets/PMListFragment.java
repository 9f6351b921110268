/*
 * Bottom sheet for live private messages. A one-page pager hosts an io.rong conversation list, and
 * one conversation fragment is placed over it through the child fragment manager when a
 * conversation opens. A conversation opens either from the targetId argument given to show or from
 * clicks published on IMManager's livePMClickDispatcher. Back, from the header button or the back
 * key, closes an open conversation first and dismisses the sheet only when none is open.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment;
import com.calridex.microkernel.live.ui.LivePMConversationFragment;
import com.calridex.microkernel.microkernel.widget.common.HackyViewPager;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

public class PMListFragment extends BaseBottomSheetDialogFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    HackyViewPager viewpager;

    private ConversationListFragment mConversationListFragment;
    /**
     * Non-null exactly while a conversation is shown; onBackClicked and removeConversationFragment
     * use it as that flag.
     */
    private LivePMConversationFragment mConversationFragment;

    public static void show(FragmentActivity activity) {
        PMListFragment fragment = new PMListFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    /**
     * Opens the sheet straight into a conversation; onInitView reads targetId and targetTitle back
     * from these arguments.
     */
    public static void show(FragmentActivity activity, String targetId, String targetTitle) {
        PMListFragment fragment = new PMListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("targetId", targetId);
        arguments.putString("targetTitle", targetTitle);
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    @OnClick(R.id.ivBack)
    public void onBackClicked() {
        if (mConversationFragment != null) {
            removeConversationFragment();
        } else {
            dismiss();
        }
    }

    @Override
    public void onInitView(@NonNull View view, @Nullable Bundle savedInstanceState) {

        if (getDialog() != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                // Back is acted on at key down and consumed, so onBackClicked decides between
                // closing the conversation and dismissing.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onBackClicked();
                    return true;
                }
                return false;
            });
        }

        initFragments();

        viewpager.setLocked(true);
        viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));

        // Observed with the view lifecycle. Null is skipped because onDestroyView posts null. Any
        // open conversation is removed first, so each click builds a new conversation fragment;
        // the title changes only when the click carries a non-empty one.
        IMManager.getInstance().livePMClickDispatcher.observe(getViewLifecycleOwner(), uiConversation -> {
            if (uiConversation == null) return;
            removeConversationFragment();
            goConversationFragment(uiConversation.getConversationTargetId());
            if (!TextUtils.isEmpty(uiConversation.getUIConversationTitle())) {
                tvTitle.setText(uiConversation.getUIConversationTitle());
            }
        });

        // Both values are null after the one-argument show, so the sheet then opens on the list.
        String targetId = getArguments().getString("targetId");
        String targetTitle = getArguments().getString("targetTitle");
        if (!TextUtils.isEmpty(targetId)) {
            goConversationFragment(targetId);
            if (!TextUtils.isEmpty(targetTitle)) {
                tvTitle.setText(targetTitle);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // LiveData delivers its last value to a new observer, so clearing it here keeps a reopened
        // sheet from opening the previous conversation again.
        IMManager.getInstance().livePMClickDispatcher.postValue(null);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_pm_list;
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            // Only the current page is resumed; with getCount fixed at 1 and getItem always
            // returning the list fragment, the pager holds that single page.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int pageNumber) {
            return mConversationListFragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            View v = (View) (object);
            return (Integer) v.getTag();
        }

        @Override
        public int getCount() {
            return 1;
        }
    }

    private void initFragments() {
        mConversationListFragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + this.getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号，必须是否聚合
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//订阅号，必须是否聚合
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
                .build();
        mConversationListFragment.setUri(uri);
    }

    /**
     * Reuses the open fragment if there is one, points it at a new private-conversation URI with
     * targetId as a query parameter, and replaces whatever R.id.container holds.
     */
    private void goConversationFragment(String targetId) {
        if (mConversationFragment == null) {
            mConversationFragment = new LivePMConversationFragment();
        }
        Uri conversation1V1Uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        mConversationFragment.setUri(conversation1V1Uri);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.container, mConversationFragment);
        // commitAllowingStateLoss lets the transaction go through even after state was saved, at
        // the cost of it not being restored.
        transaction.commitAllowingStateLoss();
    }

    private void removeConversationFragment() {
        if (mConversationFragment == null) {
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.remove(mConversationFragment);
        transaction.commitAllowingStateLoss();

        mConversationFragment = null;
        // Puts the list title back, since opening a conversation may have changed the header.
        tvTitle.setText(R.string.live_dm_list_title);
    }
}
