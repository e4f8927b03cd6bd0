/*
 * Writes one info line per call: coin, address, amount and the timestamp formatted as
 * yyyyMMddHHmmss, or the word null when no timestamp is set.
 */
package org.vallario.nagesen.log;

import java.text.SimpleDateFormat;

import org.vallario.nagesen.AddressData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendLog {


	private static Logger log = LoggerFactory.getLogger(SendLog.class);

	private static SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
	
	public static void log(AddressData data) {

		if (data.getTimestamp() == null) {
			log.info(data.getCoin() + " " + data.getAddress() + " " + data.getAmount() + " " + null);
		}
		else {
			// getTime converts the Calendar to a Date so that SimpleDateFormat can format it.
			log.info(data.getCoin() + " " + data.getAddress() + " " + data.getAmount() + " " + format.format(data.getTimestamp().getTime()));
		}

	}

}
