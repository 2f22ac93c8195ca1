package cn.mibetia.supersdk.openinternal;

/**
 * Result of a Super SDK server request. Exactly one method is called per request.
 */
public interface Callback {

	/**
	 * 请求失败
	 *
	 * @param errorCode 错误码
	 * @param errorMsg  错误信息
	 */
	void onFail(int errorCode, String errorMsg);

	/**
	 * 请求成功
	 *
	 * @param response 服务器返回的数据
	 */
	void onSuccess(Response response);
}
