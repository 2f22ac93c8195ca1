/*
 * Holds a uid, token and three time values as a Parcelable, and converts to and from a
 * key=value&key=value string. toString emits uid, token, remind_in, expires_in and timestamp in
 * the form the string constructor reads. The parcel order differs from the field declaration
 * order, with uid fourth.
 */
package com.rensavex.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rensavex.platform.util.StringUtils;

public class Weibo implements Parcelable {

	private long uid;
	private String token;
	private long remindIn;
	private long expiresIn;
	private long timestamp;

	public Weibo() {
	}

	/**
	 * Pairs that do not split into exactly two parts, and unknown keys, are skipped. For
	 * "uid=123&token=t&expires_in=86400", token is t, expiresIn 86400, and remindIn and timestamp
	 * stay 0.
	 */
	public Weibo(String weiboStr) {
		String[] arrs = weiboStr.split("&");
		for (String s : arrs) {
			String[] kv = s.split("=");
			if (kv.length == 2) {
				if ("uid".equals(kv[0])) {
					// uid goes through StringUtils.parseLong, while the remaining numbers use
					// Long.parseLong, which throws NumberFormatException on non-numeric text.
					this.uid = StringUtils.parseLong(kv[1]);
				} else if ("token".equals(kv[0])) {
					this.token = kv[1];
				} else if ("remind_in".equals(kv[0])) {
					this.remindIn = Long.parseLong(kv[1]);
				} else if ("expires_in".equals(kv[0])) {
					this.expiresIn = Long.parseLong(kv[1]);
				} else if ("timestamp".equals(kv[0])) {
					this.timestamp = Long.parseLong(kv[1]);
				}
			}
		}
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public long getRemindIn() {
		return remindIn;
	}

	public void setRemindIn(long remind_in) {
		this.remindIn = remind_in;
	}

	public long getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(long expires_in) {
		this.expiresIn = expires_in;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// readFromParcel reads these five values back in exactly this order.
		dest.writeString(this.token);
		dest.writeLong(this.remindIn);
		dest.writeLong(this.expiresIn);
		dest.writeLong(this.uid);
		dest.writeLong(this.timestamp);
	}

	public static final Parcelable.Creator<Weibo> CREATOR = new Creator<Weibo>() {

		@Override
		public Weibo createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public Weibo[] newArray(int size) {
			return createArray(size);
		}

		public Weibo readFromParcel(Parcel source) {
			Weibo weibo = new Weibo();
			weibo.token = source.readString();
			weibo.remindIn = source.readLong();
			weibo.expiresIn = source.readLong();
			weibo.uid = source.readLong();
			weibo.timestamp = source.readLong();
			return weibo;
		}

		public Weibo[] createArray(int size) {
			return new Weibo[size];
		}
	};

	@Override
	public String toString() {
		return "uid=" + uid + "&token=" + token + "&remind_in=" + remindIn
				+ "&expires_in=" + expiresIn + "&timestamp=" + timestamp;
	}

}
