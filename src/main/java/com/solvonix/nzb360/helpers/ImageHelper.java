package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.MyApp;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.List;

/**
 * Image URLs for Glide with the headers each server wants. A service's API key and custom
 * headers go only to that service's own host (the address from its settings); pictures from
 * elsewhere (TMDB, fanart) load without them. An empty URL gives null, which Glide shows as its
 * error or fallback picture.
 */
public class ImageHelper {

    public static GlideUrl GetSonarrGlideUrl(String serverAddress, String url) {
        return build(serverAddress, url, "X-Api-Key", GlobalSettings.NZBDRONE_API_KEY, GlobalSettings.NZBDRONE_CUSTOM_HEADERS);
    }

    public static GlideUrl GetRadarrGlideUrl(String serverAddress, String url) {
        return build(serverAddress, url, "X-Api-Key", GlobalSettings.RADARR_API_KEY, GlobalSettings.RADARR_CUSTOM_HEADERS);
    }

    public static GlideUrl GetLidarrGlideUrl(String serverAddress, String url) {
        return build(serverAddress, url, "X-Api-Key", GlobalSettings.LIDARR_API_KEY, GlobalSettings.LIDARR_CUSTOM_HEADERS);
    }

    public static GlideUrl GetReadarrGlideUrl(String serverAddress, String url) {
        return build(serverAddress, url, "X-Api-Key", GlobalSettings.READARR_API_KEY, GlobalSettings.READARR_CUSTOM_HEADERS);
    }

    /** Tautulli's images come through its own pms_image_proxy, with the given custom headers. */
    public static GlideUrl GetTautulliGlideUrl(String url, List<CustomHeader> customHeaders) {
        if (url == null || url.isEmpty()) return null;
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        if (customHeaders != null) {
            for (CustomHeader header : customHeaders) headers.addHeader(header.getKey(), header.getValue());
        }
        return new GlideUrl(url, headers.build());
    }

    /** Tracearr's images (posters, avatars) need its bearer token, sent to Tracearr's own host only. */
    public static GlideUrl GetTracearrGlideUrl(String url) {
        String bearer = GlobalSettings.TRACEARR_API_KEY != null && !GlobalSettings.TRACEARR_API_KEY.isEmpty() ? "Bearer " + Helpers.SanitizeHeaderValue(GlobalSettings.TRACEARR_API_KEY) : null;
        return build(GlobalSettings.TRACEARR_IP_ADDRESS, url, "Authorization", bearer, GlobalSettings.TRACEARR_CUSTOM_HEADERS);
    }

    /** Indexer covers: plain URLs, no headers. */
    public static GlideUrl GetSearchGlideUrl(String url) {
        if (url == null || url.isEmpty()) return null;
        return new GlideUrl(url);
    }

    /** Starts Glide ahead of the first list of posters. */
    public static void setSonarrGlide(Context context) {
        Glide.get(context);
    }

    public static void setSickBeardGlide(Context context) {
        Glide.get(context);
    }

    public static void setSearchGlide(Context context) {
        Glide.get(context);
    }

    static GlideUrl build(String serverAddress, String url, String keyHeader, String apiKey, String customHeaders) {
        if (url == null || url.isEmpty()) return null;
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        String serverHost = serverAddress == null ? null : Uri.parse(serverAddress.contains("://") ? serverAddress : "http://" + serverAddress).getHost();
        if (serverHost != null && serverHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
            if (apiKey != null && !apiKey.isEmpty()) headers.addHeader(keyHeader, apiKey);
            addCustomHeaders(headers, customHeaders);
        }
        return new GlideUrl(url, headers.build());
    }

    static void addCustomHeaders(LazyHeaders.Builder headers, String customHeaders) {
        if (customHeaders == null || customHeaders.isEmpty()) return;
        for (CustomHeader header : Helpers.getCustomHeadersList(MyApp.getAppContext(), customHeaders)) {
            headers.addHeader(header.getKey(), header.getValue());
        }
    }
}
