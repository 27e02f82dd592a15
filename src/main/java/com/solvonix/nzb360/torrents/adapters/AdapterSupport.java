/*
 * Builds and runs the HTTP calls for the torrent adapters. client gives each adapter its own
 * OkHttpClient, with timeouts from the settings, a cookie store private to that client, and an
 * interceptor that adds the credential and custom headers to every request; credential, baseUrl
 * and customHeaders feed it. execute runs one request on such a client and turns any failure into
 * a logged null, so callers test for null instead of catching.
 */
package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.UrlAndAuth;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;
import com.solvonix.nzb360.torrents.TorrentServerSettings;
import com.solvonix.nzb360.torrents.TrustAllOkHttpClient;
import com.solvonix.nzb360.universal_logging.ULogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP plumbing the Transmission, qBittorrent, ruTorrent and uTorrent adapters share: a client
 * built on TrustAllOkHttpClient that keeps the server's cookies, sends basic auth when the address
 * or the settings carry credentials, and adds the user's custom headers (through
 * CustomHeaderConsumer, by adapter type).
 */
final class AdapterSupport {
    private AdapterSupport() {
    }

    /**
     * With no custom headers set this is an empty list, so the interceptor's forEach adds nothing.
     */
    static List<CustomHeader> customHeaders() {
        if (GlobalSettings.TORRENT_CUSTOM_HEADERS == null || GlobalSettings.TORRENT_CUSTOM_HEADERS.length() == 0)
            return new ArrayList<>();
        return Helpers.getCustomHeadersList(MyApp.getAppContext(), GlobalSettings.TORRENT_CUSTOM_HEADERS);
    }

    /** Base URL with a trailing slash, credentials taken out. */
    static String baseUrl(TorrentServerSettings settings) {
        // Adapters append relative paths straight onto this, as TransmissionAdapter does with its
        // rpc path after stripping leading slashes.
        return Helpers.GetURLEncodedConnectionString(settings.getAddress(), true);
    }

    static OkHttpClient client(TorrentServerSettings settings, byte adapterType, boolean basicAuth) {
        OkHttpClient.Builder builder = TrustAllOkHttpClient.getTrustAllOkHttpClient();
        // The connect timeout is at least 10 s: a setting of 3000 ms becomes 10000 ms, and reads
        // then get three times that, 30000 ms; the 3L multiply is done in long.
        int timeout = Math.max(settings.getTimeoutInMilliseconds(), 10000);
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(timeout * 3L, TimeUnit.MILLISECONDS);
        // Cookies are kept only in this map, keyed by host, so each client built here has its own
        // session and nothing is persisted by this code.
        final Map<String, List<Cookie>> cookies = new HashMap<>();
        builder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                List<Cookie> kept = cookies.computeIfAbsent(url.host(), h -> new ArrayList<>());
                for (Cookie c : list) {
                    // A new cookie replaces any kept cookie with the same name, so a refreshed
                    // session cookie does not pile up beside the old one; path and domain are not
                    // compared.
                    kept.removeIf(old -> old.name().equals(c.name()));
                    kept.add(c);
                }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> kept = cookies.get(url.host());
                // A copy is handed to OkHttp, so later saves do not change a list already in use;
                // a host with no cookies gets an empty list.
                return kept != null ? new ArrayList<>(kept) : new ArrayList<>();
            }
        });
        final List<CustomHeader> headers = customHeaders();
        // The credential is computed once, when the client is built, so later changes to the
        // settings are not seen by this client.
        final String credential = basicAuth ? credential(settings) : null;
        builder.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // An Authorization header already set on the request takes precedence over the basic
            // credential.
            if (credential != null && chain.request().header("Authorization") == null)
                request.header("Authorization", credential);
            // Custom headers are added after the credential; the adders shown for types 0 and 1
            // call header(), so a custom header with the same name replaces the earlier value.
            headers.forEach(new CustomHeaderConsumer(request, adapterType));
            return chain.proceed(request.build());
        });
        return builder.build();
    }

    /** Basic credentials from the address (user:pass@host) or else the settings; null when none. */
    static String credential(TorrentServerSettings settings) {
        String user = settings.getUsername() != null ? settings.getUsername() : "";
        String pass = settings.getPassword() != null ? settings.getPassword() : "";
        UrlAndAuth urlAndAuth = Helpers.GetUrlAndAuth(settings.getAddress());
        // Address credentials are used only when both the user and the password there are
        // non-empty; otherwise the settings' values stand, with null read as empty. Example: an
        // address of user:@host with settings bob/secret gives basic bob:secret.
        if (urlAndAuth != null && urlAndAuth.User.length() > 0 && urlAndAuth.Pass.length() > 0) {
            user = urlAndAuth.User;
            pass = urlAndAuth.Pass;
        }
        // Only when both parts are empty is there no header; a user with an empty password still
        // yields a basic credential.
        if (user.length() == 0 && pass.length() == 0) return null;
        return Credentials.basic(user, pass);
    }

    /** Runs the request and returns the body text; null (and a log line) when it fails. */
    static String execute(OkHttpClient client, Request request, String what) {
        try (Response response = client.newCall(request).execute()) {
            // The body is read before the status check, inside try-with-resources, so the response
            // is closed on every path.
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                log(what + " failed: HTTP " + response.code());
                return null;
            }
            return body;
        } catch (IOException | RuntimeException e) {
            log(what + " failed: " + e.getMessage());
            return null;
        }
    }

    static void log(String message) {
        // Every failure goes to the app's universal log under the Torrents service, at Error
        // severity.
        ULogger.Companion.add(UniversalLoggingItem.ServiceType.Torrents, message, UniversalLoggingItem.Severity.Error);
    }
}
