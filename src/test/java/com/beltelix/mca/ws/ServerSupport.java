package com.beltelix.mca.ws;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.xml.sax.InputSource;

import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.transport.http.SimpleHTTPServer;

/**
 * Runs Axis2's standalone server in this JVM on the project's repository folder, on a free
 * loopback port, and posts SOAP 1.1 envelopes to it. One server serves every test class.
 */
public class ServerSupport {
	private static int port;

	private static synchronized int port() throws Exception {
		if (port == 0) {
			int free;
			try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
				free = socket.getLocalPort();
			}
			ConfigurationContext context = ConfigurationContextFactory
					.createConfigurationContextFromFileSystem("repository", null);
			new SimpleHTTPServer(context, free).start();
			port = free;
		}
		return port;
	}

	/**
	 * Posts the operation's wrapper element around body to the service and returns the answer,
	 * a fault included.
	 */
	public static String call(String service, String operation, String body) throws Exception {
		String ns = service.equals("McaCore") ? "https://mca.mobivi.vn/soap/core"
				: "https://mca.mobivi.vn/soap/messaging";
		String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soapenv:Body><op:" + operation + " xmlns:op=\"" + ns + "\">" + body + "</op:" + operation
				+ "></soapenv:Body></soapenv:Envelope>";
		URL url = new URL("http://127.0.0.1:" + port() + "/axis2/services/" + service);
		HttpURLConnection http = (HttpURLConnection) url.openConnection();
		http.setDoOutput(true);
		http.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		http.setRequestProperty("SOAPAction", "\"urn:" + operation + "\"");
		try (OutputStream out = http.getOutputStream()) {
			out.write(envelope.getBytes("UTF-8"));
		}
		InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			answer.write(buffer, 0, n);
		}
		in.close();
		return answer.toString("UTF-8");
	}

	/** A Filter whose Meta asks for one property value. */
	public static String filter(String key, String value) {
		return "<Filter><Meta><entry key=\"" + key + "\">" + value + "</entry></Meta></Filter>";
	}

	/**
	 * Evaluates an XPath expression (unqualified names) on an answer.
	 */
	public static String xpath(String answer, String expression) throws Exception {
		return XPathFactory.newInstance().newXPath().evaluate(expression, DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(new InputSource(new java.io.StringReader(answer))));
	}
}
