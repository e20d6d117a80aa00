/*
 * Adds list-row fields to whatever BaseResponse supplies, each held as given behind a getter and
 * setter. Type and IsDeepClean are ints that read 0 until set; the other fields are strings.
 */
package com.midedex.response;

import com.midedex.base.BaseResponse;

public class MessageListResponse extends BaseResponse {
	private int Type, IsDeepClean;
	/**
	 * Rowindex, the two source dates and OrderTime are kept as strings, so this class does no
	 * parsing or ordering.
	 */
	private String Rowindex, MainSourceDate, DetailSourceDate,OrderTime;

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public String getRowindex() {
		return Rowindex;
	}

	public void setRowindex(String rowindex) {
		Rowindex = rowindex;
	}

	public String getOrderTime() {
		return OrderTime;
	}

	public void setOrderTime(String orderTime) {
		OrderTime = orderTime;
	}

	public int getIsDeepClean() {
		return IsDeepClean;
	}

	public void setIsDeepClean(int isDeepClean) {
		IsDeepClean = isDeepClean;
	}

	public String getMainSourceDate() {
		return MainSourceDate;
	}

	public void setMainSourceDate(String mainSourceDate) {
		MainSourceDate = mainSourceDate;
	}

	public String getDetailSourceDate() {
		return DetailSourceDate;
	}

	public void setDetailSourceDate(String detailSourceDate) {
		DetailSourceDate = detailSourceDate;
	}
}
