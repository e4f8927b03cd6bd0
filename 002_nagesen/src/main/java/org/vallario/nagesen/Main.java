/*
 * Reads three command-line options: a dicon file path, a maximum send count and a polling interval
 * in milliseconds. It builds a Seasar S2 container from the dicon file, takes the Executer
 * component from it and runs it with those limits. Any exception from parsing, container creation
 * or execution is logged rather than rethrown, and the container is destroyed in the finally block
 * once it exists.
 */
package org.vallario.nagesen;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.vallario.nagesen.ececuter.Executer;
import org.seasar.framework.container.S2Container;
import org.seasar.framework.container.factory.S2ContainerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main {

	private static Logger log = LoggerFactory.getLogger(Main.class);
	
	private static final String OPTION_DICON = "d";
	private static final String OPTION_MAX = "m";
	private static final String OPTION_INTERVAL = "i";

	public static void main(String[] args) throws Exception {
		
		Options options = new Options();
		
		options.addOption(OPTION_DICON, "dicon", true, "Dicon file class path." );
		options.addOption(OPTION_MAX, "max" , true, "Max count." );
		options.addOption(OPTION_INTERVAL, "interval" , true, "Execution time interval(millisecond)." );
		
		BasicParser parser = new BasicParser();
		
		String dicon;
		S2Container container = null;
		try {
			CommandLine cl = parser.parse(options, args);
			
			dicon = cl.getOptionValue(OPTION_DICON);
			if (dicon == null) {
				log.error("Please specify the dicon file.");
				// A missing -d option ends the process with status -1 before any container is
				// created.
				System.exit(-1);
			}
			
			// Defaults to 10 sends when -m is absent; a value that is not an integer, such as
			// "ten", exits with -1 without logging.
			int maxcount = 10;
			String max = cl.getOptionValue(OPTION_MAX);
			if (max != null) {
				try {
					maxcount = Integer.parseInt(max);
				}
				catch(NumberFormatException e)
				{
					System.exit(-1);
				}
			}
			
			// Defaults to 30 seconds, 30*1000 = 30000 ms, when -i is absent.
			int timeIntervalMillis = 30*1000;
			String interval = cl.getOptionValue(OPTION_INTERVAL);
			if (interval != null) {
				try {
					timeIntervalMillis = Integer.parseInt(interval);
				}
				catch(NumberFormatException e)
				{
					System.exit(-1);
				}
			}
			
			container = S2ContainerFactory.create(dicon);
			
			Executer executer = (Executer)(container.getComponent(Executer.class));
			executer.execute(maxcount,timeIntervalMillis);
			
		} catch (Exception e) {
			log.error("Error ",e);
		} finally {
			// container is still null if creation threw, so destroy runs only for a container that
			// was built.
			if (container != null) {
				container.destroy();
			}
		}

		
	}

}
