/*
 * Gives the Apache HTTP client TLS sockets from its own context. The context holds one trust
 * manager: it checks the validity dates of the server's first certificate and then, only while
 * GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS is false, passes the chain to the platform's
 * default X509 trust manager. The setting is read on each handshake rather than at construction,
 * so a change affects later connections from an existing factory. Both createSocket overrides use
 * this context instead of the truststore given to the superclass.
 */
package com.solvonix.nzb360.helpers;

import com.solvonix.nzb360.GlobalSettings;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class MySSLSocketFactory extends SSLSocketFactory {
	SSLContext sslContext = SSLContext.getInstance("TLS");

	public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
		super(truststore);

		// System trust store, used unless self-signed certificates are allowed.
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null keystore makes the factory load the platform's default trust anchors.
		tmf.init((KeyStore) null);
		X509TrustManager systemTrustManager = null;
		// Takes the first X509TrustManager that the factory returns.
		for (TrustManager manager : tmf.getTrustManagers()) {
			if (manager instanceof X509TrustManager) {
				systemTrustManager = (X509TrustManager) manager;
				break;
			}
		}
		final X509TrustManager defaultTrustManager = systemTrustManager;

		TrustManager tm = new X509TrustManager() {

			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) {}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				try {
					chain[0].checkValidity();
					if (!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS) {
						defaultTrustManager.checkServerTrusted(chain, authType);
					}
				}
				catch (Exception e)
				{
					// While the setting is false, a date failure or a chain the default manager
					// rejects is rethrown as a single CertificateException with a fixed message.
					if(!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
					throw new CertificateException("Certificate not valid or trusted.");
				}
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return null;
			}
		};

		// Passes no key managers and a null random source, which selects the default; tm is the
		// only trust manager.
		sslContext.init(null, new TrustManager[] { tm }, null);
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		// Layers TLS over an already connected socket, using this context's trust rules.
		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}

	@Override
	public Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}
}
