/*
 * Holds the init parameters passed to the channel adapter's init: the app id, the signing key and
 * the packet id from the SDK backend, none of them checked here.
 */
package cn.mibetia.supersdk.open;

/**
 * 初始化参数
 */
public class InitInfo {
	private String appId;
	/** 签名密钥 */
	private String signKey;
	/** SDK后台获取的游戏母包ID */
	private String packetid;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getSignKey() {
		return signKey;
	}

	public void setSignKey(String signKey) {
		this.signKey = signKey;
	}

	public String getPacketid() {
		return packetid;
	}

	public void setPacketid(String packetid) {
		this.packetid = packetid;
	}
}
