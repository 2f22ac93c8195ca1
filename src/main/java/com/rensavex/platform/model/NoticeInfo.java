/*
 * Holds notice and agent contact details from the server together with local counters for how
 * often the notice and the bind-phone tip were shown. fromJson fills the server fields; the
 * refresh methods reset a counter when the day, or the day plus user, changes and save the object
 * through PrefsUtil under "notice"; the string constructor rebuilds an object from that saved
 * text. The refresh methods compare against the copy returned by AppState.getNotice, not this
 * object's own date fields.
 */
package com.rensavex.platform.model;

import android.content.Context;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 通知信息<br>
 * 
 */
public class NoticeInfo {
	private int hNotice;
	private String notice;
	private int noticeSt;
	private String agentQq;
	private String agentHours;
	// 公告显示的次数
	private int noticeShowTime;
	private String date;
	// 绑定提示自动显示
	private int bindPhoneTipShownCount;

	/**
	 * Reads only the five server fields; show count, dates and bindPhoneTipShownCount keep their
	 * current values. Any exception stops the remaining fields from being set.
	 */
	public void fromJson(JSONObject jsonObj) {
		// A null object leaves every field unchanged.
		if (jsonObj != null) {
			try {
				setHNotice(JsonUtils.getInt(jsonObj, "hnotice"));
				setNotice(JsonUtils.getString(jsonObj, "notice"));
				setNoticeSt(JsonUtils.getInt(jsonObj, "noticest"));
				setAgentQq(JsonUtils.getString(jsonObj, "agentqq"));
				setAgentHours(JsonUtils.getString(jsonObj, "agenthours"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public int getHNotice() {
		return hNotice;
	}

	public void setHNotice(int hnotice) {
		this.hNotice = hnotice;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public int getNoticeSt() {
		return noticeSt;
	}

	public void setNoticeSt(int noticest) {
		this.noticeSt = noticest;
	}

	public String getAgentHours() {
		return agentHours;
	}

	public void setAgentHours(String agenthours) {
		this.agentHours = agenthours;
	}

	public String getAgentQq() {
		return agentQq;
	}

	public void setAgentQq(String agentqq) {
		this.agentQq = agentqq;
	}

	public int getBindPhoneTipShownCount() {
		return bindPhoneTipShownCount;
	}

	public void setBindPhoneTipShownCount(int bindPhoneTipShownCount) {
		this.bindPhoneTipShownCount = bindPhoneTipShownCount;
	}

	public int getNoticeShowTime() {
		return noticeShowTime;
	}

	public void setNoticeShowTime(int noticeShowTime) {
		this.noticeShowTime = noticeShowTime;
	}

	public String getDate() {
		return date;
	}

	public String getDateBindPhone() {
		return dateBindPhone;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Resets bindPhoneTipShownCount once per user per day when bindPhoneTips is at least 1. The key
	 * is the date plus user id, e.g. "2020-01-05" followed by "42" gives "2020-01-0542".
	 */
	public void refreshBindPhoneDate(Context context, int bindPhoneTips) {
		long now = System.currentTimeMillis();
		Date today = new Date(now);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Appends the logged-in user's id from AppState to the date, so the reset happens again
		// for each new user on the same day.
		String tempdate = sdf.format(today) + AppState.getLogin(context).getUserId();
		// A bindPhoneTips of 0 or less skips the reset entirely, leaving the counter and date as
		// they were.
		if (bindPhoneTips >= 1
				&& !tempdate.equals(AppState.getNotice(context)
						.getDateBindPhone())) {
			dateBindPhone = tempdate;
			bindPhoneTipShownCount = 0;
			// Saves the whole object as text, replacing any earlier notice string under the same
			// key.
			PrefsUtil.getInstance(context).putString("notice",
					NoticeInfo.this.toString());
		}
	}

	public void refreshDate(Context context) {
		long now = System.currentTimeMillis();
		Date today = new Date(now);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String tempdate = sdf.format(today);
		// The comparison uses the date on the notice held by AppState; when that differs from
		// today, e.g. stored "2020-01-04" and today "2020-01-05", the show count drops to 0 and
		// the new date is saved.
		if (!tempdate.equals(AppState.getNotice(context).getDate())) {
			date = tempdate;
			noticeShowTime = 0;
			PrefsUtil.getInstance(context).putString("notice",
					NoticeInfo.this.toString());
		}
	}

	public void saveNotice(Context context, int size) {
		// Writes the same text form the refresh methods save, for the string constructor to read
		// back later.
		PrefsUtil.getInstance(context).putString("notice", NoticeInfo.this.toString());
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		// The keys here match those the string constructor reads; bindPhoneTipShownCount is
		// written as "pbindt".
		buffer.append("hnotice=").append(hNotice).append("~")
				.append("notice=").append(notice).append("~").append("noticest=")
				.append(noticeSt).append("~").append("agentqq=").append(agentQq)
				.append("~").append("agenthours=").append(agentHours)
				.append("~").append("noticeShowTime=").append(noticeShowTime)
				.append("~").append("date=").append(date).append("~")
				.append("pbindt=").append(bindPhoneTipShownCount).append("~")
				.append("dateBindPhone=").append(dateBindPhone);

		return buffer.toString();
	}

	public NoticeInfo(String initStr) {
		if (!StringUtils.isEmpty(initStr)) {
			String[] arrs = initStr.split("~");
			for (String str : arrs) {
				// Without a limit, a value containing "=" gives three parts and the pair is
				// dropped, and "notice=" gives one part since trailing empty strings are removed,
				// so it is dropped too.
				String[] s = str.split("=");
				if (s.length == 2) {
					if ("hnotice".equals(s[0])) {
						hNotice = Integer.parseInt(s[1]);
					} else if ("notice".equals(s[0])) {
						notice = s[1];
					} else if ("noticest".equals(s[0])) {
						noticeSt = Integer.parseInt(s[1]);
					} else if ("agentqq".equals(s[0])) {
						agentQq = s[1];
					} else if ("agenthours".equals(s[0])) {
						agentHours = s[1];
					} else if ("noticeShowTime".equals(s[0])) {
						noticeShowTime = Integer.parseInt(s[1]);
					} else if ("date".equals(s[0])) {
						// A null date was saved as "null" and comes back as that string; it still
						// differs from any real date, so a refresh resets as it would for null.
						date = s[1];
					} else if ("pbindt".equals(s[0])) {
						bindPhoneTipShownCount = Integer.parseInt(s[1]);
					} else if ("dateBindPhone".equals(s[0])) {
						dateBindPhone = s[1];
					}
				}
			}
		}
	}

	private String dateBindPhone;
}
