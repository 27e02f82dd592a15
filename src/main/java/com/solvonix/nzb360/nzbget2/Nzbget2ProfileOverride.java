/*
 * Switches NZBGet connection settings to a chosen server profile. A profile id maps to a
 * SharedPreferences store, and apply copies the address, username, password and custom headers
 * from that store into GlobalSettings, reloads Nzbget2API and records the id in static state.
 * activeAddress and reapplyIfActive read the recorded id, so they only act between an apply and a
 * clear. The address is chosen between the primary and local connection strings by checking the
 * current Wi-Fi SSID.
 */
package com.solvonix.nzb360.nzbget2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.nzbget2.api.Nzbget2API;
import com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride;

import java.util.ArrayList;

import unnamed.CollectionsUtil;
import unnamed.StringUtils;
import kotlin.text.StringsKt;

public final class Nzbget2ProfileOverride implements UsenetProfileOverride {
    public static final int $stable = 0;
    public static final Nzbget2ProfileOverride INSTANCE = new Nzbget2ProfileOverride();
    /**
     * This id is static and shared by every caller of INSTANCE; null means no profile is active.
     */
    private static String activeProfileId;

    private Nzbget2ProfileOverride() {
    }

    private final SharedPreferences prefsFor(Context context, String str) {
        // An id containing '*' selects the app's default preferences. Any other id is turned into
        // a file name by ServerManager.GetIDFromName and opened in private mode (0).
        if (StringsKt.contains(str, "*", false)) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
        return context.getSharedPreferences(ServerManager.GetIDFromName(str), 0);
    }

    private final String resolveAddress(Context context, SharedPreferences sharedPreferences) {
        String primaryAddress = sharedPreferences.getString("nzbget_server_primary_connectionstring_preference", "");
        if (primaryAddress == null) {
            primaryAddress = "";
        }
        String localAddress = sharedPreferences.getString("nzbget_server_local_connectionstring_preference", "");
        if (localAddress == null) {
            localAddress = "";
        }
        boolean localSwitchEnabled = sharedPreferences.getBoolean("nzbget_localconnectionswitch_preference", false);
        String ssidSetting = sharedPreferences.getString("nzbget_server_SSID_preference", "");
        // The SSID setting is a comma-separated list, and each part is trimmed, so "Home, Office"
        // yields Home and Office. An empty setting splits into a single empty string.
        Iterable<String> ssidParts = StringsKt.split(ssidSetting == null ? "" : ssidSetting, new String[]{","}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(ssidParts, 10));
        for (String str : ssidParts) {
            arrayList.add(StringsKt.trim((CharSequence) str).toString());
        }
        boolean onLocalNetwork = false;
        try {
            // Double quotes are stripped from the current SSID before lookup, so a reported "Home"
            // in quotes matches Home. Any exception, including a null SSID failing getClass(),
            // leaves onLocalNetwork false.
            String wifiSsid = NetworkSwitcher.GetWifiSSID(context);
            wifiSsid.getClass();
            onLocalNetwork = arrayList.contains(StringUtils.replace(wifiSsid, "\"", ""));
        } catch (Exception e) {
        }
        // The local address is used only when the switch is on, the current SSID is listed and the
        // local string is non-empty. If any of these fails, the primary address is returned, even
        // when it is empty.
        return (!localSwitchEnabled || !onLocalNetwork || localAddress.length() <= 0) ? primaryAddress : localAddress;
    }

    @Override // com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride
    public String activeAddress(Context context) {
        context.getClass();
        String currentProfileId = getActiveProfileId();
        // With no active profile there is no override, so null is returned.
        if (currentProfileId == null) {
            return null;
        }
        Nzbget2ProfileOverride nzbget2ProfileOverride = INSTANCE;
        SharedPreferences preferences = nzbget2ProfileOverride.prefsFor(context, currentProfileId);
        preferences.getClass();
        return nzbget2ProfileOverride.resolveAddress(context, preferences);
    }

    @Override // com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride
    public void apply(Context context, String str) {
        context.getClass();
        str.getClass();
        SharedPreferences preferences = prefsFor(context, str);
        preferences.getClass();
        // Null preference values become empty strings as each global field is overwritten, and
        // reloadApi is called only after all four fields are set.
        String address = resolveAddress(context, preferences);
        GlobalSettings.NZBGET_IP_ADDRESS = address;
        String username = preferences.getString("nzbget_username", "");
        if (username == null) {
            username = "";
        }
        GlobalSettings.NZBGET_USERNAME = username;
        String password = preferences.getString("nzbget_password", "");
        if (password == null) {
            password = "";
        }
        GlobalSettings.NZBGET_PASSWORD = password;
        String customHeaders = preferences.getString("nzbget_custom_headers", "");
        GlobalSettings.NZBGET_CUSTOM_HEADERS = customHeaders != null ? customHeaders : "";
        Nzbget2API.INSTANCE.reloadApi();
        // The id is recorded last, so if any step above throws, the previously active id stays in
        // place.
        activeProfileId = str;
    }

    @Override // com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride
    public void clear() { activeProfileId = null; }

    @Override // com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride
    public String getActiveProfileId() { return activeProfileId; }

    @Override // com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride
    public boolean isConfigured(Context context, String str) {
        context.getClass();
        str.getClass();
        SharedPreferences preferences = prefsFor(context, str);
        // A profile counts as configured only when its enabled flag is true and its primary
        // connection string is non-empty; the local address is never checked.
        if (!preferences.getBoolean("nzbget_server_enabled_preference", false)) {
            return false;
        }
        String primaryAddress = preferences.getString("nzbget_server_primary_connectionstring_preference", "");
        return !(primaryAddress == null || primaryAddress.length() == 0);
    }

    @Override // com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride
    public void reapplyIfActive(Context context) {
        context.getClass();
        String currentProfileId = getActiveProfileId();
        // Runs apply again for the active profile so that changed preferences reach
        // GlobalSettings, and does nothing when no profile is active.
        if (currentProfileId != null) {
            INSTANCE.apply(context, currentProfileId);
        }
    }
}
