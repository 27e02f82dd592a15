/*
 * Decides whether a server's certificate chain is accepted, depending on
 * GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS. checkServerTrusted first checks the date
 * validity of the leaf certificate. With the flag off, a date failure is rejected, and a valid
 * leaf must also pass the platform's default X509 trust manager, which getSystemTrustManager
 * fetches. With the flag on, only the leaf's date check runs, and a failure there still returns
 * normally.
 */
package com.solvonix.nzb360.nzbgetapi;

import com.solvonix.nzb360.GlobalSettings;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class DefaultTrustManager implements X509TrustManager {

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) {}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			try
			{
				// chain[0] is the leaf; an empty chain throws here and is caught like an expired
				// certificate.
				chain[0].checkValidity();
			}
			catch(Exception ex)
			{
				if(!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
					throw new CertificateException("Certificate not valid or trusted.");
				// Returning here skips the system trust check below.
				return;
			}
			// Without self-signed certificates allowed, the chain must also be trusted by the system
			if(!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
				getSystemTrustManager().checkServerTrusted(chain, authType);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}

		private static X509TrustManager getSystemTrustManager() throws CertificateException {
			try
			{
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				// A null KeyStore makes the factory load the platform's default trust store.
				factory.init((KeyStore) null);
				for (TrustManager manager : factory.getTrustManagers())
				{
					if (manager instanceof X509TrustManager)
						return (X509TrustManager) manager;
				}
			}
			catch(GeneralSecurityException ex)
			{
				// Wrapped so callers only see the CertificateException that checkServerTrusted
				// declares.
				throw new CertificateException(ex);
			}
			throw new CertificateException("No system trust manager available.");
		}

	}
