/*
 * Stand-in for io.rong.imlib.IRongCallback of the RongCloud IMLib (not served): the send callbacks
 * and the uploader through which an app uploads a media message's file itself.
 */
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message is stored locally (it has its message id) and is being sent. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }

    /** The app uploads the file itself and reports back through the uploader. */
    interface ISendMediaMessageCallbackWithUploader {
        void onAttached(Message message, MediaMessageUploader uploader);

        void onProgress(Message message, int progress);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        void onCanceled(Message message);
    }

    /** Handed to ISendMediaMessageCallbackWithUploader.onAttached; exactly one of success/error/cancel ends it. */
    abstract class MediaMessageUploader {

        /** Upload progress in percent. */
        public abstract void update(int progress);

        /** The file is uploaded to uri: the message is sent with it as its media URL. */
        public abstract void success(Uri uri);

        public abstract void error();

        public abstract void cancel();
    }
}
