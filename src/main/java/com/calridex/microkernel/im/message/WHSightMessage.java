package com.calridex.microkernel.im.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.message.SightMessage;

/**
 * The short video the sight plugin records: sent as the SDK's sight message ("RC:SightMsg"), so
 * the receiver shows it with the sight provider; its file goes up through QnSightUploader.
 */
@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class WHSightMessage extends SightMessage {

    public WHSightMessage(byte[] data) {
        super(data);
    }

    /** A sight message for a recorded local file of duration seconds. */
    public static WHSightMessage obtain(Uri localUrl, int duration) {
        WHSightMessage message = new WHSightMessage(SightMessage.obtain(localUrl, duration).encode());
        message.setLocalPath(localUrl);
        return message;
    }
}
