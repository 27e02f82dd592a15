/*
 * Singleton that points the global SABnzbd connection settings at one stored server profile. apply
 * reads that profile's preferences, resolves its address, writes the address, trimmed API key and
 * custom headers into GlobalSettings, reloads the API client and only then records the profile as
 * active. reapplyIfActive repeats apply for the recorded profile. activeAddress resolves the
 * address without changing anything. clear only forgets the id and leaves GlobalSettings as they
 * are.
 */
package com.solvonix.nzb360.sabnzbd2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sabnzbd2.api.Sabnzbd2API;
import com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class Sabnzbd2ProfileOverride implements UsenetProfileOverride {

    public static final int $stable = 0;
    /**
     * Static and shared by every caller; null means no profile has been applied or it was cleared.
     */
    private static String activeProfileId;
    public static final Sabnzbd2ProfileOverride INSTANCE;

    /**
     * An id containing "*" selects the app's default preferences; any other id is mapped through
     * ServerManager to a private preferences file name.
     */
    private final SharedPreferences prefsFor(Context context, String profileId) {
        if (StringsKt.contains(profileId, "*", false)) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
        String name = ServerManager.GetIDFromName(profileId);
        return context.getSharedPreferences(name, 0);
    }

    private final String resolveAddress(Context context, SharedPreferences prefs) {
        String primary = prefs.getString("sabnzbd_server_primary_connectionstring_preference", "");
        if (primary == null) primary = "";
        String local = prefs.getString("sabnzbd_server_local_connectionstring_preference", "");
        if (local == null) local = "";
        boolean useLocal = prefs.getBoolean("sabnzbd_localconnectionswitch_preference", false);
        String rawSsids = prefs.getString("server_SSID_preference", "");
        String rawSsids2 = rawSsids != null ? rawSsids : "";
        // The SSID setting is a comma list whose parts are trimmed, so "Home, Office" becomes Home
        // and Office; an empty setting gives one empty entry.
        Iterable ssidParts = StringsKt.split(rawSsids2, new String[]{","}, false, 0);
        ArrayList ssidList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ssidParts, 10));
        for (String ssid : (Iterable<String>) ssidParts) {
            ssidList.add(StringsKt.trim((CharSequence) ssid).toString());
        }
        boolean isOnTargetSsid = false;
        try {
            String currentSsid = NetworkSwitcher.GetWifiSSID(context);
            // Double quotes are removed from the current SSID before the lookup, so a reported
            // "Home" in quotes matches Home; any exception leaves the flag false.
            isOnTargetSsid = ssidList.contains(currentSsid.replace("\"", ""));
        } catch (Exception e) {
        }
        // Example: with the local switch on, the current SSID Office in the list and a non-empty
        // local string, the local address is used; otherwise the primary one.
        if (useLocal && isOnTargetSsid && local.length() > 0) {
            return local;
        }
        return primary;
    }

    @Override
    public String activeAddress(Context context) {
        String id = getActiveProfileId();
        if (id != null) {
            SharedPreferences prefs = prefsFor(context, id);
            return resolveAddress(context, prefs);
        }
        return null;
    }

    @Override
    public void clear() {
        activeProfileId = null;
    }

    @Override
    public String getActiveProfileId() {
        return activeProfileId;
    }

    @Override
    public boolean isConfigured(Context context, String profileId) {
        SharedPreferences prefs = prefsFor(context, profileId);
        if (!prefs.getBoolean("server_enabled_preference", false)) {
            return false;
        }
        String primary = prefs.getString("sabnzbd_server_primary_connectionstring_preference", "");
        // A profile counts as configured only if it is enabled and has a non-empty primary
        // connection string.
        return primary != null && primary.length() != 0;
    }

    @Override
    public void reapplyIfActive(Context context) {
        String id = getActiveProfileId();
        if (id != null) {
            INSTANCE.apply(context, id);
        }
    }

    private Sabnzbd2ProfileOverride() {
    }

    static {
        INSTANCE = new Sabnzbd2ProfileOverride();
    }

    @Override
    public void apply(Context context, String profileId) {
        SharedPreferences prefs = prefsFor(context, profileId);
        GlobalSettings.SABNZBD_IP_ADDRESS = resolveAddress(context, prefs);
        String apiKey = prefs.getString("sabapi_preference", "");
        GlobalSettings.SABNZBD_API_KEY = StringsKt.trim((CharSequence) (apiKey != null ? apiKey : "")).toString();
        String customHeaders = prefs.getString("sabnzbd_custom_headers", "");
        GlobalSettings.SABNZBD_CUSTOM_HEADERS = customHeaders != null ? customHeaders : "";
        // The API is reloaded after all three globals are written, so it is rebuilt from the new
        // profile's values.
        Sabnzbd2API.INSTANCE.reloadApi();
        // The id is recorded last, so if an earlier step throws, the previous active id stays in
        // place.
        activeProfileId = profileId;
    }
}
