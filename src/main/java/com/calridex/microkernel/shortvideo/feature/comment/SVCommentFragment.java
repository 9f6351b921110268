/*
 * Shows a short video's comments in a bottom sheet, driven by an activity-scoped
 * SVCommentViewModel whose LiveData results feed a local list. onInitView(View, Bundle) registers
 * observers for added comments, comment pages and reply pages. It then either reuses the list
 * cached in the view model for the same video id or requests page 1. The Epoxy CommentController
 * turns mSVComments into rows and is rebuilt after every change, while writing, liking and
 * deleting go through the view model. onDestroyView writes the list and page number back, so
 * reopening the same video resumes where it stopped.
 */
package com.calridex.microkernel.shortvideo.feature.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.me.dialog.TwoOptionDialog;
import com.calridex.microkernel.live.ui.viewing.BaseFixedHeightBottomSheetDialogFragment;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyModel_;
import com.calridex.microkernel.microkernel.utils.CountUtil;
import com.calridex.microkernel.microkernel.utils.MomentsUtil;
import com.calridex.microkernel.shortvideo.feature.comment.model.SVCommentChildModel_;
import com.calridex.microkernel.shortvideo.feature.comment.model.SVCommentModel_;
import com.calridex.microkernel.shortvideo.feature.comment.model.SVCommentMoreModel_;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVCommentViewModel;
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.utils.InviteNeededChecker;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed-height bottom sheet listing top-level comments, each followed by its loaded replies and,
 * when it has replies, a "more" row.
 */
public class SVCommentFragment extends BaseFixedHeightBottomSheetDialogFragment {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Taken from the activity's ViewModelProvider, so its state outlives this sheet and carries
     * the comment cache, the reply targets and the requests.
     */
    private SVCommentViewModel mSVCommentViewModel;
    /**
     * Top-level comments in display order; replaced by the cached list in onInitView when the same
     * video is reopened, and handed back to the view model in onDestroyView.
     */
    private List<SVComment> mSVComments = new ArrayList<>();
    private FeedItem mFeedItem;
    private CommentController mCommentController = new CommentController();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Given the feed item's final comment count when the view is destroyed.
     */
    private onCommentCountUpdateListener mCommentCountUpdateListener;
    /**
     * Read from the arguments and forwarded to UserProfileActivity.start whenever an avatar or
     * name is tapped.
     */
    private boolean showLastViewSV;

    // Set to -1 once the last page has been loaded
    private int commentPage = 1;
    // True while a next-page request started from the list is pending
    private boolean mLoadingPage = false;
    /**
     * A page smaller than this marks the end of the list: receiving 7 comments sets commentPage to
     * -1, so no further page is requested.
     */
    public static final int COMMENT_PAGE_SIZE = 10;

    /**
     * Stays false until an InviteNeededChecker callback sets it; after that, writing actions in
     * this fragment instance run without calling the checker again.
     */
    private boolean canComment = false;

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sv_comment;
    }

    @Override
    public float peekHeightPercent() {
        return 0.6f;
    }

    public void setCommentCountUpdateListener(onCommentCountUpdateListener commentCountUpdateListener) {
        mCommentCountUpdateListener = commentCountUpdateListener;
    }

    /**
     * Puts the feed item and flag into the arguments under the keys onInitView reads back, while
     * the listener is set directly on the instance rather than stored in the arguments.
     */
    public static void show(FragmentActivity activity, FeedItem feedItem, boolean showLastViewSV, onCommentCountUpdateListener commentCountUpdateListener) {
        SVCommentFragment commentFragment = new SVCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("feedItem", feedItem);
        bundle.putBoolean("showLastViewSV", showLastViewSV);
        commentFragment.setArguments(bundle);
        commentFragment.setCommentCountUpdateListener(commentCountUpdateListener);
        commentFragment.show(activity.getSupportFragmentManager(), "SVCommentFragment");
    }

    @Override
    public void onDestroyView() {
        // mFeedItem's count includes every add and delete made in this sheet, so the listener
        // receives the up-to-date total.
        super.onDestroyView();
        if (mCommentCountUpdateListener != null) {
            mCommentCountUpdateListener.onCommentCountUpdate(mFeedItem.getCommentNum());
        }
        // setLastCommentPage runs after reset(), so the page saved here is the value onInitView
        // reads when the same video is reopened.
        mSVCommentViewModel.setSVComments(mSVComments);
        mSVCommentViewModel.reset();
        mSVCommentViewModel.setLastCommentPage(commentPage);
    }

    @Override
    public void onInitView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity rather than this fragment, so the cached comments and page
        // survive the sheet being dismissed and shown again.
        mSVCommentViewModel = new ViewModelProvider(getActivity()).get(SVCommentViewModel.class);
        // A newly posted level 1 comment goes to the top of the list; any other level is added as
        // the first reply of replyingCommentLevel1.
        mSVCommentViewModel.addCommentResult.observe(this, commentResource -> {
            if (commentResource.isSuccess()) {
                if (commentResource.data != null) {
                    if (commentResource.data.comLevel == 1) {
                        mSVComments.add(0, commentResource.data);
                        // Posted so the scroll runs after this callback returns and the rebuild
                        // has been requested.
                        recyclerView.post(() -> mLinearLayoutManager.scrollToPosition(0));
                    } else {
                        SVComment parent = mSVCommentViewModel.replyingCommentLevel1.getValue();
                        if (parent != null) {
                            parent.addChildComment(0, commentResource.data);
                            // replyCount is raised by hand because it decides whether the "more"
                            // row is built for this comment.
                            parent.replyCount++;
                        }
                    }
                }
                // Runs even when data is null, so the title count still goes up by one.
                mCommentController.requestModelBuild();
                onAddCommentSuccess();
            } else if (commentResource.isError()) {
                ToastUtils.showLiveToast(commentResource.message);
            }
        });
        mSVCommentViewModel.commentListResult.observe(this, commentListResource -> {
            if (commentListResource.isSuccess()) {
                mLoadingPage = false;
                // A full page leaves commentPage unchanged, so the next bind near the end can
                // request commentPage + 1.
                if (commentListResource.data.size() < COMMENT_PAGE_SIZE) {
                    commentPage = -1;
                }
                mSVComments.addAll(commentListResource.data);
                mCommentController.requestModelBuild();
            } else if (commentListResource.isError()) {
                // Only a request started from the list rolls back: the page was raised before that
                // call, so lowering it lets the next bind retry the same page.
                if (mLoadingPage) {
                    commentPage--;
                    mLoadingPage = false;
                }
                ToastUtils.showLiveToast(commentListResource.message);
                // Rebuilding after an error shows the empty placeholder when nothing has loaded
                // yet.
                mCommentController.requestModelBuild();
            }
        });
        mSVCommentViewModel.commentCommentListResult.observe(this, svCommentResource -> {
            if (svCommentResource.isSuccess()) {
                // The page of replies is appended to the comment the view model reports as being
                // fetched, then the rows are rebuilt.
                mSVCommentViewModel.getFetchingChildComment().addChildCommentAll(svCommentResource.data);
                mCommentController.requestModelBuild();
            } else if (svCommentResource.isError()) {
                ToastUtils.showLiveToast(svCommentResource.message);
            }
        });
        mFeedItem = getArguments().getParcelable("feedItem");
        showLastViewSV = getArguments().getBoolean("showLastViewSV");
        // Reuse happens only when the view model holds a non-empty list for this same video id;
        // otherwise the id is switched and page 1 is requested, and the observers above append to
        // the still-empty local list.
        if (mFeedItem.getVideoId().equals(mSVCommentViewModel.getVideoId()) && !mSVCommentViewModel.getSVComments().isEmpty()) {
            mSVComments = mSVCommentViewModel.getSVComments();
            commentPage = mSVCommentViewModel.getLastCommentPage();
            mCommentController.requestModelBuild();
        } else {
            mSVCommentViewModel.setVideoId(mFeedItem.getVideoId());
            mSVCommentViewModel.getCommentList(1);
        }
        // Attaches the controller's adapter and sets the title from the feed item's current count.
        onInitView();
    }

    @OnClick({R.id.ivClose, R.id.llEdit, R.id.tvSend, R.id.ivMeme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            // Both writing buttons clear the two reply targets before opening the edit sheet; the
            // meme button also passes true to SVCommentEditFragment.show.
            case R.id.ivMeme: {
                Runnable action = () -> {
                    // postValue delivers on the main thread after this callback returns, rather
                    // than setting the value immediately.
                    mSVCommentViewModel.replyingComment.postValue(null);
                    mSVCommentViewModel.replyingCommentLevel1.postValue(null);
                    SVCommentEditFragment.show(SVCommentFragment.this, true);
                };
                if (canComment) {
                    action.run();
                } else {
                    // When not yet allowed, the action is given to InviteNeededChecker as a
                    // callback that also sets canComment, so later taps skip the checker.
                    InviteNeededChecker.check((BaseActivity) getActivity(), "publishCMT", () -> {
                        canComment = true;
                        action.run();
                    });
                }
                break;
            }
            case R.id.llEdit: {
                Runnable action = () -> {
                    mSVCommentViewModel.replyingComment.postValue(null);
                    mSVCommentViewModel.replyingCommentLevel1.postValue(null);
                    SVCommentEditFragment.show(SVCommentFragment.this);
                };
                if (canComment) {
                    action.run();
                } else {
                    InviteNeededChecker.check((BaseActivity) getActivity(), "publishCMT", () -> {
                        canComment = true;
                        action.run();
                    });
                }
                break;
            }
        }
    }

    public void onInitView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(mCommentController.getAdapter());
        // The long count is cast to int before CountUtil.getCountString formats it into the title.
        tvTitle.setText(String.format("%s条评论", CountUtil.getCountString((int) mFeedItem.getCommentNum())));
    }

    private void onAddCommentSuccess() {
        // The raised count is what onDestroyView later reports to the listener; the title keeps
        // the same format as in onInitView.
        mFeedItem.setCommentNum(mFeedItem.getCommentNum() + 1);
        tvTitle.setText(String.format("%s条评论", CountUtil.getCountString((int) mFeedItem.getCommentNum())));
    }

    /**
     * Rebuilds every row from mSVComments on each requestModelBuild call; Epoxy matches rows by
     * the ids set here, so comment ids serve as row ids and the "more" row uses the id plus a
     * suffix.
     */
    private class CommentController extends EpoxyController {
        @Override
        protected void buildModels() {
            // With no comments, a single 360dp placeholder row is shown.
            if (mSVComments.isEmpty()) {
                new BaseEmptyModel_()
                        .id("empty")
                        .height(DimenUtils.dp2px(getContext(), 360))
                        .hint("暂无评论")
                        .addTo(this);
            } else {
                for (SVComment comment : mSVComments) {
                    new SVCommentModel_()
                            .id(comment.commentId)
                            .comment(comment)
                            .onBind((model, holder, position) -> {
                                // Binding the second-to-last top-level comment requests the next
                                // page, so loading starts one row before the end. The comment's
                                // place in the top-level list is used, so reply and "more" rows
                                // do not shift it.
                                if (mSVComments.indexOf(model.comment()) == mSVComments.size() - 2) {
                                    // Stops after the last page (-1) or while a request is
                                    // pending; otherwise the page is raised before the call. With
                                    // 20 comments loaded and commentPage 2, binding index 18
                                    // requests page 3.
                                    if (commentPage == -1 || mLoadingPage) return;
                                    mLoadingPage = true;
                                    mSVCommentViewModel.getCommentList(++commentPage);
                                }
                            })
                            .clickListener((m, holder, itemView, position) -> {
                                Runnable action = () -> {
                                    // A top-level comment is both the direct reply target and the
                                    // level 1 parent that addCommentResult attaches the new reply
                                    // to.
                                    mSVCommentViewModel.replyingComment.postValue(m.comment());
                                    mSVCommentViewModel.replyingCommentLevel1.postValue(m.comment());
                                    SVCommentEditFragment.show(SVCommentFragment.this);
                                };
                                if (canComment) {
                                    action.run();
                                } else {
                                    InviteNeededChecker.check((BaseActivity) getActivity(), "publishCMT", () -> {
                                        canComment = true;
                                        action.run();
                                    });
                                }
                            })
                            .likeClickListener((m, holder, itemView, position) -> {
                                // Disabled until the request answers, so repeat taps don't start
                                // more requests; both the error and success branches re-enable it.
                                itemView.setEnabled(false);
                                if (m.comment().isLike) {
                                    // Observers this view registered on the shared result are
                                    // dropped before observing the new call's result.
                                    mSVCommentViewModel.cancelLikeCommentResult.removeObservers(getViewLifecycleOwner());
                                    mSVCommentViewModel.cancelLikeComment(m.comment().commentId).observe(getViewLifecycleOwner(), commentResource -> {
                                        if (commentResource.isError()) {
                                            itemView.setEnabled(true);
                                            ToastUtils.showLiveToast(commentResource.message);
                                            m.comment().likeNum++;
                                            requestModelBuild();
                                        } else if (commentResource.isSuccess()) {
                                            itemView.setEnabled(true);
                                            m.comment().likeNum--;
                                            m.comment().isLike = !m.comment().isLike;
                                            requestModelBuild();
                                        }
                                    });
                                } else {
                                    // Same clearing as for cancelling a like, on
                                    // likeCommentResult.
                                    mSVCommentViewModel.likeCommentResult.removeObservers(getViewLifecycleOwner());
                                    mSVCommentViewModel.likeComment(m.comment().commentId).observe(getViewLifecycleOwner(), commentResource -> {
                                        if (commentResource.isError()) {
                                            itemView.setEnabled(true);
                                            ToastUtils.showLiveToast(commentResource.message);
                                            m.comment().likeNum--;
                                            requestModelBuild();
                                        } else if (commentResource.isSuccess()) {
                                            itemView.setEnabled(true);
                                            // The flag flips and the count rises only once the
                                            // like call succeeds, then the row is rebuilt.
                                            m.comment().isLike = !m.comment().isLike;
                                            m.comment().likeNum++;
                                            requestModelBuild();
                                        }
                                    });
                                }
                            })
                            .userClickListener((m, holder, itemView, position) ->
                                    UserProfileActivity.start(getActivity(), String.valueOf(m.comment().userId), 1, showLastViewSV))
                            .longClickListener((m, holder, itemView, position) -> {
                                // Only the comment's author gets the copy/delete menu; the user id
                                // is compared as a string with the cached user's id, and returning
                                // false leaves the long press unconsumed for others.
                                if (TextUtils.equals(String.valueOf(m.comment().userId), mSVCommentViewModel.getUserCacheInfo().getId())) {
                                    onCommentLongClick(m.comment(), null);
                                    return true;
                                } else {
                                    return false;
                                }
                            })
                            .addTo(this);
                    List<SVComment> replies = comment.childComments;
                    // Replies are shown only when some are loaded and the comment is not
                    // collapsed.
                    if (replies != null && !comment.collapsed) {
                        for(SVComment reply : replies) {
                            new SVCommentChildModel_()
                                    .id(reply.commentId)
                                    .comment(reply)
                                    .parent(comment)
                                    .clickListener((m, holder, itemView, position) -> {
                                        Runnable action = () -> {
                                            mSVCommentViewModel.replyingComment.postValue(m.comment());
                                            // For a reply, the direct target is the reply itself,
                                            // but the level 1 parent is the top-level comment, so
                                            // a new answer is added under that comment rather than
                                            // nested deeper.
                                            mSVCommentViewModel.replyingCommentLevel1.postValue(m.parent());
                                            SVCommentEditFragment.show(SVCommentFragment.this);
                                        };
                                        if (canComment) {
                                            action.run();
                                        } else {
                                            InviteNeededChecker.check((BaseActivity) getActivity(), "publishCMT", () -> {
                                                canComment = true;
                                                action.run();
                                            });
                                        }
                                    })
                                    .userClickListener((m, holder, itemView, position) ->
                                            UserProfileActivity.start(getActivity(), String.valueOf(m.comment().userId), 1, showLastViewSV))
                                    .longClickListener((m, holder, itemView, position) -> {
                                        if (TextUtils.equals(String.valueOf(m.comment().userId), mSVCommentViewModel.getUserCacheInfo().getId())) {
                                            // Passing the parent lets a delete remove the reply
                                            // from that comment's childComments.
                                            onCommentLongClick(m.comment(), m.parent());
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    })
                                    .addTo(this);
                        }
                    }
                    // The "more" row appears whenever replyCount is positive; canExpand decides
                    // its state.
                    if (comment.replyCount > 0) {
                        new SVCommentMoreModel_()
                                .id(comment.commentId + "more")
                                .comment(comment)
                                .canExpand(comment.canExpand())
                                .clickListener((m, holder, itemView, position) -> {
                                    // A collapsed comment is expanded locally without a request;
                                    // an expanded one that can still expand fetches more replies
                                    // through the view model; when canExpand is false, the tap
                                    // collapses the replies.
                                    if (m.comment().canExpand()) {
                                        if (m.comment().collapsed) {
                                            m.comment().collapsed = !m.comment().collapsed;
                                            requestModelBuild();
                                        } else {
                                            mSVCommentViewModel.getCommentCommentList(m.comment());
                                        }
                                    } else {
                                        m.comment().collapsed = true;
                                        requestModelBuild();
                                    }
                                })
                                .addTo(this);
                    }
                }
                // Small spacer row after the last comment; its id repeats the placeholder's, but
                // only one of the two is built in a pass.
                new BaseEmptyModel_()
                        .id("empty")
                        .height(DimenUtils.dp2px(getContext(), 18))
                        .hint("")
                        .addTo(this);
            }
        }
    }

    /**
     * Offers copy and delete for the user's own comment; parent is null for a top-level comment
     * and the level 1 comment for a reply.
     */
    private void onCommentLongClick(SVComment svComment, SVComment parent) {
        TwoOptionDialog twoOptionDialog = new TwoOptionDialog();
        twoOptionDialog.setFirstOptionText("复制评论");
        twoOptionDialog.setSecondOptionText("删除评论");
        twoOptionDialog.setOnDialogItemClickListener(checkedId -> {
            switch (checkedId) {
                case 0:
                    // Option 0 copies the comment text to the clipboard; option 1 asks for
                    // confirmation before deleting.
                    MomentsUtil.putTextIntoClip(getContext(), svComment.comContent);
                    ToastUtils.showToast("已复制");
                    break;
                case 1:
                    showDeleteCommentDialog(svComment, parent);
                    break;
            }
        });
        twoOptionDialog.show(requireActivity().getSupportFragmentManager(), null);
    }

    private void showDeleteCommentDialog(SVComment svComment, SVComment parent) {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage("删除此评论");
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle extras) {
                // Local state changes only after the delete call succeeds: the comment is removed
                // from its parent's replies or from the top-level list, and the feed count drops
                // by one.
                mSVCommentViewModel.deleteComment(mFeedItem.getVideoId(), svComment.commentId).observe(getViewLifecycleOwner(), baseResResource -> {
                    if (baseResResource.isSuccess()) {
                        if (parent != null) {
                            parent.replyCount--;
                            parent.childComments.remove(svComment);
                        } else {
                            mSVComments.remove(svComment);
                        }
                        mFeedItem.setCommentNum(mFeedItem.getCommentNum() - 1);
                        tvTitle.setText(String.format("评论(%d)", mFeedItem.getCommentNum()));
                        mCommentController.requestModelBuild();
                    } else {
                        ToastUtils.showLiveToast(baseResResource.message);
                    }
                });
            }

            @Override
            public void onNegativeClick(View view, Bundle extras) {
            }
        });
        builder.build().show(getParentFragmentManager(), "DeleteCommentDialog");
    }

    /**
     * Implemented by whoever opens the sheet, to receive the comment count when the sheet's view
     * goes away.
     */
    public interface onCommentCountUpdateListener {
        void onCommentCountUpdate(long count);
    }
}
