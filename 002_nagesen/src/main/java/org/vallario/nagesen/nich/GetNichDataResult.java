/*
 * Holds the outcome of one GetNichData.get call: the parsed NichData records, a Last-Modified
 * value and a range matching get's parameters, and the HTTP status code.
 */
package org.vallario.nagesen.nich;

import java.util.ArrayList;
import java.util.List;

public class GetNichDataResult {

	/**
	 * Package-private, unlike the other fields; the constructor sets an empty list, so it is null
	 * only if set to null.
	 */
	List<NichData> nichDataList = null;
	
	private String lastModified = null;

	private long range = 0;
	
	/**
	 * Stays 0 until set, and 0 is not one of the status constants declared in GetNichData.
	 */
	private int statusCode = 0;
	
	public List<NichData> getNichDataList() {
		return nichDataList;
	}


	public void setNichDataList(List<NichData> nichDataList) {
		this.nichDataList = nichDataList;
	}


	public GetNichDataResult() {
		nichDataList = new ArrayList<>();
	}


	public String getLastModified() {
		return lastModified;
	}


	public void setLastModified(String lastModified) {
		this.lastModified = lastModified;
	}


	public long getRange() {
		return range;
	}


	public void setRange(long range) {
		this.range = range;
	}


	public int getStatusCode() {
		return statusCode;
	}


	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	
	
	
}
