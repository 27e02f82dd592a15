/*
 * Stands in for the internet hosts the app names fixed in its code (https://api.themoviedb.org/3/,
 * https://image.tmdb.org/…, later others): an HTTP proxy on 127.0.0.1 (port 0) that answers
 * `CONNECT host:443` with 200 for the hosts routed to it, ends TLS itself with a certificate for
 * that host signed by its own CA (made at start, okhttp-tls HeldCertificate), and serves HTTP/1.1
 * on the decrypted stream with the host's handler. Other hosts get 403: nothing leaves the machine.
 *
 *   HttpsProxy proxy = HttpsProxy.start();          // one per JVM (test class)
 *   proxy.route("api.trakt.tv", exchange -> { … }); // a com.sun.net.httpserver.HttpHandler per host
 *   proxy.useInThisJvm();                           // before the app's first HTTPS request
 *
 * useInThisJvm() points the JVM at the proxy (https.proxyHost/https.proxyPort, which the default
 * ProxySelector, and so OkHttp and HttpURLConnection, read at each connection) and makes the JVM
 * trust the proxy's CA: it writes a PKCS12 trust store holding only that CA and sets
 * javax.net.ssl.trustStore/-Password/-Type (read by the JDK's and by Conscrypt's default trust
 * managers, which Robolectric installs first) and resets the default SSLContext. Plain http
 * (the stand-ins on 127.0.0.1) is not proxied.
 */
package standins.tmdb;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import okhttp3.tls.HeldCertificate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class HttpsProxy implements AutoCloseable {
    private static HttpsProxy running;

    private final HeldCertificate ca = new HeldCertificate.Builder()
            .certificateAuthority(0).commonName("stand-in CA").rsa2048().build();
    private final ServerSocket proxySocket;
    /** host → the HTTPS server (on 127.0.0.1) serving that host's handler with that host's certificate */
    private final Map<String, HttpsServer> hosts = new ConcurrentHashMap<>();

    private HttpsProxy() throws IOException {
        proxySocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "https-proxy");
        t.setDaemon(true);
        t.start();
    }

    /** The JVM's one proxy, started on first use. */
    public static synchronized HttpsProxy start() throws IOException {
        if (running == null) running = new HttpsProxy();
        return running;
    }

    public int port() {
        return proxySocket.getLocalPort();
    }

    /** Serves https://host/… with the handler (replacing an earlier one). */
    public synchronized void route(String host, HttpHandler handler) throws IOException {
        HttpsServer old = hosts.remove(host);
        if (old != null) old.stop(0);
        HeldCertificate cert = new HeldCertificate.Builder()
                .addSubjectAlternativeName(host).commonName(host).signedBy(ca).rsa2048().build();
        try {
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(new KeyManager[] {new okhttp3.tls.HandshakeCertificates.Builder()
                    .heldCertificate(cert, ca.certificate()).build().keyManager()}, null, new SecureRandom());
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", handler);
            server.start();
            hosts.put(host, server);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Sends this JVM's HTTPS through the proxy and trusts its CA (call before the first HTTPS use). */
    public void useInThisJvm() throws IOException {
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stand-in-ca", ca.certificate());
            File file = File.createTempFile("standin-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                trust.store(out, "standin".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(ssl);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port()));
    }

    @Override
    public synchronized void close() {
        for (HttpsServer s : hosts.values()) s.stop(0);
        hosts.clear();
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket client = proxySocket.accept();
                Thread t = new Thread(() -> tunnel(client), "https-proxy-tunnel");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads "CONNECT host:443 HTTP/1.1" and its headers, then pipes both ways to the host's server. */
    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            String head = readHead(in);
            String[] request = head.split("\r\n", 2)[0].split(" ");
            String host = request.length > 1 ? request[1].replaceFirst(":\\d+$", "") : "";
            HttpsServer target = request[0].equals("CONNECT") ? hosts.get(host) : null;
            if (target == null) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), target.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread back = new Thread(() -> pipe(upstream, c), "https-proxy-back");
                back.setDaemon(true);
                back.start();
                pipe(c, upstream);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        }
        try {
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }
}
