/*
 * Enumerates the services offered during onboarding. Each entry carries its canonical name, label,
 * category, brand colour, icon, preferences activity and enabled-preference key, and the two
 * indexer entries also carry an indexer type. displayOrder sets the order in which they are
 * presented, independent of declaration order. setEnabled is the only method with side effects: it
 * writes the service's enabled preference, adds or removes its canonical name in the shared
 * GlobalSettings.SERVICES_ORDER list, saves that list and requests a settings and nav-bar refresh.
 * SEARCH and the indexer entries have no preference key of their own, so setEnabled does nothing
 * for them.
 */
package com.solvonix.nzb360.onboarding;

import android.content.Context;

import com.solvonix.nzb360.AddNewIndexerView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.PreferencesBazarrView;
import com.solvonix.nzb360.PreferencesIndexersView;
import com.solvonix.nzb360.PreferencesLidarrView;
import com.solvonix.nzb360.PreferencesNZBDroneView;
import com.solvonix.nzb360.PreferencesNZBGetView;
import com.solvonix.nzb360.PreferencesOverseerrView;
import com.solvonix.nzb360.PreferencesRadarrView;
import com.solvonix.nzb360.PreferencesReadarrView;
import com.solvonix.nzb360.PreferencesSickbeardView;
import com.solvonix.nzb360.PreferencesTautulliView;
import com.solvonix.nzb360.PreferencesTorrentView;
import com.solvonix.nzb360.PreferencesTracearrView;
import com.solvonix.nzb360.PreferencesUnraidView;
import com.solvonix.nzb360.PreferencesView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ServerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum OnboardingService {
    /**
     * Every entry through SICKBEARD passes a defaults mask of 128, which sets bit 0x80 and so
     * leaves indexerType null. Only PROWLARR and NEWZNAB call the direct constructor and receive
     * an indexer type.
     */
    SABNZBD(Objects.requireNonNull(GlobalSettings.NAME_SABNZBD), "SABnzbd", "Usenet", -5730405495865344L, R.drawable.sab2_64, PreferencesView.class, "server_enabled_preference", null, 128, null),
    NZBGET(Objects.requireNonNull(GlobalSettings.NAME_NZBGET), "NZBget", "Usenet", -3719321419251712L, R.drawable.nzbget_icon, PreferencesNZBGetView.class, "nzbget_server_enabled_preference", null, 128, null),
    TORRENTS(Objects.requireNonNull(GlobalSettings.NAME_TORRENT), "Torrents", "Torrents", -28292637500899328L, R.drawable.torrent_icon, PreferencesTorrentView.class, "torrent_server_enabled_preference", null, 128, null),
    SONARR(Objects.requireNonNull(GlobalSettings.NAME_NZBDRONE), "Sonarr", "TV", -56639194021232640L, R.drawable.nzbdrone_icon, PreferencesNZBDroneView.class, "nzbdrone_server_enabled_preference", null, 128, null),
    RADARR(Objects.requireNonNull(GlobalSettings.NAME_RADARR), "Radarr", "Movies", -67963562491904L, R.drawable.radarr_logo, PreferencesRadarrView.class, "radarr_server_enabled_preference", null, 128, null),
    LIDARR(Objects.requireNonNull(GlobalSettings.NAME_LIDARR), "Lidarr", "Music", -60866438272909312L, R.drawable.lidarr_logo, PreferencesLidarrView.class, "lidarr_server_enabled_preference", null, 128, null),
    CHAPTARR(Objects.requireNonNull(GlobalSettings.NAME_READARR), "Chaptarr", "Books", -11185061206425600L, R.drawable.readarr_icon, PreferencesReadarrView.class, "readarr_server_enabled_preference", null, 128, null),
    /**
     * BAZARR takes its brand colour from NColor rather than from a literal.
     */
    BAZARR(Objects.requireNonNull(GlobalSettings.NAME_BAZARR), "Bazarr", "Subtitles", NColor.Companion.getCardColorBright_0d7_KjU(), R.drawable.bazarr_logo, PreferencesBazarrView.class, "bazarr_server_enabled_preference", null, 128, null),
    SEERR(Objects.requireNonNull(GlobalSettings.NAME_OVERSEERR), "Seerr", "Requests", -37034918877855744L, R.drawable.overseerr_logo, PreferencesOverseerrView.class, "overseerr_server_enabled_preference", null, 128, null),
    TAUTULLI(Objects.requireNonNull(GlobalSettings.NAME_TAUTULLI), "Tautulli", "Plex Stats", -8813543474331648L, R.drawable.tautulli_icon, PreferencesTautulliView.class, "tautulli_server_enabled_preference", null, 128, null),
    UNRAID(Objects.requireNonNull(GlobalSettings.NAME_UNRAID), "Unraid", "Server", -2372475509800960L, R.drawable.unraid_icon, PreferencesUnraidView.class, "unraid_server_enabled_preference", null, 128, null),
    TRACEARR(Objects.requireNonNull(GlobalSettings.NAME_TRACEARR), "Tracearr", "Streams", -51568319408373760L, R.drawable.tracearr_logo, PreferencesTracearrView.class, "tracearr_server_enabled_preference", null, 128, null),
    /**
     * SEARCH has no enabled preference key, which is why setEnabled returns early for it.
     */
    SEARCH(Objects.requireNonNull(GlobalSettings.NAME_SEARCH), "Search", "Indexers", -51908278954754048L, R.drawable.search_icon, PreferencesIndexersView.class, null, null, 128, null),
    SICKBEARD(Objects.requireNonNull(GlobalSettings.NAME_SICKBEARD), "Sick Beard", "TV (legacy)", -54690421330149376L, R.drawable.sickbeard_logo, PreferencesSickbeardView.class, "sickbeard_server_enabled_preference", null, 128, null),
    /**
     * The indexer entries have no enabled key but do carry an indexerType, so setEnabled also
     * ignores them; both open AddNewIndexerView.
     */
    PROWLARR(Objects.requireNonNull(GlobalSettings.NAME_PROWLARR), "Prowlarr", "Indexers", -6640921382748160L, R.drawable.indexer_22, AddNewIndexerView.class, null, "prowlarr"),
    /**
     * NEWZNAB's canonical name is a literal rather than a GlobalSettings constant.
     */
    NEWZNAB("Newznab", "Newznab", "Indexers", -32151648436486144L, R.drawable.indexer_0, AddNewIndexerView.class, null, "newznab");

    /**
     * Built once from values(), so it lists all sixteen entries in declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Lists fifteen of the sixteen entries. SICKBEARD is left out and NZBGET comes last, so
     * anything built from this list omits SICKBEARD.
     */
    public static final List<OnboardingService> displayOrder = CollectionUtils.listOf(new OnboardingService[]{SABNZBD, TORRENTS, UNRAID, SONARR, RADARR, LIDARR, SEERR, TRACEARR, CHAPTARR, BAZARR, TAUTULLI, SEARCH, PROWLARR, NEWZNAB, NZBGET});
    private final long brandColor;
    private final String canonicalName;
    private final String category;
    /**
     * Null for SEARCH, PROWLARR and NEWZNAB; for every other entry it names the boolean preference
     * that setEnabled writes.
     */
    private final String enabledPrefKey;
    private final int iconRes;
    /**
     * Non-null only for PROWLARR and NEWZNAB; setEnabled uses this to recognise indexer entries.
     */
    private final String indexerType;
    private final String label;
    private final Class<?> prefsActivity;

    // Leaves indexerType unset when its bit (0x80) is present in the defaults mask
    OnboardingService(String canonicalName, String label, String category, long brandColor, int iconRes,
            Class<?> prefsActivity, String enabledPrefKey, String indexerType, int defaultsMask,
            DefaultConstructorMarker marker) {
        this(canonicalName, label, category, brandColor, iconRes, prefsActivity, enabledPrefKey,
                (defaultsMask & 0x80) != 0 ? null : indexerType);
    }

    OnboardingService(String canonicalName, String label, String category, long brandColor, int iconRes,
            Class<?> prefsActivity, String enabledPrefKey, String indexerType) {
        // Fields are stored exactly as given with no checks, so null keys and types pass straight
        // through.
        this.canonicalName = canonicalName;
        this.label = label;
        this.category = category;
        this.brandColor = brandColor;
        this.iconRes = iconRes;
        this.prefsActivity = prefsActivity;
        this.enabledPrefKey = enabledPrefKey;
        this.indexerType = indexerType;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final long getBrandColor_0d7_KjU() {
        return this.brandColor;
    }

    public final String getCanonicalName() {
        return this.canonicalName;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getEnabledPrefKey() {
        return this.enabledPrefKey;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getIndexerType() {
        return this.indexerType;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Class<?> getPrefsActivity() {
        return this.prefsActivity;
    }

    public final void setEnabled(Context context, boolean on) {
        // The guard runs first, so no preference or order change happens for entries without their
        // own enabled key.
        if (this == SEARCH || this.indexerType != null) {
            return;
        }
        // commit writes the preference synchronously before the services order is touched.
        ServerManager.GetCurrentSharedPreferences(context).edit().putBoolean(this.enabledPrefKey, on).commit();
        List<String> servicesOrder = GlobalSettings.SERVICES_ORDER;
        // A missing global list is created and stored back into GlobalSettings, so later reads see
        // the same list this call edits.
        if (servicesOrder == null) {
            servicesOrder = new ArrayList<>();
            GlobalSettings.SERVICES_ORDER = servicesOrder;
        }
        // The dashboard is always kept first in the services order
        if (!servicesOrder.contains(GlobalSettings.NAME_DASHBOARD)) {
            servicesOrder.add(0, GlobalSettings.NAME_DASHBOARD);
        }
        String serviceName = this.canonicalName;
        // Enabling appends the canonical name only if it is absent, so repeated calls do not
        // duplicate it. Disabling removes one occurrence and does nothing if the name is missing.
        // For example, with an order of the dashboard and NAME_NZBDRONE, enabling RADARR gives
        // dashboard, NAME_NZBDRONE, NAME_RADARR, and disabling it again restores the two-item
        // list.
        if (on) {
            if (!servicesOrder.contains(this.canonicalName)) {
                servicesOrder.add(this.canonicalName);
            }
        } else {
            servicesOrder.remove(serviceName);
        }
        // The list is saved before the nav-bar flag is set and RefreshSettings(context, true)
        // runs, so both happen after the new order is persisted.
        Helpers.SaveServicesOrderToSharedPrefs(context, servicesOrder);
        ServerManager.refreshServicesForNavBar = true;
        GlobalSettings.RefreshSettings(context, true);
    }

    /**
     * Exposes displayOrder through a companion; the marker constructor only delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final List<OnboardingService> getDisplayOrder() {
            return OnboardingService.displayOrder;
        }
    }
}
