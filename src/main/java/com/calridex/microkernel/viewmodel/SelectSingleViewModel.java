/*
 * Keeps at most one contact checked from this class's side: clicking a checked item unchecks it
 * and drops it from the checked list, while clicking an unchecked item first calls the inherited
 * cancelAllCheck, then checks and adds it.
 */
package com.calridex.microkernel.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.calridex.microkernel.ui.adapter.models.CheckType;
import com.calridex.microkernel.ui.adapter.models.CheckableContactModel;

public class SelectSingleViewModel extends SelectBaseViewModel {


    private static final String TAG = "SelectSingleViewModel";

    public SelectSingleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onItemClicked(CheckableContactModel model) {
        Log.i(TAG, "onItemClicked");
        // Only CHECKED and NONE change anything; any other check type leaves the model and the
        // list untouched.
        switch (model.getCheckType()) {
            case CHECKED:
                model.setCheckType(CheckType.NONE);
                removeFromCheckedList(model);
                break;
            case NONE:
                // Runs before this item is marked, so the reset cannot clear the new check.
                cancelAllCheck();
                model.setCheckType(CheckType.CHECKED);
                addToCheckedList(model);
                break;
            default:
                break;
        }
    }
}
