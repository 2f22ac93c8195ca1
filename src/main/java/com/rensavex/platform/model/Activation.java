/*
 * Holds the result of an activation request, adding a key and a link id to the status and error
 * carried by BaseResponse.
 */
package com.rensavex.platform.model;

/**
 * 
 * 激活对象<br>
 * <br>
 * 
 */
public class Activation extends BaseResponse {
	
	
	public Activation () {}
	
	public String getKey() {
		return key;
	}

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkid) {
		this.linkId = linkid;
	}
	
	public void setKey(String strKey) {
		this.key = strKey;
	}

	@Override
	public String toString() {
		// Omits linkId from the text.
		return "Activation [status=" + getStatus() + ", key=" + key + ", error=" + getError() + "]";
	}
	
	private String linkId;
	private String key;
	
	
}
