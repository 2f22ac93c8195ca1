package com.rensavex.platform.model;

/**
 * Where the avatar is uploaded: the upload address, and the path and file name it is stored
 * under, which the download request sends back.
 */
public class AvatarResponse extends BaseResponse {
	private String url;
	private String path;
	private String fileName;

	/**
	 * url is the upload address; status and error come from BaseResponse.
	 */
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
