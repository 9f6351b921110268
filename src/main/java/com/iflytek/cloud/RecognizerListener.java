/*
 * Callbacks for a recognition session, with each text result flagged when it is the last one.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onEvent(int eventType, int arg1, int arg2, Bundle data);

    void onError(SpeechError error);

    void onResult(TranscripterResult recognizerResult, boolean isLast);

    void onVolumeChanged(int volume, byte[] data);
}
