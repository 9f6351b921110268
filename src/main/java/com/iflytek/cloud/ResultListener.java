/*
 * Callbacks for a synthesis session, where each result arrives without a last-result flag.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface ResultListener {
    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onEvent(int eventType, int arg1, int arg2, Bundle data);

    void onError(SpeechError error);

    void onResult(SynthesisResult synthesisResult);

    void onVolumeChanged(int volume, byte[] data);
}
