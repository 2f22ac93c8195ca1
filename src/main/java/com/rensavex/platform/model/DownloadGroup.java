package com.rensavex.platform.model;

import java.util.List;

/**
 * One group of the download list (downloading, or finished) with its count.
 */
public class DownloadGroup {
	/**
	 * count is stored as given and is not derived from downloads, so it can differ from the list's
	 * size.
	 */
	private int count;
	private List<DownloadInfo> downloads;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<DownloadInfo> getDownloads() {
		return downloads;
	}

	/**
	 * The list is held as passed in.
	 */
	public void setDownloads(List<DownloadInfo> downloads) {
		this.downloads = downloads;
	}
}
