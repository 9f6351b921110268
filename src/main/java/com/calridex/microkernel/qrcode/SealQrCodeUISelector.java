package com.calridex.microkernel.qrcode;

import android.app.Activity;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.common.ErrorCode;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.utils.ShareUtils;

/**
 * Opens the screen a scanned or linked QR-code URI points at. The result carries the handled URI
 * on success, or an error when the URI names nothing this app can open.
 */
public class SealQrCodeUISelector {
    private final Activity activity;

    public SealQrCodeUISelector(Activity activity) {
        this.activity = activity;
    }

    public LiveData<Resource<String>> handleUri(String uriStr) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        Uri uri = Uri.parse(uriStr);
        if (ShareUtils.dispatchShareUrl(activity, uriStr, uri)) {
            result.setValue(Resource.success(uriStr));
        } else {
            result.setValue(Resource.error(ErrorCode.API_ERR_OTHER.getCode(), uriStr));
        }
        return result;
    }
}
