/*
 * Runs the app's navigation drawer as a fragment whose whole UI is a Compose tree fed by eight
 * snapshot state holders. onCreateView inflates the layout, seeds the server name and logging
 * flag, and installs the root composable. SetUpLists runs on every resume and after a profile
 * switch. It rebuilds the service list and its selection, Wake-on-LAN availability, profile
 * options and the reconciled drawer layout, then writes them into those states so the drawer
 * recomposes. The public static methods ending in Action each take the fragment, call one instance
 * helper and return Unit so they fit Kotlin function types. The fragment joins the event bus
 * between onStart and onStop.
 */
package com.solvonix.nzb360.fragments.navigation_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.LidarrView;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.OfflineQueueView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.SearchView;
import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.dashboard.DashboardView;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.helpers.WakeOnLan;
import com.solvonix.nzb360.helpers.events.OfflineQueueEvent;
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent;
import com.solvonix.nzb360.nzbget.NZBgetFragmentView;
import com.solvonix.nzb360.overseerr.mainview.OverseerrView;
import com.solvonix.nzb360.readarr.ReadarrView;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.searchproviders.GenericIndexerView;
import com.solvonix.nzb360.searchproviders.prowlarr.ProwlarrActivity;
import com.solvonix.nzb360.settings.SettingsLauncherView;
import com.solvonix.nzb360.tautulli.TautulliView;
import com.solvonix.nzb360.torrents.TorrentFragmentView;
import com.solvonix.nzb360.tracearr.TracearrView;
import com.solvonix.nzb360.ui.theme.ThemeKt;
import com.solvonix.nzb360.universal_logging.ULogger;
import com.solvonix.nzb360.unraid.UnraidView;
import com.solvonix.nzb360.upgradecenter.UpgradeCenter;
import com.solvonix.nzb360.webinterfaceviews.WebInterfaceView;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ObjectFactory;
import unnamed.CollectionUtils;
import kotlin.jvm.functions.Function2;
import org.greenrobot.eventbus.Subscribe;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import unnamed.Intrinsics;
import unnamed.PreferencesSerializer;
import unnamed.NavigationLambda;
import unnamed.NavigationFragmentAction;
import unnamed.NavigationFragmentCallback;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;

/**
 * Also acts as its own click listener: onClick opens the offline queue, and the drawer's last
 * callback calls it with the root view, so the View argument is only null-checked.
 */
public final class NavigationFragment extends Fragment implements View.OnClickListener {
    /**
     * Services for the current server, replaced by each SetUpLists call, which also sets their
     * IsSelected flags in place; servicesState receives a new list holding the same Service
     * objects.
     */
    private ArrayList<ServerManager.Service> enabledServices = new ArrayList<>();
    /**
     * Copied from the fragment tag in onCreateView; SetUpLists matches it against fixed strings
     * such as "dashboard" or "webinterface_<index>" to choose the highlighted service, and a null
     * tag highlights every service.
     */
    public String tag = "";

    /**
     * Host activity cached in onCreateView; settings, profile, upgrade-center and offline-queue
     * paths cast it to NZB360Activity, so the host must be that type or those paths throw
     * ClassCastException.
     */
    private Activity activity;
    /**
     * Profile names as last returned by ServerManager.GetServerNames; SetUpLists stores the result
     * before applying its empty-list fallback, so this can still be null.
     */
    private ArrayList<String> servers;
    private NavigationFragment thisFragment;
    /**
     * The ComposeView from the inflated layout that hosts the drawer content.
     */
    private ComposeView composeView;

    /**
     * Every state below is read by setDrawerContent, so writing one makes Compose recompose the
     * drawer; with structural equality, setting a value equal to the current one does not.
     */
    private final MutableState servicesState;
    /**
     * Drawer layout items after NavDrawerLayout.reconcile has matched the stored layout to the
     * current service names.
     */
    private final MutableState layoutState;
    /**
     * Display name of the selected server, never null: null from ServerManager becomes "".
     */
    private final MutableState serverNameState;
    /**
     * One ProfileOption per server, but only when more than one server exists; otherwise an empty
     * list.
     */
    private final MutableState profilesState;
    /**
     * True only when both the broadcast address and the MAC address settings are non-null and
     * non-empty.
     */
    private final MutableState wolEnabledState;
    /**
     * Whether the log panel is open; onResume brings it back in line with ULogger's logsShowing
     * flag.
     */
    private final MutableState loggingShowingState;
    /**
     * Local copy of GlobalSettings.GENERAL_ENABLE_ULOGGING, also set directly when the enable
     * dialog or disable action runs.
     */
    private final MutableState loggingEnabledState;
    /**
     * Pause flag for the log panel; it exists only in this fragment and is reset to false whenever
     * the panel is shown or hidden.
     */
    private final MutableState loggingPausedState;

    /**
     * Every state starts empty or false, so the first composition has values before onResume runs
     * SetUpLists.
     */
    public NavigationFragment() {
        servicesState = SnapshotStateKt.mutableStateOf(kotlin.collections.EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        layoutState = SnapshotStateKt.mutableStateOf(kotlin.collections.EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        serverNameState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        profilesState = SnapshotStateKt.mutableStateOf(kotlin.collections.EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        wolEnabledState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        loggingShowingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        loggingEnabledState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        loggingPausedState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Returns the cached field instead of Fragment.getActivity(), so it is null until onCreateView
     * has run.
     */
    public final Activity getActivity_2() { return activity; }
    public final void setActivity(Activity activity) { this.activity = activity; }
    public final ArrayList<String> getServers() { return servers; }
    public final void setServers(ArrayList<String> servers) { this.servers = servers; }
    public final NavigationFragment getThisFragment() { return thisFragment; }
    public final void setThisFragment(NavigationFragment thisFragment) { this.thisFragment = thisFragment; }
    public final ArrayList<ServerManager.Service> getEnabledServices() { return enabledServices; }
    /**
     * Replacing the list does not touch servicesState; the drawer sees a new list only after the
     * next SetUpLists.
     */
    public final void setEnabledServices(ArrayList<ServerManager.Service> enabledServices) { this.enabledServices = enabledServices; }
    public final ComposeView getComposeView() { return composeView; }
    public final void setComposeView(ComposeView composeView) { this.composeView = composeView; }

    @Override
    public void onAttach(Context context) {
        // Calling getClass on a null reference throws NullPointerException, so this line works as
        // a non-null check on context.
        context.getClass();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_navdrawer, container, false);
        // Captured here so that SetUpLists, which first runs from onResume after onCreateView, can
        // compare the tag.
        this.tag = getTag();
        activity = getActivity();
        thisFragment = this;

        // The server lookup may return null, and the fallback keeps the state a non-null String.
        serverNameState.setValue(Objects.requireNonNullElse(ServerManager.GetCurrentlySelectedServerName(getContext()), ""));
        // Seeds the logging flag so the first frame shows the right toggle before onResume
        // refreshes it.
        loggingEnabledState.setValue(GlobalSettings.GENERAL_ENABLE_ULOGGING);

        composeView = view.findViewById(R.id.compose_view);
        // The composition strategy controls when Compose disposes this view's composition relative
        // to the view and its lifecycle.
        composeView.setViewCompositionStrategy(PreferencesSerializer.COMPOSITION_STRATEGY);
        // The root composable is a tracked ComposableLambdaImpl around a NavigationLambda bound to
        // this fragment, invoked by Compose through the Function2 (Composer, int) shape.
        composeView.setContent((Function2) new ComposableLambdaImpl(-1164126723, true, new NavigationLambda(this, (byte) 1)));
        return view;
    }

    // Callbacks are remembered across recompositions and only recreated when the fragment instance changes.
    public static Unit setDrawerContent(NavigationFragment fragment, Composer rawComposer, int i) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; skipToGroupEnd then keeps the previous drawer output.
        int changed = i;
        Composer composer = (Composer) rawComposer;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Reading each state's value during composition subscribes this function to it, so
            // later setValue calls from SetUpLists or the logging methods cause a recomposition
            // here.
            List<ServerManager.Service> services = (List<ServerManager.Service>) fragment.servicesState.getValue();
            List<NavItem> layout = (List<NavItem>) fragment.layoutState.getValue();
            // Read directly on each composition rather than through a state, so a licence change
            // shows only when some state read here also changes.
            boolean isAaActive = NZB360LicenseHelper.INSTANCE.isAASubscriptionActive();
            // Each remember block follows one rule: if composer.changed reports a different
            // fragment than last time, a new callback is built and stored; otherwise the stored
            // slot is reused and filled only when empty. rememberedValue reads slots in call
            // order, so adding, removing or reordering these blocks shifts every later slot.
            boolean changed2 = composer.changed(fragment);
            Object it = composer.rememberedValue();

            Function0 onOpenUpgradeCenter;
            if (!changed2) {
                if (it == Composer.Companion.getEmpty()) {
                    it = new NavigationFragmentAction(fragment, (byte) 7);
                    composer.updateRememberedValue(it);
                }
                onOpenUpgradeCenter = (Function0) it;
            } else {
                it = new NavigationFragmentAction(fragment, (byte) 7);
                composer.updateRememberedValue(it);
                onOpenUpgradeCenter = (Function0) it;
            }
            // Unboxed on the next line, so this setting must be non-null or composition throws
            // NullPointerException.
            Boolean friendlyNamesSetting = GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES;
            boolean useFriendlyNames = friendlyNamesSetting;
            String serverName = (String) fragment.serverNameState.getValue();
            List<ProfileOption> profiles = (List<ProfileOption>) fragment.profilesState.getValue();
            boolean wolEnabled = (Boolean) fragment.wolEnabledState.getValue();
            boolean loggingShowing = (Boolean) fragment.loggingShowingState.getValue();
            boolean loggingEnabled = (Boolean) fragment.loggingEnabledState.getValue();
            // Log count and items come straight from ULogger on each composition; like the licence
            // check, they are not state reads and refresh only when a recomposition happens.
            ULogger.Companion instance = ULogger.Companion;
            int logItemCount = instance.getItemCount();
            List<UniversalLoggingItem> logItems = instance.items();
            boolean loggingPaused = (Boolean) fragment.loggingPausedState.getValue();
            boolean changed3 = composer.changed(fragment);
            Object it2 = composer.rememberedValue();

            Function1 onServiceSelected;
            if (!changed3) {
                if (it2 == Composer.Companion.getEmpty()) {
                    it2 = new NavigationFragmentCallback(fragment, (byte) 1);
                    composer.updateRememberedValue(it2);
                }
                onServiceSelected = (Function1) it2;
            } else {
                it2 = new NavigationFragmentCallback(fragment, (byte) 1);
                composer.updateRememberedValue(it2);
                onServiceSelected = (Function1) it2;
            }
            boolean changed4 = composer.changed(fragment);
            Object it3 = composer.rememberedValue();

            Function0 onOpenLayoutEditor;
            if (!changed4) {
                if (it3 == Composer.Companion.getEmpty()) {
                    it3 = new NavigationFragmentAction(fragment, (byte) 0);
                    composer.updateRememberedValue(it3);
                }
                onOpenLayoutEditor = (Function0) it3;
            } else {
                it3 = new NavigationFragmentAction(fragment, (byte) 0);
                composer.updateRememberedValue(it3);
                onOpenLayoutEditor = (Function0) it3;
            }
            boolean changed5 = composer.changed(fragment);
            Object it4 = composer.rememberedValue();

            Function0 onToggleLogging;
            if (!changed5) {
                if (it4 == Composer.Companion.getEmpty()) {
                    it4 = new NavigationFragmentAction(fragment, (byte) 1);
                    composer.updateRememberedValue(it4);
                }
                onToggleLogging = (Function0) it4;
            } else {
                it4 = new NavigationFragmentAction(fragment, (byte) 1);
                composer.updateRememberedValue(it4);
                onToggleLogging = (Function0) it4;
            }
            boolean changed6 = composer.changed(fragment);
            Object it5 = composer.rememberedValue();

            Function0 onOpenSettings;
            if (!changed6) {
                if (it5 == Composer.Companion.getEmpty()) {
                    it5 = new NavigationFragmentAction(fragment, (byte) 2);
                    composer.updateRememberedValue(it5);
                }
                onOpenSettings = (Function0) it5;
            } else {
                it5 = new NavigationFragmentAction(fragment, (byte) 2);
                composer.updateRememberedValue(it5);
                onOpenSettings = (Function0) it5;
            }
            boolean changed7 = composer.changed(fragment);
            Object it6 = composer.rememberedValue();

            Function0 onToggleLoggingFromBar;
            if (!changed7) {
                if (it6 == Composer.Companion.getEmpty()) {
                    it6 = new NavigationFragmentAction(fragment, (byte) 3);
                    composer.updateRememberedValue(it6);
                }
                onToggleLoggingFromBar = (Function0) it6;
            } else {
                it6 = new NavigationFragmentAction(fragment, (byte) 3);
                composer.updateRememberedValue(it6);
                onToggleLoggingFromBar = (Function0) it6;
            }
            boolean changed8 = composer.changed(fragment);
            Object it7 = composer.rememberedValue();

            Function1 onProfileSelected;
            if (!changed8) {
                if (it7 == Composer.Companion.getEmpty()) {
                    it7 = new NavigationFragmentCallback(fragment, (byte) 0);
                    composer.updateRememberedValue(it7);
                }
                onProfileSelected = (Function1) it7;
            } else {
                it7 = new NavigationFragmentCallback(fragment, (byte) 0);
                composer.updateRememberedValue(it7);
                onProfileSelected = (Function1) it7;
            }
            boolean changed9 = composer.changed(fragment);
            Object it8 = composer.rememberedValue();

            Function0 onAddProfile;
            if (!changed9) {
                if (it8 == Composer.Companion.getEmpty()) {
                    it8 = new NavigationFragmentAction(fragment, (byte) 4);
                    composer.updateRememberedValue(it8);
                }
                onAddProfile = (Function0) it8;
            } else {
                it8 = new NavigationFragmentAction(fragment, (byte) 4);
                composer.updateRememberedValue(it8);
                onAddProfile = (Function0) it8;
            }
            boolean changed10 = composer.changed(fragment);
            Object it9 = composer.rememberedValue();

            Function0 onSendWol;
            if (!changed10) {
                if (it9 == Composer.Companion.getEmpty()) {
                    it9 = new NavigationFragmentAction(fragment, (byte) 5);
                    composer.updateRememberedValue(it9);
                }
                onSendWol = (Function0) it9;
            } else {
                it9 = new NavigationFragmentAction(fragment, (byte) 5);
                composer.updateRememberedValue(it9);
                onSendWol = (Function0) it9;
            }
            boolean changed11 = composer.changed(fragment);
            Object it10 = composer.rememberedValue();

            Function0 onHideLogging;
            if (!changed11) {
                if (it10 == Composer.Companion.getEmpty()) {
                    it10 = new NavigationFragmentAction(fragment, (byte) 6);
                    composer.updateRememberedValue(it10);
                }
                onHideLogging = (Function0) it10;
            } else {
                it10 = new NavigationFragmentAction(fragment, (byte) 6);
                composer.updateRememberedValue(it10);
                onHideLogging = (Function0) it10;
            }
            boolean changed12 = composer.changed(fragment);
            Object it11 = composer.rememberedValue();

            Function0 onTogglePaused;
            if (!changed12) {
                if (it11 == Composer.Companion.getEmpty()) {
                    it11 = new NavigationFragmentAction(fragment, (byte) 8);
                    composer.updateRememberedValue(it11);
                }
                onTogglePaused = (Function0) it11;
            } else {
                it11 = new NavigationFragmentAction(fragment, (byte) 8);
                composer.updateRememberedValue(it11);
                onTogglePaused = (Function0) it11;
            }
            // This callback is built without the fragment, so it has no changed(fragment) check:
            // it is created once when the slot is empty and kept for the life of the composition.
            Object it12 = composer.rememberedValue();
            Function0 onClearLogs;
            if (it12 == Composer.Companion.getEmpty()) {
                it12 = new ObjectFactory((byte) 9);
                composer.updateRememberedValue(it12);
                onClearLogs = (Function0) it12;
            } else {
                onClearLogs = (Function0) it12;
            }
            boolean changed14 = composer.changed(fragment);
            Object it13 = composer.rememberedValue();

            Function0 onDisableLogging;
            if (!changed14) {
                if (it13 == Composer.Companion.getEmpty()) {
                    it13 = new NavigationFragmentAction(fragment, (byte) 9);
                    composer.updateRememberedValue(it13);
                }
                onDisableLogging = (Function0) it13;
            } else {
                it13 = new NavigationFragmentAction(fragment, (byte) 9);
                composer.updateRememberedValue(it13);
                onDisableLogging = (Function0) it13;
            }
            // Also independent of the fragment, so it is remembered once; the lambda forwards each
            // item to removeLoggingItemAction.
            Object it14 = composer.rememberedValue();
            Function1 onRemoveLogItem;
            if (it14 == Composer.Companion.getEmpty()) {
                it14 = (Function1) item -> removeLoggingItemAction((UniversalLoggingItem) item);
                composer.updateRememberedValue(it14);
                onRemoveLogItem = (Function1) it14;
            } else {
                onRemoveLogItem = (Function1) it14;
            }

            // Arguments are positional and must follow NavigationDrawerContent's parameter order;
            // the last lambda opens the offline queue through onClick, and requireView throws if
            // the fragment's view is already gone.
            NavigationDrawerContentKt.NavigationDrawerContent(services, layout, isAaActive, 30, onOpenUpgradeCenter, useFriendlyNames, serverName, profiles, wolEnabled, loggingShowing, loggingEnabled, logItemCount, logItems, loggingPaused, onServiceSelected, onOpenLayoutEditor, onToggleLogging, onOpenSettings, onToggleLoggingFromBar, onProfileSelected, onAddProfile, onSendWol, onHideLogging, onTogglePaused, onClearLogs, onDisableLogging, onRemoveLogItem,
                    (Function0) () -> { fragment.onClick(fragment.requireView()); return Unit.INSTANCE; }, composer, 3072, 0, 1597440);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These static wrappers each take the fragment, call one instance method and return Unit,
     * which lets them serve as Kotlin function values.
     */
    public static Unit sendWolPacketAction(NavigationFragment fragment) {
        fragment.SendWOLPacket();
        return Unit.INSTANCE;
    }

    public static Unit addProfileAction(NavigationFragment fragment) {
        fragment.addProfile();
        return Unit.INSTANCE;
    }

    public static Unit openSettingsAction(NavigationFragment fragment) {
        fragment.onSettingsClicked();
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null profile name with NullPointerException before switching.
     */
    public static Unit switchProfileAction(NavigationFragment fragment, String it) {
        it.getClass();
        fragment.switchProfile(it);
        return Unit.INSTANCE;
    }

    /**
     * Positive-button handler of the enable-logging dialog: it enables ULogger, saves the
     * preference, sets the local flag and opens the panel. showLoggingView opens the panel only
     * when GENERAL_ENABLE_ULOGGING is no longer FALSE, so the panel appears here only if enabling
     * has already updated that setting; otherwise the dialog shows again.
     */
    private static void onEnableLoggingClicked(NavigationFragment fragment, DialogInterface dialog, int id) {
        dialog.dismiss();
        ULogger.Companion.enableLogging();
        // commit writes the preference synchronously and returns whether it succeeded; the result
        // is ignored here.
        ServerManager.GetGlobalSharedPreferences(fragment.requireContext()).edit().putBoolean("general_ulogging_preference", true).commit();
        fragment.loggingEnabledState.setValue(true);
        fragment.showLoggingView();
    }

    /**
     * Negative-button handler: it closes the dialog and changes nothing else.
     */
    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    public static Unit hideLoggingViewAction(NavigationFragment fragment) {
        fragment.hideLoggingView();
        return Unit.INSTANCE;
    }

    public static Unit toggleLoggingViewAction(NavigationFragment fragment) {
        fragment.toggleLoggingView();
        return Unit.INSTANCE;
    }

    /**
     * Same effect as toggleLoggingViewAction; a second entry point for the toggle shown in the log
     * bar.
     */
    public static Unit toggleLoggingViewFromBarAction(NavigationFragment fragment) {
        fragment.toggleLoggingView();
        return Unit.INSTANCE;
    }

    /**
     * Flips the local pause flag; ULogger itself is not told about the pause here.
     */
    public static Unit togglePausedAction(NavigationFragment fragment) {
        fragment.loggingPausedState.setValue(!(Boolean) fragment.loggingPausedState.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Does not use the fragment, so its drawer callback is remembered without a fragment key.
     */
    public static Unit clearLogsAction() {
        ULogger.Companion.clearLogs();
        return Unit.INSTANCE;
    }

    /**
     * Removes a single log entry and throws NullPointerException on a null item.
     */
    private static Unit removeLoggingItemAction(UniversalLoggingItem it) {
        it.getClass();
        ULogger.Companion.remove(it);
        return Unit.INSTANCE;
    }

    public static Unit disableLoggingAction(NavigationFragment fragment) {
        fragment.disableLoggingAndClose();
        return Unit.INSTANCE;
    }

    /**
     * Wraps the drawer content in NewNZB360Theme using a remembered composable lambda around a
     * NavigationLambda bound to the fragment, with the same skip test as setDrawerContent.
     */
    public static Unit setContentWithTheme(NavigationFragment fragment, Composer rawComposer, int i) {
        int changed = i;
        Composer composer = (Composer) rawComposer;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ThemeKt.NewNZB360Theme(false, false, (Function2) ComposableLambdaFactory.rememberComposableLambda(-1114055298, new NavigationLambda(fragment, (byte) 0), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null service before navigating.
     */
    public static Unit navigateToServiceAction(NavigationFragment fragment, ServerManager.Service it) {
        it.getClass();
        fragment.navigateToService(it);
        return Unit.INSTANCE;
    }

    /**
     * While the log panel is open, the settings button only closes it; for example, with
     * loggingShowingState true a tap hides the panel and no settings screen opens.
     */
    private final void onSettingsClicked() {
        if (((Boolean) this.loggingShowingState.getValue())) {
            this.hideLoggingView();
        } else {
            Intent it = new Intent(this.activity, SettingsLauncherView.class);
            startActivity(it);
            Activity activity = this.activity;
            activity.getClass();
            ((NZB360Activity) activity).CloseNavBar();
        }
    }

    /**
     * Chooses show or hide from the current panel state; showing may still end at the enable
     * dialog.
     */
    private final void toggleLoggingView() {
        if (((Boolean) this.loggingShowingState.getValue())) {
            this.hideLoggingView();
        } else {
            this.showLoggingView();
        }
    }

    /**
     * If GENERAL_ENABLE_ULOGGING equals FALSE, a confirmation dialog opens and the panel stays
     * closed; any other value opens the panel straight away and clears the pause flag.
     */
    public final void showLoggingView() {
        if ((Intrinsics.areEqual(GlobalSettings.GENERAL_ENABLE_ULOGGING, Boolean.FALSE))) {
            AlertDialog dialog = new AlertDialog.Builder(this.requireContext()).create();
            CharSequence t = "Enable logging?";
            dialog.setTitle(t);
            CharSequence charSequence = "Logging is currently disabled.  Would you like to enable it and start logging?";
            dialog.setMessage(charSequence);
            // -1 and -2 are AlertDialog's positive and negative button ids.
            dialog.setButton(-1, "ENABLE", (d, which) -> onEnableLoggingClicked(this, d, which));
            dialog.setButton(-2, "CANCEL", (d, which) -> dismissDialog(d, which));
            dialog.show();
            // AlertDialog creates its buttons only when shown, so getButton must follow show() or
            // it returns null.
            dialog.getButton(-2).setTextColor(this.getResources().getColor(R.color.newCardTextColorBright));
            dialog.getButton(-1).setTextColor(this.getResources().getColor(R.color.nzb360green));
        } else {
            // ULogger's own flag is set as well, so onResume can restore the open panel after the
            // fragment comes back.
            ULogger.Companion.setLogsShowing(true);
            this.loggingShowingState.setValue(true);
            this.loggingPausedState.setValue(false);
        }
    }

    /**
     * Hiding also clears the pause flag, so a reopened panel always starts unpaused.
     */
    public final void hideLoggingView() {
        ULogger.Companion.setLogsShowing(false);
        this.loggingShowingState.setValue(false);
        this.loggingPausedState.setValue(false);
    }

    /**
     * Stops logging, saves the off setting synchronously, updates the local flag, closes the panel
     * and confirms with a toast.
     */
    private final void disableLoggingAndClose() {
        ULogger.Companion.disableLogging();
        ServerManager.GetGlobalSharedPreferences(this.requireContext()).edit().putBoolean("general_ulogging_preference", false).commit();
        this.loggingEnabledState.setValue(false);
        this.hideLoggingView();
        String t = "Logging disabled";
        Toast.makeText(this.getContext(), t, Toast.LENGTH_SHORT).show();
    }

    /**
     * A WebInterfaceIndex of 0 or more wins over the name, so any web-interface entry opens
     * WebInterfaceView with that index. Other entries are matched by name to a screen, and a name
     * that matches nothing does nothing.
     */
    private final void navigateToService(ServerManager.Service service) {
        Intent it;
        if (service.WebInterfaceIndex >= 0) {
            // NEW_TASK together with CLEAR_TASK clears the current task, so the new screen becomes
            // its only activity and Back does not return to the previous one.
            it = new Intent(this.activity, WebInterfaceView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            it.putExtra("index", service.WebInterfaceIndex);
            this.startActivity(it);
            // Replaces the default transition with a slide-in from the left and a fade-out.
            this.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        } else {
            if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_DASHBOARD))) {
                this.startArrActivity(DashboardView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_SABNZBD))) {
                this.startArrActivity(SABnzbdFragmentView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_SEARCH))) {
                // With exactly one search indexer, it opens directly: ProwlarrActivity if
                // IsProwlarr is TRUE, else GenericIndexerView. A null list, an empty one or two or
                // more indexers fall back to SearchView; for example, three indexers open
                // SearchView.
                ArrayList<NewznabIndexer> NewznabIndexers;
                ArrayList<NewznabIndexer> SearchIndexerList = Helpers.SearchIndexerList;
                if ((SearchIndexerList != null)) {
                    NewznabIndexers = Helpers.SearchIndexerList;
                    if ((NewznabIndexers.size() == 1)) {
                        NewznabIndexer GenericIndexer = Helpers.SearchIndexerList.get(0);
                        if ((Intrinsics.areEqual(GenericIndexer.IsProwlarr, Boolean.TRUE))) {
                            it = new Intent(this.activity, ProwlarrActivity.class);
                            it.putExtra("index", 0);
                            // The indexer list goes through ActivitiesBridge instead of intent
                            // extras; the index extra 0 points at its only entry. These two
                            // intents set no task flags, so they open on top of the current
                            // activity.
                            ActivitiesBridge.setObject(Helpers.SearchIndexerList);
                            this.startActivity(it);
                            this.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
                        } else {
                            it = new Intent(this.activity, GenericIndexerView.class);
                            it.putExtra("index", 0);
                            ActivitiesBridge.setObject(Helpers.SearchIndexerList);
                            this.startActivity(it);
                            this.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
                        }
                    } else {
                        this.startArrActivity(SearchView.class);
                    }
                } else {
                    this.startArrActivity(SearchView.class);
                }
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_NZBGET))) {
                this.startArrActivity(NZBgetFragmentView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_TORRENT))) {
                this.startArrActivity(TorrentFragmentView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_SICKBEARD))) {
                this.startArrActivity(SickbeardView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_NZBDRONE))) {
                this.startArrActivity(NZBDroneView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_RADARR))) {
                this.startArrActivity(RadarrView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_LIDARR))) {
                this.startArrActivity(LidarrView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_READARR))) {
                this.startArrActivity(ReadarrView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_TAUTULLI))) {
                this.startArrActivity(TautulliView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_OVERSEERR)) && service.WebInterfaceIndex < 0) {
                this.startArrActivity(OverseerrView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_UNRAID)) && service.WebInterfaceIndex < 0) {
                this.startArrActivity(UnraidView.class);
            } else if ((Intrinsics.areEqual(service.Name, GlobalSettings.NAME_TRACEARR)) && service.WebInterfaceIndex < 0) {
                this.startArrActivity(TracearrView.class);
            } else if ((Intrinsics.areEqual(service.Name, "Add a Service..."))) {
                it = new Intent(this.activity, SettingsLauncherView.class);
                it.putExtra("addService", true);
                this.startActivity(it);
                Activity activity = this.activity;
                activity.getClass();
                ((NZB360Activity) activity).CloseNavBar();
            }
        }
    }

    /**
     * Starts a service screen as the only activity in a cleared task, using the same transition as
     * the web-interface path.
     */
    private final void startArrActivity(Class<?> arrClass) {
        Intent it = new Intent(this.activity, arrClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(it);
        this.requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    /**
     * Opens the upgrade center on top of the current screen, without clearing the task, then
     * closes the nav bar.
     */
    public static Unit openUpgradeCenterAction(NavigationFragment fragment) {
        fragment.startActivity(new Intent(fragment.activity, UpgradeCenter.class));
        Activity activity = fragment.activity;
        activity.getClass();
        ((NZB360Activity) activity).CloseNavBar();
        return Unit.INSTANCE;
    }

    /**
     * Opens the layout editor without closing the nav bar; when the fragment resumes, SetUpLists
     * reloads and reconciles the layout.
     */
    public static Unit openNavDrawerLayoutEditorAction(NavigationFragment fragment) {
        fragment.startActivity(new Intent(fragment.activity, NavDrawerLayoutEditorView.class));
        return Unit.INSTANCE;
    }

    /**
     * Opens settings with the addNewServer extra and closes the nav bar.
     */
    private final void addProfile() {
        Intent it = new Intent(this.activity, SettingsLauncherView.class);
        it.putExtra("addNewServer", true);
        this.startActivity(it);
        Activity activity = this.activity;
        activity.getClass();
        ((NZB360Activity) activity).CloseNavBar();
    }

    /**
     * The order matters: SwitchServer runs first so that SetUpLists reads the new server's
     * services and name. Then the activity refreshes its back-button services, a
     * ServerSwitchedEvent is posted on the shared bus, and the switch is logged to analytics.
     */
    private final void switchProfile(String it) {
        ServerManager.SwitchServer(this.requireActivity().getApplicationContext(), it);
        this.SetUpLists();
        Activity activity = this.activity;
        activity.getClass();
        ((NZB360Activity) activity).updateBackButtonServices();
        Helpers.getBus().post(new ServerSwitchedEvent(""));
        FirebaseAnalytics.getInstance(this.requireActivity()).logEvent("Menu_ServerSwitched", (Bundle) null);
    }

    /**
     * onPreExecute shows a toast and logs analytics on the main thread, doInBackground sends the
     * packet off the main thread, and onPostExecute toasts the returned message.
     */
    public final void SendWOLPacket() {
        AsyncTask<Integer, Void, String> object = new AsyncTask<Integer, Void, String>() {

            @Override
            public String doInBackground(Integer... params) {
                params.getClass();
                // Uses the SABnzbd broadcast and MAC settings, which wolEnabledState requires to
                // be non-empty; a null result throws in the background task.
                String it = WakeOnLan.WakePC(GlobalSettings.SABNZBD_BROADCAST_ADDRESS, GlobalSettings.SABNZBD_MAC_ADDRESS);
                it.getClass();
                return it;
            }

            @Override
            public void onPostExecute(String it) {
                it.getClass();
                Toast.makeText(NavigationFragment.this.getContext(), it, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPreExecute() {
                String t = "Sending WOL packet...";
                Toast.makeText(NavigationFragment.this.getContext(), t, Toast.LENGTH_SHORT).show();
                FirebaseAnalytics.getInstance(NavigationFragment.this.requireActivity()).logEvent("WOL_Pressed", (Bundle) null);
            }
        };
        // The task needs no input, so it runs with an empty parameter array.
        Integer[] noParams = new Integer[0];
        object.execute(noParams);
    }

    /**
     * Opens the offline queue, logs the tap and closes the nav bar; the clicked view is only
     * null-checked.
     */
    @Override
    public void onClick(View v) {
        v.getClass();
        FirebaseAnalytics.getInstance(this.requireActivity()).logEvent("Menu_OfflineQueue", (Bundle) null);
        this.startActivity(new Intent(this.activity, OfflineQueueView.class));
        Activity activity = this.activity;
        activity.getClass();
        ((NZB360Activity) activity).CloseNavBar();
    }

    /**
     * Uses the cached activity or else getActivity(), and returns without changes when neither
     * exists, for example after the fragment has been detached.
     */
    public final void SetUpLists() {
        Activity it;
        it = this.activity;
        if (it == null) {
            it = this.getActivity();
            if (it == null) {
                return;
            }
        }
        // The service list depends on the fragment tag passed in, and a null result is rejected
        // with NullPointerException.
        ArrayList<ServerManager.Service> ServicesList = ServerManager.GetEnabledServicesForNavDrawer(it, this.tag);
        ServicesList.getClass();
        this.enabledServices = ServicesList;
        int i = this.enabledServices.size();
        boolean b = false;
        int num = 0;
        // Each service is first deselected and then reselected if it matches the tag. For example,
        // tag "webinterface_2" selects only the service whose WebInterfaceIndex is 2, tag "sonarr"
        // selects NAME_NZBDRONE and "seerr" selects NAME_OVERSEERR. A tag that starts with
        // "webinterface" never reaches the name checks.
        while (num < i) {
            this.enabledServices.get(num).IsSelected = Boolean.FALSE;
            ServerManager.Service sv = this.enabledServices.get(num);
            sv.getClass();
            // A null tag marks every service as selected.
            if (this.tag == null) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((StringsKt.startsWith(this.tag, "webinterface", false))) {
                if ((Intrinsics.areEqual(this.tag, ("webinterface_".concat(String.valueOf(sv.WebInterfaceIndex)))))) {
                    sv.IsSelected = Boolean.TRUE;
                }
            } else if ((Intrinsics.areEqual(this.tag, "dashboard")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_DASHBOARD))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "sabnzbd")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_SABNZBD))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "nzbget")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_NZBGET))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "torrents")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_TORRENT))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "search")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_SEARCH))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "sickbeard")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_SICKBEARD))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "sonarr")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_NZBDRONE))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "radarr")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_RADARR))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "lidarr")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_LIDARR))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "readarr")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_READARR))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "tautulli")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_TAUTULLI))) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "seerr")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_OVERSEERR)) && sv.WebInterfaceIndex < 0) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "unraid")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_UNRAID)) && sv.WebInterfaceIndex < 0) {
                sv.IsSelected = Boolean.TRUE;
            } else if ((Intrinsics.areEqual(this.tag, "tracearr")) && (Intrinsics.areEqual(sv.Name, GlobalSettings.NAME_TRACEARR)) && sv.WebInterfaceIndex < 0) {
                sv.IsSelected = Boolean.TRUE;
            }

            ++num;
        }

        // Wake-on-LAN is offered only when both addresses are present and non-empty.
        this.wolEnabledState.setValue((GlobalSettings.SABNZBD_BROADCAST_ADDRESS != null && !GlobalSettings.SABNZBD_BROADCAST_ADDRESS.isEmpty()
                && GlobalSettings.SABNZBD_MAC_ADDRESS != null && !GlobalSettings.SABNZBD_MAC_ADDRESS.isEmpty()));
        // The raw result is kept in servers, and the local variable falls back to an empty list
        // when it is null.
        ArrayList<String> GetServerNames = ServerManager.GetServerNames(this.requireActivity().getApplicationContext());
        this.servers = GetServerNames;
        if (GetServerNames == null) {
            GetServerNames = new ArrayList<>();
        }

        MutableState profileState = this.profilesState;
        List profileOptions;
        // Profile options appear only for two or more servers. For example, two names give two
        // options, each pairing the stored name with GetNameWithoutID's display form; a null
        // display name throws NullPointerException.
        if (GetServerNames.size() > 1) {
            ArrayList<String> serverNames = GetServerNames;
            List<ProfileOption> options = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(serverNames, 10));
            Iterator<String> serverIterator = serverNames.iterator();
            while (serverIterator.hasNext()) {
                String profile = serverIterator.next();
                options.add(new ProfileOption(profile, Objects.requireNonNull(ServerManager.GetNameWithoutID(profile))));
            }

            profileOptions = options;
        } else {
            profileOptions = kotlin.collections.EmptyList.INSTANCE;
        }

        profileState.setValue(profileOptions);
        MutableState serverNameState = this.serverNameState;
        // A null server name is published as "".
        String currentServerName = ServerManager.GetCurrentlySelectedServerName(this.getContext());
        if (currentServerName != null) {
            b = true;
        }

        serverNameState.setValue(b ? currentServerName : "");
        // The drawer gets a new list object holding the same Service instances as enabledServices.
        this.servicesState.setValue(new ArrayList(this.enabledServices));
        // Loads the stored layout, reconciles it against the current service names and publishes
        // the result. Storage is written only when reconciliation changed the layout, so an
        // unchanged layout is not rewritten on every resume. Nothing happens when no context is
        // available.
        Context nc = this.getContext();
        if (nc != null) {
            NavDrawerLayout layoutStore = NavDrawerLayout.INSTANCE;
            List localLayout = layoutStore.load(nc);
            Iterable<ServerManager.Service> serviceItems = this.enabledServices;
            Collection<String> serviceNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(serviceItems, 10));
            Iterator<ServerManager.Service> serviceIterator = serviceItems.iterator();
            while (serviceIterator.hasNext()) {
                ServerManager.Service service = serviceIterator.next();
                serviceNames.add(service.Name);
            }

            List managedNames = (List) serviceNames;
            List reconciled = layoutStore.reconcile(localLayout, managedNames);
            this.layoutState.setValue(reconciled);
            if (!Intrinsics.areEqual(reconciled, localLayout)) {
                NavDrawerLayout.INSTANCE.persist(nc, reconciled);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(OfflineQueueEvent event) {
    }

    /**
     * Registers with the event bus; onStop unregisters, so the two calls stay paired as the
     * fragment starts and stops.
     */
    @Override
    public void onStart() {
        super.onStart();
        Helpers.getBus().register(this);
    }

    /**
     * Refreshes the lists and logging flag each time the fragment becomes visible, then makes the
     * panel match ULogger's logsShowing flag in either direction. Showing may bring up the enable
     * dialog if logging is off.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.SetUpLists();
        this.loggingEnabledState.setValue(GlobalSettings.GENERAL_ENABLE_ULOGGING);
        if (ULogger.Companion.getLogsShowing() && !(Boolean) this.loggingShowingState.getValue()) {
            this.showLoggingView();
        } else if (!ULogger.Companion.getLogsShowing() && (Boolean) this.loggingShowingState.getValue()) {
            this.hideLoggingView();
        }
    }

    /**
     * Unregisters so the bus holds no reference to the stopped fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        Helpers.getBus().unregister(this);
    }
}
