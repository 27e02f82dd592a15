/*
 * Builds an OkHttp client builder whose TLS checks start with the platform's default trust store
 * and accept any certificate chain and any host name whenever
 * GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS is set. getTrustAllOkHttpClient finds the default
 * X509TrustManager and wraps it in a manager that reads the flag only after the system check
 * fails. It then installs that manager and verifyHostname on a new builder. The flag is read at
 * each handshake and each host name check, not at build time, so changing it affects clients
 * already built. Any setup failure is logged and yields null.
 */
package com.solvonix.nzb360.torrents;

import com.solvonix.nzb360.GlobalSettings;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.ErrorLogger;
import okhttp3.OkHttpClient;

public class TrustAllOkHttpClient {

    /**
     * The flag is read on every call; while it is on, the default HttpsURLConnection verifier is
     * never consulted.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        if (GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
            return allowAllHostnames(hostname, session);
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Callers must handle a null return, which happens when any step throws, for example when no
     * default X509 trust manager exists.
     */
    public static OkHttpClient.Builder getTrustAllOkHttpClient() {
        try {
            final X509TrustManager systemTrustManager = defaultTrustManager();

            // Create a trust manager that validates certificate chains against the system store,
            // accepting self-signed ones when allowed in the settings
            final TrustManager[] trustAllCerts = new TrustManager[] {
                    new X509TrustManager() {
                        public void checkClientTrusted(final X509Certificate[] chain,
                                                       final String authType) {
                        }

                        public void checkServerTrusted(final X509Certificate[] chain,
                                                       final String authType) throws CertificateException {
                            try {
                                systemTrustManager.checkServerTrusted(chain, authType);
                            } catch (Exception e) {
                                // Reached for any exception from the system check, not only
                                // CertificateException; with the flag on the chain is accepted,
                                // otherwise a CertificateException with a fixed message is thrown
                                // and the original exception is not attached.
                                if(!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
                                    throw new CertificateException("Certificate not valid or trusted.");
                            }
                        }

                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Create an ssl socket factory with our trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            // The same instance given to the SSLContext is passed here, so OkHttp's certificate
            // handling uses the wrapper rather than the platform default.
            okHttpClient.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            okHttpClient.hostnameVerifier(TrustAllOkHttpClient::verifyHostname);

            return okHttpClient;
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        return null;
    }

    // Accepts every host name.
    private static boolean allowAllHostnames(String hostname, SSLSession session) {
        return true;
    }

    /**
     * Initialising with a null KeyStore makes the factory use the platform's default trust
     * anchors; the first X509TrustManager in the returned array wins, and an array without one
     * ends in KeyStoreException.
     */
    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager)
                return (X509TrustManager) manager;
        }
        throw new KeyStoreException("No default X509TrustManager available.");
    }

}
