package stubs;

import java.nio.file.Path;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ResourceHandler;
import org.eclipse.jetty.util.resource.ResourceFactory;

/**
 * STAND-IN for the bbs server of a thread's dat file: serves a folder's files on 127.0.0.1,
 * handing on to Jetty's ResourceHandler, which answers Last-Modified, If-Modified-Since (304) and
 * Range (206, 416) by itself.
 * Start: java stubs.BbsServer PORT DIR
 */
public class BbsServer {

	private final Server server = new Server();

	public BbsServer(int port, Path dir) throws Exception {
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		connector.setPort(port);
		server.addConnector(connector);
		ResourceHandler handler = new ResourceHandler();
		handler.setBaseResource(ResourceFactory.of(handler).newResource(dir));
		server.setHandler(handler);
		server.start();
	}

	public int getPort() {
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	public void stop() throws Exception {
		server.stop();
	}

	public static void main(String[] args) throws Exception {
		BbsServer bbs = new BbsServer(Integer.parseInt(args[0]), Path.of(args[1]));
		System.out.println("BbsServer listening on 127.0.0.1:" + bbs.getPort());
	}
}
