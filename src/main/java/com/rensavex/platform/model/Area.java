/*
 * Holds a server area: an id, a display name and its servers, sendable as an Android Parcelable.
 * Identity rests on the id alone, and only the id and name cross a parcel.
 */
package com.rensavex.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Area implements Parcelable {

	private int areaId;
	private String name;
	/**
	 * Not written to the parcel, so an Area read back has null here; also ignored by equals and
	 * hashCode.
	 */
	private List<Server> servers;

	public Area() {

	}

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Server> getServers() {
		return servers;
	}

	public void setServers(List<Server> servers) {
		this.servers = servers;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written int then string; readFromParcel reads in the same order.
		dest.writeInt(areaId);
		dest.writeString(name);
	}

	/**
	 * Raw Creator type, so the overrides return Object; the typed helpers below do the work.
	 */
	public static final Parcelable.Creator<Area> CREATOR = new Creator() {

		@Override
		public Object createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public Object[] newArray(int size) {
			return createArray(size);
		}

		public Area readFromParcel(Parcel source) {
			Area area = new Area();
			area.areaId = source.readInt();
			area.name = source.readString();
			return area;

		}

		public Area[] createArray(int size) {
			return new Area[size];
		}
	};

	@Override
	public String toString() {
		return "Area [areaId=" + areaId + ", name=" + name + ", servers="
				+ servers + "]";
	}

	@Override
	public int hashCode() {
		// Uses only areaId, matching equals; areaId 7 gives 38.
		return 31 + areaId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Area other = (Area) obj;
		if (areaId != other.areaId)
			return false;
		return true;
	}

}
