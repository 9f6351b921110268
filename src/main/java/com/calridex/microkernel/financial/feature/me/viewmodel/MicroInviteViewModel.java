/*
 * Exposes invite-page data, the user's own invite list, the invite ranking, app-share results and
 * QR-code save results to a screen as observable Resource values. Each request method asks
 * ActivityTask or FileManager for a LiveData and passes it to the matching SingleSourceLiveData
 * field with setSource. Observers therefore attach to the fields once and receive whatever the
 * latest request produces.
 */
package com.calridex.microkernel.financial.feature.me.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.file.FileManager;
import com.calridex.microkernel.microkernel.model.api.activies.InvitePageInfo;
import com.calridex.microkernel.microkernel.model.api.activies.InviteRankUserInfo;
import com.calridex.microkernel.microkernel.model.api.activies.InviteUserInfo;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.ActivityTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class MicroInviteViewModel extends AndroidViewModel {

    /**
     * These fields are public so the screen can observe them directly; the request methods below
     * are the only code here that feeds them.
     */
    public SingleSourceLiveData<Resource<InvitePageInfo>> invitePageInfo = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<List<InviteUserInfo>>> myInviteList = new SingleSourceLiveData();
    public SingleSourceLiveData<Resource<List<InviteRankUserInfo>>> inviteRankList = new SingleSourceLiveData();
    public SingleSourceLiveData<Resource<Void>> sharingAppResult = new SingleSourceLiveData<>();
    /**
     * 保存二维码到手机相册结果
     */
    private SingleSourceLiveData<Resource<String>> saveLocalBitmapResult = new SingleSourceLiveData<>();

    private ActivityTask mActivityTask;

    private FileManager fileManager;

    /**
     * Both helpers are created once per ViewModel and reused by every request method.
     */
    public MicroInviteViewModel(@NonNull Application application) {
        super(application);

        mActivityTask = new ActivityTask(application);
        fileManager = new FileManager(application);
    }

    public void getInvitePageInfo() {
        invitePageInfo.setSource(mActivityTask.getInvitePageInfo());
    }

    public void getInviteRankList() {
        inviteRankList.setSource(mActivityTask.getInviteRankingList());
    }

    /**
     * day is passed unchanged to getInviteMyList, which decides what it means and which values are
     * valid.
     */
    public void getMyInviteList(int day) {
        myInviteList.setSource(mActivityTask.getInviteMyList(day));
    }

    public LiveData<Resource<String>> getSaveLocalBitmapResult() {
        return saveLocalBitmapResult;
    }

    public void saveQRCodeToLocal(Bitmap bitmap) {
        saveLocalBitmapResult.setSource(fileManager.saveBitmapToPictures(bitmap));
    }

    public void sharingApp(int source) {
        sharingAppResult.setSource(mActivityTask.sharingApp(source));
    }
}
