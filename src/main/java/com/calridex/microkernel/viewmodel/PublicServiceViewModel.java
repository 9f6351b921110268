/*
 * Asks the RongIM client for public service profiles, either the full list or a fuzzy keyword
 * search, and both requests report to the same kind of Answer callback. The callback turns each
 * profile into a PublicServiceModel with the seal_public_service_item layout and posts the list to
 * the single LiveData behind getPublicService. A list and a search therefore share one output, and
 * observers hold whichever answer was posted last.
 */
package com.calridex.microkernel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.adapter.models.ContactModel;
import com.calridex.microkernel.ui.adapter.models.PublicServiceModel;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.PublicServiceProfileList;

/**
 * The public service accounts of PublicServiceFragment: all of them (loadPublicServices) or those a
 * keyword finds (searchPublicServices), as list models.
 */
public class PublicServiceViewModel extends AndroidViewModel {
    private final MutableLiveData<List<ContactModel>> publicService = new MutableLiveData<>();

    public PublicServiceViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ContactModel>> getPublicService() {
        return publicService;
    }

    public void loadPublicServices() {
        RongIMClient.getInstance().getPublicServiceList(new Answer());
    }

    public void searchPublicServices(String keyword) {
        RongIMClient.getInstance().searchPublicService(RongIMClient.SearchType.FUZZY, keyword, new Answer());
    }

    private class Answer extends RongIMClient.ResultCallback<PublicServiceProfileList> {
        @Override
        public void onSuccess(PublicServiceProfileList list) {
            List<ContactModel> models = new ArrayList<>();
            // A null list or null profile data gives an empty list, not null, so observers always
            // receive a list.
            if (list != null && list.getPublicServiceData() != null) {
                for (PublicServiceProfile profile : list.getPublicServiceData()) {
                    models.add(new PublicServiceModel(profile, R.layout.seal_public_service_item));
                }
            }
            // postValue accepts any thread, so it works whichever thread the SDK callback runs on.
            publicService.postValue(models);
        }

        @Override
        public void onError(RongIMClient.ErrorCode e) {
            // On error an empty list is posted as well, so observers cannot tell a failed request
            // from one with no matches.
            publicService.postValue(new ArrayList<>());
        }
    }
}
