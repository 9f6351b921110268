package com.calridex.microkernel.ui.interfaces;

import io.rong.imlib.model.PublicServiceProfile;

/**
 * A tap on a public service account in PublicServiceFragment's list.
 */
public interface OnPublicServiceClickListener {
    void onPublicServiceClicked(PublicServiceProfile publicServiceProfile);
}
