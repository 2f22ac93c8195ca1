/*
 * Callback interface that receives a single integer state when a request finishes.
 */
package com.rensavex.platform.open;

/**
 * 数据请求回调接口
 */
public interface MYouCallbackListener {
	void callback(int state);
}
