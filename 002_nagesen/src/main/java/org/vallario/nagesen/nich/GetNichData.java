/*
 * Contract for fetching records from a URL with conditional and ranged HTTP requests. Callers pass
 * the previous Last-Modified value and a range value. The constants name the headers, the MS932
 * charset, the <> field delimiter and the status codes an implementation works with.
 */
package org.vallario.nagesen.nich;

import org.vallario.nagesen.NagesenException;

public interface GetNichData {

	public static final String HEADER_IF_MODIFIED_SINCE = "If-Modified-Since";
	public static final String HEADER_RANGE = "Range";
	public static final String HEADER_LAST_MODIFIED = "Last-Modified";

	public static final String CHARSET = "MS932";
	public static final String DELIMITER = "<>";

	public static final int STATUS_OK = 200;
	public static final int STATUS_PARTIAL_CONTENT = 206;
	public static final int STATUS_NOT_MODIFIED = 304;
	public static final int STATUS_RANGE_NOT_SATISFIABLE = 416;

	public GetNichDataResult get(String url,String lastModified, long range) throws NagesenException;
	
	
}
