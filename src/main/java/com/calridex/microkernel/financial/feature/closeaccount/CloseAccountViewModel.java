/*
 * Holds the requests and form state for closing an account. Each action (apply, undo, status
 * query, SMS code) passes the LiveData returned by UserTask or SMSTask to setSource on a fixed
 * SingleSourceLiveData field, so observers keep subscribing to one field across repeated calls.
 * reasonType and reason start at 0 and "" for the reason form. A 60-second CountDownTimer posts
 * the remaining seconds into codeCountDown, exposed read-only through getCodeCountDown.
 */
package com.calridex.microkernel.financial.feature.closeaccount;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.model.LogoffStatusResult;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.SMSTask;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

public class CloseAccountViewModel extends AndroidViewModel {

    public SingleSourceLiveData<Resource<Void>> applyLogoffResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> undoLogoffResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<LogoffStatusResult>> logoffStatusResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<Void>> sendSMSCodeResult = new SingleSourceLiveData<>();

    private final UserTask userTask;
    private final SMSTask smsTask;

    public MutableLiveData<Integer> reasonType = new MutableLiveData<>(0);
    public MutableLiveData<String> reason = new MutableLiveData<>("");

    private MutableLiveData<Integer> codeCountDown = new MutableLiveData<>();

    public CloseAccountViewModel(@NonNull Application application) {
        super(application);

        userTask = new UserTask(application);
        smsTask = new SMSTask(application);
    }

    public void applyLogoff(String password, String logoutReason, String validateCode, String deviceToken) {
        // A new call passes a fresh request to setSource on the same field observed by
        // CloseAccountActivity.
        applyLogoffResult.setSource(userTask.applyLogoff(password, logoutReason, validateCode, deviceToken));
    }

    public LiveData<Integer> getCodeCountDown() {
        return codeCountDown;
    }

    public void logoffStatus() {
        logoffStatusResult.setSource(userTask.logoffStatus());
    }

    public void sendSmsCode(String codeType, String mobile, String sId, String captcha) {
        // The task takes mobile first and codeType second, the reverse of this method's
        // parameters, plus the fixed value 106.
        sendSMSCodeResult.setSource(smsTask.sendSMSCode(mobile, codeType, sId, captcha, 106));
    }

    public void startCodeCountDown() {
        // Cancelling first makes a repeat call restart the countdown from the full 60 seconds.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    public void stopCodeCountDown() {
        // Posts 0 directly because cancel stops the timer without calling onFinish.
        codeCountDown.postValue(0);
        countDownTimer.cancel();
    }

    /**
     * Runs 60000 ms with a tick every 1000 ms.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Long division already drops the fraction, so 59400 ms left becomes 59 and Math.round
            // leaves it at 59.
            int seconds = Math.round(millisUntilFinished / 1000L);
            codeCountDown.postValue(seconds);
        }

        @Override
        public void onFinish() {
            // The last tick can still show 1 second, so the end is published as 0 here.
            codeCountDown.postValue(0);
        }

    };

    public void undoLogoff() {
        undoLogoffResult.setSource(userTask.undoLogoff());
    }

}
