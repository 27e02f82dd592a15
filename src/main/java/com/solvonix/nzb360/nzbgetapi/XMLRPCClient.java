/*
 * Sends XML-RPC method calls as HTTP POST bodies to one endpoint and decodes the reply through
 * XMLRPCSerializer. Each call opens its own connection and registers it in a concurrent set while
 * it runs, then removes and disconnects it in finally. CancelRequests sets a volatile flag and
 * disconnects every registered connection. Calls already in flight are broken off, and new calls
 * are refused until ResumeRequests clears the flag. Callers see every failure as XMLRPCException.
 */
package com.solvonix.nzb360.nzbgetapi;

import android.util.Base64;

import com.solvonix.nzb360.helpers.xmlrpc.XmlRpcConverterFactory;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * XML-RPC over HTTP POST to one URI (NZBGet's /xmlrpc), with basic auth. CancelRequests
 * disconnects the calls in flight and refuses new ones until ResumeRequests.
 */
public class XMLRPCClient {
    private final URI uri;
    private final String authorization;
    private final Set<HttpURLConnection> running = ConcurrentHashMap.newKeySet();
    /**
     * Volatile, so a cancel made on one thread is seen by calls running on others.
     */
    private volatile boolean cancelled;

    public XMLRPCClient(URI uri, String username, String password, boolean useBasicAuth) {
        this.uri = uri;
        // The header is built once. When basic auth is on and the username is non-empty,
        // "user:password" is Base64-encoded without line breaks, with a null password sent as
        // empty. Otherwise no Authorization header is sent.
        this.authorization = useBasicAuth && username != null && username.length() > 0
                ? "Basic " + Base64.encodeToString((username + ":" + (password != null ? password : "")).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                : null;
    }

    public Object call(String method, Object... params) throws XMLRPCException {
        if (cancelled) throw new XMLRPCException("requests cancelled");
        HttpURLConnection connection = null;
        try {
            String target = uri.toString();
            if (!target.startsWith("http")) target = "http://" + target;
            connection = (HttpURLConnection) new java.net.URL(target).openConnection();
            running.add(connection);
            // This is checked again after registering. A CancelRequests that ran between the first
            // check and add would have missed this connection, so the call stops here instead.
            if (cancelled) throw new XMLRPCException("requests cancelled");
            // Timeouts are 20 s to connect and 60 s to read the reply.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            if (authorization != null) connection.setRequestProperty("Authorization", authorization);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(XmlRpcConverterFactory.methodCall(method, params).getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 fails with its code and message before the body is read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new XMLRPCException("HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
            try (InputStream in = connection.getInputStream()) {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(new InputStreamReader(in, StandardCharsets.UTF_8));
                parser.nextTag();
                // The reply must open with methodResponse, and its first child is either fault or
                // params.
                parser.require(XmlPullParser.START_TAG, null, "methodResponse");
                parser.nextTag();
                if (parser.getName().equals("fault")) {
                    parser.nextTag();
                    Object fault = new XMLRPCSerializer().deserialize(parser);
                    // A fault struct gives its faultString. Any other fault value is reported
                    // through String.valueOf.
                    String message = fault instanceof HashMap ? String.valueOf(((HashMap<?, ?>) fault).get("faultString")) : String.valueOf(fault);
                    throw new XMLRPCException(message);
                }
                parser.require(XmlPullParser.START_TAG, null, "params");
                parser.nextTag();
                parser.require(XmlPullParser.START_TAG, null, "param");
                parser.nextTag();
                // The parser now stands on the param's value start tag, which deserialize
                // requires.
                return new XMLRPCSerializer().deserialize(parser);
            }
        } catch (XMLRPCException e) {
            // XMLRPCException passes through unchanged.
            throw e;
        } catch (Exception e) {
            // Any other exception is wrapped with its message and cause. This covers I/O errors,
            // parse errors and the I/O broken off by CancelRequests.
            throw new XMLRPCException(e.getMessage(), e);
        } finally {
            if (connection != null) {
                // The connection is removed before it is disconnected, so later cancels skip it.
                // The connection is closed on success and failure alike.
                running.remove(connection);
                connection.disconnect();
            }
        }
    }

    public void CancelRequests() {
        cancelled = true;
        // Iterating the concurrent set is allowed while other calls add and remove connections.
        for (HttpURLConnection c : running) c.disconnect();
    }

    public void ResumeRequests() {
        // This only clears the flag; calls refused while it was set are not retried.
        cancelled = false;
    }
}
