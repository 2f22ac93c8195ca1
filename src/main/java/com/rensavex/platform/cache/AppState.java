/*
 * Holds the login session, notice, init config, channel list, server id and two payment strings in
 * static fields. Login, notice, init config and the two payment strings are also persisted through
 * PrefsUtil under fixed keys. Their getters load lazily: when the field is null they read the
 * stored string and build the value from it, so the first read after a restart restores what the
 * last save wrote. Each save writes toString (or "" for null) and then replaces the field, so
 * after a null save the next get rebuilds from the blank stored string.
 */
package com.rensavex.platform.cache;

import android.content.Context;

import com.rensavex.platform.callback.InitHandler;
import com.rensavex.platform.model.ConfigInfo;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.NoticeInfo;
import com.rensavex.platform.model.ResponseChannels;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.StringUtils;

public class AppState {
	private static LoginSession loginInfo;// 登录信息
	private static ResponseChannels channelList;// 渠道信息
	private static String serverId;
	private static ConfigInfo initInfo;
	private static NoticeInfo notice;// 绑定手机提示
	private static boolean initialized = false;

	private static String payPointData;
	private static String partnerList;

	/**
	 * Prefs are written before the field is set; toString is the form that getLogin later passes
	 * back to the LoginSession string constructor.
	 */
	public synchronized static void saveLogin(Context context, LoginSession login) {
		if (login != null) {
			PrefsUtil.getInstance(context).putString("account_info", login.toString());
		} else {
			PrefsUtil.getInstance(context).putString("account_info", "");
		}
		loginInfo = login;
	}

	public synchronized static String getPartnerList(Context context) {
		// Cached after the first read, so a later change to SAVE_MYCARD_PARTNERLIST made directly
		// in prefs is not seen until savePartnerList runs.
		if (partnerList == null) {
			partnerList = PrefsUtil.getInstance(context).getString("SAVE_MYCARD_PARTNERLIST", "");
		}
		return partnerList;
	}
	public synchronized static void savePartnerList(Context context, String PartnerData) {
		if (PartnerData != null) {
			PrefsUtil.getInstance(context).putString("SAVE_MYCARD_PARTNERLIST", PartnerData);
		} else {
			PrefsUtil.getInstance(context).putString("SAVE_MYCARD_PARTNERLIST", "");
		}
		partnerList = PartnerData;
	}
	
	public synchronized static String getPayPointData(Context context) {
		if (payPointData == null) {
			payPointData = PrefsUtil.getInstance(context).getString("SAVE_MYCARD_PAYPOINT", "");
		}
		return payPointData;
	}
	public synchronized static void savePayPointData(Context context, String PayPointData) {
		if (PayPointData != null) {
			PrefsUtil.getInstance(context).putString("SAVE_MYCARD_PAYPOINT",PayPointData);
		} else {
			PrefsUtil.getInstance(context).putString("SAVE_MYCARD_PAYPOINT", "");
		}
		payPointData = PayPointData;
	}
	
	public static void setChannelList(ResponseChannels channelInfo) {
		channelList = channelInfo;
	}
	
	public synchronized static LoginSession getLogin(Context context) {
		if (loginInfo == null) {
			String loginStr = PrefsUtil.getInstance(context).getString("account_info", "");
			loginInfo = new LoginSession(loginStr);
		}
		return loginInfo;
	}
	

	/**
	 * Never returns null: an empty ResponseChannels is created on demand, including after
	 * clearLogin sets the field to null.
	 */
	public static ResponseChannels getChannelList() {
		if (channelList == null) {
			channelList = new ResponseChannels();
		}
		return channelList;
	}

	public static String getServerId() {
		return serverId;
	}

	public static void setServerId(String serverID) {
		serverId = serverID;
	}
	
	public synchronized static NoticeInfo getNotice(Context context) {
		if (notice == null) {
			String noticedata = PrefsUtil.getInstance(context).getString("notice", "");
			notice = new NoticeInfo(noticedata);
		}
		return notice;
	}
	
	public synchronized static void saveNotice(Context context, NoticeInfo data) {
		if (data != null) {
			PrefsUtil.getInstance(context).putString("notice", data.toString());
		} else {
			PrefsUtil.getInstance(context).putString("notice", "");
		}
		notice = data;
	}
	
	public synchronized static ConfigInfo getInitInfo(Context context) {
		if (initInfo == null) {
			String initStr = PrefsUtil.getInstance(context).getString("init_info", "");
			initInfo = new ConfigInfo(initStr);
			// The loaded config goes to InitHandler only on this lazy path; saveInitInfo stores
			// its object without calling it.
			InitHandler.applyInitConfig(initInfo);
		}
		return initInfo;
	}

	public synchronized static void saveInitInfo(Context context, ConfigInfo init) {
		if (init != null) {
			PrefsUtil.getInstance(context).putString("init_info",init.toString());
		} else {
			PrefsUtil.getInstance(context).putString("init_info", "");
		}
		initInfo = init;
	}

	/**
	 * Logged in means the cached or restored session has a non-empty session id; after clearLogin
	 * the restore reads a blank string.
	 */
	public static boolean isLoggedIn(Context context) {
		return !StringUtils.isEmpty(getLogin(context).getSessionId());
	}

	/**
	 * Only the stored init string is blanked here; an initInfo already held in memory stays until
	 * saveInitInfo replaces it.
	 */
	public static void clearLogin(Context context) {
		saveLogin(context, null);
		PrefsUtil.getInstance(context).putString("init_info", "");
		channelList = null;
	}
	
	public static boolean isInitialized() {
		return initialized;
	}
	
	public static void setInitialized(boolean isInit) {
		initialized = isInit;
	}
}
