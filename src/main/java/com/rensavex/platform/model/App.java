package com.rensavex.platform.model;

/**
 * One app of the recommended-apps page (ProductHandler fills it from the reply's "app" list).
 */
public class App {
	private int id;
	private String iconUrl;
	private String name;
	private String description;
	private String downloadUrl;
	private String version;

	public void setId(int id) {
		this.id = id;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
