/*
 * Decision handle passed together with an SslError to the client's onReceivedSslError.
 */
package com.tencent.smtt.export.external.callback;

public interface SslErrorHandler {

	/**
	 * 进入
	 */
	void proceed();

	/**
	 * 停止
	 */
	void cancel();
	
}
