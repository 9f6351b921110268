/*
 * ViewModel for the comments on one dynamic item: fetching comment pages and reply pages, adding
 * comments, and deleting them, all through DynamicTask. setDataId must be called before any
 * request, because every request reads the lateinit dataId. List results come through
 * SingleSourceLiveData holders, which are given a new source on each request. Added comments are
 * pushed into UnPeekLiveData.
 */
package com.calridex.microkernel.microkernel.viewmodel.dynamic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calridex.microkernel.microkernel.model.api.dynamic.CommentData
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.DynamicTask
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.utils.lifecycler.UnPeekLiveData

class DynamicCommentViewModel(application: Application) : AndroidViewModel(application) {

  /**
   * If this is read before setDataId is called, it throws UninitializedPropertyAccessException.
   */
  private lateinit var dataId: String

  private val dynamicTask = DynamicTask(application)

  val commentRefresh = SingleSourceLiveData<Resource<List<CommentData>>>()
  val commentMore = SingleSourceLiveData<Resource<List<CommentData>>>()

  val replyingComment = MutableLiveData<CommentData>()
  val addLevel1Comment = UnPeekLiveData<Resource<CommentData>>()
  val addOtherLevelComment = UnPeekLiveData<Resource<CommentData>>()

  val deleteComment = MutableLiveData<CommentData>()
  val deleteOtherLevelComment = MutableLiveData<String>()

  private var commentReplyListRefresh  = SingleSourceLiveData<Resource<List<CommentData>>>()
  private var commentReplyListMore = SingleSourceLiveData<Resource<List<CommentData>>>()

  private var observer: Observer<Resource<CommentData>>? = null

  fun setDataId(dataId: String) {
    this.dataId = dataId
  }


  /**
   * A null or empty commentId posts a top-level comment; any other value posts a reply and goes to
   * addOtherLevelComment.
   */
  fun addComment(content: String, commentId: String?) {
    val data = dynamicTask.addComment(dataId, content, commentId)
    observer = Observer {
      if (commentId.isNullOrEmpty()) {
        addLevel1Comment.value = it
      } else {
        addOtherLevelComment.value = it
      }
      // The observer forwards every state, including loading, and detaches itself once a state
      // that is not loading arrives.
      if (!it.isLoading) {
        data.removeObserver(observer!!)
      }
    }
    data.observeForever(observer!!)
  }

  /**
   * The task's LiveData is handed back as is; the caller must observe it to get the result.
   */
  fun deleteComment(commentId: String):LiveData<Resource<Void>>{
      return dynamicTask.deleteComment(dataId, commentId)
  }

  /**
   * A refresh ignores page and always loads page 1; both paths use a page size of 20.
   */
  fun getCommentList(page:Int,  isRefresh:Boolean){
    if(isRefresh){
      commentRefresh.setSource(dynamicTask.getCommentList(dataId, 1, 20))
    }else{
      commentMore.setSource(dynamicTask.getCommentList(dataId, page, 20))
    }
  }

  fun getCommentReplyList(commentId: String, page:Int,  isRefresh:Boolean){
    if(isRefresh){
      commentReplyListRefresh.setSource(dynamicTask.getCommentReplyList(dataId,commentId, 1, 20))
    }else{
      commentReplyListMore.setSource(dynamicTask.getCommentReplyList(dataId,commentId, page, 20))
    }
  }

  /**
   * Each call replaces the holder with a new instance, so get it and observe it before calling
   * getCommentReplyList; older instances stop receiving results.
   */
  fun getCommentReplyListRefresh():LiveData<Resource<List<CommentData>>>{
    commentReplyListRefresh =  SingleSourceLiveData<Resource<List<CommentData>>>()
    return commentReplyListRefresh
  }

  fun getCommentReplyListMore():LiveData<Resource<List<CommentData>>>{
    commentReplyListMore = SingleSourceLiveData<Resource<List<CommentData>>>()
    return commentReplyListMore
  }
}
