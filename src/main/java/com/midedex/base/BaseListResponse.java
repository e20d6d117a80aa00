/*
 * Plain response holder: a status code, a message and the result rows as a list.
 */
package com.midedex.base;

import java.util.ArrayList;

public class BaseListResponse<T> {

	public int status;
	public String message;

	public ArrayList<T> results;

}
