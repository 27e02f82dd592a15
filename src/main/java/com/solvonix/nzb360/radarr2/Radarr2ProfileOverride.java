/*
 * Tracks which server profile drives the Radarr connection and copies that profile's stored Radarr
 * settings into the GlobalSettings statics. apply() reads the profile's SharedPreferences,
 * resolves the address, trims the API key, copies the custom headers, reloads Radarr2API and only
 * then records the profile id. reapplyIfActive() and activeAddress() reuse that id, and clear()
 * drops it without touching GlobalSettings. All state lives in the static activeProfileId, which
 * every caller shares.
 */
package com.solvonix.nzb360.radarr2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarr2.api.Radarr2API;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;
import kotlin.text.StringsKt;

public final class Radarr2ProfileOverride {
    public static final int $stable = 0;
    public static final Radarr2ProfileOverride INSTANCE = new Radarr2ProfileOverride();

    /**
     * Null means no override is active; within this class only apply() sets it and only clear()
     * resets it.
     */
    public static String activeProfileId;

    private Radarr2ProfileOverride() {
    }

    public final String getActiveProfileId() {
        return activeProfileId;
    }

    /**
     * Returns true only when the profile's Radarr enabled flag is set and its primary connection
     * string is non-empty. The local string and the API key are not checked.
     */
    public final boolean hasRadarrConfigured(Context context, String profileId) {
        SharedPreferences prefs = prefsFor(context, profileId);
        if (!prefs.getBoolean("radarr_server_enabled_preference", false)) return false;
        String primary = prefs.getString("radarr_server_primary_connectionstring_preference", "");
        return (primary != null ? primary : "").length() > 0;
    }

    /**
     * reapplyIfActive() runs after all three GlobalSettings fields are written, and
     * activeProfileId is set last. If an earlier step throws, the previous id stays in place.
     */
    public static void apply(Context context, String profileId) {
        SharedPreferences prefs = prefsFor(context, profileId);
        GlobalSettings.RADARR_IP_ADDRESS = resolveAddress(context, prefs);
        String key = prefs.getString("radarr_apikey_preference", "");
        // Trimming drops leading and trailing whitespace from the stored key; the custom headers
        // are copied untrimmed.
        GlobalSettings.RADARR_API_KEY = StringUtils.trim(key != null ? key : "").toString();
        String headers = prefs.getString("radarr_custom_headers", "");
        GlobalSettings.RADARR_CUSTOM_HEADERS = headers != null ? headers : "";
        Radarr2API.INSTANCE.reloadApi();
        activeProfileId = profileId;
    }

    /**
     * Does nothing when no profile is active; otherwise it re-reads and re-applies every setting
     * of the remembered profile.
     */
    public static void reapplyIfActive(Context context) {
        String id = activeProfileId;
        if (id != null) apply(context, id);
    }

    public static void clear() {
        activeProfileId = null;
    }

    /**
     * Returns the address apply() would choose right now for the active profile, checking the
     * current Wi-Fi network again, or null when no profile is active. GlobalSettings is left
     * unchanged.
     */
    public static String activeAddress(Context context) {
        String profileId = activeProfileId;
        if (profileId == null) return null;
        SharedPreferences prefs = prefsFor(context, profileId);
        return resolveAddress(context, prefs);
    }

    /**
     * A profile id starting with "*" maps to the app's default SharedPreferences. Any other id
     * goes through ServerManager.GetIDFromName and opens a private (mode 0) preferences file with
     * that name.
     */
    private static SharedPreferences prefsFor(Context context, String profileId) {
        return StringUtils.startsWith(profileId, "*", false)
                ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(ServerManager.GetIDFromName(profileId), 0);
    }

    /**
     * Chooses the local connection string only when the local switch is on, the current SSID is in
     * the comma-separated list and the local string is non-empty; otherwise it returns the primary
     * string, which may be empty. Example: the list "Home, Office" becomes Home and Office, and a
     * reported SSID of Office wrapped in double quotes has its quotes stripped, matches, and
     * selects local.
     */
    private static String resolveAddress(Context context, SharedPreferences prefs) {
        String primary = prefs.getString("radarr_server_primary_connectionstring_preference", "");
        if (primary == null) primary = "";
        String local = prefs.getString("radarr_server_local_connectionstring_preference", "");
        if (local == null) local = "";
        boolean useSwitch = prefs.getBoolean("radarr_localconnectionswitch_preference", false);
        String ssidRaw = prefs.getString("radarr_server_SSID_preference", "");
        if (ssidRaw == null) ssidRaw = "";
        List<String> ssids = new ArrayList<>();
        for (String part : (Iterable<String>) StringUtils.split(ssidRaw, new String[]{","})) {
            // Each entry is trimmed, so the space after a comma does not stop a match.
            ssids.add(StringUtils.trim(part).toString());
        }
        boolean ssidMatches = false;
        // Any exception while reading or cleaning the SSID leaves ssidMatches false, so the
        // primary address is used.
        try {
            String current = NetworkSwitcher.GetWifiSSID(context);
            ssidMatches = ssids.contains(StringsKt.replace(current, "\"", "", false));
        } catch (Exception e) {
            // Keep false on failure
        }
        if (useSwitch && ssidMatches && local.length() > 0) return local;
        return primary;
    }
}
