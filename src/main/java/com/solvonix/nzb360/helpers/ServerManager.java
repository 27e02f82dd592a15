/*
 * Manages server profiles and the navigation drawer's service list. Profiles are kept as a string
 * set in the "servers" SharedPreferences file. Each entry is a three-character ID followed by a
 * display name, and an entry containing "*" is the default profile. Creating or switching a
 * profile puts its ID, or "*" for the default, into GlobalSettings.PreferenceFile.
 * GetCurrentSharedPreferences then maps that value to a per-ID preferences file or to the app's
 * default preferences. State is shared through static fields here and in GlobalSettings, so
 * PreferenceFile must be set before any code reads the current profile's preferences.
 */
package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.LidarrView;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.SearchView;
import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.dashboard.DashboardView;
import com.solvonix.nzb360.lidarr2.Lidarr2View;
import com.solvonix.nzb360.nzbget.NZBgetFragmentView;
import com.solvonix.nzb360.overseerr.mainview.OverseerrView;
import com.solvonix.nzb360.radarr2.Radarr2View;
import com.solvonix.nzb360.readarr.ReadarrView;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.settings.WebInterface;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.unraid.UnraidView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ServerManager {
    /**
     * Cached drawer list that GetEnabledServicesForNavDrawer returns. Callers get this same
     * instance each time; it is cleared and refilled in place on a rebuild, so a list a caller
     * already holds changes with it.
     */
    private static final ArrayList<Service> enabledServices = new ArrayList<Service>();
    /**
     * While true, the next GetEnabledServicesForNavDrawer call rebuilds the cached list and then
     * sets this to false. SwitchServer sets it back to true so the drawer reflects the newly
     * active profile.
     */
    public static Boolean refreshServicesForNavBar = true;
    public static String previousServerName = "none";
    /**
     * The single entry used whenever the "servers" set has not been stored yet. Its ID prefix
     * "000" parses to 0, so the first profile created afterwards gets ID "001"; the "*" marks it
     * as the default profile.
     */
    private static final String defaultServerName = "000Default*";

    /**
     * One drawer entry. Name is the key the match helpers compare; FriendlyName is the display
     * label. ImageResource is a drawable id, or -1 for a web interface without an icon.
     * WebInterfaceIndex is -1 for built-in services, otherwise a position in
     * GlobalSettings.WEB_INTERFACE_LIST.
     */
    public static class Service {
        public String Name;
        public String FriendlyName;
        public int ImageResource;
        public Boolean IsSelected;
        public int WebInterfaceIndex;

        /**
         * Built-in services have no web interface, so the index is set to -1.
         */
        public Service(String name, String friendlyName, int imageResource, Boolean isSelected) {
            Name = name;
            FriendlyName = friendlyName;
            ImageResource = imageResource;
            IsSelected = isSelected;
            WebInterfaceIndex = -1;
        }

        /**
         * Used for web interface entries; the index points into GlobalSettings.WEB_INTERFACE_LIST
         * at the moment the list was built.
         */
        public Service(String name, String friendlyName, int imageResource, Boolean isSelected, int webInterfaceIndex) {
            Name = name;
            FriendlyName = friendlyName;
            ImageResource = imageResource;
            IsSelected = isSelected;
            WebInterfaceIndex = webInterfaceIndex;
        }
    }

    /**
     * A "*" anywhere in the string marks the default profile, e.g. "000Default*" is true and
     * "001Home" is false; a null argument throws.
     */
    public static Boolean IsDefaultServer(String serverName) {
        return serverName.contains("*");
    }

    public static String GetCurrentlySelectedServerName(Context parent) {
        return GetCurrentlySelectedServerName(parent, false);
    }

    /**
     * Resolves the active profile from GlobalSettings.PreferenceFile by walking the sorted names
     * and returning the first hit. When the default profile is active, the hit is the first entry
     * containing "*"; otherwise it is the entry whose three-character ID equals PreferenceFile.
     * With includeID the stored form is returned (e.g. "001Home"), without it the bare name
     * ("Home"). Returns "" when nothing matches.
     */
    public static String GetCurrentlySelectedServerName(Context parent, boolean includeID) {
        ArrayList<String> serverNames = GetServerNames(parent);
        Boolean isDefaultServer = false;

        // A null, empty or "*"-containing PreferenceFile all mean the default profile is active,
        // matching the test in GetCurrentSharedPreferences.
        if(GlobalSettings.PreferenceFile == null || GlobalSettings.PreferenceFile.equals("") || GlobalSettings.PreferenceFile.contains("*"))
            isDefaultServer = true;

        for(int i = 0; i < serverNames.size(); i++) {
            if(isDefaultServer && IsDefaultServer(serverNames.get(i))) {
                if (includeID)
                    return serverNames.get(i);
                else
                    return GetNameWithoutID(serverNames.get(i));
            }
            else if(GetIDFromName(serverNames.get(i)).equals(GlobalSettings.PreferenceFile)) {
                if (includeID)
                    return serverNames.get(i);
                else
                    return GetNameWithoutID(serverNames.get(i));
            }
        }

        return "";
    }

    /**
     * IDs are the first three characters, e.g. "002Work" gives "002". Names shorter than three
     * characters give "??", which equals no real three-character ID.
     */
    public static String GetIDFromName(String name) {
        if (name.length() >= 3) {
            return name.substring(0, 3);
        }

        return "??";
    }

    /**
     * Returns a new sorted list each call, so callers may modify it without touching stored data.
     */
    public static ArrayList<String> GetServerNames(Context parent) {
        ArrayList<String> serverNames;

        SharedPreferences serverPrefs = parent.getSharedPreferences("servers", parent.MODE_PRIVATE);
        // When the key is absent, the fallback set holds only the default entry, so the result is
        // never empty.
        Set<String> servers = serverPrefs.getStringSet("servers", new HashSet<String>() {{ add(defaultServerName); }});

        // Sorting is plain string order; with zero-padded IDs this is ID order, e.g.
        // "000Default*", "001Home", "002Work".
        serverNames = new ArrayList<String>(servers);

        //Sort the servers
        Collections.sort(serverNames);

        return serverNames;
    }

    /**
     * Removes every "*" and then the three-character ID, e.g. "000Default*" gives "Default". If
     * the remaining text is shorter than three characters, substring throws and the catch returns
     * "".
     */
    public static String GetNameWithoutID(String name) {
        try {
            return name.replace("*", "").substring(3);
        }
        catch (Exception ce) { return ""; }
    }

    /**
     * Returns one more than the largest ID prefix in use. For example, IDs "000", "001" and "004"
     * give 5; the fallback set alone gives 1.
     */
    private static int GetNewID(Context context) {
        int lastID = 0;

        ArrayList<String> serverNames = GetServerNames(context);

        for(int i = 0; i < serverNames.size(); i++) {
            int item = Integer.parseInt(GetIDFromName(serverNames.get(i)));
            if(item > lastID)
                lastID = item;
        }

        lastID++;

        return lastID;
    }

    /**
     * Adds a profile and makes it active. The ID is zero-padded to three digits (5 becomes "005")
     * and prefixed to the trimmed name, so "  Work " is stored as "005Work". Profiles created here
     * never contain "*", so only the fallback entry is a default profile.
     */
    public static void CreateNewServer(Context parent, String serverName) {
        SharedPreferences serverPrefs = parent.getSharedPreferences("servers", parent.MODE_PRIVATE);
        // Copies the set, because Android requires that the set returned by getStringSet not be
        // modified.
        Set<String> servers = new HashSet(serverPrefs.getStringSet("servers", new HashSet<String>() {{ add(defaultServerName); }}));


        String newID = String.format("%03d", GetNewID(parent));

            servers.add(newID + serverName.trim());
        // commit() writes synchronously, so the new entry is stored before RefreshSettings loads
        // the new profile through PreferenceFile.
        serverPrefs.edit().putStringSet("servers", servers).commit();
        // Pointing PreferenceFile at the new ID first makes RefreshSettings read this profile's
        // (initially empty) preferences file.
        GlobalSettings.PreferenceFile = newID;
        GlobalSettings.RefreshSettings(parent);
    }

    /**
     * Returns true if any stored entry has this exact three-character ID prefix.
     */
    private static boolean DoesIDAlreadyExist(Context context, String ID) {
        ArrayList<String> serverNames = GetServerNames(context);
        for (int i = 0; i < serverNames.size(); i++) {
            if (ID.equals(GetIDFromName(serverNames.get(i)))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches by ID prefix rather than by full name, so only the first three characters of
     * originalServerName matter. The ID and any "*" are kept: renaming "000Default*" to " Home "
     * stores "000Home*". Only the first match is replaced. If nothing matches, the set is written
     * back unchanged. PreferenceFile and the profile's preferences file need no update because the
     * ID stays the same.
     */
    public static void RenameServer(Context parent, String originalServerName, String newName) {
        SharedPreferences serverPrefs = parent.getSharedPreferences("servers", parent.MODE_PRIVATE);
        Set<String> servers = new HashSet(serverPrefs.getStringSet("servers", new HashSet<String>() {{ add(defaultServerName); }}));

        // Copied into a list so one element can be replaced by index; the list is turned back into
        // a set before saving.
        ArrayList<String> serverNames = new ArrayList<String>(servers);

        for(int i = 0; i < serverNames.size(); i++) {
            if(GetIDFromName(serverNames.get(i)).equals(GetIDFromName(originalServerName))) {
                if(serverNames.get(i).contains("*"))
                    serverNames.set(i, GetIDFromName(serverNames.get(i)) + newName.trim() + "*");
                else
                    serverNames.set(i, GetIDFromName(serverNames.get(i)) + newName.trim());
                break;
            }
        }

        servers = new HashSet<String>(serverNames);
        serverPrefs.edit().putStringSet("servers", servers).commit();
    }

    /**
     * Deletes a profile in three steps: clear and delete its preferences, move the startup profile
     * if it pointed here, then remove the entry from the "servers" set. serverName must be the
     * full stored form, ID and "*" included. The final removal compares whole strings, while the
     * preference cleanup uses only the ID.
     */
    public static void DeleteServer(Context parent, String serverName) {
        if(serverName.contains("*")) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(parent);
            // Clearing through the SharedPreferences API also empties the copy Android keeps in
            // memory for this process; deleting the XML file alone would leave that loaded copy
            // intact.
            prefs.edit().clear().commit();

            File sharedPrefFile = new File(parent.getFilesDir().getParent() + "/shared_prefs/" + "com.solvonix.sabconnect" + "_preferences.xml");
            if (sharedPrefFile.exists()) {
                sharedPrefFile.delete();
            }
        }
        else {
            // Non-default profiles keep their settings in a preferences file named by their ID,
            // e.g. "001".
            SharedPreferences prefs = parent.getSharedPreferences(ServerManager.GetIDFromName(serverName), parent.MODE_PRIVATE);

            prefs.edit().clear().commit();
            String filename = ServerManager.GetIDFromName(serverName);

            File sharedPrefFile = new File(parent.getFilesDir().getParent() + "/shared_prefs/" + filename + ".xml");
            if (sharedPrefFile.exists()) {
                sharedPrefFile.delete();
            }
        }

        // StartupServer holds either an ID or "*", so two tests are needed: a matching ID, or both
        // values marking the default. With more than one profile, the first sorted entry other
        // than this one becomes the startup profile. For example, deleting "000Default*" while
        // StartupServer is "*" and "001Home" exists makes "001" the startup profile.
        if((ServerManager.GetIDFromName(serverName).equals(GlobalSettings.StartupServer)) || (IsDefaultServer(serverName) && IsDefaultServer(GlobalSettings.StartupServer))) {
            ArrayList<String> serverNames = GetServerNames(parent);
            if(serverNames.size() > 1) {
                for (int i = 0; i < serverNames.size(); i++) {
                    if (!serverNames.get(i).equals(serverName)) {
                        SetStartupServer(parent, serverNames.get(i));
                        break;
                    }
                }
            }
        }

        // Read again here because SetStartupServer above writes a different file; the set is
        // copied into a list before removing from it.
        SharedPreferences serverPrefs = parent.getSharedPreferences("servers", parent.MODE_PRIVATE);
        Set<String> servers = serverPrefs.getStringSet("servers", new HashSet<String>() {{ add(defaultServerName); }});

        ArrayList<String> names = new ArrayList<String>(servers);

        // Removes only the first exact match; a name that is not stored leaves the list unchanged.
        for(int i = 0; i < names.size(); i++) {
            if(names.get(i).equals(serverName)) {
                names.remove(i);
                break;
            }
        }

        // When the last profile is removed, the default entry is put back, so the stored set is
        // never empty.
        if (names.size() == 0) {
            names.add(defaultServerName);
        }
        Set<String> newServers = new HashSet<String>(names);
        serverPrefs.edit().putStringSet("servers", newServers).commit();
    }

    /**
     * Saves the startup profile to the shared "nzb360prefs" file as "*" for the default or as the
     * three-character ID otherwise. The same value is set on GlobalSettings.StartupServer, so
     * DeleteServer sees the change without reading the file again.
     */
    public static void SetStartupServer(Context context, String serverName) {
        SharedPreferences preferences = context.getSharedPreferences("nzb360prefs", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if(serverName.contains("*")) {
            editor.putString("startupServer", "*");
            GlobalSettings.StartupServer = "*";
        }
        else
        {
            editor.putString("startupServer", ServerManager.GetIDFromName(serverName));
            GlobalSettings.StartupServer = GetIDFromName(serverName);
        }
        editor.commit();
    }

    /**
     * This file is shared by all profiles; it holds values such as "startupServer" and
     * "lastActiveProfile" that sit outside any profile.
     */
    public static SharedPreferences GetGlobalSharedPreferences(Context context) {
        return context.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns the preferences of the active profile. A non-empty PreferenceFile without "*" names
     * a per-profile file (e.g. "002"). Null, empty or "*" fall through to the app's default
     * preferences, where the default profile keeps its settings.
     */
    public static SharedPreferences GetCurrentSharedPreferences(Context context) {
        if (GlobalSettings.PreferenceFile != null && GlobalSettings.PreferenceFile.equals("")==false && GlobalSettings.PreferenceFile.contains("*") ==false) {
            return context.getSharedPreferences(GlobalSettings.PreferenceFile, Context.MODE_PRIVATE);
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs;
    }

    /**
     * Writes one value into the active profile's preferences with a synchronous commit, so it can
     * be read back right after the call.
     */
    public static void SetSpecificPreferenceParam(Context parent, String key, Boolean value) {
        SharedPreferences settings = ServerManager.GetCurrentSharedPreferences(parent);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * String form of the method above; the target file is likewise chosen from PreferenceFile when
     * the call is made.
     */
    public static void SetSpecificPreferenceParam(Context parent, String key, String value) {
        SharedPreferences settings = ServerManager.GetCurrentSharedPreferences(parent);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Order matters in this method. The drawer refresh flag is set first. PreferenceFile is
     * changed before RefreshSettings so the settings load from the new profile. The new ID is also
     * saved as "lastActiveProfile" in the shared file. NetworkSwitcher.SmartSetHostAddress runs
     * last, after the settings have been reloaded.
     */
    public static void SwitchServer(Context context, String newServerName) {
        refreshServicesForNavBar = true;
        String newServerID = "*";
        // Any "*" in the name selects the default profile, stored as "*"; otherwise the
        // three-character ID is stored.
        if(newServerName.contains("*") == false)
            newServerID = GetIDFromName(newServerName);

        GlobalSettings.PreferenceFile = newServerID;
        ServerManager.GetGlobalSharedPreferences(context).edit().putString("lastActiveProfile", newServerID).commit();
        GlobalSettings.RefreshSettings(context);
        NetworkSwitcher.SmartSetHostAddress(context);
    }

    /**
     * Builds the drawer list in four passes, or returns the cached list unchanged while
     * refreshServicesForNavBar is false. Names in GlobalSettings.SERVICES_ORDER are added first,
     * in that order. Each enabled built-in service not yet present is then appended in a fixed
     * order. Web interfaces not yet present come next, and an "Add a Service..." placeholder is
     * added when little else is listed. IsSelected compares selectedService to a fixed key per
     * service; NZBDrone uses "sonarr" and Overseerr uses "seerr".
     */
    public static ArrayList<Service> GetEnabledServicesForNavDrawer(Context context, String selectedService) {
        if(refreshServicesForNavBar == false)
            return enabledServices;

        // The flag is cleared before rebuilding, and the same static list is emptied and refilled
        // in place.
        refreshServicesForNavBar = false;
        enabledServices.clear();

        // Each name is resolved by addNavService; a name that is neither a built-in constant nor a
        // web interface display name adds nothing.
        if(GlobalSettings.SERVICES_ORDER != null && GlobalSettings.SERVICES_ORDER.isEmpty() == false)
        GlobalSettings.SERVICES_ORDER.forEach(name -> {
            addNavService(selectedService, name);
        });

        // The noneMatch checks compare by Name, so a service already placed by SERVICES_ORDER
        // keeps that position and is not added twice. A dashboard added here uses the
        // view_dashboard icon, while the SERVICES_ORDER path uses the cards icon.
        if(SettingsLauncherView.IsDashboardEnabled(context, true) && enabledServices.stream().noneMatch(s -> matchesDashboard(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_DASHBOARD, GlobalSettings.NAME_DASHBOARD, R.drawable.view_dashboard, selectedService.equals("dashboard")));

        if(SettingsLauncherView.IsSABnzbdEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesSabnzbd(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_SABNZBD, "Downloads", R.drawable.sab2_64, selectedService.equals("sabnzbd")));

        if(SettingsLauncherView.IsNZBGetEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesNzbget(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_NZBGET, "Downloads", R.drawable.nzbget_icon, selectedService.equals("nzbget")));

        if(SettingsLauncherView.IsTorrentEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesTorrent(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_TORRENT, "Downloads", R.drawable.torrent_icon, selectedService.equals("torrent")));

        if(SettingsLauncherView.IsSearchEnabled(context) && enabledServices.stream().noneMatch(s -> matchesSearch(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_SEARCH, "Search", R.drawable.search_icon, selectedService.equals("search")));

        if(SettingsLauncherView.IsSickBeardEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesSickbeard(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_SICKBEARD, "TV Shows", R.drawable.sickbeard_logo, selectedService.equals("sickbeard")));

        if(SettingsLauncherView.IsNZBDroneEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesNzbdrone(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_NZBDRONE, "TV Shows", R.drawable.nzbdrone_icon, selectedService.equals("sonarr")));

        if(SettingsLauncherView.IsRadarrEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesRadarr(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_RADARR, "Movies", R.drawable.radarr_logo, selectedService.equals("radarr")));

        if(SettingsLauncherView.IsLidarrEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesLidarr(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_LIDARR, "Music", R.drawable.lidarr_logo, selectedService.equals("lidarr")));

        if(SettingsLauncherView.IsReadarrEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesReadarr(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_READARR, "Books", R.drawable.readarr_icon, selectedService.equals("readarr")));

        if(SettingsLauncherView.IsTautulliEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesTautulli(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_TAUTULLI, "Plex Stats", R.drawable.tautulli_icon, selectedService.equals("tautulli")));

        if(SettingsLauncherView.IsOverseerrEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesOverseerr(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_OVERSEERR, "Requests", R.drawable.overseerr_logo, selectedService.equals("seerr")));

        if(SettingsLauncherView.IsUnraidEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesUnraid(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_UNRAID, "Unraid", R.drawable.unraid_icon, selectedService.equals("unraid")));

        if(SettingsLauncherView.IsTracearrEnabled(context, false) && enabledServices.stream().noneMatch(s -> matchesTracearr(s)))
            enabledServices.add(new Service(GlobalSettings.NAME_TRACEARR, "Tracearr", R.drawable.tracearr_logo, selectedService.equals("tracearr")));

        // The placeholder is decided here only when there are no web interfaces to append.
        if(GlobalSettings.WEB_INTERFACE_LIST.size() == 0 && (enabledServices.size() == 0 || (enabledServices.size() == 1 && enabledServices.get(0).FriendlyName.equals(GlobalSettings.NAME_DASHBOARD)))) {
            // Counts as an entry, so the check after the web interface loop sees a non-empty list
            // and does not add a second placeholder.
            enabledServices.add(new Service("Add a Service...", "Add a Services...", R.drawable.ic_plus_24dp, false));
        }

        // The loop index is stored as WebInterfaceIndex so a selected entry can be mapped back to
        // its web interface. Entries are deduplicated by display name, so of two interfaces
        // sharing a name, only the first is added. An icon tag of -1 is kept as -1; any other tag
        // is converted by Helpers.GetWebInterfaceIconByTag.
        for(int i = 0; i < GlobalSettings.WEB_INTERFACE_LIST.size(); i++) {
            WebInterface webInterface = GlobalSettings.WEB_INTERFACE_LIST.get(i);
            if (enabledServices.stream().noneMatch(s -> matchesWebInterface(webInterface, s))) {
                if(webInterface.getIcon() == -1)
                    enabledServices.add(new Service(webInterface.getDisplayName(), webInterface.getDisplayName(), -1, false, i));
                else
                    enabledServices.add(new Service(webInterface.getDisplayName(), webInterface.getDisplayName(), Helpers.GetWebInterfaceIconByTag(webInterface.getIcon()), false, i));
            }
        }

        // After web interfaces are appended, the placeholder is added if the list holds nothing or
        // only the dashboard entry.
        if(enabledServices.size() == 0 || (enabledServices.size() == 1 && enabledServices.get(0).FriendlyName.equals(GlobalSettings.NAME_DASHBOARD))) {
            enabledServices.add(new Service("Add a Service...", "Add a Services...", R.drawable.ic_plus_24dp, false));
        }


        return enabledServices;
    }

    /**
     * Turns one SERVICES_ORDER name into drawer entries. Built-in names map to fixed labels and
     * icons. Any other name is looked up among the web interfaces, and every interface with that
     * display name is added with its index. Nothing here checks whether the entry is already in
     * the list.
     */
    private static void addNavService(String selectedService, String name) {
        if(name.equals(GlobalSettings.NAME_DASHBOARD))
            enabledServices.add(new Service(GlobalSettings.NAME_DASHBOARD, GlobalSettings.NAME_DASHBOARD, R.drawable.cards, selectedService.equals("dashboard")));
        else if(name.equals(GlobalSettings.NAME_SABNZBD))
            enabledServices.add(new Service(GlobalSettings.NAME_SABNZBD, "Downloads", R.drawable.sab2_64, selectedService.equals("sabnzbd")));
        else if(name.equals(GlobalSettings.NAME_NZBGET))
            enabledServices.add(new Service(GlobalSettings.NAME_NZBGET, "Downloads", R.drawable.nzbget_icon, selectedService.equals("nzbget")));
        else if(name.equals(GlobalSettings.NAME_TORRENT))
            enabledServices.add(new Service(GlobalSettings.NAME_TORRENT, "Downloads", R.drawable.torrent_icon, selectedService.equals("torrent")));
        else if(name.equals(GlobalSettings.NAME_SEARCH))
            enabledServices.add(new Service(GlobalSettings.NAME_SEARCH, "Search", R.drawable.search_icon, selectedService.equals("search")));
        else if(name.equals(GlobalSettings.NAME_SICKBEARD))
            enabledServices.add(new Service(GlobalSettings.NAME_SICKBEARD, "TV Shows", R.drawable.sickbeard_logo, selectedService.equals("sickbeard")));
        else if(name.equals(GlobalSettings.NAME_NZBDRONE))
            enabledServices.add(new Service(GlobalSettings.NAME_NZBDRONE, "TV Shows", R.drawable.nzbdrone_icon, selectedService.equals("sonarr")));
        else if(name.equals(GlobalSettings.NAME_RADARR))
            enabledServices.add(new Service(GlobalSettings.NAME_RADARR, "Movies", R.drawable.radarr_logo, selectedService.equals("radarr")));
        else if(name.equals(GlobalSettings.NAME_LIDARR))
            enabledServices.add(new Service(GlobalSettings.NAME_LIDARR, "Music", R.drawable.lidarr_logo, selectedService.equals("lidarr")));
        else if(name.equals(GlobalSettings.NAME_READARR))
            enabledServices.add(new Service(GlobalSettings.NAME_READARR, "Books", R.drawable.readarr_icon, selectedService.equals("readarr")));
        else if(name.equals(GlobalSettings.NAME_TAUTULLI))
            enabledServices.add(new Service(GlobalSettings.NAME_TAUTULLI, "Plex Stats", R.drawable.tautulli_icon, selectedService.equals("tautulli")));
        else if(name.equals(GlobalSettings.NAME_OVERSEERR))
            enabledServices.add(new Service(GlobalSettings.NAME_OVERSEERR, "Requests", R.drawable.overseerr_logo, selectedService.equals("seerr")));
        else if(name.equals(GlobalSettings.NAME_UNRAID))
            enabledServices.add(new Service(GlobalSettings.NAME_UNRAID, "Unraid", R.drawable.unraid_icon, selectedService.equals("unraid")));
        else if(name.equals(GlobalSettings.NAME_TRACEARR))
            enabledServices.add(new Service(GlobalSettings.NAME_TRACEARR, "Tracearr", R.drawable.tracearr_logo, selectedService.equals("tracearr")));

        else {
            // Searches the whole list rather than stopping at the first hit, so each interface
            // with an equal display name gets its own entry.
            for(int i = 0; i < GlobalSettings.WEB_INTERFACE_LIST.size(); i++) {
                if(GlobalSettings.WEB_INTERFACE_LIST.get(i).getDisplayName().equals(name)) {
                    WebInterface webInterface = GlobalSettings.WEB_INTERFACE_LIST.get(i);
                    if(webInterface == null)
                        continue;
                    if(webInterface.getIcon() == -1)
                        enabledServices.add(new Service(webInterface.getDisplayName(), webInterface.getDisplayName(), -1, false, i));
                    else
                        enabledServices.add(new Service(webInterface.getDisplayName(), webInterface.getDisplayName(), Helpers.GetWebInterfaceIconByTag(webInterface.getIcon()), false, i));
                }
            }
        }
    }

    /**
     * Launches the activity for the code in GENERAL_DEFAULT_STARTUP_SERVICE as a new task that
     * replaces the back stack, without animation. Each branch is skipped when thisButtonName
     * already equals that service's key. Skipped branches, and codes with no branch such as 3 or
     * 4, fall through to DashboardView. For example, code 7 with thisButtonName "radarr" opens the
     * dashboard, not Radarr.
     */
    public static void LoadStartupService(Context parent, String thisButtonName) {
        if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 0 && !thisButtonName.equals("sabnzbd")) {
            Intent tmp = new Intent(parent, SABnzbdFragmentView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 1 && !thisButtonName.equals("search")) {
            Intent tmp = new Intent(parent, SearchView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 2 && !thisButtonName.equals("sickbeard")) {
            Intent tmp = new Intent(parent, SickbeardView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 5 && !thisButtonName.equals("nzbget")) {
            Intent tmp = new Intent(parent, NZBgetFragmentView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 6 && !thisButtonName.equals("sonarr")) {
            // Code 6 opens Sonarr2View when SONARR2_ENABLED is set, otherwise NZBDroneView; the
            // key checked is "sonarr".
            Intent tmp = new Intent(parent, GlobalSettings.SONARR2_ENABLED ? Sonarr2View.class : NZBDroneView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 7 && !thisButtonName.equals("radarr")) {
            // Code 7 chooses between the two Radarr views using RADARR2_ENABLED.
            Intent tmp = new Intent(parent, GlobalSettings.RADARR2_ENABLED ? Radarr2View.class : RadarrView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 8 && !thisButtonName.equals("lidarr")) {
            // Code 8 chooses between the two Lidarr views using LIDARR2_ENABLED.
            Intent tmp = new Intent(parent, GlobalSettings.LIDARR2_ENABLED ? Lidarr2View.class : LidarrView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 9 && !thisButtonName.equals("readarr")) {
            Intent tmp = new Intent(parent, ReadarrView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 10 && !thisButtonName.equals("dashboard")) {
            Intent tmp = new Intent(parent, DashboardView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 11 && !thisButtonName.equals("overseerr")) {
            Intent tmp = new Intent(parent, OverseerrView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else if(GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE == 12 && !thisButtonName.equals("unraid")) {
            Intent tmp = new Intent(parent, UnraidView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
        else {
            Intent tmp = new Intent(parent, DashboardView.class);
            tmp.setFlags(tmp.FLAG_ACTIVITY_NEW_TASK | tmp.FLAG_ACTIVITY_CLEAR_TASK | tmp.FLAG_ACTIVITY_NO_ANIMATION);
            parent.startActivity(tmp);
        }
    }

    /**
     * The match helpers below compare Name rather than FriendlyName, because several services
     * share labels such as "Downloads" or "TV Shows".
     */
    private static boolean matchesLidarr(Service s) {
        return s.Name.equals(GlobalSettings.NAME_LIDARR);
    }

    private static boolean matchesReadarr(Service s) {
        return s.Name.equals(GlobalSettings.NAME_READARR);
    }

    private static boolean matchesTautulli(Service s) {
        return s.Name.equals(GlobalSettings.NAME_TAUTULLI);
    }

    private static boolean matchesOverseerr(Service s) {
        return s.Name.equals(GlobalSettings.NAME_OVERSEERR);
    }

    private static boolean matchesUnraid(Service s) {
        return s.Name.equals(GlobalSettings.NAME_UNRAID);
    }

    private static boolean matchesTracearr(Service s) {
        return s.Name.equals(GlobalSettings.NAME_TRACEARR);
    }

    /**
     * Web interface entries use the display name as their Name, so this finds an entry added by
     * either the SERVICES_ORDER pass or the interface loop.
     */
    private static boolean matchesWebInterface(WebInterface webInterface, Service s) {
        return s.Name.equals(webInterface.getDisplayName());
    }

    private static boolean matchesDashboard(Service s) {
        return s.Name.equals(GlobalSettings.NAME_DASHBOARD);
    }

    private static boolean matchesSabnzbd(Service s) {
        return s.Name.equals(GlobalSettings.NAME_SABNZBD);
    }

    private static boolean matchesNzbget(Service s) {
        return s.Name.equals(GlobalSettings.NAME_NZBGET);
    }

    private static boolean matchesTorrent(Service s) {
        return s.Name.equals(GlobalSettings.NAME_TORRENT);
    }

    private static boolean matchesSearch(Service s) {
        return s.Name.equals(GlobalSettings.NAME_SEARCH);
    }

    private static boolean matchesSickbeard(Service s) {
        return s.Name.equals(GlobalSettings.NAME_SICKBEARD);
    }

    private static boolean matchesNzbdrone(Service s) {
        return s.Name.equals(GlobalSettings.NAME_NZBDRONE);
    }

    private static boolean matchesRadarr(Service s) {
        return s.Name.equals(GlobalSettings.NAME_RADARR);
    }

    /**
     * Appends to the shared cached list directly and does not touch refreshServicesForNavBar, so a
     * later rebuild discards whatever this adds.
     */
    public static void addServiceByName(String selectedService, String name) {
        addNavService(selectedService, name);
    }

    /**
     * Compares the bare name, without ID and "*", to name; on a match, the full stored form is
     * written into slot 0. The one-element array lets a lambda store a result.
     */
    private static void storeMatchingName(String name, String[] matchedName, String serverName) {
        if (GetNameWithoutID(serverName).equals(name)) {
            matchedName[0] = serverName;
        }
    }

    /**
     * The public is...Service methods expose the private match helpers unchanged, so outside code
     * tests entries by the same Name rule.
     */
    public static boolean isLidarrService(Service s) {
        return matchesLidarr(s);
    }

    public static boolean isReadarrService(Service s) {
        return matchesReadarr(s);
    }

    public static boolean isTautulliService(Service s) {
        return matchesTautulli(s);
    }

    public static boolean isOverseerrService(Service s) {
        return matchesOverseerr(s);
    }

    public static boolean isUnraidService(Service s) {
        return matchesUnraid(s);
    }

    public static boolean isTracearrService(Service s) {
        return matchesTracearr(s);
    }

    public static boolean matchesWebInterfaceName(WebInterface webInterface, Service s) {
        return matchesWebInterface(webInterface, s);
    }

    public static boolean isDashboardService(Service s) {
        return matchesDashboard(s);
    }

    public static boolean isSabnzbdService(Service s) {
        return matchesSabnzbd(s);
    }

    public static boolean isNzbgetService(Service s) {
        return matchesNzbget(s);
    }

    public static boolean isTorrentService(Service s) {
        return matchesTorrent(s);
    }

    public static boolean isSearchService(Service s) {
        return matchesSearch(s);
    }

    public static boolean isSickbeardService(Service s) {
        return matchesSickbeard(s);
    }

    public static boolean isNzbdroneService(Service s) {
        return matchesNzbdrone(s);
    }

    public static boolean isRadarrService(Service s) {
        return matchesRadarr(s);
    }

    /**
     * Maps a bare profile name back to its stored form, e.g. "Home" gives "001Home" and "Default"
     * gives "000Default*". The scan never stops early, so when several profiles share a bare name,
     * the last one in sorted order is returned. Returns "" when none match.
     */
    public static String GetIDAndNameFromName(Context context, String service) {
        String[] matchedName = new String[]{""};

        ServerManager.GetServerNames(context).forEach(name -> {
            storeMatchingName(service, matchedName, name);
        });

        return matchedName[0];
    }

    /**
     * Public form of storeMatchingName; it overwrites matchedName[0] only on a match and leaves it
     * untouched otherwise.
     */
    public static void setIfNameMatches(String name, String[] matchedName, String serverName) {
        storeMatchingName(name, matchedName, serverName);
    }
}
