/*
 * Fetches images over HTTP or HTTPS for Universal Image Loader and attaches the credentials and
 * API key of the configured server. createConnection is the hook for the base download path: it
 * sends Basic auth taken from any user info in the URL, and the API key when the host matches the
 * server. When the SSL setting is on, getStreamFromNetwork builds its own connection. For HTTPS it
 * first installs a process-wide socket factory whose certificate checks follow the self-signed
 * setting. Both paths read shared static settings from GlobalSettings at each call.
 */
package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.util.Base64;

import com.solvonix.nzb360.GlobalSettings;
import com.nostra13.universalimageloader.core.assist.FlushedInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class AuthImageDownloader extends BaseImageDownloader {
    public AuthImageDownloader(Context context) {
        super(context);
    }

    /**
     * Accepts every hostname; it is attached only when self-signed certificates are allowed.
     */
    static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    // Platform trust manager, used when self-signed certificates are not allowed
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager)
                    return (X509TrustManager) manager;
            }
        }
        catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only if the factory returned no X509 trust manager.
        throw new CertificateException("No default trust manager.");
    }

    // True when the URL points at the configured server host
    private static boolean isServerHost(URL url) {
        try {
            String address = GlobalSettings.NZBDRONE_IP_ADDRESS;
            URL server = new URL(address.contains("://") ? address : "http://" + address);
            return url.getHost().equalsIgnoreCase(server.getHost());
        }
        catch (Exception e) {
            // Any parse failure, including a null address, counts as not the server, so no API key
            // is sent.
            return false;
        }
    }

    private static void trustAllHosts() {
        // Trust manager that accepts self-signed certificates only when allowed in the settings
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                // An empty issuer list means no issuer is advertised for client certificates.
                return new java.security.cert.X509Certificate[]{};
            }

            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            // Only the leaf certificate's dates are checked here; with the setting on, an expired
            // certificate is let through because the exception is swallowed.
            public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                try {
                    // Throws if the certificate is expired or not yet valid
                    certs[0].checkValidity();
                }
                catch (Exception e) {
                    if(!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
                    throw new CertificateException("Certificate not valid or trusted.");
                }
                // With the setting off, the chain must also pass the platform trust store after
                // the date check.
                if(!GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
                    defaultTrustManager().checkServerTrusted(certs, authType);
            }
        }
        };

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new SecureRandom());
            // This replaces the default for every HttpsURLConnection created afterwards in the
            // process, not just this one.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpURLConnection createConnection(String url, Object extra) throws IOException
    {
        // The extra argument is dropped and null is passed to the base class.
        HttpURLConnection conn = super.createConnection(url, null);
        String userInfo = conn.getURL().getUserInfo();
        if (null != userInfo) {
            conn.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(userInfo.getBytes(), Base64.NO_WRAP));
        }
        if (isServerHost(conn.getURL()))
            conn.setRequestProperty("X-Api-Key", GlobalSettings.NZBDRONE_API_KEY);
        return conn;
    }

    @Override
    public InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException
    {
        // With SSL off, the base class downloads the image and builds its connection through
        // createConnection above.
        if(!GlobalSettings.NZBDRONE_USE_SSL)
            return super.getStreamFromNetwork(imageUri,extra);

        URL url = null;
        try{
            url = new URL(imageUri);
        }
        catch(MalformedURLException ex){}

        HttpURLConnection conn;
        if(Scheme.ofUri(imageUri) == Scheme.HTTPS)
        {
            // Must run before openConnection, since a new HttpsURLConnection picks up the default
            // socket factory when it is created.
            trustAllHosts();
            HttpsURLConnection httpsConn = (HttpsURLConnection) url.openConnection();
            conn = (HttpURLConnection) httpsConn;
            if(isServerHost(url))
            {
                // Credentials come from the configured server address, not from the image URL, and
                // are sent only if both user and password are present.
                UrlAndAuth userNameAndPass = Helpers.GetUrlAndAuth(GlobalSettings.NZBDRONE_IP_ADDRESS);
                if(userNameAndPass != null && userNameAndPass.User != null && userNameAndPass.Pass != null)
                    conn.setRequestProperty("Authorization", "Basic " + Base64.encodeToString((userNameAndPass.User+":"+userNameAndPass.Pass).getBytes(), Base64.NO_WRAP));
                conn.setRequestProperty("X-Api-Key", GlobalSettings.NZBDRONE_API_KEY);
            }

            if(GlobalSettings.GENERAL_ALLOW_SELF_SIGNED_CERTS)
                httpsConn.setHostnameVerifier(DO_NOT_VERIFY);
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.connect();
        }
        else
        {
            // In this branch the configured credentials are attached whatever the host, and no API
            // key header is set.
            conn = (HttpURLConnection) url.openConnection();
            UrlAndAuth userNameAndPass = Helpers.GetUrlAndAuth(GlobalSettings.NZBDRONE_IP_ADDRESS);
            if(userNameAndPass != null && userNameAndPass.User != null && userNameAndPass.Pass != null)
                conn.setRequestProperty("Authorization", "Basic " + Base64.encodeToString((userNameAndPass.User+":"+userNameAndPass.Pass).getBytes(), Base64.NO_WRAP));
        }

        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);

        // The stream is buffered and wrapped in FlushedInputStream before being returned to the
        // loader for decoding.
        return new FlushedInputStream(new BufferedInputStream(conn.getInputStream()));
    }
}
