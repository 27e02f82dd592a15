/*
 * Queries the Headphones API over HTTP. call() reads the address, API key and timeout from
 * GlobalSettings on every request, builds the /api URL, makes a blocking GET and returns the body
 * text. getHistory() parses that text as a JSON array of objects. Because execute() blocks,
 * callers must run off the main thread, where Android forbids network access.
 */
package com.solvonix.nzb360.headphonesapi;

import com.solvonix.nzb360.GlobalSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Headphones' web API (GET &lt;address&gt;/api?apikey=…&amp;cmd=…) at the address and key in GlobalSettings,
 * with the Headphones timeout. Only the history call is used (the settings screen's connection test).
 */
public final class HeadphonesAPI {
    /**
     * Only static methods are used, so the class is never instantiated.
     */
    private HeadphonesAPI() {
    }

    private static String call(String cmd) throws IOException {
        String base = GlobalSettings.HEADPHONES_IP_ADDRESS;
        // A missing address fails before any network work is done.
        if (base == null || base.length() == 0) {
            throw new IOException("No Headphones address set");
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        HttpUrl url = HttpUrl.parse(base + "/api");
        if (url == null) {
            throw new IOException("Invalid Headphones address: " + base);
        }
        // addQueryParameter percent-encodes the key and the command.
        url = url.newBuilder()
                .addQueryParameter("apikey", GlobalSettings.HEADPHONES_API_KEY)
                .addQueryParameter("cmd", cmd)
                .build();
        // TIMEOUT_HEADPHONES is in milliseconds and applies to both connecting and reading. A new
        // client is built per call, so a changed setting takes effect on the next call.
        long timeout = GlobalSettings.TIMEOUT_HEADPHONES;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        // try-with-resources closes the response, and with it the body, even when an exception is
        // thrown.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // Any non-2xx status, or a missing body, becomes an IOException that carries the
            // status code.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Headphones replied " + response.code());
            }
            // Reads the whole body into memory as a String.
            return body.string();
        }
    }

    /** The snatch/download history, newest first as Headphones returns it; a reply that is no JSON list throws. */
    public static List<JSONObject> getHistory() throws IOException, JSONException {
        JSONArray array = new JSONArray(call("getHistory"));
        List<JSONObject> history = new ArrayList<>(array.length());
        // getJSONObject throws a JSONException if any element of the array is not an object.
        for (int i = 0; i < array.length(); i++) {
            history.add(array.getJSONObject(i));
        }
        return history;
    }
}
