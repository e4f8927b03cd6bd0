/*
 * Sends one GET per call, conditional on the previous Last-Modified and ranged from the previous
 * byte offset, and turns each dat line into a NichData with the poster's ID and message. The
 * result carries the new Last-Modified and offset for the next call. Repeated calls therefore get
 * 304 when nothing changed, 206 with only the appended posts, or 416 once the offset lies past the
 * file's end.
 */
package org.vallario.nagesen.nich;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.vallario.nagesen.NagesenException;

/**
 * Reads a thread's dat over HTTP: all of it, or only what follows range when range is above 0.
 */
public class GetNichDataImpl implements GetNichData {

	@Override
	public GetNichDataResult get(String url, String lastModified, long range) throws NagesenException {
		HttpGet request = new HttpGet(url);
		if (lastModified != null) {
			request.setHeader(HEADER_IF_MODIFIED_SINCE, lastModified);
		}
		// For example, range 120 asks for bytes=120-, which is everything after the first 120
		// bytes.
		if (range > 0) {
			request.setHeader(HEADER_RANGE, "bytes=" + range + "-");
		}

		// No content compression: range counts the dat's own bytes.
		try (CloseableHttpClient client = HttpClients.custom().disableContentCompression().build();
				CloseableHttpResponse response = client.execute(request)) {
			GetNichDataResult result = new GetNichDataResult();
			int status = response.getStatusLine().getStatusCode();
			result.setStatusCode(status);
			// Preset to the inputs, so a 304 or 416 result hands them back unchanged for the next
			// call.
			result.setLastModified(lastModified);
			result.setRange(range);

			switch (status) {
			case STATUS_OK:
			case STATUS_PARTIAL_CONTENT:
				byte[] body = EntityUtils.toByteArray(response.getEntity());
				// One post a line: name<>mail<>date and ID<>message<>title
				for (String line : new String(body, CHARSET).split("\n")) {
					String[] fields = line.split(DELIMITER, -1);
					if (fields.length < 4) {
						continue;
					}
					NichData data = new NichData();
					int id = fields[2].indexOf("ID:");
					// The ID runs from after "ID:" to the next whitespace; "00:00:00.00 ID:AbCd0"
					// gives AbCd0.
					data.setId(id < 0 ? null : fields[2].substring(id + 3).split("\\s")[0]);
					data.setMessage(fields[3]);
					result.getNichDataList().add(data);
				}
				Header lastModifiedHeader = response.getFirstHeader(HEADER_LAST_MODIFIED);
				result.setLastModified(lastModifiedHeader == null ? null : lastModifiedHeader.getValue());
				// A 206 body is appended to what was already read, so offset 120 plus a 60-byte
				// body gives 180.
				result.setRange(status == STATUS_OK ? body.length : range + body.length);
				break;
			case STATUS_NOT_MODIFIED:
			case STATUS_RANGE_NOT_SATISFIABLE:
				break;
			default:
				throw new NagesenException("HTTP status " + status + ": " + url);
			}
			return result;
		} catch (IOException e) {
			throw new NagesenException(e);
		}
	}

}
