/*
 * Callbacks for an evaluation session: speech start and end, events, errors, volume samples, and
 * results flagged when final.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface EvaluatorListener {
    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onEvent(int eventType, int arg1, int arg2, Bundle data);

    void onError(SpeechError error);

    void onResult(EvaluatorResult evaluatorResult, boolean isLast);

    void onVolumeChanged(int volume, byte[] data);
}
