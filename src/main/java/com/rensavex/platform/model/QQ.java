/*
 * Holds an openid, access token, key and expiry value as a Parcelable; all four fields cross a
 * parcel in declaration order, and the Creator rebuilds a fresh QQ field by field.
 */
package com.rensavex.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QQ implements Parcelable {
	private String openid;
	private String accessToken;
	private String key;
	private long expiresIn;

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String access_token) {
		this.accessToken = access_token;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public long getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(long expires_in) {
		this.expiresIn = expires_in;
	}

	@Override
	public String toString() {
		// Labels use snake_case names that differ from the field names.
		return "QQ [openid=" + openid + ", access_token=" + accessToken
				+ ", key=" + key + ", expires_in=" + expiresIn + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Three strings then a long; readFromParcel must keep this exact order or every field
		// shifts.
		dest.writeString(openid);
		dest.writeString(accessToken);
		dest.writeString(key);
		dest.writeLong(expiresIn);
	}

	public static final Parcelable.Creator<QQ> CREATOR = new Creator<QQ>() {

		@Override
		public QQ createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public QQ[] newArray(int size) {
			return createArray(size);
		}

		// Called by createFromParcel; builds the object through the implicit no-argument
		// constructor.
		public QQ readFromParcel(Parcel source) {
			QQ qq = new QQ();
			qq.openid = source.readString();
			qq.accessToken = source.readString();
			qq.key = source.readString();
			qq.expiresIn = source.readLong();

			return qq;
		}

		public QQ[] createArray(int size) {
			return new QQ[size];
		}
	};

}
