package com.rensavex.platform.callback;

/**
 * Http请求的返回接口定义
 */
public interface HttpCallback {

	/**
	 * 请求成功
	 * 
	 * @param content
	 * @param obj
	 */
	void onResponse(String content, Object obj);

	/**
	 * 请求失败
	 * 
	 * @param errCode
	 * @param e
	 */
	void onError(int errCode, Exception e);
}
