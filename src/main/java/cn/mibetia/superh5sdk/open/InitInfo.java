/*
 * Holder for one game URL, set and read through a plain getter and setter with no checks.
 */
package cn.mibetia.superh5sdk.open;

/**
 * 初始化信息
 */
public class InitInfo {
	private String url;

	/**
	 * 游戏URL
	 */
	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
