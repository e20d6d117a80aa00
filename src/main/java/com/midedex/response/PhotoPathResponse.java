/*
 * Holds a photo path, an id and a selection type, and is Serializable so instances can go through
 * Java serialization.
 */
package com.midedex.response;

import java.io.Serializable;

public class PhotoPathResponse implements Serializable {
	private String PhotoPath;
	/**
	 * Starts at -1 rather than 0, so an object whose type was never set can be told apart from one
	 * set to 0.
	 */
	private int seletionType = -1;
	private String id;

	public String getPhotoPath() {
		return PhotoPath;
	}

	public void setPhotoPath(String photoPath) {
		PhotoPath = photoPath;
	}

	public int getSeletionType() {
		return seletionType;
	}

	public void setSeletionType(int seletionType) {
		this.seletionType = seletionType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
