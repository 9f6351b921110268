/*
 * Holds the comment state for one short video's comment panel and forwards each comment action to
 * ShortVideoTask, exposing the outcomes through public LiveData fields that the UI observes. The
 * video id set by setVideoId is shared by listing, posting and liking, so it must be set before
 * those calls. Reply pages are fetched per parent comment, and each parent keeps its own page
 * counter. The parent being fetched is remembered so the reply result can be matched to it. reset
 * swaps in fresh LiveData holders, so observers must be attached again afterwards.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;
import com.calridex.microkernel.shortvideo.task.ShortVideoTask;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.ArrayList;
import java.util.List;

public class SVCommentViewModel extends AndroidViewModel {

    private String videoId;//该评论对应的视频id

    private ShortVideoTask mShortVideoTask;
    private Application mApplication;
    private List<SVComment> mSVComments = new ArrayList<>();
    /**
     * Starts at 1 and only changes through setLastCommentPage; getCommentList does not advance it.
     */
    private int lastCommentPage = 1;

    public MutableLiveData<SVComment> replyingComment = new MutableLiveData<>();
    public MutableLiveData<SVComment> replyingCommentLevel1 = new MutableLiveData<>();
    public SingleSourceLiveData<Resource<List<SVComment>>> commentListResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<SVComment>> addCommentResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<SVComment>>> commentCommentListResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> likeCommentResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> cancelLikeCommentResult = new SingleSourceLiveData<>();
    private UserCache userCache;
    private SVComment fetchingChildComment;

    public SVCommentViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
        mShortVideoTask = new ShortVideoTask(application);
    }

    public void addComment(String content, String parentId) {
        addCommentResult.setSource(mShortVideoTask.addComment(videoId, content, parentId));
    }

    public SingleSourceLiveData<Resource<Void>> cancelLikeComment(String commentId) {
        cancelLikeCommentResult.setSource(mShortVideoTask.cancelLikeComment(videoId, commentId));
        return cancelLikeCommentResult;
    }

    /**
     * Unlike the other actions, the request's LiveData is returned directly and not kept in a
     * field, so only the caller sees this outcome.
     */
    public LiveData<Resource<Void>> deleteComment(String commentId, String parentId) {
        return mShortVideoTask.deleteComment(commentId, parentId);
    }

    /**
     * Requests the parent's current childPage, records the parent, then advances its counter, so
     * repeated calls page through the replies: childPage 1 asks for page 1 and leaves the counter
     * at 2. The counter advances when the request is made, whatever the result, and only one
     * parent is remembered at a time.
     */
    public void getCommentCommentList(SVComment comment) {
        commentCommentListResult.setSource(mShortVideoTask.commentCommentList(
                comment.commentId, comment.childPage, comment.childPageSize));
        setFetchingChildComment(comment);
        comment.childPage += 1;
    }

    public void getCommentList(int page) {
        // Top-level comments are always requested 10 per page.
        commentListResult.setSource(mShortVideoTask.commentList(videoId, page, 10));
    }

    public SVComment getFetchingChildComment() {
        return fetchingChildComment;
    }

    public int getLastCommentPage() {
        return lastCommentPage;
    }

    public List<SVComment> getSVComments() {
        return mSVComments;
    }

    public UserCacheInfo getUserCacheInfo(){
        if (userCache == null) {
            userCache = new UserCache(mApplication);
        }
        return userCache.getUserCache();
    }

    public String getVideoId() {
        return videoId;
    }

    public SingleSourceLiveData<Resource<Void>> likeComment(String commentId) {
        likeCommentResult.setSource(mShortVideoTask.likeComment(videoId, commentId));
        return likeCommentResult;
    }

    /**
     * Replaces every result holder with a new instance; observers attached to the old ones receive
     * nothing further, so the UI must observe again. videoId, the comment list, lastCommentPage
     * and fetchingChildComment are kept as they are.
     */
    public void reset() {
        replyingComment = new MutableLiveData<>();
        replyingCommentLevel1 = new MutableLiveData<>();
        commentListResult = new SingleSourceLiveData<>();
        addCommentResult = new SingleSourceLiveData<>();
        commentCommentListResult = new SingleSourceLiveData<>();
        likeCommentResult = new SingleSourceLiveData<>();
        cancelLikeCommentResult = new SingleSourceLiveData<>();
    }

    public void setFetchingChildComment(SVComment fetchingChildComment) {
        this.fetchingChildComment = fetchingChildComment;
    }

    public void setLastCommentPage(int lastCommentPage) {
        this.lastCommentPage = lastCommentPage;
    }

    public void setSVComments(List<SVComment> SVComments) {
        mSVComments = SVComments;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
