/*
 * Feeds NichExecuter a fixed result whose status changes between calls. It checks that the
 * Last-Modified and offset from a 200 answer are sent on later calls, that 304 gives an empty list
 * and that 416 gives null.
 */
package org.vallario.nagesen.ececuter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.vallario.nagesen.nich.GetNichDataResult;

public class NichExecuterTest {

	/** The thread's answers in turn: 200 with no posts, 304, 416. */
	@Test
	public void keepsWhereItReadToAndWaitsOrEnds() throws Exception {
		GetNichDataResult result = new GetNichDataResult();
		List<String> asked = new ArrayList<>();
		NichExecuter executer = new NichExecuter();
		executer.setGetNichData((url, lastModified, range) -> {
			asked.add(lastModified + " " + range);
			return result;
		});

		result.setStatusCode(200);
		result.setLastModified("Wed, 01 Jan 2014 00:00:00 GMT");
		result.setRange(120);
		assertTrue(executer.getData().isEmpty());
		result.setStatusCode(304);
		assertTrue(executer.getData().isEmpty());
		result.setStatusCode(416);
		assertNull(executer.getData());
		// The first call sends null and 0; the later two send what the 200 answer carried, because
		// the 304 call leaves them unchanged.
		assertEquals(List.of("null 0", "Wed, 01 Jan 2014 00:00:00 GMT 120", "Wed, 01 Jan 2014 00:00:00 GMT 120"), asked);
	}
}
