package com.rensavex.platform.callback;

/**
 * 完成事件的监听器
 */
public interface FinishListener {

	/**
	 * 完成时触发
	 */
	public abstract void onFinish();
}
