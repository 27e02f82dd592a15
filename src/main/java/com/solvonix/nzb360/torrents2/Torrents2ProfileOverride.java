package com.solvonix.nzb360.torrents2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Sets the GlobalSettings.TORRENT_* connection fields in memory from a connection profile's
 * torrent settings (a stored server, or a "*" name for the default preferences), resolving the
 * host per profile (local vs primary, gated by Wi-Fi SSID).
 */
public final class Torrents2ProfileOverride {

    /**
     * Static and shared across the whole process. Null means no profile has been applied.
     */
    private static String activeProfileId;
    public static final Torrents2ProfileOverride INSTANCE = new Torrents2ProfileOverride();

    private Torrents2ProfileOverride() {}

    /** SharedPreferences that hold a server's torrent settings; names containing "*" use the defaults. */
    private final SharedPreferences prefsFor(Context context, String profileName) {
        return StringsKt.contains(profileName, "*", false)
                ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(ServerManager.GetIDFromName(profileName), Context.MODE_PRIVATE);
    }

    /** The effective host for a prefs bag: the local address when the local switch is on, the
     *  current Wi-Fi SSID is listed and a local address is set; otherwise the primary address. */
    private final String resolveAddress(Context context, SharedPreferences ps) {
        String primary = withDefault(ps.getString("torrent_server_primary_connectionstring_preference", ""));
        String local = withDefault(ps.getString("torrent_server_local_connectionstring_preference", ""));
        boolean localSwitch = ps.getBoolean("torrent_localconnectionswitch_preference", false);
        Iterable<String> ssidParts = StringsKt.split(
                withDefault(ps.getString("torrent_server_SSID_preference", "")), new String[]{","}, false, 0);
        List<String> ssids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ssidParts, 10));
        for (String s : ssidParts) ssids.add(StringsKt.trim(s).toString());
        boolean onTrustedWifi;
        // Any failure while reading the Wi-Fi SSID counts as not being on a listed network, so the
        // primary address is used.
        try {
            String wifi = NetworkSwitcher.GetWifiSSID(context);
            onTrustedWifi = ssids.contains(StringsKt.replace(wifi, "\"", "", false));
        } catch (Exception e) {
            onTrustedWifi = false;
        }
        // All three conditions must hold. An empty local address falls back to the primary address
        // even on a listed network.
        return (localSwitch && onTrustedWifi && local.length() > 0) ? local : primary;
    }

    /** The effective host of the active profile, resolved against the current Wi-Fi, or null if
     *  no profile is active. */
    public final String activeAddress(Context context) {
        // The static field is read once, so the null check and the later use see the same value.
        String profileId = activeProfileId;
        if (profileId == null) return null;
        // The address is resolved fresh on every call, so it follows Wi-Fi changes without
        // touching GlobalSettings.
        return resolveAddress(context, prefsFor(context, profileId));
    }

    private static String withDefault(String s) {
        return s != null ? s : "";
    }

    /** The profile id currently applied, or null if none. */
    public final String getActiveProfileId() { return activeProfileId; }

    /** True if this connection profile has torrents enabled and a primary host set. */
    public final boolean hasTorrentsConfigured(Context context, String profileName) {
        SharedPreferences ps = prefsFor(context, profileName);
        // A disabled profile is reported as unconfigured even when a host is set.
        if (!ps.getBoolean("torrent_server_enabled_preference", false)) return false;
        return withDefault(ps.getString("torrent_server_primary_connectionstring_preference", "")).length() > 0;
    }

    /**
     * Points the GlobalSettings.TORRENT_* fields at {@code profileName}'s torrent settings and
     * remembers it as the active profile.
     */
    public final void apply(Context context, String profileName) {
        SharedPreferences ps = prefsFor(context, profileName);
        // The host is fixed when apply runs. After a Wi-Fi change, reapplyIfActive must run to
        // pick up the new host.
        GlobalSettings.TORRENT_IP_ADDRESS = resolveAddress(context, ps);
        // Falls back to "deluge" when the key is absent or holds null.
        String client = ps.getString("torrent_client_preference", "deluge");
        GlobalSettings.TORRENT_CLIENT = client != null ? client : "deluge";
        GlobalSettings.TORRENT_USERNAME = withDefault(ps.getString("torrent_username", ""));
        GlobalSettings.TORRENT_PASSWORD = withDefault(ps.getString("torrent_password", ""));
        // The key is sent as a header value, so sanitize it here.
        GlobalSettings.TORRENT_API_KEY =
                Helpers.SanitizeHeaderValue(withDefault(ps.getString("torrent_api_key", "")));
        GlobalSettings.TORRENT_RPC_PATH = withDefault(ps.getString("torrent_rpc_path", ""));
        GlobalSettings.TORRENT_CUSTOM_HEADERS = withDefault(ps.getString("torrents_custom_headers", ""));
        // This is set last, so the active id is recorded only after all the fields have been
        // written.
        activeProfileId = profileName;
    }

    /** Forget the active profile. GlobalSettings fields are left as-is. */
    public final void clear() {
        activeProfileId = null;
    }

    /** Re-apply the active profile, if one is set. */
    public final void reapplyIfActive(Context context) {
        String profileId = activeProfileId;
        // Reads the preferences and the current Wi-Fi again, so edits and network changes take
        // effect.
        if (profileId != null) INSTANCE.apply(context, profileId);
    }
}
