/*
 * Base holder that keeps the row's root view and binds ButterKnife-annotated fields of subclasses
 * to it. Because of @CallSuper, overrides must call this method so that both itemView and those
 * fields get set.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public class BaseEpoxyHolder extends EpoxyHolder {

    public View itemView;

    @CallSuper
    @Override
    protected void bindView(@NonNull View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * This is only valid after bindView has stored itemView.
     */
    public Resources getResources() {
        return itemView.getResources();
    }
}
