/*
 * Shares publish-screen state between fragments of one activity and starts publishing work.
 * Fragments that obtain it from the same activity share one instance: coverFrameTimeMs carries the
 * chosen cover time, and closeCoverSelectorTrigger asks for the cover selector to close. Publish
 * calls delegate to ShortVideoTask and route the returned stream into publishResult or
 * modifyDraftResult, while the DAO and user cache are created on first use. setFile must run
 * before callers use getFile, because the cover selector calls getPath on its result.
 */
package com.calridex.microkernel.shortvideo.feature.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.db.DbManager;
import com.calridex.microkernel.db.dao.ShortVideoDao;
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.shortvideo.model.api.upload.SVPublishInfo;
import com.calridex.microkernel.shortvideo.model.api.upload.SVPublishInfoDraft;
import com.calridex.microkernel.shortvideo.task.ShortVideoTask;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.io.File;

public class SVPublishViewModel extends AndroidViewModel {

  /**
   * Stays null until a cover is chosen; SelectCoverFragment then previews the frame at 1000 ms
   * instead.
   */
  public MutableLiveData<Long> coverFrameTimeMs = new MutableLiveData<>();
  public MutableLiveData<Boolean> closeCoverSelectorTrigger = new MutableLiveData<>();
  /**
   * Observers attach here once; each publish call swaps in the task's new result as this
   * LiveData's source.
   */
  public SingleSourceLiveData<Resource<Void>> publishResult = new SingleSourceLiveData<>();
  public SingleSourceLiveData<Resource<Void>> modifyDraftResult = new SingleSourceLiveData<>();

  private File mFile;
  private ShortVideoDao mShortVideoDao;
  private ShortVideoTask mShortVideoTask;
  private UserCache mUserCache;

  public SVPublishViewModel(@NonNull Application application) {
    super(application);
    mShortVideoTask = new ShortVideoTask(application);
  }

  public File getFile() {
    return mFile;
  }

  /**
   * The DAO is fetched from the DbManager instance on the first call and reused afterwards.
   */
  public ShortVideoDao getShortVideoDao() {
    if (mShortVideoDao == null) {
      mShortVideoDao = DbManager.getInstance(getApplication()).getShortVideoDao();
    }
    return mShortVideoDao;
  }

  /**
   * The UserCache is built on first use; every call reads the id from the currently cached user.
   */
  public String getUserId() {
    if (mUserCache == null) {
      mUserCache = new UserCache(getApplication());
    }
    return mUserCache.getUserCache().getId();
  }

  public void publishShortVideo(SVPublishInfo info) {
    publishResult.setSource(mShortVideoTask.publishShortVideo(info));
  }

  public void publishShortVideoDraft(SVPublishInfoDraft info) {
    modifyDraftResult.setSource(mShortVideoTask.publishShortVideoDraft(info));
  }

  /**
   * The insert runs through the DAO on whatever thread calls this method.
   */
  public void saveDraft(ShortVideoDraft draft) {
    getShortVideoDao().insertDraft(draft);
  }

  public void setFile(File file) {
    mFile = file;
  }
}
