/*
 * Abstract engine handle whose static create, getInstance and shutdown calls pass straight through
 * to EngineFactory, while subclasses supply start and getResult.
 */
package com.iflytek.cloud.util;

import android.content.Context;

import com.iflytek.thirdparty.EngineFactory;

public abstract class EngineHandle {
	
	/**
	 * Protected, so instances come from the factory through create or getInstance.
	 */
	protected EngineHandle(){
		
	}
	/**
	 * 回调接口
	 *
	 */
	public interface StatusListener {
		void onComplete(String serverInfo,boolean needCloud);
	}
	
	public static EngineHandle create(Context ctx,StatusListener listener){
		return EngineFactory.create(ctx, listener);
	}
	
	public static void shutdown(){
		EngineFactory.destroy();
	}
	
	public static EngineHandle getInstance(){
		return EngineFactory.getInstance();
	}
	
	public abstract void start();
	
	public abstract String getResult();
}
