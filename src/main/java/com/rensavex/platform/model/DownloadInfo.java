package com.rensavex.platform.model;

public class DownloadInfo {

	/**
	 * 下载类型
	 */
	public enum DownType {
		/** 空 **/
		none(""),
		/** 完成 **/
		finish(""),
		/** 开始 **/
		start(""), 
		/** 暂停 **/
		stop("已停止"),
		/** 等待 **/
		wait("等待中"), 
		/** 失败 **/
		failed("失败");

		// 构造枚举
		private DownType(String show) {
			this.show = show;
		}

		// 显示信息
		private String show;

		/**
		 * 获取显示信息
		 */
		public String getShow() {
			return show;
		}
		
		/**
		 * 解析类型名称，无法解析时返回none
		 */
		public static DownType parse(String name) {
			// Null or unknown names fall back to none instead of throwing, since valueOf throws
			// for both.
			DownType type;
			try {
				type = DownType.valueOf(name);
			} catch (Exception e) {
				type = none;
			}
			return type;
		}
	}

	/**
	 * id
	 **/
	private long id;
	/**
	 * 图标链接
	 **/
	private String iconUrl;
	/**
	 * 商品名称
	 **/
	private String name;
	/**
	 * 版本
	 **/
	private String version;
	/**
	 * 下载链接
	 **/
	private String downUrl;
	/**
	 * 总大小
	 **/
	private long totalSize;
	/**
	 * 下载类型
	 **/
	private DownType downType;
	/**
	 * 当前已下载大小
	 **/
	private long curDown;
	/**
	 * appId
	 **/
	private long appId;
	/**
	 * 完成时间
	 **/
	private long finishTime;

	/** 获取id */
	public long getId() {
		return id;
	}

	/** 设置id */
	public void setId(long id) {
		this.id = id;
	}

	/** 获取图标链接 */
	public String getIconUrl() {
		return iconUrl;
	}

	/** 设置图标链接 */
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	/** 获取商品名称 */
	public String getName() {
		return name;
	}

	/** 设置商品名称 */
	public void setName(String name) {
		this.name = name;
	}

	/** 获取版本 */
	public String getVersion() {
		return version;
	}

	/** 设置版本 */
	public void setVersion(String version) {
		this.version = version;
	}

	/** 获取下载地址 */
	public String getDownUrl() {
		return downUrl;
	}

	/** 设置下载地址 */
	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}

	/** 获取文件总大小 */
	public long getTotalSize() {
		return totalSize;
	}

	/** 设置文件总大小 */
	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	/** 获取下载类型 */
	public DownType getDownType() {
		return downType;
	}

	/** 设置下载类型 */
	public void setDownType(DownType downType) {
		this.downType = downType;
	}

	/** 获取当前已下载大小 */
	public long getCurDown() {
		return curDown;
	}

	/** 设置当前已下载大小 */
	public void setCurDown(long curDown) {
		this.curDown = curDown;
	}

	/** 获取appId */
	public long getAppId() {
		return appId;
	}

	/** 设置appId */
	public void setAppId(long appId) {
		this.appId = appId;
	}

	/**
	 * Back to nothing downloaded, as when its file is deleted. The status stays: the download
	 * manager's list (DownloadActivity) still reads it to drop the row from its group.
	 */
	public void resetState() {
		this.curDown = 0;
	}

	/** 获取完成时间 */
	public long getFinishTime() {
		return finishTime;
	}

	/** 设置完成时间 */
	public void setFinishTime(long finishTime) {
		this.finishTime = finishTime;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash and equals use only appId and name, so records differing in id, version or progress
		// count as the same download.
		result = prime * result + (int) (appId ^ (appId >>> 32));
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DownloadInfo other = (DownloadInfo) obj;
		// Equality matches hashCode on appId and name; a null name equals only another null name.
		if (appId != other.appId)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DownLoad [id=" + id + ", iconUrl=" + iconUrl + ", name="
				+ name + ", version=" + version + ", downUrl=" + downUrl
				+ ", totalSize=" + totalSize + ", downType=" + downType
				+ ", curDown=" + curDown + ", appId=" + appId + ", finishTime="
				+ finishTime + "]";
	}

}
