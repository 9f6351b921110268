/*
 * Re-registers the library's contact notification under its own tag, passing byte and Parcel
 * construction unchanged to ContactNotificationMessage.
 */
package com.calridex.microkernel.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.message.ContactNotificationMessage;

@MessageTag(value = "ST:ContactNtf", flag = 1)
public class SealContactNotificationMessage extends ContactNotificationMessage {

    public SealContactNotificationMessage(byte[] data) {
        super(data);
    }

    public SealContactNotificationMessage(Parcel in) {
        super(in);
    }

}
