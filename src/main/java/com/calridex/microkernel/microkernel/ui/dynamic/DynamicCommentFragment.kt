/*
 * Displays the comments on one dynamic post in a list that is rebuilt from commentDataList
 * whenever that list changes. Data comes from the activity-scoped DynamicCommentViewModel: a
 * refresh replaces the list, load-more appends pages, and events for new, replied and deleted
 * comments change entries in place. The list and the observers are set up only after
 * setupDynamicData has supplied the post and the view exists. Item callbacks open the reply,
 * delete-confirm and more-options dialogs, and store the tapped comment in the view model's
 * replyingComment first where needed.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import com.calridex.microkernel.databinding.FragmentDynamicDetailListBinding
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.dynamic.CommentData
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicCommentModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.ui.dynamic.dialog.DynamicCommentEditDialog
import com.calridex.microkernel.microkernel.ui.dynamic.dialog.DynamicCommentMoreDialog
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicCommentViewModel
import com.calridex.microkernel.ui.BaseActivity
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog
import com.calridex.microkernel.utils.InviteNeededChecker

/**
 * Fills its list only through the view model's LiveData, so setupDynamicData must be called before
 * any comments can show.
 */
class DynamicCommentFragment : ViewBindingFragment<FragmentDynamicDetailListBinding>() {

    /**
     * Stays null until setupDynamicData runs. It is passed to every item model and forced non-null
     * when the more-options dialog opens.
     */
    internal var dynamicData:DynamicData?=null

    //评论列表
    internal val commentDataList: MutableList<CommentData> = ArrayList()

    /**
     * Becomes true in setupDynamicData. initView and initViewModel set up the list and observers
     * only when it is already true.
     */
    private var isInit = false

    internal val dynamicCommentViewModel: DynamicCommentViewModel by activityViewModels()

    /**
     * Copies the view model's replyingComment, so that a later reply event can find which
     * top-level comment to update.
     */
    internal var lastReplyingComment: CommentData? = null

    /**
     * Set when a new top-level comment is put at the front of the list. The next model build
     * scrolls to the top and clears it.
     */
    internal var needMoveToFirst = false

    /**
     * Page most recently requested. A refresh resets it to 1, and a failed load-more steps it back
     * by one.
     */
    internal var currentPage = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Both gestures start disabled. Load-more is turned on only when a refresh returns a
        // non-empty page.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        if (isInit) {
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        // Held by the builder closure. The first build skips the "no comments" placeholder because
        // nothing has been fetched yet. For example, the first build with an empty list adds
        // nothing and clears the flag. A later build after an empty refresh adds the placeholder.
        var firstLoading = true
        binding.recyclerView.withModels {
            if (!firstLoading && commentDataList.isEmpty()) {
                val emptyModel = BaseEmptyDataModel_()
                emptyModel.id("empty")
                emptyModel.hint("暂无评论")
                emptyModel.gravity(Gravity.CENTER_HORIZONTAL)
                add(emptyModel)
            } else if (firstLoading) {
                firstLoading = false
            }
            commentDataList.forEach { data ->
                val commentModel = DynamicCommentModel_()
                // The commentId is used as the model id so the list can match rows across
                // rebuilds.
                commentModel.id(data.commentId)
                commentModel.fragmentManager(childFragmentManager)
                commentModel.dynamicData(dynamicData)
                commentModel.commentData(data)
                commentModel.replyComment { _ ->
                    InviteNeededChecker.check(activity as BaseActivity?, "publishCMT") {
                        //回复1级评论
                        dynamicCommentViewModel.replyingComment.value = data
                        //显示评论编辑器
                        DynamicCommentEditDialog.show(this@DynamicCommentFragment)
                    }
                }
                commentModel.deleteComment { _ ->
                    //删除评论
                    CommonVer3Dialog.Builder().setContentMessage("确定要删除该评论？")
                        .setDialogButtonClickListener(object :
                            CommonVer3Dialog.OnDialogButtonClickListener {
                            override fun onPositiveClick(v: View?, bundle: Bundle?) {
                                // On success the comment is removed by equality and the list is
                                // rebuilt. The deleted item is then published on deleteComment for
                                // other observers.
                                dynamicCommentViewModel.deleteComment(data.commentId)
                                    .observe(this@DynamicCommentFragment) {
                                        doSuccessDataCanNull(it) {
                                            //移除数据
                                            commentDataList.remove(data)
                                            //更新列表
                                            binding.recyclerView.requestModelBuild()
                                            //广播删除
                                            dynamicCommentViewModel.deleteComment.setValue(data)
                                        }
                                    }
                            }

                            override fun onNegativeClick(v: View?, bundle: Bundle?) {
                            }
                        }).build().show(childFragmentManager, "confirm dialog")
                }
                commentModel.showMoreComment {
                    // Stored before the dialog opens so lastReplyingComment names this comment
                    // when a reply comes back. The last argument tells the dialog whether the
                    // signed-in IM user wrote the comment.
                    dynamicCommentViewModel.replyingComment.value = data
                    DynamicCommentMoreDialog.show(
                        requireActivity(),
                        data.commentId,
                        dynamicData!!,
                        IMManager.getInstance().currentId!!.contentEquals(it.userId)
                    )
                }
                add(commentModel)
            }
            // Runs after all models are added in this build, so position 0 is the comment that was
            // just put at the front.
            if (needMoveToFirst) {
                binding.recyclerView.scrollToPosition(0)
                needMoveToFirst = false
            }

        }
    }

    override fun initViewModel() {
        super.initViewModel()
        if (isInit) {
            viewModelInit()
        }
    }

    private fun viewModelInit() {
        dynamicCommentViewModel.replyingComment.observe(this) {
            lastReplyingComment = it
        }

        dynamicCommentViewModel.addLevel1Comment.observe(this) {
            doSuccess(it) {
                // Builds the list again with the new comment first. For example, [A, B] plus new C
                // gives [C, A, B].
                val newList = ArrayList<CommentData>()
                newList.add(it)
                newList.addAll(commentDataList)
                commentDataList.clear()
                commentDataList.addAll(newList)
                needMoveToFirst = true
                binding.recyclerView.requestModelBuild()
            }
        }

        dynamicCommentViewModel.addOtherLevelComment.observe(this) {
            doSuccess(it) {
                if (lastReplyingComment != null) {
                    //判断是否有这个1级评论
                    val index = commentDataList.indexOf(lastReplyingComment)
                    // indexOf relies on CommentData equality. If the replied comment is no longer
                    // in the list, nothing changes.
                    if (index >= 0) {
                        commentDataList[index].replyCount += 1
                        binding.recyclerView.requestModelBuild()
                    }
                }
            }
        }

        dynamicCommentViewModel.deleteOtherLevelComment.observe(this) {
            // Finds the top-level comment whose commentId matches the emitted id and lowers its
            // reply count by one.
            commentDataList.first { data -> it!!.contentEquals(data.commentId) }.replyCount-=1
            binding.recyclerView.requestModelBuild()
        }

        //刷新
        dynamicCommentViewModel.commentRefresh.observe(this) {
            doSuccessDataCanNull(it) {
                // Every refresh restarts paging. An empty or null result clears the list and turns
                // load-more off. Otherwise the result replaces the list.
                currentPage = 1
                if (it.isNullOrEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    commentDataList.clear()
                    binding.recyclerView.requestModelBuild()
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    commentDataList.clear()
                    commentDataList.addAll(it)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        //加载更多
        dynamicCommentViewModel.commentMore.observe(this) {
            // Stop the load-more spinner once the request is no longer loading, passing whether it
            // succeeded; a failed page is taken back so the next load-more asks for it again.
            if (!it.isLoading) {
                binding.refreshLayout.finishLoadMore(it.isSuccess)
                if (!it.isSuccess) {
                    currentPage -= 1
                }
            }
            // A null or empty page ends paging with the no-more-data state. A non-empty page is
            // added to the end of the list.
            doSuccessDataCanNull(it) {
                if (it.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    commentDataList.addAll(it)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number goes up before the request and is rolled back if the request
            // fails.
            currentPage+=1
            // For example, with currentPage at 1 a load-more requests page 2. If that page fails,
            // currentPage goes back to 1, so the next load-more asks for page 2 again.
            dynamicCommentViewModel.getCommentList(currentPage,false)
        }
    }

    /**
     * Can be called before or after the view is created. Calling it again replaces dynamicData but
     * does not set anything up a second time.
     */
    fun setupDynamicData(dynamicData: DynamicData) {
        this.dynamicData = dynamicData

        // Set up list and observers here only if the view is already created and setup has not
        // run; otherwise initView/initViewModel do it once isInit is true. Either way setup runs
        // at most once, since isInit becomes true right after.
        if (!isInit && view != null) {
            initRecyclerView()
            viewModelInit()
        }

        isInit = true
    }

}
