package cn.mibetia.supersdk.model;

/**
 * 下载任务
 */
public class DownLoad {

	/**
	 * 下载类型
	 */
	public enum DownType {
		/** 完成 **/
		finish,
		/** 开始 **/
		start,
		/** 暂停 **/
		stop,
		/** 等待 **/
		wait,
		/** 失败 **/
		failed
	}

	/** 下载链接 **/
	private String url;
	/** 文件名 **/
	private String name;
	/** 文件大小 **/
	private long fileSize;
	/** 已下载用时 **/
	private long elapsed;
	/** 下载类型 **/
	private DownType downType;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public long getElapsed() {
		return elapsed;
	}

	public void setElapsed(long elapsed) {
		this.elapsed = elapsed;
	}

	public void setDownType(DownType downType) {
		this.downType = downType;
	}

	/**
	 * DownloadManager keys its tasks by DownLoad, so two tasks of the same url are one download.
	 */
	@Override
	public int hashCode() {
		return (url == null) ? 0 : url.hashCode();
	}

	/**
	 * Only url decides equality; name, size, elapsed time and type are ignored, so tasks that
	 * differ in those still match. Two tasks with a null url are equal, which fits hashCode giving
	 * 0.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// getClass rather than instanceof, so a subclass never equals a plain DownLoad.
		if (obj == null || getClass() != obj.getClass())
			return false;
		DownLoad other = (DownLoad) obj;
		return (url == null) ? other.url == null : url.equals(other.url);
	}
}
