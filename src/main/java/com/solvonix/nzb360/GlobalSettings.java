/*
 * Keeps the app's settings in public static fields that other code reads directly, and
 * RefreshSettings reloads almost all of them from SharedPreferences. Each field starts from its
 * initializer. RefreshSettings then overwrites most fields, reading a small group (widget, media
 * notifier, licensing, tutorials, ulogging) from the global store returned by
 * ServerManager.GetGlobalSharedPreferences and everything else from the store returned by
 * GetCurrentSharedPreferences. On the first call made with isStartup set, it also picks the
 * startup profile name before the current store is fetched. Numbers kept as strings are parsed,
 * most inside try blocks that restore a fallback, and the service order and web interface lists
 * are JSON decoded with Gson. The fields are copies taken when RefreshSettings runs, so code that
 * changes preferences must call RefreshSettings again before the new values show up here.
 */
package com.solvonix.nzb360;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.google.gson.reflect.TypeToken;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.settings.WebInterface;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;

/**
 * Every member is static, so the class works as one shared settings store for the whole process.
 * Its fields keep the initializer values below until RefreshSettings runs, and they keep the last
 * loaded values until it runs again.
 */
public class GlobalSettings {
    /**
     * Guards the one-time profile selection in RefreshSettings. It turns true after the first
     * startup call, and nothing in this class sets it back, so later startup calls skip the
     * lastActiveProfile lookup.
     */
    public static Boolean ServerManagerInitialized = false;
    /**
     * RefreshSettings never assigns this flag, so it stays false unless other code sets it.
     */
    public static Boolean firstLoad = false;
    /**
     * Gets the same value as StartupServer during the first startup refresh and stays empty before
     * then. It is assigned before RefreshSettings fetches the current store.
     */
    public static String PreferenceFile = "";
    /**
     * During the first startup refresh this takes the stored lastActiveProfile when that key
     * exists. Otherwise it takes the stored startupServer value, or the fixed fallback string
     * given in RefreshSettings when neither key is stored.
     */
    public static String StartupServer = "";

    /**
     * Read from the global store under did_view_feature_bounties, so one value applies whichever
     * profile is current.
     */
    public static Boolean DID_VIEW_FEATURE_BOUNTIES = false;

    /**
     * Loaded from the global key app_update_check, not from a key named after licensing, so search
     * for that key string to trace where this value is written. It is 0 when the key has never
     * been stored.
     */
    public static Long LICENSING_TIMECHECK = 0L;
    /**
     * Loaded from the global key firsttimelaunched. Despite the field name, the key name gives no
     * hint of the pro state, so keep the key string unchanged or existing installs will read the
     * false default.
     */
    public static Boolean LICENSING_STORED_ISPRO = false;
    /**
     * RefreshSettings reads and writes none of these three flags, so they keep their initial false
     * unless other code assigns them.
     */
    public static Boolean USER_EXPLICIT_LICENSING_CHECK = false;
    public static Boolean FIRSTIME_USER_TESTING_LOGIC_ENABLED = false;
    public static Boolean PRO_USER_TESTING_LOGIC_ENABLED = false;

    /**
     * Starts as an empty mutable list. RefreshSettings replaces the reference with the list
     * decoded from services_order, which is null if the stored JSON is the literal null, so
     * readers that index into it should expect that case.
     */
    public static List<String> SERVICES_ORDER = new ArrayList<>();
    /**
     * Starts as Collections.emptyList(), which throws on add or remove. After a refresh it holds
     * either a new ArrayList or the list Gson built, so code that adds to it works only after
     * RefreshSettings has run at least once.
     */
    public static List<WebInterface> WEB_INTERFACE_LIST = Collections.emptyList();
    /**
     * The initializer uses Color.WHITE. RefreshSettings reads the color from the global store as
     * an int with a fallback of -1, so the stored value must be written with putInt.
     */
    public static Integer SONARR_UPCOMING_WIDGET_TEXTCOLOR = Color.WHITE;
    /**
     * The row and widget background colors share one packed color int. The same literal is the
     * refresh fallback for both keys, so changing the default means editing the initializers and
     * the two getInt calls together.
     */
    public static Integer SONARR_UPCOMING_WIDGET_ROWBGCOLOR = 0x21202020;
    public static Integer SONARR_UPCOMING_WIDGET_WIDGETBGCOLOR = 0x21202020;
    public static Boolean SONARR_UPCOMING_WIDGET_SHOWNETWORK = true;
    public static Boolean SONARR_UPCOMING_WIDGET_SHOWEPISODENAME = true;
    /**
     * Starts true, but RefreshSettings falls back to false when the key is missing. On a fresh
     * install the value therefore changes from true to false at the first refresh.
     */
    public static Boolean SONARR_UPCOMING_WIDGET_SHOWUNMONITOREDSHOWS = true;
    public static Boolean SONARR_UPCOMING_WIDGET_SHOWTIME = true;
    public static Boolean SONARR_UPCOMING_WIDGET_SHOWREFRESHBUTTON = true;
    public static Boolean SONARR_UPCOMING_WIDGET_MAKE_SETTINGS_BUTTON_INVISIBLE = false;
    public static Boolean SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK = true;
    public static Boolean SONARR_UPCOMING_WIDGET_SHOWRADARR_PHYSICAL_RELEASES = true;
    /**
     * The gesture navigation flags come from the current store, while the two tutorial flags below
     * come from the global store.
     */
    public static Boolean GESTURE_NAV_DOWNLOADER_PANE_ENABLED = true;
    public static Boolean GESTURE_NAV_GESTUREHINTS_ENABLED = true;
    /**
     * Kept as the stored string rather than an enum, so readers compare it with the literal values
     * written by the settings screen. The default is normal.
     */
    public static String GESTURE_NAV_BOTTOMSWIPE_SIZE = "normal";
    /**
     * Both tutorial flags are read from the global store, so finishing a tutorial counts for every
     * profile, unlike the gesture settings above them.
     */
    public static Boolean NAVBAR_GESTURE_TUTORIAL_COMPLETED = false;
    public static Boolean CENTERSCREEN_GESTURE_TUTORIAL_COMPLETED = false;

    /**
     * Every media notifier setting is read from the global store under a key spelled exactly like
     * its field name. A search for the field name therefore also finds the key.
     */
    public static Boolean MEDIA_NOTIFIER_ENABLED = false;
    public static Boolean MEDIA_NOTIFIER_RADARR_ENABLED = false;
    public static Boolean MEDIA_NOTIFIER_SONARR_ENABLED = false;
    public static Boolean MEDIA_NOTIFIER_LIDARR_ENABLED = false;
    public static Boolean MEDIA_NOTIFIER_READARR_ENABLED = false;
    public static Boolean MEDIA_NOTIFIER_OVERSEERR_ENABLED = false;
    /**
     * Stored as a real int and read with getInt, unlike most numbers in this class, which are
     * stored as strings and parsed. Writing this key as a string would make getInt throw
     * ClassCastException during a refresh.
     */
    public static int MEDIA_NOTIFIER_CHECK_INTERVAL_MINUTES = 120;
    /**
     * Each last-checked value is a long read with getLong, and it is 0 when the key has never been
     * written. The five services each keep a separate timestamp.
     */
    public static Long MEDIA_NOTIFIER_LAST_CHECKED_RADARR = 0L;
    public static Long MEDIA_NOTIFIER_LAST_CHECKED_SONARR = 0L;
    public static Long MEDIA_NOTIFIER_LAST_CHECKED_LIDARR = 0L;
    public static Long MEDIA_NOTIFIER_LAST_CHECKED_READARR = 0L;
    public static Long MEDIA_NOTIFIER_LAST_CHECKED_OVERSEERR = 0L;

    /**
     * The general group comes from the current store, except GENERAL_ENABLE_ULOGGING, which is
     * read from the global store.
     */
    public static Boolean GENERAL_VOLUMENAVIGATION = true;
    public static Boolean GENERAL_ENABLE_ULOGGING = false;
    public static Boolean GENERAL_HIDEXXX = false;
    public static Boolean GENERAL_SAVE_SEARCH_HISTORY = true;
    /**
     * Holds the parsed value of a string preference. It is -1 both when the key is missing and
     * when the stored text is not an integer, because RefreshSettings catches every exception from
     * that parse.
     */
    public static Integer GENERAL_DEFAULT_STARTUP_SERVICE = -1;
    /**
     * Kept as the raw stored string with the default device_browser, so readers compare it against
     * that literal and the other values the settings screen writes.
     */
    public static String GENERAL_IMDB_HANDLING = "device_browser";
    public static Boolean GENERAL_USE_FRIENDLY_SERVICE_NAMES = false;
    public static Boolean GENERAL_SHOW_WHATS_NEW = true;
    public static Boolean GENERAL_SHOW_DISPLAY_SPEED_IN_BITS = false;
    public static Boolean GENERAL_ENABLE_APP_ANALYTICS = true;
    public static Boolean GENERAL_ALLOW_SELF_SIGNED_CERTS = true;
    public static Boolean GENERAL_AUTO_CLEAR_ARR_SEARCHES = true;
    /**
     * The default text matches NAME_DASHBOARD, but the two are separate strings. Changing one does
     * not change the other.
     */
    public static String GENERAL_STARTUP_SERVICE_NAME = "Dashboard";
    public static String GENERAL_DOWNLOADER_PANE_DEFAULT = "usenet";
    /**
     * Read from general_authentication_required_preference in the current store, so each profile
     * has its own value.
     */
    public static Boolean GENERAL_REQUIRE_AUTH_SETTINGS = false;

    public static Boolean INDEXER_USE_CUSTOM_WEBVIEW = false;

    /**
     * Both the Kodi address and port are kept as strings, and an empty string means nothing is
     * stored. The port is never parsed to a number in this class.
     */
    public static String KODI_IPADDRESS = "";
    public static String KODI_PORT = "";

    public static Boolean DASHBOARD_ENABLED = true;
    public static Boolean DASHBOARD_SHOWSETTINGSBUTTONS = true;
    public static Boolean DASHBOARD_TRY_DASHBOARD2 = true;
    /**
     * Sits among the dashboard fields, and its key also starts with dashboard_, namely
     * dashboard_trakt_add_via_overseerr_preference.
     */
    public static Boolean TRAKT_ADD_VIA_OVERSEERR = false;
    public static Boolean DASHBOARD_ENHANCED_FOLDABLE_SUPPORT = true;
    public static Boolean DASHBOARD_SHOW_DASHBOARD2_BANNER = true;
    /**
     * Tab name kept as a string with the default movies. Readers must match the literal values the
     * settings screen stores.
     */
    public static String DASHBOARD_STARTUP_TAB = "movies";
    public static Boolean DASHBOARD_MOVIES_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_QUICKBUTTONS_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_RECENTLIST_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_RECENTRELEASED_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_COMINGSOON_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_UPCOMING_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_POPULAR_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_RECOMMENDED_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_ANTICIPATED_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_STREAMING_ON_ENABLED = true;
    public static Boolean DASHBOARD_MOVIES_BUDGET_REVENUE_ENABLED = true;
    public static Boolean DASHBOARD_TVSHOWS_ENABLED = true;
    public static Boolean DASHBOARD_TVSHOWS_QUICKBUTTONS_ENABLED = true;
    public static Boolean DASHBOARD_TVSHOWS_RECENTLYDOWNLOADED_ENABLED = true;
    public static Boolean DASHBOARD_TVSHOWS_AIRINGNEXT_ENABLED = true;
    public static Boolean DASHBOARD_TVSHOWS_POPULAR_ENABLED = true;
    public static Boolean DASHBOARD_TVSHOWS_TRENDINGNEW_ENABLED = true;
    public static Boolean DASHBOARD_TVSHOWS_ANTICIPATED_ENABLED = true;
    public static Boolean DASHBOARD_TVSHOWS_STREAMING_ON_ENABLED = true;
    public static Boolean DASHBOARD_CALENDAR_ENABLED = true;
    /**
     * Lower-case day name kept as a string with the default monday. It is not converted to a
     * day-of-week constant here.
     */
    public static String DASHBOARD_CALENDAR_STARTDAYOFWEEK = "monday";
    public static Boolean DASHBOARD_CALENDAR_SHOW_ALREADY_DOWNLOADED_EPISODES = true;
    public static Boolean DASHBOARD_CALENDAR_SHOW_ALREADY_DOWNLOADED_MOVIES = true;
    public static Boolean DASHBOARD_CALENDAR_SHOW_MOVIES_PHYSICAL_RELEASE = true;
    public static Boolean DASHBOARD_CALENDAR_SHOW_UNMONITORED_SHOWS = false;
    public static Boolean DASHBOARD_CALENDAR_SHOW_UNMONITORED_MOVIES = false;
    public static Boolean DASHBOARD_CALENDAR_SHOW_UNMONITORED_ALBUMS = false;
    public static Boolean DASHBOARD_CALENDAR_SHOW_UNMONITORED_BOOKS = false;
    /**
     * Read from the bare key country_code, which has no dashboard_ prefix and no _preference
     * suffix, unlike the keys around it.
     */
    public static String DASHBOARD_COUNTRY_CODE = "US";
    public static Boolean DASHBOARD_SERVER_ENABLED = true;
    public static Boolean DASHBOARD_SERVER_SHOW_FEATURE_BOUNTIES = true;

    /**
     * The SABnzbd settings use keys with no service prefix, such as server_enabled_preference,
     * server_url_preference and ssl_preference. A new key named in the same way would clash with
     * them.
     */
    public static Boolean SABNZBD_ENABLED = false;
    public static String SABNZBD_THEME = "standard";
    /**
     * RefreshSettings fills the _SETTINGS address and port fields and the connection strings for
     * SABnzbd. The plain IP address, port, username, password, authentication and version fields
     * are left unassigned, so they keep their last value.
     */
    public static String SABNZBD_IP_ADDRESS_SETTINGS = "";
    public static String SABNZBD_WIFI_SSID = "";
    public static String SABNZBD_IP_ADDRESS = "";
    public static String SABNZBD_API_KEY = "";
    public static String SABNZBD_USERNAME = "";
    public static String SABNZBD_PASSWORD = "";
    public static String SABNZBD_PORT = "";
    public static String SABNZBD_PORT_SETTINGS = "";
    public static Boolean SABNZBD_AUTHENTICATION = false;
    public static Boolean SABNZBD_USE_SSL = false;
    /**
     * Starts as large, but the refresh fallback is normal. The value therefore changes at the
     * first refresh when the key has never been stored.
     */
    public static String SABNZBD_FONT_SIZE = "large";
    public static String SABNZBD_BROADCAST_ADDRESS = "";
    public static String SABNZBD_MAC_ADDRESS = "";
    public static Boolean SABNZBD_KEEP_SCREEN_ON = false;
    /**
     * Parsed from a stored string. Any parse failure gives 0, which is also the default.
     */
    public static int SABNZBD_DEFAULT_TAB = 0;
    public static String SABNZBD_VERSION = "";
    /**
     * Every network service has the same trio: a local-switching flag and primary and local
     * connection strings. Their keys follow the <prefix>_localconnectionswitch_preference and
     * <prefix>_server_primary/local_connectionstring_preference patterns.
     */
    public static Boolean SABNZBD_LOCAL_CCONNECTION_SWITCHING = false;
    public static String SABNZBD_PRIMARY_CONNECTION_STRING = "";
    public static String SABNZBD_LOCAL_CONNECTION_STRING = "";
    public static Boolean SABNZBD_AUTO_COLLAPSE_AFTER_ACTION = true;
    /**
     * Custom header strings are stored exactly as read from preferences. Only the API key fields
     * go through Helpers.SanitizeHeaderValue.
     */
    public static String SABNZBD_CUSTOM_HEADERS = "";
    public static Boolean SABNZBD_SHOW_ONLY_ARCHIVE = false;
    public static Boolean SABNZBD_SHOW_ONLY_FAILED = false;
    /**
     * Read from sabnzbd2_new_ui_preference with the default true, matching the initializer.
     */
    public static Boolean SABNZBD2_ENABLED = true;
    public static Boolean SABNZBD_PROFILE_SWITCHER_ENABLED = true;

    public static Boolean NZBGET_ENABLED = false;
    public static Boolean NZBGET2_ENABLED = true;
    public static Boolean NZBGET_PROFILE_SWITCHER_ENABLED = true;
    public static String NZBGET_THEME = "standard";
    public static String NZBGET_IP_ADDRESS_SETTINGS = "";
    public static String NZBGET_WIFI_SSID = "";
    public static String NZBGET_IP_ADDRESS = "";
    /**
     * RefreshSettings reads no API key for NZBget, so this field, the plain address and port, and
     * the authentication flag keep their initial values unless other code sets them.
     */
    public static String NZBGET_API_KEY = "";
    public static String NZBGET_USERNAME = "";
    public static String NZBGET_PASSWORD = "";
    public static String NZBGET_PORT = "";
    public static String NZBGET_PORT_SETTINGS = "";
    public static Boolean NZBGET_AUTHENTICATION = false;
    public static Boolean NZBGET_USE_SSL = false;
    public static String NZBGET_FONT_SIZE = "large";
    public static Boolean NZBGET_KEEP_SCREEN_ON = false;
    public static Boolean NZBGET_SHOW_DELETED_ITEMS = true;
    /**
     * Starts at 10, but the refresh reads nzbget_ui_refresh_speed_preference with the string
     * default 3 and does not catch parse errors.
     */
    public static int NZBGET_REFRESH_RATE = 10;
    /**
     * Double parsed from a string preference. It falls back to 8 when the parse fails.
     */
    public static double NZBGET_CONNECTION_SPEED = 8;
    public static int NZBGET_DEFAULT_TAB = 0;
    public static Boolean NZBGET_LOCAL_CCONNECTION_SWITCHING = false;
    public static String NZBGET_PRIMARY_CONNECTION_STRING = "";
    public static String NZBGET_LOCAL_CONNECTION_STRING = "";
    public static Boolean NZBGET_AUTO_COLLAPSE_AFTER_ACTION = true;
    public static String NZBGET_CUSTOM_HEADERS = "";

    /**
     * The NZBMatrix API key is sanitized on load, and the username is stored as read.
     */
    public static String NZBMATRIX_API_KEY = "";
    public static String NZBMATRIX_USERNAME = "";
    public static Boolean NZBMATRIX_ENABLE_MOVIEPARSING = true;

    /**
     * The Newznab filter values are kept as raw strings, and an empty string means unset. They are
     * read at the very end of RefreshSettings.
     */
    public static String NEWZNAB_FILTER_SIZES = "";
    public static String NEWZNAB_FILTER_GRABS = "";
    public static String NEWZNAB_FILTER_RATING = "";
    public static String NEWZNAB_FILTER_BLURAY = "";
    public static String NEWZNAB_FILTER_4K = "";
    public static String NEWZNAB_FILTER_HDR = "";
    public static String NEWZNAB_THEME = "standard";

    /**
     * The SSID field for this service is spelled WFI, as it is for most later services, while
     * SABnzbd, NZBget, Torrent, CouchPotato and Headphones use WIFI. Every one of them reads
     * <prefix>_server_SSID_preference.
     */
    public static Boolean SICKBEARD_ENABLED = false;
    public static String SICKBEARD_THEME = "standard";
    public static String SICKBEARD_IP_ADDRESS_SETTINGS = "";
    public static String SICKBEARD_WFI_SSID = "";
    public static String SICKBEARD_IP_ADDRESS = "";
    public static String SICKBEARD_PORT = "";
    public static String SICKBEARD_PORT_SETTINGS = "";
    public static String SICKBEARD_API_KEY = "";
    public static Boolean SICKBEARD_USE_SSL = false;
    public static Boolean SICKBEARD_SHOW_LATER_IN_AIRING_SOON = false;
    /**
     * Layout name with the default banner. Radarr's default is the plural banners, so the two
     * fields do not share values.
     */
    public static String SICKBEARD_SHOWS_VISUAL_LAYOUT = "banner";
    /**
     * The initial value and the refresh fallback are both 1, unlike most other default tabs, which
     * use 0.
     */
    public static int SICKBEARD_DEFAULT_TAB = 1;
    public static Boolean SICKBEARD_SHOW_FORCE_SEARCH_IN_AIRING_SOON = false;
    public static Boolean SICKBEARD_DEFAULT_SEASONS_FOLDERS = true;
    public static Boolean SICKBEARD_INCLUDE_SPECIALS = false;
    public static Boolean SICKBEARD_LOCAL_CCONNECTION_SWITCHING = false;
    public static String SICKBEARD_PRIMARY_CONNECTION_STRING = "";
    public static String SICKBEARD_LOCAL_CONNECTION_STRING = "";

    // CouchPotato and Headphones: the older services the add-service sheet still lists; same
    // preference scheme as the others (<prefix>_server_..._preference).
    public static Boolean COUCHPOTATO_ENABLED = false;
    public static String COUCHPOTATO_IP_ADDRESS_SETTINGS = "";
    public static String COUCHPOTATO_WIFI_SSID = "";
    /**
     * RefreshSettings sets this to the primary connection string on every refresh, so any value
     * assigned directly is replaced at the next refresh.
     */
    public static String COUCHPOTATO_IP_ADDRESS = "";
    public static String COUCHPOTATO_API_KEY = "";
    public static Boolean COUCHPOTATO_LOCAL_CCONNECTION_SWITCHING = false;
    public static String COUCHPOTATO_PRIMARY_CONNECTION_STRING = "";
    public static String COUCHPOTATO_LOCAL_CONNECTION_STRING = "";
    public static Boolean HEADPHONES_ENABLED = false;
    public static String HEADPHONES_IP_ADDRESS_SETTINGS = "";
    public static String HEADPHONES_WIFI_SSID = "";
    public static String HEADPHONES_IP_ADDRESS = "";
    public static String HEADPHONES_API_KEY = "";
    public static Boolean HEADPHONES_LOCAL_CCONNECTION_SWITCHING = false;
    public static String HEADPHONES_PRIMARY_CONNECTION_STRING = "";
    public static String HEADPHONES_LOCAL_CONNECTION_STRING = "";

    /**
     * These NZBDRONE fields back the service shown under NAME_NZBDRONE. Some of its keys use the
     * nzbdrone_ prefix and others use sonarr_, so check the exact key string in RefreshSettings.
     */
    public static Boolean NZBDRONE_ENABLED = false;
    public static String NZBDRONE_THEME = "standard";
    public static String NZBDRONE_IP_ADDRESS_SETTINGS = "";
    public static Boolean NZBDRONE_USE_SSL = false;
    public static String NZBDRONE_IP_ADDRESS = "";
    public static String NZBDRONE_WFI_SSID = "";
    public static String NZBDRONE_PORT = "";
    public static String NZBDRONE_PORT_SETTINGS = "";
    public static String NZBDRONE_API_KEY = "";
    /**
     * Layout name with the default standard_with_fanart_new. It is used both as the initializer
     * and as the refresh fallback.
     */
    public static String NZBDRONE_SHOWS_VISUAL_LAYOUT = "standard_with_fanart_new";
    /**
     * Starts at 1, but the refresh fallback and the catch branch both give 0, so the value changes
     * at the first refresh when nothing is stored.
     */
    public static int NZBDRONE_DEFAULT_TAB = 1;
    public static Boolean NZBDRONE_SHOW_FORCE_SEARCH_IN_AIRING_SOON = false;
    public static Boolean NZBDRONE_SHOW_LATER_IN_AIRING_SOON = false;
    public static Boolean NZBDRONE_INCLUDE_SPECIALS = false;
    public static Boolean NZBDRONE_LOCAL_CCONNECTION_SWITCHING = false;
    public static String NZBDRONE_PRIMARY_CONNECTION_STRING = "";
    public static String NZBDRONE_LOCAL_CONNECTION_STRING = "";
    /**
     * Read back from nzbdrone_version, a key without the _preference suffix. An empty string means
     * no version has been stored.
     */
    public static String NZBDRONE_VERSION = "";
    public static String NZBDRONE_DEFAULT_SORT = "title";
    public static String NZBDRONE_SEARCHRESULTS_DEFAULT_SORT = "default";
    public static Boolean NZBDRONE_ALWAYS_EXPAND_SEASON_LIST = false;
    public static String NZBDRONE_CUSTOM_HEADERS = "";
    public static Boolean NZBDRONE_LARGE_LIBRARIES_SUPPORT = false;
    public static Boolean SONARR2_ENABLED = true;
    public static Boolean SONARR_PROFILE_SWITCHER_ENABLED = true;

    public static Boolean RADARR_ENABLED = false;
    public static String RADARR_THEME = "standard";
    public static String RADARR_IP_ADDRESS_SETTINGS = "";
    public static Boolean RADARR_USE_SSL = false;
    public static String RADARR_IP_ADDRESS = "";
    public static String RADARR_WFI_SSID = "";
    public static String RADARR_PORT = "";
    public static String RADARR_PORT_SETTINGS = "";
    public static String RADARR_API_KEY = "";
    /**
     * Default layout name is banners, plural, which differs from Sick Beard's banner.
     */
    public static String RADARR_SHOWS_VISUAL_LAYOUT = "banners";
    public static int RADARR_DEFAULT_TAB = 0;
    /**
     * Integer parsed from a string preference, and 0 on failure. It holds a sort index, not a sort
     * name.
     */
    public static int RADARR_DISCOVERNEWMOVIES_DEFAULT_SORT = 0;
    public static Boolean RADARR_SHOW_FORCE_SEARCH_IN_AIRING_SOON = false;
    public static Boolean RADARR_SHOW_LATER_IN_AIRING_SOON = false;
    public static Boolean RADARR_INCLUDE_SPECIALS = false;
    public static Boolean RADARR_LOCAL_CCONNECTION_SWITCHING = false;
    public static String RADARR_PRIMARY_CONNECTION_STRING = "";
    public static String RADARR_LOCAL_CONNECTION_STRING = "";
    /**
     * The three wanted-list flags default to sort by release date on, hide items with no physical
     * release off, and show only items airing soon on.
     */
    public static Boolean RADARR_SORTWANTEDLIST_BYRELEASEDATE = true;
    public static Boolean RADARR_FILTERWANTEDLIST_NOPHYSICALRELEASE = false;
    public static Boolean RADARR_FILTERWANTEDLIST_ONLYSHOWAIRINGSOON = true;
    public static Boolean RADARR_SHOWBACKDROP_FANART = true;
    public static String RADARR_VERSION = "";
    public static String RADARR_DEFAULT_SORT = "title";
    public static String RADARR_SEARCHRESULTS_DEFAULT_SORT = "default";
    public static String RADARR_CUSTOM_HEADERS = "";
    public static Boolean RADARR_LARGE_LIBRARIES_SUPPORT = false;
    public static Boolean RADARR_MISSINGTAB_SHOWUNMONITORED = false;
    public static Boolean RADARR2_ENABLED = true;
    public static Boolean RADARR_PROFILE_SWITCHER_ENABLED = true;

    /**
     * Lidarr reads no port or SSL preference. The connection comes only from the URL, the SSID and
     * the two connection strings.
     */
    public static Boolean LIDARR_ENABLED = false;
    public static String LIDARR_THEME = "standard";
    public static String LIDARR_IP_ADDRESS_SETTINGS = "";
    public static String LIDARR_IP_ADDRESS = "";
    public static String LIDARR_WFI_SSID = "";
    public static String LIDARR_API_KEY = "";
    public static int LIDARR_DEFAULT_TAB = 1;
    public static Boolean LIDARR_LOCAL_CCONNECTION_SWITCHING = false;
    public static String LIDARR_PRIMARY_CONNECTION_STRING = "";
    public static String LIDARR_LOCAL_CONNECTION_STRING = "";
    public static String LIDARR_DEFAULT_SORT = "title";
    public static String LIDARR_CUSTOM_HEADERS = "";
    public static Boolean LIDARR2_ENABLED = true;
    public static Boolean LIDARR_PROFILE_SWITCHER_ENABLED = true;

    /**
     * The READARR fields and readarr_ keys belong to the service displayed under NAME_READARR,
     * whose text differs from the field prefix.
     */
    public static Boolean READARR_ENABLED = false;
    public static String READARR_THEME = "standard";
    public static String READARR_IP_ADDRESS_SETTINGS = "";
    public static String READARR_IP_ADDRESS = "";
    public static String READARR_WFI_SSID = "";
    public static String READARR_API_KEY = "";
    public static int READARR_DEFAULT_TAB = 0;
    public static Boolean READARR_LOCAL_CCONNECTION_SWITCHING = false;
    public static String READARR_PRIMARY_CONNECTION_STRING = "";
    public static String READARR_LOCAL_CONNECTION_STRING = "";
    public static String READARR_DEFAULT_SORT = "title";
    public static String READARR_SEARCHRESULTS_DEFAULT_SORT = "default";
    public static String READARR_CUSTOM_HEADERS = "";

    /**
     * Bazarr has no theme or default-tab setting. Only the connection, API key and custom header
     * values are loaded.
     */
    public static Boolean BAZARR_ENABLED = false;
    public static String BAZARR_IP_ADDRESS_SETTINGS = "";
    public static String BAZARR_IP_ADDRESS = "";
    public static String BAZARR_WFI_SSID = "";
    public static String BAZARR_API_KEY = "";
    public static Boolean BAZARR_LOCAL_CCONNECTION_SWITCHING = false;
    public static String BAZARR_PRIMARY_CONNECTION_STRING = "";
    public static String BAZARR_LOCAL_CONNECTION_STRING = "";
    public static String BAZARR_CUSTOM_HEADERS = "";

    /**
     * The torrent settings read from torrent_ keys, except the custom headers, which use the
     * plural prefix torrents_.
     */
    public static Boolean TORRENT_ENABLED = false;
    public static String TORRENT_THEME = "standard";
    public static String TORRENT_IP_ADDRESS_SETTINGS = "";
    public static String TORRENT_IP_ADDRESS = "";
    public static String TORRENT_WIFI_SSID = "";
    public static String TORRENT_API_KEY = "";
    public static String TORRENT_USERNAME = "";
    public static String TORRENT_PASSWORD = "";
    public static int TORRENT_DEFAULT_TAB = 0;
    /**
     * Starts at 0, but the refresh default string and the catch branch both give 1.
     */
    public static int TORRENT_DEFAULT_SORT = 0;
    public static Boolean TORRENT_KEEP_SCREEN_ON = false;
    public static Boolean TORRENT_LOCAL_CCONNECTION_SWITCHING = false;
    public static String TORRENT_PRIMARY_CONNECTION_STRING = "";
    public static String TORRENT_LOCAL_CONNECTION_STRING = "";
    /**
     * Refresh rate and the two speed limits are stored as strings. The rate parse has no fallback,
     * while each speed parse falls back to 8 or 5.
     */
    public static int TORRENT_REFRESH_RATE = 10;
    public static double TORRENT_CONNECTION_SPEED = 8;
    public static double TORRENT_UPLOAD_CONNECTION_SPEED = 5;
    /**
     * Client name kept as a string with the default deluge, read from torrent_client_preference.
     */
    public static String TORRENT_CLIENT = "deluge";
    public static String TORRENT_RPC_PATH = "";
    public static Boolean TORRENT_AUTO_COLLAPSE_AFTER_ACTION = true;
    public static String TORRENT_CUSTOM_HEADERS = "";
    public static Boolean TORRENT_START_UPLOADED_TORRENT_AS_PAUSED = false;
    public static Boolean TORRENTS2_ENABLED = true;
    public static Boolean TORRENT_PROFILE_SWITCHER_ENABLED = true;

    /**
     * Tautulli reads its refresh rate, user sort and graph view with unguarded parseInt calls.
     * Only the default tab parse has a catch branch.
     */
    public static Boolean TAUTULLI_ENABLED = false;
    public static String TAUTULLI_THEME = "standard";
    public static String TAUTULLI_IP_ADDRESS_SETTINGS = "";
    public static String TAUTULLI_IP_ADDRESS = "";
    public static String TAUTULLI_WFI_SSID = "";
    public static String TAUTULLI_API_KEY = "";
    public static int TAUTULLI_DEFAULT_TAB = 0;
    public static Boolean TAUTULLI_LOCAL_CCONNECTION_SWITCHING = false;
    public static String TAUTULLI_PRIMARY_CONNECTION_STRING = "";
    public static String TAUTULLI_LOCAL_CONNECTION_STRING = "";
    public static String TAUTULLI_CUSTOM_HEADERS = "";
    public static int TAUTULLI_REFRESH_RATE = 10;
    public static Boolean TAUTULLI_ACTIVITY_ALWAYS_EXPANDED = false;
    public static Boolean TAUTULLI_ENABLE_FANART_BACKDROPS = true;
    /**
     * Both values are parsed from strings with the default 0. Non-numeric stored text makes
     * RefreshSettings throw at that point.
     */
    public static int TAUTULLI_DEFAULT_USERSORT = 0;
    public static int TAUTULLI_DEFAULT_GRAPHVIEW = 0;

    /**
     * These fields belong to the service displayed under NAME_OVERSEERR, whose text differs from
     * the field prefix.
     */
    public static Boolean OVERSEERR_ENABLED = false;
    public static String OVERSEERR_IP_ADDRESS_SETTINGS = "";
    public static String OVERSEERR_IP_ADDRESS = "";
    public static String OVERSEERR_WFI_SSID = "";
    public static String OVERSEERR_API_KEY = "";
    public static Boolean OVERSEERR_LOCAL_CCONNECTION_SWITCHING = false;
    public static String OVERSEERR_PRIMARY_CONNECTION_STRING = "";
    public static String OVERSEERR_LOCAL_CONNECTION_STRING = "";
    public static String OVERSEERR_CUSTOM_HEADERS = "";
    public static int OVERSEERR_DEFAULT_TAB = 0;

    public static Boolean UNRAID_ENABLED = false;
    public static String UNRAID_IP_ADDRESS_SETTINGS = "";
    public static String UNRAID_IP_ADDRESS = "";
    public static String UNRAID_WFI_SSID = "";
    public static String UNRAID_API_KEY = "";
    public static Boolean UNRAID_LOCAL_CCONNECTION_SWITCHING = false;
    public static String UNRAID_PRIMARY_CONNECTION_STRING = "";
    public static String UNRAID_LOCAL_CONNECTION_STRING = "";
    public static String UNRAID_CUSTOM_HEADERS = "";
    public static Boolean UNRAID_CONFIRM_DOCKER_VM_ACTIONS = true;
    /**
     * Starts as an immutable empty set. RefreshSettings replaces it with the set returned by
     * getStringSet, or with another empty set when the key is missing.
     */
    public static Set<String> UNRAID_DISABLED_TABS = Collections.emptySet();
    /**
     * Unit name kept as a string with the default celsius, read from unraid_tempunit_preference.
     */
    public static String UNRAID_TEMP_UNIT = "celsius";

    public static Boolean TRACEARR_ENABLED = false;
    public static String TRACEARR_IP_ADDRESS_SETTINGS = "";
    public static String TRACEARR_IP_ADDRESS = "";
    public static String TRACEARR_WFI_SSID = "";
    public static String TRACEARR_API_KEY = "";
    public static Boolean TRACEARR_LOCAL_CCONNECTION_SWITCHING = false;
    public static String TRACEARR_PRIMARY_CONNECTION_STRING = "";
    public static String TRACEARR_LOCAL_CONNECTION_STRING = "";
    public static String TRACEARR_CUSTOM_HEADERS = "";
    public static String TRACEARR_USER_SORT = "name";
    public static Boolean TRACEARR_WATCH_TRACKING_ENABLED = true;
    /**
     * Mode kept as a string with the default everyone_and_me. Readers compare it with the literal
     * values that the settings screen stores.
     */
    public static String TRACEARR_WATCH_TRACKING_MODE = "everyone_and_me";
    /**
     * The personal user id and name are read as two separate strings. Both are empty when no user
     * has been chosen.
     */
    public static String TRACEARR_PERSONAL_USER_ID = "";
    public static String TRACEARR_PERSONAL_USER_NAME = "";
    public static Boolean TRACEARR_SHOW_PERSONAL_USER_BANNER = true;

    /**
     * Prowlarr has no enabled flag, API key or _SETTINGS fields here. RefreshSettings loads only
     * its connection strings, switch flag and SSID, and never assigns PROWLARR_IP_ADDRESS.
     */
    public static String PROWLARR_IP_ADDRESS = "";
    public static String PROWLARR_WFI_SSID = "";
    public static Boolean PROWLARR_LOCAL_CCONNECTION_SWITCHING = false;
    public static String PROWLARR_PRIMARY_CONNECTION_STRING = "";
    public static String PROWLARR_LOCAL_CONNECTION_STRING = "";

    /**
     * Not assigned anywhere in this class. It is separate from LICENSING_STORED_ISPRO, which
     * RefreshSettings loads from preferences.
     */
    public static Boolean IS_PRO = false;

    /**
     * RefreshSettings sets neither timeout, so both keep their initializer values unless other
     * code changes them.
     */
    public static Integer TIMEOUT = 6000;
    public static Integer TIMEOUT_HEADPHONES = 19000;
    /**
     * Loaded from the unprefixed key debug_mode inside the SABnzbd block of RefreshSettings,
     * although it is not tied to that service.
     */
    public static Boolean DEBUG_MODE_ENABLED = false;
    /**
     * Starts at 10, but RefreshSettings parses ui_refresh_speed_preference with the string default
     * 3 and does not catch errors.
     */
    public static int REFRESH_RATE = 10;

    public static final String TRAKT_API_KEY = "YOUR_TRAKT_API_KEY";
    /** Trakt needs no account of its own: it is usable whenever the app carries a Trakt API key. */
    public static Boolean TRAKT_ENABLED = !TRAKT_API_KEY.isEmpty();
    public static final String TMDB_API_KEY = "YOUR_TMDB_API_KEY";
    public static final String LASTFM_API_KEY = "YOUR_LASTFM_API_KEY";
    /**
     * Loaded from maximum_connection_speed_preference inside the SABnzbd block, falling back to 8
     * when parsing fails.
     */
    public static double CONNECTION_SPEED = 8;

    /**
     * Display names for each service. Several differ from the field prefixes they pair with, for
     * example NAME_NZBDRONE, NAME_READARR, NAME_OVERSEERR and NAME_TORRENT. NAME_READARR is also
     * what the stored services order is migrated to.
     */
    public static String NAME_DASHBOARD = "Dashboard";
    public static String NAME_SABNZBD = "SABnzbd";
    public static String NAME_NZBMATRIX = "NZBMatrix";
    public static String NAME_SEARCH = "Search";
    public static String NAME_SICKBEARD = "Sick Beard";
    public static String NAME_NZBGET = "NZBget";
    public static String NAME_NZBDRONE = "Sonarr";
    public static String NAME_RADARR = "Radarr";
    public static String NAME_LIDARR = "Lidarr";
    public static String NAME_READARR = "Chaptarr";
    public static String NAME_TORRENT = "Torrents";
    public static String NAME_BAZARR = "Bazarr";
    public static String NAME_TAUTULLI = "Tautulli";
    public static String NAME_OVERSEERR = "Seerr";
    public static String NAME_UNRAID = "Unraid";
    public static String NAME_TRACEARR = "Tracearr";
    public static String NAME_PROWLARR = "Prowlarr";
    public static String NAME_COUCHPOTATO = "CouchPotato";
    public static String NAME_HEADPHONES = "Headphones";

    /**
     * Passes isStartup as false, so this overload only reloads values and never runs the profile
     * selection.
     */
    public static void RefreshSettings(Context context) {
        RefreshSettings(context, false);
    }

    /**
     * Reads every setting once, in a fixed order, and writes it into the static fields. Parse
     * failures that have no catch block stop the method partway through, leaving the fields
     * already assigned updated and the rest at their previous values.
     */
    public static void RefreshSettings(Context context, boolean isStartup)
    {
        // The global store is fetched first because the startup branch needs it to find the
        // profile name.
        SharedPreferences prefs1 = ServerManager.GetGlobalSharedPreferences(context);
        // Both conditions must hold. Later calls with isStartup set do nothing here once
        // ServerManagerInitialized is true.
        if (isStartup && !ServerManagerInitialized) {
            // lastActiveProfile takes precedence over startupServer. The null default separates a
            // missing key from a stored value, so an empty stored string still counts as a profile
            // name.
            String ls_profile = prefs1.getString("lastActiveProfile", null);
            if (ls_profile != null)
                StartupServer = ls_profile;
            else
                StartupServer = prefs1.getString("startupServer", "*");
            // PreferenceFile is set before the current store is fetched below, so the fetch runs
            // with the profile just chosen.
            PreferenceFile = StartupServer;
            // Set last, so the flag turns true only after both profile fields have been assigned.
            ServerManagerInitialized = true;
        }

        // Fetched after the startup branch, so on the first startup call it is obtained once
        // PreferenceFile and StartupServer hold the chosen profile.
        SharedPreferences prefs = ServerManager.GetCurrentSharedPreferences(context);

        DID_VIEW_FEATURE_BOUNTIES = prefs1.getBoolean("did_view_feature_bounties", false);

        // Licensing values and all widget settings come from the global store, so switching
        // profiles never changes them.
        LICENSING_TIMECHECK = prefs1.getLong("app_update_check", 0);
        LICENSING_STORED_ISPRO = prefs1.getBoolean("firsttimelaunched", false);
        // The fallback is -1, while the field initializer uses Color.WHITE. The key holds an int
        // color written with putInt.
        SONARR_UPCOMING_WIDGET_TEXTCOLOR = prefs1.getInt("sonarr_upcoming_widget_text_color", -1);
        SONARR_UPCOMING_WIDGET_ROWBGCOLOR = prefs1.getInt("sonarr_upcoming_widget_rowbg_color", 0x21202020);
        SONARR_UPCOMING_WIDGET_WIDGETBGCOLOR = prefs1.getInt("sonarr_upcoming_widget_widgetbg_color", 0x21202020);
        SONARR_UPCOMING_WIDGET_SHOWNETWORK = prefs1.getBoolean("sonarr_upcoming_widget_shownetwork", true);
        SONARR_UPCOMING_WIDGET_SHOWEPISODENAME = prefs1.getBoolean("sonarr_upcoming_widget_showepisodename", true);
        // Falls back to false here, although the field starts true.
        SONARR_UPCOMING_WIDGET_SHOWUNMONITOREDSHOWS = prefs1.getBoolean("sonarr_upcoming_widget_showunmonitoredshows", false);
        SONARR_UPCOMING_WIDGET_SHOWTIME = prefs1.getBoolean("sonarr_upcoming_widget_showtime", true);
        SONARR_UPCOMING_WIDGET_SHOWREFRESHBUTTON = prefs1.getBoolean("sonarr_upcoming_widget_showrefreshbutton", true);
        SONARR_UPCOMING_WIDGET_MAKE_SETTINGS_BUTTON_INVISIBLE = prefs1.getBoolean("sonarr_upcoming_widget_make_settings_button_invisible", false);
        SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK = prefs1.getBoolean("sonarr_upcoming_widget_showdownloadedcheckmark", true);
        SONARR_UPCOMING_WIDGET_SHOWRADARR_PHYSICAL_RELEASES = prefs1.getBoolean("sonarr_upcoming_widget_showradarrphysicalreleases", true);

        // All media notifier values come from the global store, using keys identical to the field
        // names.
        MEDIA_NOTIFIER_ENABLED = prefs1.getBoolean("MEDIA_NOTIFIER_ENABLED", false);
        MEDIA_NOTIFIER_RADARR_ENABLED = prefs1.getBoolean("MEDIA_NOTIFIER_RADARR_ENABLED", false);
        MEDIA_NOTIFIER_SONARR_ENABLED = prefs1.getBoolean("MEDIA_NOTIFIER_SONARR_ENABLED", false);
        MEDIA_NOTIFIER_LIDARR_ENABLED = prefs1.getBoolean("MEDIA_NOTIFIER_LIDARR_ENABLED", false);
        MEDIA_NOTIFIER_READARR_ENABLED = prefs1.getBoolean("MEDIA_NOTIFIER_READARR_ENABLED", false);
        MEDIA_NOTIFIER_OVERSEERR_ENABLED = prefs1.getBoolean("MEDIA_NOTIFIER_OVERSEERR_ENABLED", false);
        MEDIA_NOTIFIER_LAST_CHECKED_RADARR = prefs1.getLong("MEDIA_NOTIFIER_LAST_CHECKED_RADARR", 0L);
        MEDIA_NOTIFIER_LAST_CHECKED_SONARR = prefs1.getLong("MEDIA_NOTIFIER_LAST_CHECKED_SONARR", 0L);
        MEDIA_NOTIFIER_LAST_CHECKED_LIDARR = prefs1.getLong("MEDIA_NOTIFIER_LAST_CHECKED_LIDARR", 0L);
        MEDIA_NOTIFIER_LAST_CHECKED_READARR = prefs1.getLong("MEDIA_NOTIFIER_LAST_CHECKED_READARR", 0L);
        MEDIA_NOTIFIER_LAST_CHECKED_OVERSEERR = prefs1.getLong("MEDIA_NOTIFIER_LAST_CHECKED_OVERSEERR", 0L);
        // Read with getInt and the default 120, matching the initializer.
        MEDIA_NOTIFIER_CHECK_INTERVAL_MINUTES = prefs1.getInt("MEDIA_NOTIFIER_CHECK_INTERVAL_MINUTES", 120);

        // The one general setting read from the global store. Every other GENERAL_ value below
        // comes from the current store.
        GENERAL_ENABLE_ULOGGING = prefs1.getBoolean("general_ulogging_preference", false);
        GENERAL_VOLUMENAVIGATION = prefs.getBoolean("general_volumenavigation_preference", true);
        GENERAL_HIDEXXX = prefs.getBoolean("general_hidexxx_preference", false);
        GENERAL_SAVE_SEARCH_HISTORY = prefs.getBoolean("general_savesearchhistory_preference", true);
        GENERAL_IMDB_HANDLING = prefs.getString("general_imdblaunch_preference", "device_browser");
        GENERAL_USE_FRIENDLY_SERVICE_NAMES = prefs.getBoolean("general_friendlynames_preference", false);
        GENERAL_SHOW_WHATS_NEW = prefs.getBoolean("general_showwhatsnew_preference", true);
        GENERAL_SHOW_DISPLAY_SPEED_IN_BITS = prefs.getBoolean("general_showdisplayspeedinbits_preference", false);
        GENERAL_AUTO_CLEAR_ARR_SEARCHES = prefs.getBoolean("general_auto_clear_arr_search_preference", true);
        GENERAL_ENABLE_APP_ANALYTICS = prefs.getBoolean("general_app_analytics_preference", true);
        GENERAL_STARTUP_SERVICE_NAME = prefs.getString("general_defaultservice_service_name_preference", "Dashboard");
        // The key starts with gesturenav_, although the field belongs to the GENERAL_ group.
        GENERAL_DOWNLOADER_PANE_DEFAULT = prefs.getString("gesturenav_downloaderpane_default_downloader_preference", "usenet");
        GENERAL_REQUIRE_AUTH_SETTINGS = prefs.getBoolean("general_authentication_required_preference", false);

        // The startup service is stored as text. Any exception, including NumberFormatException,
        // leaves -1.
        try {
            // For example, a stored "3" gives 3, while "abc" or an empty string throws inside the
            // try and gives -1.
            GENERAL_DEFAULT_STARTUP_SERVICE = Integer.parseInt(prefs.getString("general_defaultservice_preference", "-1"));
        } catch (Exception ex) {
            GENERAL_DEFAULT_STARTUP_SERVICE = -1;
        }

        INDEXER_USE_CUSTOM_WEBVIEW = prefs.getBoolean("indexers_useinternalwebview_preference", false);

        GESTURE_NAV_DOWNLOADER_PANE_ENABLED = prefs.getBoolean("gesturenav_downloaderpane_enabled_preference", true);
        GESTURE_NAV_GESTUREHINTS_ENABLED = prefs.getBoolean("gesturenav_gesturehints_enabled_preference", true);
        GESTURE_NAV_BOTTOMSWIPE_SIZE = prefs.getString("gesturenav_swipesize_preference", "normal");
        // Tutorial completion comes from the global store, unlike the gesture options read from
        // the current store just above.
        NAVBAR_GESTURE_TUTORIAL_COMPLETED = prefs1.getBoolean("navbar_gesture_tutorial_completed", false);
        CENTERSCREEN_GESTURE_TUTORIAL_COMPLETED = prefs1.getBoolean("centerscreen_gesture_tutorial_completed", false);

        KODI_IPADDRESS = prefs.getString("kodi_url_preference", "");
        KODI_PORT = prefs.getString("kodi_port_preference", "");

        // Every dashboard setting comes from the current store, so each profile can show a
        // different set of sections.
        DASHBOARD_ENABLED = prefs.getBoolean("dashboard_enabled_preference", true);
        DASHBOARD_SHOWSETTINGSBUTTONS = prefs.getBoolean("dashboard_showsettingbuttons_preference", true);
        DASHBOARD_TRY_DASHBOARD2 = prefs.getBoolean("dashboard_enabledashboard2_preference", true);
        DASHBOARD_ENHANCED_FOLDABLE_SUPPORT = prefs.getBoolean("dashboard_foldablesupport_preference", true);
        TRAKT_ADD_VIA_OVERSEERR = prefs.getBoolean("dashboard_trakt_add_via_overseerr_preference", false);
        DASHBOARD_SHOW_DASHBOARD2_BANNER = prefs.getBoolean("dashboard_showDB2banner", true);
        DASHBOARD_STARTUP_TAB = prefs.getString("dashboard_startup_tab", "movies");
        DASHBOARD_MOVIES_ENABLED = prefs.getBoolean("dashboard_movies_enabled_preference", true);
        DASHBOARD_MOVIES_QUICKBUTTONS_ENABLED = prefs.getBoolean("dashboard_movies_quickbuttons_preference", true);
        DASHBOARD_MOVIES_RECENTLIST_ENABLED = prefs.getBoolean("dashboard_movies_recentlist_preference", true);
        DASHBOARD_MOVIES_RECENTRELEASED_ENABLED = prefs.getBoolean("dashboard_movies_recentlyreleased_preference", true);
        DASHBOARD_MOVIES_COMINGSOON_ENABLED = prefs.getBoolean("dashboard_movies_comingsoon_preference", true);
        DASHBOARD_MOVIES_UPCOMING_ENABLED = prefs.getBoolean("dashboard_movies_upcoming_preference", true);
        DASHBOARD_MOVIES_POPULAR_ENABLED = prefs.getBoolean("dashboard_movies_popular_preference", true);
        DASHBOARD_MOVIES_RECOMMENDED_ENABLED = prefs.getBoolean("dashboard_movies_recommended_preference", true);
        DASHBOARD_MOVIES_ANTICIPATED_ENABLED = prefs.getBoolean("dashboard_movies_anticipated_preference", true);
        DASHBOARD_MOVIES_STREAMING_ON_ENABLED = prefs.getBoolean("dashboard_movies_streaming_on_preference", true);
        DASHBOARD_MOVIES_BUDGET_REVENUE_ENABLED = prefs.getBoolean("dashboard_movies_budget_revenue_preference", true);
        DASHBOARD_TVSHOWS_ENABLED = prefs.getBoolean("dashboard_tvshows_enabled_preference", true);
        DASHBOARD_TVSHOWS_QUICKBUTTONS_ENABLED = prefs.getBoolean("dashboard_tvshows_quickbuttons_preference", true);
        DASHBOARD_TVSHOWS_RECENTLYDOWNLOADED_ENABLED = prefs.getBoolean("dashboard_tvshows_recentlydownloaded_preference", true);
        DASHBOARD_TVSHOWS_AIRINGNEXT_ENABLED = prefs.getBoolean("dashboard_tvshows_airingnext_preference", true);
        DASHBOARD_TVSHOWS_POPULAR_ENABLED = prefs.getBoolean("dashboard_tvshows_popular_preference", true);
        DASHBOARD_TVSHOWS_TRENDINGNEW_ENABLED = prefs.getBoolean("dashboard_tvshows_trendingnewshows_preference", true);
        DASHBOARD_TVSHOWS_ANTICIPATED_ENABLED = prefs.getBoolean("dashboard_tvshows_mostanticipated_preference", true);
        DASHBOARD_TVSHOWS_STREAMING_ON_ENABLED = prefs.getBoolean("dashboard_tvshows_streaming_on_preference", true);
        DASHBOARD_CALENDAR_ENABLED = prefs.getBoolean("dashboard_calendar_enabled_preference", true);
        DASHBOARD_CALENDAR_STARTDAYOFWEEK = prefs.getString("dashboard_calendar_firstdayofweek_preference", "monday");
        DASHBOARD_CALENDAR_SHOW_ALREADY_DOWNLOADED_EPISODES = prefs.getBoolean("dashboard_calendar_showdownloadedepisodes_preference", true);
        DASHBOARD_CALENDAR_SHOW_ALREADY_DOWNLOADED_MOVIES = prefs.getBoolean("dashboard_calendar_showdownloadedmovies_preference", true);
        DASHBOARD_CALENDAR_SHOW_MOVIES_PHYSICAL_RELEASE = prefs.getBoolean("dashboard_calendar_showphysicalreleasemovies_preference", true);
        DASHBOARD_CALENDAR_SHOW_UNMONITORED_SHOWS = prefs.getBoolean("dashboard_calendar_showunmonitoredshows_preference", false);
        DASHBOARD_CALENDAR_SHOW_UNMONITORED_MOVIES = prefs.getBoolean("dashboard_calendar_showunmonitoredmovies_preference", false);
        DASHBOARD_CALENDAR_SHOW_UNMONITORED_ALBUMS = prefs.getBoolean("dashboard_calendar_showunmonitoredalbums_preference", false);
        DASHBOARD_CALENDAR_SHOW_UNMONITORED_BOOKS = prefs.getBoolean("dashboard_calendar_showunmonitoredbooks_preference", false);
        DASHBOARD_COUNTRY_CODE = prefs.getString("country_code", "US");
        DASHBOARD_SERVER_ENABLED = prefs.getBoolean("dashboard_server_enabled_preference", true);
        DASHBOARD_SERVER_SHOW_FEATURE_BOUNTIES = prefs.getBoolean("dashboard_server_showfeaturebounties_preference", true);

        // One Gson instance decodes both the services order and the web interface list.
        Gson gson = new Gson();

        List<String> _serviceList;
        // An empty string means the key was never written. That case builds a new mutable list
        // instead of calling Gson.
        String json = prefs.getString("services_order","");
        if (json.isEmpty())
            _serviceList = new ArrayList<String>();
        else
        {
            // The anonymous TypeToken subclass keeps the List<String> type argument, which a plain
            // class literal would lose to erasure, so Gson returns strings rather than untyped
            // values.
            Type listType = new TypeToken<List<String>>() {}.getType();
            // Malformed JSON makes Gson throw, which ends RefreshSettings here. A stored literal
            // null returns null, which the check below allows.
            _serviceList = gson.fromJson(json, listType);
        }
        // Stored orders that still use the old service name are migrated to the current one
        if (_serviceList != null && _serviceList.contains("Readarr")) {
            // Only the first occurrence is replaced. For example, [Dashboard, Readarr, Radarr]
            // becomes [Dashboard, NAME_READARR, Radarr], and a second Readarr entry later in the
            // list would remain.
            _serviceList.set(_serviceList.indexOf("Readarr"), NAME_READARR);
            // The migrated list is written back at once, so the next refresh finds no old name and
            // skips this step. A refresh therefore can write to preferences here.
            Helpers.SaveServicesOrderToSharedPrefs(context, _serviceList);
        }
        // Assigned after the migration, so readers of SERVICES_ORDER never see the old name.
        SERVICES_ORDER = _serviceList;

        // Same pattern as the services order: an empty string gives a new empty ArrayList, and
        // anything else is decoded by Gson.
        String _webInterfaces = prefs.getString("web_interfaces","");
        List<WebInterface> _webInterfacesList;
            if (_webInterfaces.isEmpty())
                _webInterfacesList = new ArrayList<WebInterface>();
            else
            {
                Type listType = new TypeToken<List<WebInterface>>() {}.getType();
                // Gson fills WebInterface objects from the JSON, so renaming a WebInterface field
                // breaks decoding of lists that are already stored.
                _webInterfacesList = gson.fromJson(_webInterfaces, listType);
            }
        // Replaces the immutable empty list from the initializer on every refresh.
        WEB_INTERFACE_LIST = _webInterfacesList;

        // The SABnzbd keys have no service prefix. Search for these exact key strings when tracing
        // where the settings screen writes them.
        SABNZBD_ENABLED = prefs.getBoolean("server_enabled_preference", false);
        SABNZBD_THEME = prefs.getString("sabnzbd_theme_preference", "standard");
        // The API key goes through Helpers.SanitizeHeaderValue before it is stored, and the same
        // is done for every service's API key below.
        SABNZBD_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("sabapi_preference", ""));
        SABNZBD_IP_ADDRESS_SETTINGS = prefs.getString("server_url_preference", "");
        SABNZBD_WIFI_SSID = prefs.getString("server_SSID_preference", "");
        SABNZBD_PRIMARY_CONNECTION_STRING = prefs.getString("sabnzbd_server_primary_connectionstring_preference", "");
        SABNZBD_LOCAL_CONNECTION_STRING = prefs.getString("sabnzbd_server_local_connectionstring_preference", "");
        SABNZBD_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("sabnzbd_localconnectionswitch_preference", false);
        SABNZBD_PORT_SETTINGS = prefs.getString("server_port_preference", "");
        // The parse is not inside a try. A stored "5" gives 5, but non-numeric text throws
        // NumberFormatException out of RefreshSettings, and every field after this line keeps its
        // old value.
        REFRESH_RATE = Integer.parseInt(prefs.getString("ui_refresh_speed_preference", "3"));
        SABNZBD_USE_SSL = prefs.getBoolean("ssl_preference", false);
        DEBUG_MODE_ENABLED = prefs.getBoolean("debug_mode", false);
        // The fallback is normal, while the initializer is large.
        SABNZBD_FONT_SIZE = prefs.getString("ui_sabnzbd_font_size_preference", "normal");
        SABNZBD_BROADCAST_ADDRESS = prefs.getString("broadcast_address_preference", "");
        SABNZBD_MAC_ADDRESS = prefs.getString("mac_address_preference", "");
        SABNZBD_KEEP_SCREEN_ON = prefs.getBoolean("ui_sabnzbd_keep_screen_on_preference", false);
        SABNZBD_AUTO_COLLAPSE_AFTER_ACTION = prefs.getBoolean("sabnzbd_auto_collapse_after_action", true);
        // Custom headers are stored as read, with no sanitizing, unlike the API key above.
        SABNZBD_CUSTOM_HEADERS = prefs.getString("sabnzbd_custom_headers", "");
        SABNZBD_SHOW_ONLY_ARCHIVE = prefs.getBoolean("sabnzbd_showonlyarchive", false);
        SABNZBD_SHOW_ONLY_FAILED = prefs.getBoolean("sabnzbd_showonlyfailed", false);
        SABNZBD2_ENABLED = prefs.getBoolean("sabnzbd2_new_ui_preference", true);
        SABNZBD_PROFILE_SWITCHER_ENABLED = prefs.getBoolean("sabnzbd_profile_switcher_preference", true);

        try
        {
            // For example, a stored "12.5" gives 12.5. Text that is not a number, or that cannot
            // be parsed, leaves 8.
            CONNECTION_SPEED =  Double.parseDouble(prefs.getString("maximum_connection_speed_preference", "8"));
        }
        catch(Exception ex)
        {
            CONNECTION_SPEED = 8;
        }
        try
        {
            // Tab index stored as text. Any failure to parse gives tab 0.
            SABNZBD_DEFAULT_TAB =  Integer.parseInt(prefs.getString("sabnzbd_defaulttab_preference", "0"));
        }
        catch(Exception ex)
        {
            SABNZBD_DEFAULT_TAB = 0;
        }

        // NZBget uses nzbget_ keys, including nzbget2_new_ui_preference for the second UI flag.
        NZBGET_ENABLED = prefs.getBoolean("nzbget_server_enabled_preference", false);
        NZBGET2_ENABLED = prefs.getBoolean("nzbget2_new_ui_preference", true);
        NZBGET_PROFILE_SWITCHER_ENABLED = prefs.getBoolean("nzbget_profile_switcher_preference", true);
        NZBGET_THEME = prefs.getString("nzbget_theme_preference", "standard");
        NZBGET_IP_ADDRESS_SETTINGS = prefs.getString("nzbget_server_url_preference", "");
        NZBGET_WIFI_SSID = prefs.getString("nzbget_server_SSID_preference", "");
        NZBGET_PRIMARY_CONNECTION_STRING = prefs.getString("nzbget_server_primary_connectionstring_preference", "");
        NZBGET_LOCAL_CONNECTION_STRING = prefs.getString("nzbget_server_local_connectionstring_preference", "");
        NZBGET_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("nzbget_localconnectionswitch_preference", false);
        // The NZBget username and password are stored exactly as read, with no sanitizing.
        NZBGET_USERNAME = prefs.getString("nzbget_username", "");
        NZBGET_PASSWORD = prefs.getString("nzbget_password", "");
        NZBGET_PORT_SETTINGS = prefs.getString("nzbget_server_port_preference", "");
        // Unguarded parse with the string default 3. Non-numeric stored text throws out of
        // RefreshSettings at this point.
        NZBGET_REFRESH_RATE = Integer.parseInt(prefs.getString("nzbget_ui_refresh_speed_preference", "3"));
        NZBGET_USE_SSL = prefs.getBoolean("nzbget_ssl_preference", false);
        // The font size and keep-screen-on keys for NZBget contain ui_sabnzbd in their names. They
        // must stay spelled this way or stored values stop being found.
        NZBGET_FONT_SIZE = prefs.getString("nzbget_ui_sabnzbd_font_size_preference", "normal");
        NZBGET_KEEP_SCREEN_ON = prefs.getBoolean("nzbget_ui_sabnzbd_keep_screen_on_preference", false);
        NZBGET_SHOW_DELETED_ITEMS = prefs.getBoolean("nzbget_ui_show_deleted_items_preference", true);
        NZBGET_AUTO_COLLAPSE_AFTER_ACTION = prefs.getBoolean("nzbget_auto_collapse_after_action", true);
        NZBGET_CUSTOM_HEADERS = prefs.getString("nzbget_custom_headers", "");

        try
        {
            // Falls back to 8 on any parse failure, the same as the SABnzbd speed.
            NZBGET_CONNECTION_SPEED =  Double.parseDouble(prefs.getString("nzbget_maximum_connection_speed_preference", "8"));
        }
        catch(Exception ex)
        {
            NZBGET_CONNECTION_SPEED = 8;
        }
        try
        {
            NZBGET_DEFAULT_TAB =  Integer.parseInt(prefs.getString("nzbget_defaulttab_preference", "0"));
        }
        catch(Exception ex)
        {
            NZBGET_DEFAULT_TAB = 0;
        }

        // The torrent settings come from torrent_ keys, apart from the plural custom headers key
        // further down.
        TORRENT_ENABLED = prefs.getBoolean("torrent_server_enabled_preference", false);
        TORRENT_THEME = prefs.getString("torrent_theme_preference", "standard");
        TORRENT_IP_ADDRESS_SETTINGS = prefs.getString("torrent_server_url_preference", "");
        TORRENT_WIFI_SSID = prefs.getString("torrent_server_SSID_preference", "");
        TORRENT_PRIMARY_CONNECTION_STRING = prefs.getString("torrent_server_primary_connectionstring_preference", "");
        TORRENT_LOCAL_CONNECTION_STRING = prefs.getString("torrent_server_local_connectionstring_preference", "");
        TORRENT_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("torrent_localconnectionswitch_preference", false);
        TORRENT_USERNAME = prefs.getString("torrent_username", "");
        TORRENT_PASSWORD = prefs.getString("torrent_password", "");
        // The torrent API key is sanitized, while the torrent username and password above are
        // stored as read.
        TORRENT_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("torrent_api_key", ""));
        // Unguarded parse with the string default 10. Non-numeric text throws out of
        // RefreshSettings.
        TORRENT_REFRESH_RATE = Integer.parseInt(prefs.getString("torrent_ui_refresh_speed_preference", "10"));
        TORRENT_KEEP_SCREEN_ON = prefs.getBoolean("torrent_ui_sabnzbd_keep_screen_on_preference", false);
        TORRENT_CLIENT = prefs.getString("torrent_client_preference", "deluge");
        TORRENT_RPC_PATH = prefs.getString("torrent_rpc_path", "");
        TORRENT_AUTO_COLLAPSE_AFTER_ACTION = prefs.getBoolean("torrent_auto_collapse_after_action", true);
        // The key uses the plural torrents_ prefix.
        TORRENT_CUSTOM_HEADERS = prefs.getString("torrents_custom_headers", "");
        TORRENT_START_UPLOADED_TORRENT_AS_PAUSED = prefs.getBoolean("torrent_upload_auto_pause_preference", false);
        TORRENTS2_ENABLED = prefs.getBoolean("torrents2_new_ui_preference", true);
        TORRENT_PROFILE_SWITCHER_ENABLED = prefs.getBoolean("torrent_profile_switcher_preference", true);

        try
        {
            // The download speed falls back to 8 and the upload speed below falls back to 5 when
            // parsing fails.
            TORRENT_CONNECTION_SPEED =  Double.parseDouble(prefs.getString("torrent_maximum_connection_speed_preference", "8"));
        }
        catch (Exception ex) {TORRENT_CONNECTION_SPEED = 8;}

        try
        {
            TORRENT_UPLOAD_CONNECTION_SPEED =  Double.parseDouble(prefs.getString("torrent_maximum_connection_upload_speed_preference", "5"));
        }
        catch (Exception ex) {TORRENT_UPLOAD_CONNECTION_SPEED = 5;}

        try
        {
            TORRENT_DEFAULT_TAB =  Integer.parseInt(prefs.getString("torrent_defaulttab_preference", "0"));
        }
        catch(Exception ex) {TORRENT_DEFAULT_TAB = 0;}

        try
        {
            // The default string and the catch branch both give 1, while the field initializer is
            // 0.
            TORRENT_DEFAULT_SORT =  Integer.parseInt(prefs.getString("torrent_defaultsort_preference", "1"));
        }
        catch(Exception ex) { TORRENT_DEFAULT_SORT = 1; }

        // The NZBMatrix values come from nzbmatrix_ keys. The API key is sanitized and the
        // username is stored as read.
        NZBMATRIX_USERNAME = prefs.getString("nzbmatrix_username_preference", "");
        NZBMATRIX_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("nzbmatrix_apikey_preference", ""));
        NZBMATRIX_ENABLE_MOVIEPARSING = prefs.getBoolean("nzbmatrix_movieparsing_preference", true);

        // Sick Beard reads port and SSL like SABnzbd. Its visual layout key is
        // sickbeard_showviewtype_preference.
        SICKBEARD_ENABLED = prefs.getBoolean("sickbeard_server_enabled_preference", false);
        SICKBEARD_THEME = prefs.getString("sickbeard_theme_preference", "standard");
        SICKBEARD_IP_ADDRESS_SETTINGS = prefs.getString("sickbeard_server_url_preference", "");
        SICKBEARD_WFI_SSID = prefs.getString("sickbeard_server_SSID_preference", "");
        SICKBEARD_PRIMARY_CONNECTION_STRING = prefs.getString("sickbeard_server_primary_connectionstring_preference", "");
        SICKBEARD_LOCAL_CONNECTION_STRING = prefs.getString("sickbeard_server_local_connectionstring_preference", "");
        SICKBEARD_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("sickbeard_localconnectionswitch_preference", false);
        SICKBEARD_PORT_SETTINGS = prefs.getString("sickbeard_server_port_preference", "");
        SICKBEARD_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("sickbeard_apikey_preference", ""));
        SICKBEARD_USE_SSL = prefs.getBoolean("sickbeard_ssl_preference", false);
        SICKBEARD_SHOW_LATER_IN_AIRING_SOON = prefs.getBoolean("sickbeard_showlaterairingsoon_preference", false);
        SICKBEARD_SHOWS_VISUAL_LAYOUT = prefs.getString("sickbeard_showviewtype_preference", "banner");
        SICKBEARD_SHOW_FORCE_SEARCH_IN_AIRING_SOON = prefs.getBoolean("sickbeard_showforcesearch_preference", false);
        SICKBEARD_DEFAULT_SEASONS_FOLDERS = prefs.getBoolean("sickbeard_defaultseasonfolders_preference", true);
        SICKBEARD_INCLUDE_SPECIALS = prefs.getBoolean("sickbeard_includespecials_preference", false);

        // CouchPotato and Headphones load no port or SSL values. They read only the URL, SSID,
        // connection strings, switch flag and API key.
        COUCHPOTATO_ENABLED = prefs.getBoolean("couchpotato_server_enabled_preference", false);
        COUCHPOTATO_IP_ADDRESS_SETTINGS = prefs.getString("couchpotato_server_url_preference", "");
        COUCHPOTATO_WIFI_SSID = prefs.getString("couchpotato_server_SSID_preference", "");
        COUCHPOTATO_PRIMARY_CONNECTION_STRING = prefs.getString("couchpotato_server_primary_connectionstring_preference", "");
        COUCHPOTATO_LOCAL_CONNECTION_STRING = prefs.getString("couchpotato_server_local_connectionstring_preference", "");
        COUCHPOTATO_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("couchpotato_localconnectionswitch_preference", false);
        COUCHPOTATO_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("couchpotato_apikey_preference", ""));
        // The network switcher does not know these two services: they always use the primary address.
        COUCHPOTATO_IP_ADDRESS = COUCHPOTATO_PRIMARY_CONNECTION_STRING;

        HEADPHONES_ENABLED = prefs.getBoolean("headphones_server_enabled_preference", false);
        HEADPHONES_IP_ADDRESS_SETTINGS = prefs.getString("headphones_server_url_preference", "");
        HEADPHONES_WIFI_SSID = prefs.getString("headphones_server_SSID_preference", "");
        HEADPHONES_PRIMARY_CONNECTION_STRING = prefs.getString("headphones_server_primary_connectionstring_preference", "");
        HEADPHONES_LOCAL_CONNECTION_STRING = prefs.getString("headphones_server_local_connectionstring_preference", "");
        HEADPHONES_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("headphones_localconnectionswitch_preference", false);
        HEADPHONES_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("headphones_apikey_preference", ""));
        // Same as CouchPotato: the address is copied from the primary connection string on every
        // refresh.
        HEADPHONES_IP_ADDRESS = HEADPHONES_PRIMARY_CONNECTION_STRING;


        try
        {
            // Parsed after the CouchPotato and Headphones reads. The order does not matter because
            // each read is independent, and the default and fallback are both 1.
            SICKBEARD_DEFAULT_TAB =  Integer.parseInt(prefs.getString("sickbeard_defaulttab_preference", "1"));
        }
        catch(Exception ex)
        {
            SICKBEARD_DEFAULT_TAB = 1;
        }

        // The Sonarr settings are read from nzbdrone_ keys, but the custom headers, large-library,
        // new-UI and profile-switcher keys below use the sonarr_ prefix.
        NZBDRONE_ENABLED = prefs.getBoolean("nzbdrone_server_enabled_preference", false);
        NZBDRONE_THEME = prefs.getString("nzbdrone_theme_preference", "standard");
        NZBDRONE_IP_ADDRESS_SETTINGS = prefs.getString("nzbdrone_server_url_preference", "");
        NZBDRONE_WFI_SSID = prefs.getString("nzbdrone_server_SSID_preference", "");
        NZBDRONE_PRIMARY_CONNECTION_STRING = prefs.getString("nzbdrone_server_primary_connectionstring_preference", "");
        NZBDRONE_LOCAL_CONNECTION_STRING = prefs.getString("nzbdrone_server_local_connectionstring_preference", "");
        NZBDRONE_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("nzbdrone_localconnectionswitch_preference", false);
        NZBDRONE_PORT_SETTINGS = prefs.getString("nzbdrone_server_port_preference", "");
        NZBDRONE_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("nzbdrone_apikey_preference", ""));
        NZBDRONE_USE_SSL = prefs.getBoolean("nzbdrone_ssl_preference", false);
        NZBDRONE_SHOW_LATER_IN_AIRING_SOON = prefs.getBoolean("nzbdrone_showlaterairingsoon_preference", false);
        NZBDRONE_SHOWS_VISUAL_LAYOUT = prefs.getString("nzbdrone_showviewtype_preference", "standard_with_fanart_new");
        NZBDRONE_SHOW_FORCE_SEARCH_IN_AIRING_SOON = prefs.getBoolean("nzbdrone_showforcesearch_preference", false);
        NZBDRONE_INCLUDE_SPECIALS = prefs.getBoolean("nzbdrone_includespecials_preference", false);
        // Read from nzbdrone_version, which has no _preference suffix.
        NZBDRONE_VERSION = prefs.getString("nzbdrone_version", "");
        NZBDRONE_DEFAULT_SORT = prefs.getString("nzbdrone_defaultsort_preference", "title");
        NZBDRONE_SEARCHRESULTS_DEFAULT_SORT = prefs.getString("nzbdrone_searchresults_defaultsort_preference", "default");
        NZBDRONE_ALWAYS_EXPAND_SEASON_LIST = prefs.getBoolean("nzbdrone_always_expand_seasonlist_preference", false);
        NZBDRONE_CUSTOM_HEADERS = prefs.getString("sonarr_custom_headers", "");
        NZBDRONE_LARGE_LIBRARIES_SUPPORT = prefs.getBoolean("sonarr_large_libraries_support_preference", false);
        SONARR2_ENABLED = prefs.getBoolean("sonarr2_new_ui_preference", true);
        SONARR_PROFILE_SWITCHER_ENABLED = prefs.getBoolean("sonarr_profile_switcher_preference", true);


        try
        {
            // Default string and fallback are 0, although the field initializer is 1.
            NZBDRONE_DEFAULT_TAB =  Integer.parseInt(prefs.getString("nzbdrone_defaulttab_preference", "0"));
        }
        catch(Exception ex)
        {
            NZBDRONE_DEFAULT_TAB = 0;
        }

        // Radarr mirrors the Sonarr block, with extra wanted-list, missing-tab and fanart flags.
        // All of them come from radarr_ keys.
        RADARR_ENABLED = prefs.getBoolean("radarr_server_enabled_preference", false);
        RADARR_THEME = prefs.getString("radarr_theme_preference", "standard");
        RADARR_IP_ADDRESS_SETTINGS = prefs.getString("radarr_server_url_preference", "");
        RADARR_WFI_SSID = prefs.getString("radarr_server_SSID_preference", "");
        RADARR_PRIMARY_CONNECTION_STRING = prefs.getString("radarr_server_primary_connectionstring_preference", "");
        RADARR_LOCAL_CONNECTION_STRING = prefs.getString("radarr_server_local_connectionstring_preference", "");
        RADARR_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("radarr_localconnectionswitch_preference", false);
        RADARR_PORT_SETTINGS = prefs.getString("radarr_server_port_preference", "");
        RADARR_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("radarr_apikey_preference", ""));
        RADARR_USE_SSL = prefs.getBoolean("radarr_ssl_preference", false);
        RADARR_SHOW_LATER_IN_AIRING_SOON = prefs.getBoolean("radarr_showlaterairingsoon_preference", false);
        // Fallback layout is banners, matching the initializer.
        RADARR_SHOWS_VISUAL_LAYOUT = prefs.getString("radarr_showviewtype_preference", "banners");
        RADARR_SHOW_FORCE_SEARCH_IN_AIRING_SOON = prefs.getBoolean("radarr_showforcesearch_preference", false);
        RADARR_INCLUDE_SPECIALS = prefs.getBoolean("radarr_includespecials_preference", false);
        RADARR_SORTWANTEDLIST_BYRELEASEDATE = prefs.getBoolean("radarr_wanted_sortbyreleasedate_preference", true);
        RADARR_FILTERWANTEDLIST_NOPHYSICALRELEASE = prefs.getBoolean("radarr_filterwantedlist_nophysicalrelease_preference", false);
        RADARR_FILTERWANTEDLIST_ONLYSHOWAIRINGSOON = prefs.getBoolean("radarr_filterwantedlist_onlyshowairingsoon_preference", true);
        RADARR_VERSION = prefs.getString("radarr_version", "");
        RADARR_DEFAULT_SORT = prefs.getString("radarr_defaultsort_preference", "title");
        RADARR_SEARCHRESULTS_DEFAULT_SORT = prefs.getString("radarr_searchresults_defaultsort_preference", "default");
        RADARR_SHOWBACKDROP_FANART = prefs.getBoolean("radarr_showfanartinlistview_preference", true);
        RADARR_CUSTOM_HEADERS = prefs.getString("radarr_custom_headers", "");
        RADARR_LARGE_LIBRARIES_SUPPORT = prefs.getBoolean("radarr_large_libraries_support_preference", false);
        RADARR_MISSINGTAB_SHOWUNMONITORED = prefs.getBoolean("radarr_missingtab_showunmonitored_preference", false);
        RADARR2_ENABLED = prefs.getBoolean("radarr2_new_ui_preference", true);
        RADARR_PROFILE_SWITCHER_ENABLED = prefs.getBoolean("radarr_profile_switcher_preference", true);

        try
        {
            // Parse failures give 0 for both the default tab and the discover sort below.
            RADARR_DEFAULT_TAB =  Integer.parseInt(prefs.getString("radarr_defaulttab_preference", "0"));
        }
        catch(Exception ex)
        {
            RADARR_DEFAULT_TAB = 0;
        }

        try
        {
            RADARR_DISCOVERNEWMOVIES_DEFAULT_SORT =  Integer.parseInt(prefs.getString("radarr_discovernewmovies_defaultsort_preference", "0"));
        }
        catch(Exception ex)
        {
            RADARR_DISCOVERNEWMOVIES_DEFAULT_SORT = 0;
        }

        // Lidarr has no port or SSL read. The API key and default sort are loaded after the UI
        // flags, but the read order has no effect on the result.
        LIDARR_ENABLED = prefs.getBoolean("lidarr_server_enabled_preference", false);
        LIDARR_THEME = prefs.getString("lidarr_theme_preference", "standard");
        LIDARR_IP_ADDRESS_SETTINGS = prefs.getString("lidarr_server_url_preference", "");
        LIDARR_WFI_SSID = prefs.getString("lidarr_server_SSID_preference", "");
        LIDARR_PRIMARY_CONNECTION_STRING = prefs.getString("lidarr_server_primary_connectionstring_preference", "");
        LIDARR_LOCAL_CONNECTION_STRING = prefs.getString("lidarr_server_local_connectionstring_preference", "");
        LIDARR_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("lidarr_localconnectionswitch_preference", false);
        LIDARR_CUSTOM_HEADERS = prefs.getString("lidarr_custom_headers", "");
        LIDARR2_ENABLED = prefs.getBoolean("lidarr2_new_ui_preference", true);
        LIDARR_PROFILE_SWITCHER_ENABLED = prefs.getBoolean("lidarr_profile_switcher_preference", true);

        LIDARR_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("lidarr_apikey_preference", ""));

        LIDARR_DEFAULT_SORT = prefs.getString("lidarr_defaultsort_preference", "title");
        try
        {
            LIDARR_DEFAULT_TAB =  Integer.parseInt(prefs.getString("lidarr_defaulttab_preference", "0"));
        }
        catch(Exception ex)
        {
            LIDARR_DEFAULT_TAB = 0;
        }

        // Readarr values come from readarr_ keys, even though the service's display text is
        // NAME_READARR.
        READARR_ENABLED = prefs.getBoolean("readarr_server_enabled_preference", false);
        READARR_THEME = prefs.getString("readarr_theme_preference", "standard");
        READARR_IP_ADDRESS_SETTINGS = prefs.getString("readarr_server_url_preference", "");
        READARR_WFI_SSID = prefs.getString("readarr_server_SSID_preference", "");
        READARR_PRIMARY_CONNECTION_STRING = prefs.getString("readarr_server_primary_connectionstring_preference", "");
        READARR_LOCAL_CONNECTION_STRING = prefs.getString("readarr_server_local_connectionstring_preference", "");
        READARR_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("readarr_localconnectionswitch_preference", false);
        READARR_CUSTOM_HEADERS = prefs.getString("readarr_custom_headers", "");
        READARR_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("readarr_apikey_preference", ""));
        READARR_DEFAULT_SORT = prefs.getString("readarr_defaultsort_preference", "title");
        READARR_SEARCHRESULTS_DEFAULT_SORT = prefs.getString("readarr_searchresults_defaultsort_preference", "default");
        try
        {
            READARR_DEFAULT_TAB =  Integer.parseInt(prefs.getString("readarr_defaulttab_preference", "0"));
        }
        catch(Exception ex)
        {
            READARR_DEFAULT_TAB = 0;
        }

        // Tautulli values come from tautulli_ keys. The fanart flag reads
        // tautulli_show_blurred_backgrounds_preference.
        TAUTULLI_ENABLED = prefs.getBoolean("tautulli_server_enabled_preference", false);
        TAUTULLI_THEME = prefs.getString("tautulli_theme_preference", "standard");
        TAUTULLI_IP_ADDRESS_SETTINGS = prefs.getString("tautulli_server_url_preference", "");
        TAUTULLI_WFI_SSID = prefs.getString("tautulli_server_SSID_preference", "");
        TAUTULLI_PRIMARY_CONNECTION_STRING = prefs.getString("tautulli_server_primary_connectionstring_preference", "");
        TAUTULLI_LOCAL_CONNECTION_STRING = prefs.getString("tautulli_server_local_connectionstring_preference", "");
        TAUTULLI_LOCAL_CCONNECTION_SWITCHING = prefs.getBoolean("tautulli_localconnectionswitch_preference", false);
        // Unguarded parse with the string default 10. Non-numeric text throws out of
        // RefreshSettings before any later field is set.
        TAUTULLI_REFRESH_RATE = Integer.parseInt(prefs.getString("tautulli_ui_refresh_speed_preference", "10"));
        TAUTULLI_ACTIVITY_ALWAYS_EXPANDED = prefs.getBoolean("tautulli_activity_always_expanded_preference", false);
        TAUTULLI_CUSTOM_HEADERS = prefs.getString("tautulli_custom_headers", "");
        TAUTULLI_ENABLE_FANART_BACKDROPS = prefs.getBoolean("tautulli_show_blurred_backgrounds_preference", true);
        TAUTULLI_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("tautulli_apikey_preference", ""));

        // Both the user sort and graph view parses run outside a try, so either one can end the
        // refresh on non-numeric text.
        TAUTULLI_DEFAULT_USERSORT = Integer.parseInt(prefs.getString("tautulli_default_usersort_preference","0"));
        TAUTULLI_DEFAULT_GRAPHVIEW = Integer.parseInt(prefs.getString("tautulli_default_graphview_preference","0"));
        try
        {
            // Only the default tab parse is guarded, falling back to 0.
            TAUTULLI_DEFAULT_TAB = Integer.parseInt(prefs.getString("tautulli_defaulttab_preference", "0"));
        }
        catch(Exception ex)
        {
            TAUTULLI_DEFAULT_TAB = 0;
        }

        // The Overseerr settings are read from overseerr_ keys. No theme or SSL values are loaded
        // for this service.
        OVERSEERR_ENABLED = prefs.getBoolean("overseerr_server_enabled_preference", false);
        OVERSEERR_IP_ADDRESS_SETTINGS = prefs.getString("overseerr_server_url_preference", "");
        OVERSEERR_WFI_SSID = prefs.getString("overseerr_server_SSID_preference", "");
        OVERSEERR_PRIMARY_CONNECTION_STRING = prefs.getString("overseerr_server_primary_connectionstring_preference", "");
        OVERSEERR_LOCAL_CONNECTION_STRING = prefs.getString("overseerr_server_local_connectionstring_preference", "");
        OVERSEERR_LOCAL_CCONNECTION_SWITCHING= prefs.getBoolean("overseerr_localconnectionswitch_preference", false);

        OVERSEERR_CUSTOM_HEADERS = prefs.getString("overseerr_custom_headers", "");
        // API key sanitized like the others, and custom headers stored as read.
        OVERSEERR_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("overseerr_apikey_preference", ""));

        try
        {
            OVERSEERR_DEFAULT_TAB =  Integer.parseInt(prefs.getString("overseerr_defaulttab_preference", "0"));
        }
        catch(Exception ex)
        {
            OVERSEERR_DEFAULT_TAB = 0;
        }

        // The Unraid settings come from unraid_ keys, with the temperature unit and disabled tabs
        // read after the connection values.
        UNRAID_ENABLED = prefs.getBoolean("unraid_server_enabled_preference", false);
        UNRAID_IP_ADDRESS_SETTINGS = prefs.getString("unraid_server_url_preference", "");
        UNRAID_WFI_SSID = prefs.getString("unraid_server_SSID_preference", "");
        UNRAID_PRIMARY_CONNECTION_STRING = prefs.getString("unraid_server_primary_connectionstring_preference", "");
        UNRAID_LOCAL_CONNECTION_STRING = prefs.getString("unraid_server_local_connectionstring_preference", "");
        UNRAID_LOCAL_CCONNECTION_SWITCHING= prefs.getBoolean("unraid_localconnectionswitch_preference", false);

        UNRAID_CUSTOM_HEADERS = prefs.getString("unraid_custom_headers", "");
        UNRAID_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("unraid_apikey_preference", ""));
        UNRAID_CONFIRM_DOCKER_VM_ACTIONS = prefs.getBoolean("unraid_server_confirm_docker_vm_actions", true);
        // A missing key gives an empty set, so UNRAID_DISABLED_TABS is never null after a refresh,
        // provided the store does not return null for a present key.
        UNRAID_DISABLED_TABS = prefs.getStringSet("unraid_disabledtabs_preference", Collections.emptySet());
        UNRAID_TEMP_UNIT = prefs.getString("unraid_tempunit_preference", "celsius");

        // The Tracearr settings come from tracearr_ keys. The user sort reads
        // tracearr_defaultsort_preference with the default name.
        TRACEARR_ENABLED = prefs.getBoolean("tracearr_server_enabled_preference", false);
        TRACEARR_IP_ADDRESS_SETTINGS = prefs.getString("tracearr_server_url_preference", "");
        TRACEARR_WFI_SSID = prefs.getString("tracearr_server_SSID_preference", "");
        TRACEARR_PRIMARY_CONNECTION_STRING = prefs.getString("tracearr_server_primary_connectionstring_preference", "");
        TRACEARR_LOCAL_CONNECTION_STRING = prefs.getString("tracearr_server_local_connectionstring_preference", "");
        TRACEARR_LOCAL_CCONNECTION_SWITCHING= prefs.getBoolean("tracearr_localconnectionswitch_preference", false);

        TRACEARR_CUSTOM_HEADERS = prefs.getString("tracearr_custom_headers", "");
        TRACEARR_WATCH_TRACKING_ENABLED = prefs.getBoolean("tracearr_watchtracking_preference", true);
        TRACEARR_WATCH_TRACKING_MODE = prefs.getString("tracearr_watchtracking_mode_preference", "everyone_and_me");
        TRACEARR_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("tracearr_apikey_preference", ""));

        TRACEARR_USER_SORT = prefs.getString("tracearr_defaultsort_preference", "name");
        // The personal user id and name are loaded as separate strings, and both default to empty.
        TRACEARR_PERSONAL_USER_ID = prefs.getString("tracearr_personal_user_id_preference", "");
        TRACEARR_PERSONAL_USER_NAME = prefs.getString("tracearr_personal_user_name_preference", "");
        TRACEARR_SHOW_PERSONAL_USER_BANNER = prefs.getBoolean("tracearr_show_personal_user_banner", true);

        // Only the connection strings, switch flag and SSID are loaded for Prowlarr. No API key or
        // enabled flag is read.
        PROWLARR_PRIMARY_CONNECTION_STRING = prefs.getString("prowlarr_server_primary_connectionstring_preference", "");
        PROWLARR_LOCAL_CONNECTION_STRING = prefs.getString("prowlarr_server_local_connectionstring_preference", "");
        PROWLARR_LOCAL_CCONNECTION_SWITCHING= prefs.getBoolean("prowlarr_localconnectionswitch_preference", false);
        PROWLARR_WFI_SSID = prefs.getString("prowlarr_server_SSID_preference", "");

        // Bazarr values come from bazarr_ keys, and the API key is sanitized like the other
        // services.
        BAZARR_ENABLED = prefs.getBoolean("bazarr_server_enabled_preference", false);
        BAZARR_API_KEY = Helpers.SanitizeHeaderValue(prefs.getString("bazarr_apikey_preference", ""));
        BAZARR_IP_ADDRESS_SETTINGS = prefs.getString("bazarr_server_primary_connectionstring_preference", "");
        BAZARR_WFI_SSID = prefs.getString("bazarr_server_SSID_preference", "");
        BAZARR_PRIMARY_CONNECTION_STRING = prefs.getString("bazarr_server_primary_connectionstring_preference", "");
        BAZARR_LOCAL_CONNECTION_STRING = prefs.getString("bazarr_server_local_connectionstring_preference", "");
        BAZARR_LOCAL_CCONNECTION_SWITCHING= prefs.getBoolean("bazarr_localconnectionswitch_preference", false);
        BAZARR_CUSTOM_HEADERS = prefs.getString("bazarr_custom_headers", "");

        // The Newznab filters are read last. Each one is an empty string when nothing is stored.
        NEWZNAB_FILTER_SIZES = prefs.getString("newznab_filter_sizes", "");
        NEWZNAB_FILTER_GRABS = prefs.getString("newznab_filter_grabs", "");
        NEWZNAB_FILTER_RATING = prefs.getString("newznab_filter_rating", "");
        NEWZNAB_FILTER_BLURAY = prefs.getString("newznab_filter_bluray", "");
        NEWZNAB_FILTER_4K = prefs.getString("newznab_filter_4k", "");
        NEWZNAB_FILTER_HDR = prefs.getString("newznab_filter_hdr", "");
        // Theme name with the default standard, read from newznab_theme_preference. This is the
        // final assignment in RefreshSettings.
        NEWZNAB_THEME = prefs.getString("newznab_theme_preference", "standard");
    }
}
