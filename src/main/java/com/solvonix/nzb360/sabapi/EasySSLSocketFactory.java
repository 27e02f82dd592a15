/*
 * Socket factory for Apache HttpClient that opens TLS sockets from an SSLContext created on first
 * use, with DefaultTrustManager as its only trust manager. Both createSocket methods take their
 * socket factory from getSSLContext. connectSocket binds locally when asked to, connects using the
 * connection timeout, and then sets the read timeout, both taken from the HttpParams.
 */
package com.solvonix.nzb360.sabapi;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import com.solvonix.nzb360.nzbgetapi.DefaultTrustManager;
import unnamed.AppLogger;

public class EasySSLSocketFactory implements LayeredSocketFactory {
	/**
	 * Stays null if createEasySSLContext fails, so each later getSSLContext call tries to create
	 * it again.
	 */
	private SSLContext sslcontext = null;

	private static SSLContext createEasySSLContext() {
		try {
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new TrustManager[] { new DefaultTrustManager() }, null);
			return context;
		} catch (Exception e) {
			AppLogger.log(e.getMessage());
			return null;
		}
	}

	private SSLContext getSSLContext() {
		if (sslcontext == null) {
			sslcontext = createEasySSLContext();
		}
		return sslcontext;
	}

	@Override
	public Socket connectSocket(Socket socket, String host, int port,
			InetAddress localAddress, int localPort, HttpParams params)
			throws IOException {
		int connTimeout = HttpConnectionParams.getConnectionTimeout(params);
		int soTimeout = HttpConnectionParams.getSoTimeout(params);

		InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
		// A socket passed in by the caller is reused and must already be an SSLSocket, or the cast
		// throws ClassCastException.
		SSLSocket sslsock = (SSLSocket) ((socket != null) ? socket
				: createSocket());

		if ((localAddress != null) || (localPort > 0)) {
			// we need to bind explicitly
			if (localPort < 0) {
				localPort = 0; // indicates "any"
			}
			InetSocketAddress isa = new InetSocketAddress(localAddress,
					localPort);
			sslsock.bind(isa);
		}

		// A timeout of 0 from the params means waiting without limit, both for the connect and for
		// each read.
		sslsock.connect(remoteAddress, connTimeout);
		sslsock.setSoTimeout(soTimeout);
		return sslsock;

	}

	@Override
	public Socket createSocket() throws IOException {
		return getSSLContext().getSocketFactory().createSocket();
	}

	@Override
	public boolean equals(Object obj) {
		// Any two instances of exactly this class are equal; instances of a subclass are not.
		return ((obj != null) && obj.getClass()
				.equals(EasySSLSocketFactory.class));
	}

	@Override
	public boolean isSecure(Socket socket) {
		return true;
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {
		// Layers TLS over a socket that is already connected, such as one opened through a proxy.
		return getSSLContext().getSocketFactory().createSocket(socket, host,
				port, autoClose);
	}

}
