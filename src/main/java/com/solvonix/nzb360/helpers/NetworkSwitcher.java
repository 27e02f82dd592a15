/*
 * Keeps each service's active host address pointed at either its local or its primary connection
 * string, depending on whether the device's current Wi-Fi network is in that service's SSID list.
 * SmartSetHostAddress(Context, String) records the service name, picks that service's setting
 * keys, SSID list and switching flag, and writes the chosen connection string into the matching
 * GlobalSettings field. The last service name is kept in a static field and in shared preferences
 * under "lastService". When a connectivity broadcast arrives, the one-argument overload reads it
 * back from there and reapplies the choice. Listeners are then notified on the event bus.
 */
package com.solvonix.nzb360.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.events.NetworkSwitchedEvent;

public class NetworkSwitcher extends BroadcastReceiver {
    /**
     * Name of the service last passed to SmartSetHostAddress, shared by both overloads; an empty
     * value means no name is known in this process yet, so the one-argument overload falls back to
     * shared preferences.
     */
    static String lastServiceString = "";

    /**
     * Returns the SSID exactly as WifiInfo reports it; Android usually wraps a readable SSID in
     * double quotes, which is why isOnLocalSSID strips them before comparing.
     */
    public static String GetWifiSSID(Context ctx) {
        WifiManager wifiManager = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getSSID();
    }

    /**
     * Returns true only when the device is on one of the service's listed SSIDs and local
     * switching is enabled for that service; that is the case in which the local connection string
     * was applied.
     */
    public static boolean SmartSetHostAddress(Context _ctx, String serviceString) {
        // Recording the name both in memory and in preferences lets the connectivity receiver
        // reapply the choice later, even after the process has restarted and the static field is
        // back to empty.
        lastServiceString = serviceString;

        SharedPreferences globalSharedPrefs = ServerManager.GetGlobalSharedPreferences(_ctx);
        globalSharedPrefs.edit().putString("lastService", serviceString).apply();

        // These defaults hold for a service name that matches no branch below: empty keys, an
        // empty SSID list and switching off, so the call falls through to the primary-address path
        // and returns false.
        String remoteSetting = ""; String localSetting = ""; String wifiSSID = ""; Boolean localConnectionSwitching = false;

        if(serviceString.equals(GlobalSettings.NAME_SABNZBD)) {
            remoteSetting = GlobalSettings.SABNZBD_IP_ADDRESS_SETTINGS;
            // Only some services supply a port setting key; the others (for example TORRENT,
            // LIDARR, READARR) leave localSetting empty when it is passed to
            // GetLocalAndRemotePort.
            localSetting = GlobalSettings.SABNZBD_PORT_SETTINGS;
            wifiSSID = GlobalSettings.SABNZBD_WIFI_SSID;
            localConnectionSwitching = GlobalSettings.SABNZBD_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_NZBGET)) {
            remoteSetting = GlobalSettings.NZBGET_IP_ADDRESS_SETTINGS;
            localSetting = GlobalSettings.NZBGET_PORT_SETTINGS;
            wifiSSID = GlobalSettings.NZBGET_WIFI_SSID;
            localConnectionSwitching = GlobalSettings.NZBGET_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_TORRENT)) {
            remoteSetting = GlobalSettings.TORRENT_IP_ADDRESS_SETTINGS;
            wifiSSID = GlobalSettings.TORRENT_WIFI_SSID;
            localConnectionSwitching = GlobalSettings.TORRENT_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_SICKBEARD)) {
            remoteSetting = GlobalSettings.SICKBEARD_IP_ADDRESS_SETTINGS;
            localSetting = GlobalSettings.SICKBEARD_PORT_SETTINGS;
            wifiSSID = GlobalSettings.SICKBEARD_WFI_SSID;
            localConnectionSwitching = GlobalSettings.SICKBEARD_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_NZBDRONE)) {
            remoteSetting = GlobalSettings.NZBDRONE_IP_ADDRESS_SETTINGS;
            localSetting = GlobalSettings.NZBDRONE_PORT_SETTINGS;
            wifiSSID = GlobalSettings.NZBDRONE_WFI_SSID;
            localConnectionSwitching = GlobalSettings.NZBDRONE_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_RADARR)) {
            remoteSetting = GlobalSettings.RADARR_IP_ADDRESS_SETTINGS;
            localSetting = GlobalSettings.RADARR_PORT_SETTINGS;
            wifiSSID = GlobalSettings.RADARR_WFI_SSID;
            localConnectionSwitching = GlobalSettings.RADARR_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_LIDARR)) {
            remoteSetting = GlobalSettings.LIDARR_IP_ADDRESS_SETTINGS;
            wifiSSID = GlobalSettings.LIDARR_WFI_SSID;
            localConnectionSwitching = GlobalSettings.LIDARR_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_READARR)) {
            remoteSetting = GlobalSettings.READARR_IP_ADDRESS_SETTINGS;
            wifiSSID = GlobalSettings.READARR_WFI_SSID;
            localConnectionSwitching = GlobalSettings.READARR_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_BAZARR)) {
            remoteSetting = GlobalSettings.BAZARR_IP_ADDRESS_SETTINGS;
            wifiSSID = GlobalSettings.BAZARR_WFI_SSID;
            localConnectionSwitching = GlobalSettings.BAZARR_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_TAUTULLI)) {
            remoteSetting = GlobalSettings.TAUTULLI_IP_ADDRESS_SETTINGS;
            wifiSSID = GlobalSettings.TAUTULLI_WFI_SSID;
            localConnectionSwitching = GlobalSettings.TAUTULLI_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_OVERSEERR)) {
            remoteSetting = GlobalSettings.OVERSEERR_IP_ADDRESS_SETTINGS;
            wifiSSID = GlobalSettings.OVERSEERR_WFI_SSID;
            localConnectionSwitching = GlobalSettings.OVERSEERR_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_UNRAID)) {
            remoteSetting = GlobalSettings.UNRAID_IP_ADDRESS_SETTINGS;
            wifiSSID = GlobalSettings.UNRAID_WFI_SSID;
            localConnectionSwitching = GlobalSettings.UNRAID_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_TRACEARR)) {
            remoteSetting = GlobalSettings.TRACEARR_IP_ADDRESS_SETTINGS;
            wifiSSID = GlobalSettings.TRACEARR_WFI_SSID;
            localConnectionSwitching = GlobalSettings.TRACEARR_LOCAL_CCONNECTION_SWITCHING;
        }
        else if(serviceString.equals(GlobalSettings.NAME_PROWLARR)) {
            // Prowlarr's remoteSetting is taken from its primary connection string rather than
            // from an ..._IP_ADDRESS_SETTINGS value like the other services.
            remoteSetting = GlobalSettings.PROWLARR_PRIMARY_CONNECTION_STRING;
            wifiSSID = GlobalSettings.PROWLARR_WFI_SSID;
            localConnectionSwitching = GlobalSettings.PROWLARR_LOCAL_CCONNECTION_SWITCHING;
        }

        LocalAndRemoteAddress addResult = Helpers.GetLocalAndRemoteAddress(remoteSetting);

        LocalAndRemotePort portResult = Helpers.GetLocalAndRemotePort(localSetting);

        Boolean onLocalSSID = false;

        // Any exception is treated as "not on a local network", so a Wi-Fi lookup problem falls
        // back to the primary address instead of aborting the switch.
        try { onLocalSSID = isOnLocalSSID(_ctx, wifiSSID); }
        catch (Exception e) {};

        // Both conditions are needed; being on a listed SSID does nothing if the service's own
        // switching flag is off, and the flag alone does nothing on other networks.
        if(onLocalSSID && localConnectionSwitching) {
            if(serviceString.equals(GlobalSettings.NAME_SABNZBD)) { GlobalSettings.SABNZBD_IP_ADDRESS = GlobalSettings.SABNZBD_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_NZBGET)) { GlobalSettings.NZBGET_IP_ADDRESS = GlobalSettings.NZBGET_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_TORRENT)) { GlobalSettings.TORRENT_IP_ADDRESS = GlobalSettings.TORRENT_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_SICKBEARD)) { GlobalSettings.SICKBEARD_IP_ADDRESS = GlobalSettings.SICKBEARD_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_NZBDRONE)) {
                GlobalSettings.NZBDRONE_IP_ADDRESS = GlobalSettings.NZBDRONE_LOCAL_CONNECTION_STRING;
                // Selecting Sonarr (NZBDRONE) or Radarr also updates Bazarr's address. This uses
                // the Sonarr or Radarr SSID match, so Bazarr goes local only if its own switching
                // flag is also on. Otherwise Bazarr is reset to its primary string.
                if(GlobalSettings.BAZARR_LOCAL_CCONNECTION_SWITCHING) GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_LOCAL_CONNECTION_STRING;
                else GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING;
            }
            else if(serviceString.equals(GlobalSettings.NAME_RADARR)) {
                GlobalSettings.RADARR_IP_ADDRESS = GlobalSettings.RADARR_LOCAL_CONNECTION_STRING;
                if(GlobalSettings.BAZARR_LOCAL_CCONNECTION_SWITCHING) GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_LOCAL_CONNECTION_STRING;
                else GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING;
            }
            else if(serviceString.equals(GlobalSettings.NAME_LIDARR)) { GlobalSettings.LIDARR_IP_ADDRESS = GlobalSettings.LIDARR_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_READARR)) { GlobalSettings.READARR_IP_ADDRESS = GlobalSettings.READARR_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_BAZARR)) { GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_TAUTULLI)) { GlobalSettings.TAUTULLI_IP_ADDRESS = GlobalSettings.TAUTULLI_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_OVERSEERR)) { GlobalSettings.OVERSEERR_IP_ADDRESS = GlobalSettings.OVERSEERR_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_UNRAID)) { GlobalSettings.UNRAID_IP_ADDRESS = GlobalSettings.UNRAID_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_TRACEARR)) { GlobalSettings.TRACEARR_IP_ADDRESS = GlobalSettings.TRACEARR_LOCAL_CONNECTION_STRING; }
            else if(serviceString.equals(GlobalSettings.NAME_PROWLARR)) { GlobalSettings.PROWLARR_IP_ADDRESS = GlobalSettings.PROWLARR_LOCAL_CONNECTION_STRING; }

            String thisIPSetting = addResult.Local;
            String thisPortSetting = portResult.Local;
        }
        else {
            // The remote-address check only decides which branch runs. In both branches the
            // service's address is set to its primary connection string, and Sonarr and Radarr
            // again reset Bazarr to primary.
            if (addResult.Remote != null && addResult.Remote.length() > 0) {
                if (serviceString.equals(GlobalSettings.NAME_SABNZBD)) { GlobalSettings.SABNZBD_IP_ADDRESS = GlobalSettings.SABNZBD_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_NZBGET)) { GlobalSettings.NZBGET_IP_ADDRESS = GlobalSettings.NZBGET_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_TORRENT)) { GlobalSettings.TORRENT_IP_ADDRESS = GlobalSettings.TORRENT_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_SICKBEARD)) { GlobalSettings.SICKBEARD_IP_ADDRESS = GlobalSettings.SICKBEARD_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_NZBDRONE)) {
                    GlobalSettings.NZBDRONE_IP_ADDRESS = GlobalSettings.NZBDRONE_PRIMARY_CONNECTION_STRING;
                    GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING;
                }
                else if (serviceString.equals(GlobalSettings.NAME_RADARR)) {
                    GlobalSettings.RADARR_IP_ADDRESS = GlobalSettings.RADARR_PRIMARY_CONNECTION_STRING;
                    GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING;
                }
                else if (serviceString.equals(GlobalSettings.NAME_LIDARR)) { GlobalSettings.LIDARR_IP_ADDRESS = GlobalSettings.LIDARR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_READARR)) { GlobalSettings.READARR_IP_ADDRESS = GlobalSettings.READARR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_BAZARR)) { GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_TAUTULLI)) { GlobalSettings.TAUTULLI_IP_ADDRESS = GlobalSettings.TAUTULLI_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_OVERSEERR)) { GlobalSettings.OVERSEERR_IP_ADDRESS = GlobalSettings.OVERSEERR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_UNRAID)) { GlobalSettings.UNRAID_IP_ADDRESS = GlobalSettings.UNRAID_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_TRACEARR)) { GlobalSettings.TRACEARR_IP_ADDRESS = GlobalSettings.TRACEARR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_PROWLARR)) { GlobalSettings.PROWLARR_IP_ADDRESS = GlobalSettings.PROWLARR_PRIMARY_CONNECTION_STRING; }
                String thisIPSetting = addResult.Remote;
                String thisPortSetting = portResult.Remote;
            }
            else {
                // Reached when no remote address was parsed, including the empty-key case for an
                // unrecognized service name.
                if (serviceString.equals(GlobalSettings.NAME_SABNZBD)) { GlobalSettings.SABNZBD_IP_ADDRESS = GlobalSettings.SABNZBD_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_NZBGET)) { GlobalSettings.NZBGET_IP_ADDRESS = GlobalSettings.NZBGET_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_TORRENT)) { GlobalSettings.TORRENT_IP_ADDRESS = GlobalSettings.TORRENT_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_SICKBEARD)) { GlobalSettings.SICKBEARD_IP_ADDRESS = GlobalSettings.SICKBEARD_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_NZBDRONE)) {
                    GlobalSettings.NZBDRONE_IP_ADDRESS = GlobalSettings.NZBDRONE_PRIMARY_CONNECTION_STRING;
                    GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING;
                }
                else if (serviceString.equals(GlobalSettings.NAME_RADARR)) {
                    GlobalSettings.RADARR_IP_ADDRESS = GlobalSettings.RADARR_PRIMARY_CONNECTION_STRING;
                    GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING;
                }
                else if (serviceString.equals(GlobalSettings.NAME_LIDARR)) { GlobalSettings.LIDARR_IP_ADDRESS = GlobalSettings.LIDARR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_READARR)) { GlobalSettings.READARR_IP_ADDRESS = GlobalSettings.READARR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_BAZARR)) { GlobalSettings.BAZARR_IP_ADDRESS = GlobalSettings.BAZARR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_TAUTULLI)) { GlobalSettings.TAUTULLI_IP_ADDRESS = GlobalSettings.TAUTULLI_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_OVERSEERR)) { GlobalSettings.OVERSEERR_IP_ADDRESS = GlobalSettings.OVERSEERR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_UNRAID)) { GlobalSettings.UNRAID_IP_ADDRESS = GlobalSettings.UNRAID_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_TRACEARR)) { GlobalSettings.TRACEARR_IP_ADDRESS = GlobalSettings.TRACEARR_PRIMARY_CONNECTION_STRING; }
                else if (serviceString.equals(GlobalSettings.NAME_PROWLARR)) { GlobalSettings.PROWLARR_IP_ADDRESS = GlobalSettings.PROWLARR_PRIMARY_CONNECTION_STRING; }
                String thisIPSetting = addResult.Remote;
                String thisPortSetting = portResult.Local;
            }
        }
        // Recomputed from the same two flags that chose the local branch, so the return value
        // always agrees with which connection string was written.
        return onLocalSSID && localConnectionSwitching;
    }

    /**
     * True if any one of the fourteen per-service switching flags is on; for example, only
     * Tautulli enabled still yields true.
     */
    public static Boolean isLocalSwitchingEnabled() { return GlobalSettings.SABNZBD_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.NZBGET_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.TORRENT_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.SICKBEARD_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.NZBDRONE_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.RADARR_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.LIDARR_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.READARR_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.BAZARR_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.TAUTULLI_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.OVERSEERR_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.UNRAID_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.TRACEARR_LOCAL_CCONNECTION_SWITCHING || GlobalSettings.PROWLARR_LOCAL_CCONNECTION_SWITCHING; }

    /**
     * Matches the current SSID against a comma-separated list; for "Home, Office" and a reported
     * SSID of "\"Office\"", the quotes are stripped, the second entry trims to "Office" and the
     * method returns true.
     */
    public static Boolean isOnLocalSSID(Context ctx, String ssidList)
    {
        try {
            // Any failure here, such as a null list or missing Wi-Fi info, is caught below and
            // yields false rather than an exception.
            String SSID = GetWifiSSID(ctx).replace("\"", "");
            final String[] SSIDs = ssidList.split(",");
            // Comparison is exact and case-sensitive after trimming; empty entries from a trailing
            // comma match only an empty SSID.
            for (String s : SSIDs) if (s.trim().equals(SSID)) return true;
        } catch (Exception e) {}
        return false;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        // The receiver may be delivered other actions; only connectivity changes trigger a
        // re-evaluation.
        if (!action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) return;
        final WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo winfo = wm.getConnectionInfo();
        // Reapplies the choice for whichever service was last selected, since a broadcast carries
        // no service name.
        SmartSetHostAddress(context);
        // Posted after the address fields have been updated, so subscribers reading GlobalSettings
        // see the new host.
        Helpers.getBus().post(new NetworkSwitchedEvent("boom"));
    }

    /**
     * Restores the service name from preferences when the static field is empty. If nothing was
     * ever stored, an empty name is passed on, no service branch matches, and the call returns
     * without switching to a local address.
     */
    public static void SmartSetHostAddress(Context _ctx)
    {
        if(lastServiceString.isEmpty()) {
            SharedPreferences globalSharedPrefs = ServerManager.GetGlobalSharedPreferences(_ctx);
            lastServiceString = globalSharedPrefs.getString("lastService", "");
        }
        SmartSetHostAddress(_ctx, lastServiceString);
    }
}
