/*
 * Holds the state of one signed-in user, and can be built from an ampersand-separated key=value
 * string that the second constructor parses field by field. Values come either from that string or
 * from the setters, and toString writes most fields back in the same key=value style. Some key
 * names differ between the two directions, so not every field survives a string round trip. The
 * login type is never read from the string and stays none unless setLoginType is called.
 */
package com.rensavex.platform.model;

import com.rensavex.platform.util.StringUtils;

/**
 * 登录会话
 */
public class LoginSession extends BaseResponse {
	/**
	 * Kind of login behind the session; none is both the default value and the fallback for names
	 * that do not match.
	 */
	public enum LoginType {
		none, chuangwan, iaround, qq, weibo;
		/**
		 * Matches the name exactly and case-sensitively; valueOf throws for an unknown or null
		 * name and the catch turns either into none, so "qq" gives qq but "QQ" gives none.
		 */
		public static LoginType fromName(String name) {
			LoginType type;
			try {
				type = valueOf(name);
			} catch (Exception e) {
				type = LoginType.none;
			}
			return type;
		}
	}

	/**
	 * Starts as none, so getLoginType returns null only if setLoginType is given null.
	 */
	private LoginType loginType = LoginType.none;
	/** 用户ID */
	private long userId;
	/** 用户名 */
	private String username;
	/** 服务器地址 */
	private String appServer;
	/** 端口号 */
	private int appPort;
	/** 会话ID */
	private String  sessionId;
	/** 是否绑定了手机 */
	private boolean bandPhoneFlag;
	/** 是否绑定了邮箱 */
	private boolean bandMailFlag;
	/** 第三方登录唯一标识 */
	private String openid;
	/** 头像地址 */
	private String iconUrl;
	/** 手机号码 */
	private String phone;
	/** 邮箱地址 */
	private String email;
	/** 昵称 */
	private String nickName;
	/** 时间戳 */
	private long timestamp;
	/** 签名 */
	private String sign;
	/** 是否绑定了手机号 */
	private boolean bindPhoneFlag;
	/** 消息数量 */
	private int     msgNum;
	/** 会话令牌 */
	private String token;
	/** 余额 */
	private String vBalance;
	/** 支付绑定类型 */
	private int bindPhoneTipLimit;
	/** 第三方登录认证令牌	 */
	private String accessToken;
	/** 是否完成实名认证 */
	private int ida;
	/** loginIda，是否采集登录实名信息 */
	private int idaFlag;
	/** payIda，是否采集支付实名信息 */
	private int pidaFlag;
	/** 姓名 */
	private String idName;
	/** 身份证号 */
	private String idCard;

	/**
	 * Leaves every field at its Java default, with loginType none.
	 */
	public LoginSession() {
	}
	
	public int getIdaFlag() {
		return this.idaFlag;
	}
	
	public void setIdaFlag(int idaFlag) {
		this.idaFlag = idaFlag;
	}
	
	public int getPidaFlag() {
		return this.pidaFlag;
	}
	
	public void setPidaFlag(int pidaFlag) {
		this.pidaFlag = pidaFlag;
	}
	
	public int getIda() {
		return this.ida;
	}
	
	public String getIdName() {
		return this.idName;
	}
	
	public String getIdCard() {
		return this.idCard;
	}
	
	public void setIda(int ida) {
		this.ida = ida;
	}
	
	public void setIdName(String idName) {
		this.idName = idName;
	}
	
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	/**
	 * Parses a string such as "userId=42&mn=3&sign=": entries split on "&", each entry splits on
	 * "=", and only entries with exactly two parts are used. Here userId becomes 42, msgNum 3, and
	 * sign stays null because "sign=" splits to one part. Input that StringUtils.isEmpty reports
	 * as empty leaves all defaults; unknown keys are ignored, and a repeated key keeps its last
	 * value.
	 */
	public LoginSession(String session) {
		this();
		if (!StringUtils.isEmpty(session)) {
			String[] arrs = session.split("&");
			for (String s : arrs) {
				// A value containing "=" gives more than two parts, so the whole entry is skipped.
				String[] kv = s.split("=");
				if (kv.length == 2) {
					if ("userId".equals(kv[0])) {
						// Numeric keys go through parseLong or parseInt, so a non-numeric value
						// throws NumberFormatException out of the constructor and no session is
						// built.
						userId = Long.parseLong(kv[1]);
					} else if ("username".equals(kv[0])) {
						username = kv[1];
					} else if ("appServer".equals(kv[0])) {
						appServer = kv[1];
					} else if ("appPort".equals(kv[0])) {
						appPort = Integer.parseInt(kv[1]);
					} else if ("sessionId".equals(kv[0])) {
						sessionId = kv[1];
					} else if ("bandPhoneFlag".equals(kv[0])) {
						// Boolean.parseBoolean yields true only for "true" in any letter case;
						// anything else, such as "1", gives false.
						bandPhoneFlag = Boolean.parseBoolean(kv[1]);
					} else if ("bandMailFlag".equals(kv[0])) {
						bandMailFlag = Boolean.parseBoolean(kv[1]);
					} else if ("openid".equals(kv[0])) {
						openid = kv[1];
					} else if ("iconUrl".equals(kv[0])) {
						iconUrl = kv[1];
					} else if ("phone".equals(kv[0])) {
						phone = kv[1];
					} else if ("email".equals(kv[0])) {
						email = kv[1];
					} else if ("nickName".equals(kv[0])) {
						nickName = kv[1];
					} else if ("timestamp".equals(kv[0])) {
						timestamp = Long.parseLong(kv[1]);
					} else if ("sign".equals(kv[0])) {
						sign = kv[1];
					} else if ("bv".equals(kv[0])) {
						// Short keys map to longer fields: bv to bindPhoneFlag, mn to msgNum, vb
						// to vBalance and pbindt to bindPhoneTipLimit.
						bindPhoneFlag = Boolean.parseBoolean(kv[1]);
					} else if ("mn".equals(kv[0])) {
						msgNum = Integer.parseInt(kv[1]);
					} else if ("token".equals(kv[0])) {
						token = kv[1];
					} else if ("vb".equals(kv[0])) {
						vBalance = kv[1];
					} else if ("pbindt".equals(kv[0])) {
						bindPhoneTipLimit = Integer.parseInt(kv[1]);
					} else if ("accesstoken".equals(kv[0])) {
						accessToken = kv[1];	
					} else if ("ida".equals(kv[0])) {
						ida = Integer.parseInt(kv[1]);
					} else if ("idaflag".equals(kv[0])) {
						idaFlag = Integer.parseInt(kv[1]);
					} else if ("pidaflag".equals(kv[0])) {
						pidaFlag = Integer.parseInt(kv[1]);
					} else if ("idname".equals(kv[0])) {
						idName = kv[1];
					} else if ("idcard".equals(kv[0])) {
						idCard = kv[1];
					}
					
				}
			}
		}
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAppServer() {
		return appServer;
	}

	public void setAppServer(String appServer) {
		this.appServer = appServer;
	}

	public int getAppPort() {
		return appPort;
	}

	public void setAppPort(int appPort) {
		this.appPort = appPort;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public boolean isBandPhoneFlag() {
		return bandPhoneFlag;
	}

	public void setBandPhoneFlag(boolean bandPhoneFlag) {
		this.bandPhoneFlag = bandPhoneFlag;
	}

	public boolean isBandMailFlag() {
		return bandMailFlag;
	}

	public void setBandMailFlag(boolean bandMailFlag) {
		this.bandMailFlag = bandMailFlag;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public LoginType getLoginType() {
		return loginType;
	}

	public void setLoginType(LoginType loginType) {
		this.loginType = loginType;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public boolean isBindPhoneFlag() {
		return bindPhoneFlag;
	}

	public void setBindPhoneFlag(boolean bindPhoneFlag) {
		this.bindPhoneFlag = bindPhoneFlag;
	}

	public int getMsgNum() {
		return msgNum;
	}

	public void setMsgNum(int msgNum) {
		this.msgNum = msgNum;
	}
	
	public String getVBalance() {
		return vBalance;
	}
	
	public void setVBalance(String vBalance) {
		this.vBalance = vBalance;
	}

	@Override
	public String toString() {
		// Joins fields as key=value pairs with "&" and no escaping, so a value holding "&" or "="
		// changes how the constructor would split the string. The keys bandemailflag, loginType,
		// bindPhoneFlag, msgNum and vBalance are not among those the constructor reads, so those
		// fields fall back to their defaults if this string is parsed back. A null String field is
		// written as the text "null" and would be read back as that text.
		return "userId=" + userId + "&username=" + username + "&appServer="
				+ appServer + "&appPort=" + appPort + "&sessionId=" + sessionId
				+ "&bandPhoneFlag=" + bandPhoneFlag + "&bandemailflag="
				+ bandMailFlag + "&openid=" + openid + "&loginType="
				+ loginType + "&iconUrl=" + iconUrl + "&phone=" + phone
				+ "&email=" + email + "&nickName=" + nickName + "&timestamp="
				+ timestamp + "&sign=" + sign + "&bindPhoneFlag="
				+ bindPhoneFlag + "&msgNum=" + msgNum + "&token=" + token
				+ "&vBalance=" + vBalance + "&pbindt=" + bindPhoneTipLimit + "&ida=" + ida 
				+ "&idaflag=" + idaFlag + "&pidaflag=" + pidaFlag + "&idname=" + idName + "&idcard=" + idCard
				+ "&accesstoken=" + accessToken ;
	}

	public int getBindPhoneTipLimit() {
		return bindPhoneTipLimit;
	}

	public void setBindPhoneTipLimit(int bindPhoneTipLimit) {
		this.bindPhoneTipLimit = bindPhoneTipLimit;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accesstoken) {
		this.accessToken = accesstoken;
	}

}
