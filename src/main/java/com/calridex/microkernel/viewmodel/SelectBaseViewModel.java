package com.calridex.microkernel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calridex.microkernel.ui.adapter.models.CheckType;
import com.calridex.microkernel.ui.adapter.models.CheckableContactModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Selecting contacts: the checked entries, kept in the order they were checked; what a click on an
 * entry does is the subclass's rule (SelectSingleViewModel: one at a time).
 */
public abstract class SelectBaseViewModel extends AndroidViewModel {
    private final List<CheckableContactModel> checkedList = new ArrayList<>();

    public SelectBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void onItemClicked(CheckableContactModel model);

    protected void addToCheckedList(CheckableContactModel model) {
        if (!checkedList.contains(model)) {
            checkedList.add(model);
        }
    }

    protected void removeFromCheckedList(CheckableContactModel model) {
        checkedList.remove(model);
    }

    /** Unchecks every checked entry and empties the list. */
    protected void cancelAllCheck() {
        for (CheckableContactModel model : checkedList) {
            model.setCheckType(CheckType.NONE);
        }
        checkedList.clear();
    }
}
