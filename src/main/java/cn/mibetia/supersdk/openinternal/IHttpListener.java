package cn.mibetia.supersdk.openinternal;

/**
 * Http请求的返回接口定义
 */
public interface IHttpListener {

	/**
	 * 请求成功
	 *
	 * @param result 服务器返回的内容
	 * @param obj    发送请求时带上的附加对象
	 */
	void onComplete(String result, Object obj);

	/**
	 * 请求失败
	 *
	 * @param errorCode 错误码
	 * @param exception 异常
	 */
	void onException(int errorCode, Exception exception);
}
