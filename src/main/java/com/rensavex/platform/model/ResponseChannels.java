/*
 * Carries channel data from a response: the default server's id, area and name, the list of areas,
 * and a current area and server that callers set on their own. Nothing here ties the current
 * selection to the defaults or to the list.
 */
package com.rensavex.platform.model;

import java.util.List;

/**
 * 
 * 渠道数据返回对象<br>
 * <br>
 * 
 */
public class ResponseChannels extends BaseResponse {

	public String getDefaultServerId() {
		return defaultServerId;
	}

	public void setDefaultServerId(String defaultServerId) {
		this.defaultServerId = defaultServerId;
	}

	public String getDefaultServerArea() {
		return defaultServerArea;
	}

	public void setDefaultServerArea(String defaultServerArea) {
		this.defaultServerArea = defaultServerArea;
	}

	public String getDefaultServerName() {
		return defaultServerName;
	}

	public void setDefaultServerName(String defaultServerName) {
		this.defaultServerName = defaultServerName;
	}

	public List<Area> getAreas() {
		return areas;
	}

	public void setAreas(List<Area> areas) {
		this.areas = areas;
	}
	
	public Area getCurArea() {
	    return this.curArea;
	}
	
	public void setCurArea(Area curArea) {
	    this.curArea = curArea;
	}
	
	/**
	 * Returns null until setCurServer is called.
	 */
	public Server getCurServer() {
	    
	    return this.curServer;
	}
	
	public void setCurServer(Server curServer) {
	    this.curServer = curServer;
	}

	@Override
	public String toString() {
		// Builds the text from the toString of each Area, Server and the list, plus status and
		// error from BaseResponse; a null member prints as "null".
		return "ResponseChannels [defaultServerId=" + defaultServerId
				+ ", defaultServerArea=" + defaultServerArea
				+ ", defaultServerName=" + defaultServerName
				+ ", curArea=" + curArea
				+ ", curServer=" + curServer
				+ ", areas=" + areas
				+ ", getStatus()=" + getStatus()
				+ ", getError()=" + getError() + "]";
	}

	private String defaultServerId;
	private String defaultServerArea;
	private String defaultServerName;
	private Area curArea;
	private Server curServer;
	
	private List<Area> areas;
	
}
