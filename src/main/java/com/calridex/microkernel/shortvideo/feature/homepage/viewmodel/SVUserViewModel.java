/*
 * Backs the short-video user profile screens: follow, fan and friend lists, a user's posted, liked
 * and draft videos, profile loading, follow actions, video deletion and cover upload. Most methods
 * start a ShortVideoTask, DynamicTask or UserTask request and hand its LiveData to one of the
 * public result fields, which the UI observes; a few return the request's LiveData directly
 * instead. The current user's id is read from IMManager, both to load that user's profile and to
 * key the last viewed user in SPManager, so that stored value is kept per account.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.db.DbManager;
import com.calridex.microkernel.db.dao.ShortVideoDao;
import com.calridex.microkernel.db.model.UserInfo;
import com.calridex.microkernel.file.FileManager;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.shortvideo.model.api.user.SVUserInfo;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUserListBean;
import com.calridex.microkernel.shortvideo.task.ShortVideoTask;
import com.calridex.microkernel.task.DynamicTask;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class SVUserViewModel extends AndroidViewModel {
    /**
     * Suffix appended to the current IM id, giving each logged-in account its own stored entry.
     */
    private static final String LAST_VIEW_SV_USER_KEY = "last_view_sv_user_key";
    /**
     * Page size for follow, fan and friend lists and for liked videos; posted videos default to
     * PAGE_SIZE_POST instead.
     */
    public static final int PAGE_SIZE = 20;
    public static final int PAGE_SIZE_POST = 100;

    public MutableLiveData<String> searchType = new MutableLiveData<>();
    public SingleSourceLiveData<Resource<ShortVideoUserListBean>> myCareUserListResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<ShortVideoUserListBean>> myFansUserListResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<ShortVideoUserListBean>> myCareUserListSearchResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<ShortVideoUserListBean>> myFansUserListSearchResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<SVUserInfo>> mUserInfoResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<FeedItem>>> userPostVideosResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<FeedItem>>> userLikeVideosResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> addFocusResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> cancelFocusResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> removeFansResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<ShortVideoUserListBean>> myFriendListResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> remarkFriendResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> setUserCoverResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> deleteShortVideoResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<FeedItem>>> draftVideosResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<UserInfo>> userInfoResult = new SingleSourceLiveData<>();

    /**
     * Created on first use by uploadUserCover, as are the DAO and the cached user id below; the
     * three tasks are built in the constructor.
     */
    private FileManager mFileManager;
    private ShortVideoDao mShortVideoDao;
    private ShortVideoTask mShortVideoTask;
    private DynamicTask mDynamicTask;
    private UserTask mUserTask;
    private String mUserIdMe;

    public SVUserViewModel(@NonNull Application application) {
        super(application);
        mShortVideoTask = new ShortVideoTask(application);
        mDynamicTask = new DynamicTask(application);
        mUserTask = new UserTask(application);
    }

    public void addFocus(String friendId) {
        addFocusResult.setSource(mShortVideoTask.addFocus(friendId));
    }

    public void cancelFocus(String friendId) {
        cancelFocusResult.setSource(mShortVideoTask.cancelFocus(friendId));
    }

    public SingleSourceLiveData<Resource<Void>> deleteShortVideo(String videoId) {
        deleteShortVideoResult.setSource(mShortVideoTask.deleteShortVideo(videoId));
        return deleteShortVideoResult;
    }

    /**
     * Sends its own delete request and maps the Void result to a Boolean: TRUE on success, null
     * otherwise, with status, code and message passed through unchanged. The returned LiveData is
     * not stored, unlike deleteShortVideo's shared field.
     */
    public LiveData<Resource<Boolean>> delActVideo(String videoId) {
        return androidx.lifecycle.Transformations.map(mShortVideoTask.deleteShortVideo(videoId),
                r -> new Resource<>(r.status, r.isSuccess() ? Boolean.TRUE : null, r.code, r.message));
    }

    /**
     * fetchProfileMe and fetchProfileUser feed the same mUserInfoResult, so an observer cannot
     * tell from the field alone which user a profile result belongs to.
     */
    public void fetchProfileMe() {
        mUserInfoResult.setSource(mDynamicTask.userInfo(getUserIdMe()));
    }

    public void fetchProfileUser(String userId) {
        mUserInfoResult.setSource(mDynamicTask.userInfo(userId));
    }

    public void getCareList(String userId, int page) {
        // An empty nickname means no filter. searchCareList sends the same request with a nickname
        // but posts to a separate field, so search results do not replace this list.
        myCareUserListResult.setSource(mShortVideoTask.userFocusList(userId, "", page, PAGE_SIZE));
    }

    public void getFansList(String userId, int page) {
        myFansUserListResult.setSource(mShortVideoTask.userFansList(userId, "", page, PAGE_SIZE));
    }

    public void getFriendList(int page) {
        myFriendListResult.setSource(mShortVideoTask.myFriendsList("", page, PAGE_SIZE));
    }

    public String getLastViewSVUser(){
        // Reads the IM id fresh on each call, unlike getUserIdMe, and returns an empty string when
        // nothing was saved for this account.
        return SPManager.getInstance(getApplication()).decodeString(IMManager.getInstance().getCurrentId() + LAST_VIEW_SV_USER_KEY, "");
    }

    public void getMyDraftVideos(int page, int pageSize) {
        // Page number and size are passed to the task as strings.
        draftVideosResult.setSource(mShortVideoTask.getMyDraftVideos(String.valueOf(page), String.valueOf(pageSize)));
    }

    public ShortVideoDao getShortVideoDao() {
        if (mShortVideoDao == null) {
            mShortVideoDao = DbManager.getInstance(getApplication()).getShortVideoDao();
        }
        return mShortVideoDao;
    }

    /**
     * Caches the IM id on the first call; if the logged-in account changes later, this instance
     * keeps returning the old id.
     */
    public String getUserIdMe() {
        if (mUserIdMe == null) {
            mUserIdMe = IMManager.getInstance().getCurrentId();
        }
        return mUserIdMe;
    }

    /**
     * Loads the database UserInfo by IM account through UserTask, separate from the SVUserInfo
     * profile held in mUserInfoResult.
     */
    public void getUserInfo(String imAccount) {
        userInfoResult.setSource(mUserTask.getUserInfo(imAccount));
    }

    public void getUserLikeVideos(String userId, int page) {
        userLikeVideosResult.setSource(mShortVideoTask.getUserLikeVideos(userId, String.valueOf(page), String.valueOf(PAGE_SIZE)));
    }

    public void getUserPostVideos(String userId, int page) {
        // This overload uses PAGE_SIZE_POST (100). The three-argument overload at the end lets the
        // caller choose the size, and both post to userPostVideosResult.
        userPostVideosResult.setSource(mShortVideoTask.getUserPostVideos(userId, String.valueOf(page), String.valueOf(PAGE_SIZE_POST)));
    }

    public SingleSourceLiveData<Resource<Void>> remarkFriend(String friendId, String remark) {
        remarkFriendResult.setSource(mShortVideoTask.remarkFriend(friendId, remark));
        return remarkFriendResult;
    }

    public void removeFans(String fansId) {
        removeFansResult.setSource(mShortVideoTask.removeFans(fansId));
    }

    public void searchCareList(String userId, String nickName, int page) {
        myCareUserListSearchResult.setSource(mShortVideoTask.userFocusList(userId, nickName, page, PAGE_SIZE));
    }

    public void searchFansList(String userId, String nickName, int page) {
        // Works like getFansList but filters by nickName and reports on
        // myFansUserListSearchResult.
        myFansUserListSearchResult.setSource(mShortVideoTask.userFansList(userId, nickName, page, PAGE_SIZE));
    }

    public void setLastViewSVUser(String userId){
        SPManager.getInstance(getApplication()).encode(IMManager.getInstance().getCurrentId() + LAST_VIEW_SV_USER_KEY, userId);
    }

    public void setUserCover(String coverUrl) {
        setUserCoverResult.setSource(mShortVideoTask.setUserCover(coverUrl));
    }

    /**
     * Uploads only; it does not call setUserCover, which takes the cover URL as a separate step.
     */
    public LiveData<Resource<String>> uploadUserCover(Uri path) {
        if (mFileManager == null) {
            mFileManager = new FileManager(getApplication());
        }
        // 8: file type for user cover uploads
        return mFileManager.uploadSingleImage(8, path);
    }

    public void getUserPostVideos(String userId, int page, int pageSize) {
        userPostVideosResult.setSource(mShortVideoTask.getUserPostVideos(userId, String.valueOf(page), String.valueOf(pageSize)));
    }
}
