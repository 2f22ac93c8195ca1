package cn.mibetia.supersdk.openinternal;

/**
 * Reply of the Super SDK server to the init request, kept in CacheData for the later screens.
 */
public class ResponseInit extends Response {
	/** 更新包下载地址 */
	private String updateurl;
	/** 公告地址 */
	private String noticeUrl;
	/** 公告标志, 2 shows the notice's right button instead of its back button */
	private int noticeFlag;
	/** 公告标题 */
	private String noticeTitle;
	/** 客服电话 */
	private String servicePhone;
	/** H5游戏地址 */
	private String gameUrl;

	public String getUpdateurl() {
		return updateurl;
	}

	/**
	 * Kept as sent; an empty or null url is not filtered here.
	 */
	public void setUpdateurl(String updateurl) {
		this.updateurl = updateurl;
	}

	public String getNoticeUrl() {
		return noticeUrl;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public int getNoticeFlag() {
		return noticeFlag;
	}

	/**
	 * Every value other than 2 keeps the back button. An unset flag is 0, so the back button
	 * shows.
	 */
	public void setNoticeFlag(int noticeFlag) {
		this.noticeFlag = noticeFlag;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public String getServicePhone() {
		return servicePhone;
	}

	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}

	/**
	 * Kept as sent; this class does not check the url.
	 */
	public String getGameUrl() {
		return gameUrl;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}
}
