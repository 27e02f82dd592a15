/*
 * Hosts the Compose settings launcher screen and offers static checks for which services are
 * configured. onCreate sets the bar colours and then takes one of two paths. If settings require
 * authentication and the intent lacks AUTHENTICATED, it hands off to SettingsAuthenticationScreen.
 * Otherwise it styles the system bars, marks the nav bar and server list for a rebuild, and sets
 * Compose content built from the addService and addNewServer extras. The view model is created
 * lazily from three producer objects; onResume updates the license and refreshes it, and
 * renderContent feeds its state to SettingsLauncherScreen. The static Is*Enabled methods delegate
 * to Companion, which can reload GlobalSettings before reading a cached flag or field.
 */
package com.solvonix.nzb360.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360LicenseAPI;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiThirtyFiveInsetsController;
import unnamed.ApiThirtyInsetsController;
import unnamed.ColorResources;
import unnamed.ComposeActivityKt;
import unnamed.ComposeBootstrap;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import unnamed.DisplayCutoutHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.appcompat.app.AppCompatActivity;
import com.solvonix.nzb360.settings.LauncherContent;
import unnamed.LegacyInsetsController;
import kotlin.Lazy;
import unnamed.SystemBarsController;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.State;
import unnamed.TaggedWrapper;
import androidx.lifecycle.ViewModelLazy;
import androidx.compose.runtime.SnapshotStateKt;

public final class SettingsLauncherView extends AppCompatActivity {

    /**
     * Single Companion instance that holds the checks; the static methods below forward to it so
     * Java callers need no instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Nothing is created here: on the first getValue the view model is fetched from, or created
     * in, this activity's ViewModelStore with the default factory and the default creation extras,
     * because no extras producer is passed. Later calls return that same instance.
     */
    private final Lazy viewModel$delegate =
            new ViewModelLazy(Reflection.createKotlinClass(SettingsLauncherViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this), new ViewModelExtrasProducer(null, this));

    /**
     * Each static Is*Enabled forwards to the Companion method of the same name. Passing
     * refreshSettings as true with a non-null context reloads GlobalSettings before the flag is
     * read.
     */
    public static final boolean IsBazarrEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsBazarrEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsDashboardEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsDashboardEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsKodiEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsKodiEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsLidarrEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsLidarrEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsNZBDroneEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsNZBDroneEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsNZBGetEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsNZBGetEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsOverseerrEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsOverseerrEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsRadarrEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsRadarrEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsReadarrEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsReadarrEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsSABnzbdEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsSABnzbdEnabled(applicationContext, refreshSettings);
    }

    /**
     * This one has no refresh flag; it is true when at least one search indexer is cached or can
     * be loaded from file.
     */
    public static final boolean IsSearchEnabled(Context applicationContext) {
        return Companion.IsSearchEnabled(applicationContext);
    }

    public static final boolean IsSickBeardEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsSickBeardEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsTautulliEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsTautulliEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsTorrentEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsTorrentEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsTracearrEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsTracearrEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsUnraidEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsUnraidEnabled(applicationContext, refreshSettings);
    }

    public static final boolean IsWOLEnabled(Context applicationContext, boolean refreshSettings) {
        return Companion.IsWOLEnabled(applicationContext, refreshSettings);
    }

    /**
     * Used only from renderContent and onResume, which both run after super.onCreate, so the
     * activity's ViewModelStore is available by then.
     */
    private final SettingsLauncherViewModel getViewModel() {
        return (SettingsLauncherViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Composable body of the screen, taking the same two flags that onCreate reads from the
     * intent. Only the low two bits of i are tested: with i = 2 and a skipping composer nothing
     * has changed, so the previous output is kept. With i = 0 the screen is composed again.
     */
    public static Unit renderContent(SettingsLauncherView this_SettingsLauncherView, boolean z, boolean z2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Compose the screen unless the composer may skip this group
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            // collectAsState turns the view model's state into Compose state, so each new
            // SettingsUiState value causes recomposition with the unwrapped value.
            final SettingsUiState unwrapState = renderContent$lambda$1$unwrapState(SnapshotStateKt.collectAsState(this_SettingsLauncherView.getViewModel().getState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0));
            final SettingsLauncherViewModel viewModel = this_SettingsLauncherView.getViewModel();
            // The close callback is rebuilt only when the activity instance changes or nothing has
            // been remembered yet. Otherwise SettingsLauncherScreen receives the same Function0 on
            // every recomposition.
            boolean i2 = composerImpl.changedInstance(this_SettingsLauncherView);
            Object remembered = composerImpl.rememberedValue();
            if (i2 || remembered == Composer.Companion.getEmpty()) {
                final SettingsLauncherView settingsLauncherView = this_SettingsLauncherView;
                remembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return SettingsLauncherView.renderContent$lambda$1$lambda$0(settingsLauncherView);
                    }
                };
                composerImpl.updateRememberedValue(remembered);
            }
            // Packs per-parameter stability bits into the changed mask: the state's bits go in the
            // first slot and the view model's are shifted 3 bits into the second slot.
            int i3 = SettingsUiState.$stable | SettingsLauncherViewModel.$stable << 3;
            SettingsLauncherScreenKt.SettingsLauncherScreen(unwrapState, viewModel, (Function0) remembered, z, z2, composerImpl, i3, 0);
        } else {
            // Skipping keeps the UI emitted by the last composition unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final SettingsUiState renderContent$lambda$1$unwrapState(State state) {
        return (SettingsUiState) state.getValue();
    }

    /**
     * Close action handed to the screen: it finishes this activity and returns Unit, as Function0
     * requires.
     */
    private static Unit renderContent$lambda$1$lambda$0(SettingsLauncherView this_SettingsLauncherView) {
        this_SettingsLauncherView.finish();
        return Unit.INSTANCE;
    }

    /**
     * Opens the profile (server) picker with its "new profile" entry: the launcher screen shows it
     * when started with addNewServer, so this screen is started again that way (already
     * authenticated) and the current one closes.
     */
    public final void ShowServerDropDown() {
        // Same activity class, so the new instance runs onCreate again with these extras.
        Intent intent = new Intent(this, SettingsLauncherView.class);
        intent.putExtra("addNewServer", true);
        // AUTHENTICATED makes the new instance skip the settings authentication redirect in
        // onCreate.
        intent.putExtra("AUTHENTICATED", true);
        startActivity(intent);
        // Finishing leaves only the restarted instance on the back stack.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bar colours are set before super.onCreate and before the auth check, so the redirect
        // path gets them too.
        getWindow().setStatusBarColor(getColor(R.color.newBGColor));
        getWindow().setNavigationBarColor(getColor(R.color.newBGColor));
        ComposeBootstrap.init();
        super.onCreate(bundle);
        // Auth gate: when settings authentication is required and the intent does not carry
        // AUTHENTICATED=true, no content is set up and the activity closes after starting the auth
        // screen. A missing extra counts as false.
        if (GlobalSettings.GENERAL_REQUIRE_AUTH_SETTINGS &&
                !getIntent().getBooleanExtra("AUTHENTICATED", false)) {
            // Only the auth screen is started; the addService and addNewServer extras are not
            // forwarded to it.
            startActivity(new Intent(this, SettingsAuthenticationScreen.class));
            finish();
        } else {
            ColorResources.applyTheme(this);
            ComposeSetters.setAppearanceLightStatusBars(getWindow(), false);

            Window window = getWindow();
            View decorView = getWindow().getDecorView();

            TaggedWrapper taggedWrapper = new TaggedWrapper(decorView);

            // The bar controller is chosen by API level. API 35 and up gets
            // ApiThirtyFiveInsetsController, 30 to 34 gets ApiThirtyInsetsController, and anything
            // lower gets LegacyInsetsController; for example, API 33 picks
            // ApiThirtyInsetsController.
            SystemBarsController roundedCornerShape =
                    Build.VERSION.SDK_INT >= 35 ? new ApiThirtyFiveInsetsController(window, taggedWrapper) :
                            Build.VERSION.SDK_INT >= 30 ? new ApiThirtyInsetsController(window, taggedWrapper) :
                                    new LegacyInsetsController(window, taggedWrapper);

            // Both status and navigation bars get a non-light appearance through the chosen
            // controller, after the same status-bar call through ComposeSetters.
            roundedCornerShape.setAppearanceLightStatusBars(false);
            roundedCornerShape.setAppearanceLightNavigationBars(false);

            // Cutout handling is applied only on API 29 and above.
            if (Build.VERSION.SDK_INT >= 29)
                DisplayCutoutHelper.configureCutout(getWindow());

            // Set each time the settings screen is entered, so the nav bar and the server
            // manager's service list are marked for a rebuild.
            ActivitiesBridge.reloadNavBar = true;
            ServerManager.refreshServicesForNavBar = true;
            // Both extras default to false when absent. ShowServerDropDown sets addNewServer, and
            // onCreate itself never sets addService.
            final boolean z = getIntent().getBooleanExtra("addService", false);
            final boolean z2 = getIntent().getBooleanExtra("addNewServer", false);
            // The content lambda is built from this activity and the two flags; the composer calls
            // it when the screen is composed.
            ComposeActivityKt.setContent(this, new ComposableLambdaImpl(-1004190228, true, new LauncherContent(this, z, z2, (byte) 2)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from sub-screens: the license is updated and the
        // view model reloads its state.
        NZB360LicenseAPI.UpdateLicense(true, this, true);
        getViewModel().refresh();
    }

    /**
     * Holds the lookups behind the static Is*Enabled methods. Each reads process-wide
     * GlobalSettings or Helpers state, so results reflect whatever was last loaded unless a
     * refresh is requested.
     */
    public static final class Companion {

        /**
         * Marker overload that only delegates to the private constructor; the static Companion
         * field is built through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Shared pattern: settings are reloaded only when the context is non-null and
         * refreshSettings is true; otherwise the cached value is read. getClass() makes a null
         * flag throw NullPointerException instead of returning false.
         */
        public final boolean IsDashboardEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.DASHBOARD_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads SABNZBD_ENABLED, with the same refresh and null rules as IsDashboardEnabled.
         */
        public final boolean IsSABnzbdEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.SABNZBD_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads TORRENT_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsTorrentEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.TORRENT_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * The indexer file is read only while the cached list is null. A null result from the file
         * leaves the cache null, so the next call tries again.
         */
        public final boolean IsSearchEnabled(Context applicationContext) {
            if (applicationContext != null) {
                if (Helpers.SearchIndexerList == null) {
                    List list = Helpers.GetIndexersFromFile(applicationContext);
                    if (list != null) {
                        // Copies the loaded list into a new ArrayList before caching it in
                        // Helpers.
                        Helpers.SearchIndexerList = new ArrayList(list);
                    }
                }
            }
            ArrayList<NewznabIndexer> arrayList = Helpers.SearchIndexerList;
            // A null list counts as size 0. For example, two cached indexers give true, while an
            // empty or absent list gives false.
            return (arrayList != null ? arrayList.size() : 0) > 0;
        }


        /**
         * Reads SICKBEARD_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsSickBeardEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.SICKBEARD_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads UNRAID_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsUnraidEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.UNRAID_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads NZBGET_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsNZBGetEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.NZBGET_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads NZBDRONE_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsNZBDroneEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.NZBDRONE_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads TAUTULLI_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsTautulliEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.TAUTULLI_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads OVERSEERR_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsOverseerrEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.OVERSEERR_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads RADARR_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsRadarrEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.RADARR_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads READARR_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsReadarrEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.READARR_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads LIDARR_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsLidarrEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.LIDARR_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * Reads BAZARR_ENABLED, with the same refresh and null rules.
         */
        public final boolean IsBazarrEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.BAZARR_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }

        /**
         * No enabled flag is consulted here. Wake-on-LAN counts as enabled only when both the MAC
         * and the broadcast address are non-null and non-empty, so a set MAC with an empty
         * broadcast address gives false.
         */
        public final boolean IsWOLEnabled(Context applicationContext, boolean refreshSettings) {
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            CharSequence charSequence = GlobalSettings.SABNZBD_MAC_ADDRESS;
            if (charSequence == null || charSequence.length() == 0) {
                return false;
            }
            charSequence = GlobalSettings.SABNZBD_BROADCAST_ADDRESS;
            if (charSequence == null || charSequence.length() == 0) {
                return false;
            }
            return true;
        }

        /**
         * Kodi counts as enabled when both the IP address and the port are non-empty strings. The
         * port is only checked for length, not parsed, so any non-empty text passes.
         */
        public final boolean IsKodiEnabled(Context applicationContext, boolean refreshSettings) {
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            CharSequence charSequence = GlobalSettings.KODI_IPADDRESS;
            if (charSequence == null || charSequence.length() == 0) {
                return false;
            }
            charSequence = GlobalSettings.KODI_PORT;
            if (charSequence == null || charSequence.length() == 0) {
                return false;
            }
            return true;
        }

        /**
         * Reads TRACEARR_ENABLED, with the same refresh and null rules as the other flag checks.
         */
        public final boolean IsTracearrEnabled(Context applicationContext, boolean refreshSettings) {
            boolean   bool;
            if (applicationContext != null) {
                if (refreshSettings) {
                    GlobalSettings.RefreshSettings(applicationContext);
                }
            }
            Boolean bool2 = GlobalSettings.TRACEARR_ENABLED;
            bool2.getClass();
            bool = bool2.booleanValue();
            return bool;
        }
    }
}
