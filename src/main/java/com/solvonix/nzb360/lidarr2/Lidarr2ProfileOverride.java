package com.solvonix.nzb360.lidarr2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.lidarr2.api.Lidarr2API;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CollectionUtils;
import unnamed.StringUtils;
import kotlin.text.StringsKt;

/**
 * Points the Lidarr client at the server settings of a chosen profile. [apply] reads
 * that profile's Lidarr prefs into [GlobalSettings] and reloads the API; [clear]
 * forgets the active profile.
 */
public final class Lidarr2ProfileOverride {
    /**
     * The active profile id is kept in a static field, so it is shared by every caller for the
     * life of the process.
     */
    public static final Lidarr2ProfileOverride INSTANCE = new Lidarr2ProfileOverride();

    public static String activeProfileId;

    private Lidarr2ProfileOverride() {
    }

    /**
     * Loads the Lidarr address, API key and custom headers of [profileId] into the
     * global settings, reloads the API and remembers [profileId] as active.
     */
    public static void apply(Context context, String profileId) {
        // The global settings are written before reloadApi so that the reloaded API picks up the
        // new values. The active id is recorded last, so an exception while reading leaves the
        // previous id in place.
        SharedPreferences profilePrefs = prefsFor(context, profileId);
        String address = resolveAddress(context, profilePrefs);
        GlobalSettings.LIDARR_IP_ADDRESS = address;
        String apiKey = profilePrefs.getString("lidarr_apikey_preference", "");
        // A null key becomes empty, and surrounding whitespace is trimmed.
        GlobalSettings.LIDARR_API_KEY = StringUtils.trim(apiKey == null ? "" : apiKey).toString();
        String customHeaders = profilePrefs.getString("lidarr_custom_headers", "");
        GlobalSettings.LIDARR_CUSTOM_HEADERS = customHeaders != null ? customHeaders : "";
        Lidarr2API.INSTANCE.reloadApi();
        activeProfileId = profileId;
    }

    public static void clear() {
        activeProfileId = null;
    }

    /**
     * Re-running apply re-resolves the address, which depends on the current Wi-Fi SSID.
     */
    public static void reapplyIfActive(Context context) {
        String current = activeProfileId;
        if (current != null) {
            apply(context, current);
        }
    }

    /**
     * Resolves the Lidarr address of the active profile, or null when no profile is active.
     */
    public static String activeAddress(Context context) {
        String profileId = activeProfileId;
        if (profileId != null) {
            SharedPreferences prefs = INSTANCE.prefsFor(context, profileId);
            return INSTANCE.resolveAddress(context, prefs);
        }
        return null;
    }

    /**
     * The net result is simply whether the primary connection string is non-empty. The enabled
     * flag only short-circuits the case where it is already empty.
     */
    public final boolean hasLidarrConfigured(Context context, String profileId) {
        SharedPreferences prefs = this.prefsFor(context, profileId);
        boolean enabled = prefs.getBoolean("lidarr_server_enabled_preference", false);
        if (!enabled) {
            String primary = prefs.getString("lidarr_server_primary_connectionstring_preference", "");
            if ((primary == null ? "" : primary).length() == 0) {
                return false;
            }
        }
        String primary = prefs.getString("lidarr_server_primary_connectionstring_preference", "");
        return (primary != null ? primary : "").length() > 0;
    }

    public final String getActiveProfileId() {
        return activeProfileId;
    }

    private static SharedPreferences prefsFor(Context context, String profileId) {
        // Profile ids ending in "*" use the default preferences. Other ids use a private
        // preferences file named by ServerManager.GetIDFromName.
        if (StringUtils.endsWith(profileId, "*", false)) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
        return context.getSharedPreferences(ServerManager.GetIDFromName(profileId), 0);
    }

    // Uses the local address only when the local switch is on, the current Wi-Fi SSID
    // is one of the configured SSIDs and a local address is set.
    private static String resolveAddress(Context context, SharedPreferences prefs) {
        String primary = prefs.getString("lidarr_server_primary_connectionstring_preference", "");
        if (primary == null) {
            primary = "";
        }
        String local = prefs.getString("lidarr_server_local_connectionstring_preference", "");
        if (local == null) {
            local = "";
        }
        boolean useLocalWhenConnected = prefs.getBoolean("lidarr_localconnectionswitch_preference", false);
        String ssidCsv = prefs.getString("lidarr_server_SSID_preference", "");
        // SSIDs are comma-separated and each is trimmed, so "Home, Office" matches a network named
        // Office.
        Iterable ssids = StringUtils.split(ssidCsv == null ? "" : ssidCsv, new String[]{","});
        ArrayList trimmedSsids = new ArrayList(CollectionUtils.collectionSizeOrDefault(ssids, 10));
        Iterator ssidIterator = ssids.iterator();
        while (ssidIterator.hasNext()) {
            String ssid = (String) ssidIterator.next();
            trimmedSsids.add(StringUtils.trim(ssid).toString());
        }
        boolean onLocalNetwork = false;
        try {
            String ssid = NetworkSwitcher.GetWifiSSID(context);
            // Quote characters are stripped from the reported SSID before comparing, so "\"Home\""
            // matches Home.
            String cleanedSSID = StringsKt.replace(ssid, "\"", "", false);
            onLocalNetwork = trimmedSsids.contains(cleanedSSID);
        } catch (Exception e) {
            onLocalNetwork = false;
        }
        if (useLocalWhenConnected && onLocalNetwork && local.length() > 0) {
            return local;
        }
        return primary;
    }

}
