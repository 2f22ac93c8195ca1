/*
 * Holds an openid, token, expiry and timestamp plus state and error text as a Parcelable. The
 * string constructor reads a key=value&key=value form, and toString writes the first four fields
 * back in that same form, while all seven fields go through a parcel.
 */
package com.rensavex.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IAround implements Parcelable {
	private String openid;
	private String token;
	private long expires;
	private long timestamp;
	
	private String state;
	private String error;
	private String errorDesc;
	
	public IAround() {
	}
	
	/**
	 * Splits on & then =; only pairs with exactly two parts count, and unknown keys are skipped.
	 * For "openid=abc&token=xyz&expires=7200", openid is abc, token xyz, expires 7200 and
	 * timestamp stays 0. An empty value such as "token=" yields one part and is ignored; a null
	 * argument throws NullPointerException.
	 */
	public IAround(String iaroundStr) {
		String[] arrs = iaroundStr.split("&");
		for(String s : arrs) {
			String[] kv = s.split("=");
			if(kv.length == 2) {
				if("openid".equals(kv[0])) {
					this.openid = kv[1];
				} else if("token".equals(kv[0])) {
					this.token = kv[1];
				} else if("expires".equals(kv[0])) {
					// Long.parseLong throws NumberFormatException on non-numeric text, which
					// aborts the whole constructor.
					this.expires = Long.parseLong(kv[1]);
				} else if("timestamp".equals(kv[0])) {
					this.timestamp = Long.parseLong(kv[1]);
				}
			}
		}
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	public long getExpires() {
		return expires;
	}

	public void setExpires(long expires) {
		this.expires = expires;
	}
	
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
	
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public String toString() {
		return "openid=" + openid + "&token=" + token + "&expires="
				+ expires + "&timestamp=" + timestamp;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Seven values in a fixed order that createFromParcel must read back identically.
		dest.writeString(this.openid);
		dest.writeString(this.token);
		dest.writeLong(this.expires);
		dest.writeLong(this.timestamp);
		dest.writeString(this.state);
		dest.writeString(this.error);
		dest.writeString(this.errorDesc);
	}
	
	public static final Parcelable.Creator<IAround> CREATOR = new Creator<IAround>() {

		@Override
		public IAround createFromParcel(Parcel source) {
			IAround iaround = new IAround();
			iaround.openid = source.readString();
			iaround.token = source.readString();
			iaround.expires = source.readLong();
			iaround.timestamp = source.readLong();
			iaround.state = source.readString();
			iaround.error = source.readString();
			iaround.errorDesc = source.readString();
			return iaround;
		}

		@Override
		public IAround[] newArray(int size) {
			return new IAround[size];
		}
	};
}
