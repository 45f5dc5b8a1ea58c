/*
 * Key/value string pair that can be filled from JSON and passed between Android components as a
 * Parcelable.
 */
package com.ui.rubik.a.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemKeyValue implements Parcelable {
	public String key;
	public String value;

	public ListItemKeyValue(JSONObject json) {
		JsonInject.inject(this, json);
	}

	public ListItemKeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Reads in the same order writeToParcel writes, key then value; swapping either side would
	 * swap the two fields.
	 */
	protected ListItemKeyValue(Parcel in) {
		key = in.readString();
		value = in.readString();
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds only strings and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(value);
	}

	/**
	 * Parcel readers use this raw Creator to rebuild instances and to size typed arrays.
	 */
	public static final Creator CREATOR = new Creator() {
		public ListItemKeyValue createFromParcel(Parcel in) {
			return new ListItemKeyValue(in);
		}

		public ListItemKeyValue[] newArray(int size) {
			return new ListItemKeyValue[size];
		}
	};
}
