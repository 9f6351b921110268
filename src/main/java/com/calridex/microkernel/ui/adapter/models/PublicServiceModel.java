/*
 * Wraps a PublicServiceProfile and its view type as a contact model for list display.
 */
package com.calridex.microkernel.ui.adapter.models;

import io.rong.imlib.model.PublicServiceProfile;

public class PublicServiceModel extends ContactModel<PublicServiceProfile> {

    public PublicServiceModel(PublicServiceProfile data, int viewType) {
        super(data, viewType);
    }
}
