/*
 * Response carrying one page of the main app list along with the total page count, so a caller can
 * page through all apps.
 */
package com.rensavex.platform.model;

import java.util.List;

/**
 * 主应用一览信息返回栏
 */
public class AppPageResult extends BaseResponse {
	// 总页数
	private int totalPage;
	private List<App> apps;
	
	public int getTotalPage() {
		return totalPage;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	public List<App> getApps() {
		return apps;
	}
	public void setApps(List<App> apps) {
		this.apps = apps;
	}
	
	
	
}
