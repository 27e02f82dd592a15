/*
 * Keeps one process-wide active profile id in a static field. apply writes the address, trimmed
 * API key and custom headers into GlobalSettings, reloads Sonarr2API, and only then records the
 * id. activeAddress and reapplyIfActive reuse that id and return null or do nothing when none is
 * set. clear forgets the id without touching GlobalSettings, and hasSonarrConfigured checks a
 * profile without changing any state.
 */
package com.solvonix.nzb360.sonarr2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sonarr2.api.Sonarr2API;

import java.util.ArrayList;

import unnamed.CollectionsUtil;
import unnamed.StringUtils;
import kotlin.text.StringsKt;

/**
 * Applies a connection profile to GlobalSettings by resolving the profile id to its
 * SharedPreferences file and reloading the Sonarr2 API with the resulting address,
 * API key and custom headers.
 */
public final class Sonarr2ProfileOverride {

    public static final int $stable = 0;

    public static final Sonarr2ProfileOverride INSTANCE = new Sonarr2ProfileOverride();
    private static String activeProfileId;

    private Sonarr2ProfileOverride() {
    }

    private final SharedPreferences prefsFor(Context context, String profileId) {
        // Profile ids containing "*" (case-sensitive check) map to the default preferences; any
        // other id becomes a file name through ServerManager.GetIDFromName, opened in private mode
        // 0.
        if (StringsKt.contains(profileId, "*", false)) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
        return context.getSharedPreferences(ServerManager.GetIDFromName(profileId), 0);
    }

    // Uses the local address only when the local switch is on, the current Wi-Fi SSID
    // is one of the configured ones and a local address is set.
    private final String resolveAddress(Context context, SharedPreferences sharedPreferences) {
        String primaryAddress = sharedPreferences.getString("nzbdrone_server_primary_connectionstring_preference", "");
        if (primaryAddress == null) {
            primaryAddress = "";
        }
        String localValue = sharedPreferences.getString("nzbdrone_server_local_connectionstring_preference", "");
        String localAddress = localValue != null ? localValue : "";
        boolean localSwitchEnabled = sharedPreferences.getBoolean("nzbdrone_localconnectionswitch_preference", false);
        String ssidValue = sharedPreferences.getString("nzbdrone_server_SSID_preference", "");
        // The SSID preference holds a comma-separated list and each part is trimmed, so "Home,
        // Office" matches the Wi-Fi names Home and Office.
        Iterable ssidParts = StringsKt.split(ssidValue == null ? "" : ssidValue, new String[]{","}, false, 0);
        ArrayList homeSsids = new ArrayList(CollectionsUtil.collectionSizeOrDefault(ssidParts, 10));
        for (String ssidPart : (Iterable<String>) ssidParts) {
            homeSsids.add(StringsKt.trim((CharSequence) ssidPart).toString());
        }
        boolean onHomeNetwork = false;
        // Any exception while reading the Wi-Fi name is swallowed and treated as not being on a
        // listed network, which falls back to the primary address.
        try {
            String wifiSsid = NetworkSwitcher.GetWifiSSID(context);
            // Double quotes are stripped from the reported SSID, so a quoted "Home" still matches
            // a listed Home.
            onHomeNetwork = homeSsids.contains(StringUtils.replace(wifiSsid, "\"", ""));
        } catch (Exception ignored) {
        }
        // For example, with the switch on and the SSID listed but an empty local address, the
        // primary address is returned.
        return localSwitchEnabled && onHomeNetwork && localAddress.length() > 0 ? localAddress : primaryAddress;
    }

    public final String activeAddress(Context context) {
        String profileId = activeProfileId;
        if (profileId == null) {
            return null;
        }
        // Preferences and Wi-Fi are read afresh on each call, so the result reflects the current
        // network rather than the address set when apply ran.
        Sonarr2ProfileOverride sonarr2ProfileOverride = INSTANCE;
        SharedPreferences prefsFor = sonarr2ProfileOverride.prefsFor(context, profileId);
        return sonarr2ProfileOverride.resolveAddress(context, prefsFor);
    }

    public final void apply(Context context, String profileId) {
        SharedPreferences prefsFor = prefsFor(context, profileId);
        // All three GlobalSettings fields are assigned before reloadApi is called, and
        // activeProfileId is set last, so if reloading throws, the previous id stays recorded.
        GlobalSettings.NZBDRONE_IP_ADDRESS = resolveAddress(context, prefsFor);
        String string = prefsFor.getString("nzbdrone_apikey_preference", "");
        if (string == null) {
            string = "";
        }
        GlobalSettings.NZBDRONE_API_KEY = StringsKt.trim((CharSequence) string).toString();
        String string2 = prefsFor.getString("sonarr_custom_headers", "");
        GlobalSettings.NZBDRONE_CUSTOM_HEADERS = string2 != null ? string2 : "";
        Sonarr2API.INSTANCE.reloadApi();
        activeProfileId = profileId;
    }

    public final void clear() {
        activeProfileId = null;
    }

    public final String getActiveProfileId() {
        return activeProfileId;
    }

    public final boolean hasSonarrConfigured(Context context, String profileId) {
        SharedPreferences prefsFor = prefsFor(context, profileId);
        // If the server is disabled and the primary address is empty, the result is false.
        // Otherwise it is whether the primary address is non-empty, so the enabled flag alone
        // never makes it true.
        if (!prefsFor.getBoolean("nzbdrone_server_enabled_preference", false)) {
            String string = prefsFor.getString("nzbdrone_server_primary_connectionstring_preference", "");
            if (string == null) {
                string = "";
            }
            if (string.length() == 0) {
                return false;
            }
        }
        String string2 = prefsFor.getString("nzbdrone_server_primary_connectionstring_preference", "");
        if (string2 == null) {
            string2 = "";
        }
        return string2.length() > 0;
    }

    public final void reapplyIfActive(Context context) {
        String profileId = activeProfileId;
        // Re-runs apply for the recorded profile, reading its preferences and the Wi-Fi network
        // again.
        if (profileId != null) {
            INSTANCE.apply(context, profileId);
        }
    }
}
