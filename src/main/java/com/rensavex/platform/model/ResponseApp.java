/*
 * Carries an app id and a URL from a response, alongside the status and error from BaseResponse.
 */
package com.rensavex.platform.model;

/**
 * 
 * 应用信息返回对象<br>
 * <br>
 * 
 */
public class ResponseApp extends BaseResponse {

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	private int appId;
	private String url;
}
