/*
 * Callbacks for start, percent progress, and a result with its error.
 */
package com.iflytek.cloud.util;

import com.iflytek.cloud.SpeechError;

public interface SpeechListener {
	// 开始回调
	void onStart();
	// 进度回调
	void onProgress(int percent);
	// 结果回调
	void onResult(String ret, SpeechError error);
}
