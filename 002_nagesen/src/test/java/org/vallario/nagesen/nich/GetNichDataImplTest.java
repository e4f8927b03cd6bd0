/*
 * Runs GetNichDataImpl against the Jetty stub serving a temporary dat. A full read parses both
 * posts, and a repeat with the returned Last-Modified and offset gets 304. An appended post comes
 * back alone as 206, and an offset past the end gets 416.
 */
package org.vallario.nagesen.nich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.BbsServer;

public class GetNichDataImplTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final Charset MS932 = Charset.forName(GetNichData.CHARSET);

	@Test
	public void readsAllThenOnlyWhatIsNew() throws Exception {
		Path dat = folder.getRoot().toPath().resolve("1.dat");
		Files.write(dat, ("名無しさん<>sage<>2014/01/01(水) 00:00:00.00 ID:AbCd0<> 投げ銭ください <>スレッド\n"
				+ "名無しさん<><>2014/01/01(水) 00:00:01.00<> IDなし <>\n").getBytes(MS932));
		Files.setLastModifiedTime(dat, FileTime.fromMillis(1_400_000_000_000L));
		BbsServer bbs = new BbsServer(0, folder.getRoot().toPath());
		try {
			String url = "http://127.0.0.1:" + bbs.getPort() + "/1.dat";
			GetNichData getNichData = new GetNichDataImpl();

			GetNichDataResult all = getNichData.get(url, null, 0);
			assertEquals(200, all.getStatusCode());
			assertEquals(2, all.getNichDataList().size());
			assertEquals("AbCd0", all.getNichDataList().get(0).getId());
			assertEquals(" 投げ銭ください ", all.getNichDataList().get(0).getMessage());
			// The second line has no "ID:" in its date field, so its ID is null.
			assertNull(all.getNichDataList().get(1).getId());
			assertEquals(Files.size(dat), all.getRange());

			GetNichDataResult same = getNichData.get(url, all.getLastModified(), all.getRange());
			assertEquals(304, same.getStatusCode());
			assertTrue(same.getNichDataList().isEmpty());

			Files.write(dat, "名無しさん<><>2014/01/02(木) 00:00:00.00 ID:EfGh1<> 新しい書き込み <>\n".getBytes(MS932), StandardOpenOption.APPEND);
			// Moved 100 seconds on, so the file is newer than the If-Modified-Since sent and the
			// range is served instead of 304.
			Files.setLastModifiedTime(dat, FileTime.fromMillis(1_400_000_100_000L));
			Thread.sleep(1100); // Jetty checks its cached file's time once a second.
			// Same Last-Modified and offset as the first read, so only the bytes appended after
			// that offset come back.
			GetNichDataResult added = getNichData.get(url, all.getLastModified(), all.getRange());
			assertEquals(206, added.getStatusCode());
			assertEquals(1, added.getNichDataList().size());
			assertEquals("EfGh1", added.getNichDataList().get(0).getId());
			assertEquals(" 新しい書き込み ", added.getNichDataList().get(0).getMessage());
			assertEquals(Files.size(dat), added.getRange());

			// An offset ten bytes past the end cannot be satisfied; 416 is returned as a status,
			// not thrown.
			assertEquals(416, getNichData.get(url, null, Files.size(dat) + 10).getStatusCode());
		} finally {
			bbs.stop();
		}
	}
}
