package com.rensavex.platform.callback;

import com.rensavex.platform.model.BaseResponse;

/**
 * Result delivered by the HTTP handlers. Exactly one method is called per response.
 */
public interface ResultCallback {

	/**
	 * 请求成功
	 *
	 * @param obj
	 */
	void onSuccess(BaseResponse obj);

	/**
	 * 请求失败
	 *
	 * @param errCode
	 * @param errMsg  错误信息
	 */
	void onError(int errCode, String errMsg);
}
