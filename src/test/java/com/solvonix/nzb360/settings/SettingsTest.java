/*
 * Runs the settings hub scenarios. Each test starts from the same seeded preferences and a fresh
 * SonarrServer, opens the hub through openHub, and follows one setting to where it takes effect:
 * request headers, the authentication lock, a web interface in the drawer, the gesture pane, a
 * Wake-on-LAN packet, or the hub's own entries. next builds each started activity and records it
 * in a map from activity to controller, with shown as the current top; backTo resumes an earlier
 * screen once those above have finished. enter and clickLast are package-level helpers that the
 * other settings tests also call; both drive Compose semantics actions directly.
 */
package com.solvonix.nzb360.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.NZBDroneView;
import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.PreferencesGeneralView;
import com.solvonix.nzb360.PreferencesGestureNavigationView;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.PreferencesNZBDroneView;
import com.solvonix.nzb360.PreferencesServerView;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeadersView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standins.arr.SonarrServer;

/** The settings job: the hub opened from the drawer, a service's connection settings, custom headers, the lock, web UIs, the server's Wake-on-LAN. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer sonarr;
    private Application app;
    /**
     * Keyed by activity instance, so backTo can find an earlier screen by class and tests can
     * resume a specific one.
     */
    private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    /**
     * The activity most recently set up or resumed; next pauses its controller before building the
     * next screen.
     */
    private Activity shown;

    @Before
    public void seed() throws Exception {
        // AndroidViewModel factories keep the first Application they see; each test has its own
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        // A new server for each test, closed in stop.
        sonarr = new SonarrServer(KEY);
        app = RuntimeEnvironment.getApplication();
        // Makes Sonarr the enabled startup service, pointing at this test's server with KEY.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // as the settings screens do after a service is switched on: the drawer's service list is built anew
        ServerManager.refreshServicesForNavBar = true;
    }

    @After
    public void stop() {
        sonarr.close();
    }

    /** Starts the app and opens Settings from the drawer of the startup screen; returns the hub. */
    private Activity openHub() throws Exception {
        // Startup launches NZBDroneView, which then starts Sonarr2View; the hub comes from that
        // screen's drawer.
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        next(NZBDroneView.class); // hands over to the new Sonarr UI
        Activity start = next(Sonarr2View.class);
        Screen.waitFor(start, "Series");
        Screen.clickDescribed(start, "Menu");
        Screen.waitFor(start, "Settings");
        Screen.click(start, "Settings");
        return next(SettingsLauncherView.class);
    }

    /** Builds the activity the app started last (checking its class if given). */
    private Activity next(Class<? extends Activity> expected) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // With a null expected class the check is skipped, but the activity class is still loaded
        // by the intent's component name.
        if (expected != null) assertEquals(expected.getName(), intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        // The previous top is paused before the new screen is set up, as happens on a device.
        if (shown != null) controllers.get(shown).pause();
        shown = c.setup().get();
        // Recorded after setup because the key is the built activity.
        controllers.put(shown, c);
        Activity a = shown;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }

    /** Returns to the (paused) screen of the class once the screens above it have finished. */
    private Activity backTo(Class<? extends Activity> cls) {
        // Takes the first screen in the map that is an instance of cls; with none, get throws
        // NoSuchElementException.
        shown = controllers.keySet().stream().filter(cls::isInstance).findFirst().get();
        controllers.get(shown).resume();
        return shown;
    }

    /** Opens the row's input dialog, types the value into its field and saves it. */
    static void enter(Activity activity, String row, String value) {
        Screen.click(activity, row);
        // The row opens a dialog, and the most recent dialog is taken as that dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (ViewRootForTest root : Screen.composeRoots(dialog, new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                // Every node in the dialog offering SetText receives the value, so a dialog with
                // several text fields would get it in each.
                AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
                if (set == null) continue;
                @SuppressWarnings("unchecked")
                kotlin.jvm.functions.Function1<AnnotatedString, Boolean> f = (kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) set.getAction();
                // Empty span lists make the value plain text.
                f.invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
            }
        }
        // 100 ms lets the typed text recompose before Save is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The assertion fails if no Save shows in the dialog; the following 300 ms lets it store
        // the value and close.
        assertTrue(Screen.click(dialog, "Save"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }


    @Test
    public void aCustomHeaderAddedInSettingsReachesTheServerWithTheNextRequest() throws Exception {
        Activity hub = openHub();
        // Clicks the last matching row, which is the service's row.
        clickLast(hub, "Sonarr"); // the service's row (the startup-service row above shows the name too)
        Activity settings = next(PreferencesNZBDroneView.class);
        Screen.waitFor(settings, "Optional");
        Screen.click(settings, "Custom Headers");
        Activity headers = next(CustomHeadersView.class);
        // The header editor uses View EditTexts rather than Compose, so its fields are filled with
        // setText directly.
        Screen.click(headers, "Header");
        ((EditText) headers.findViewById(R.id.key_edittext)).setText("X-Proxy-Token");
        ((EditText) headers.findViewById(R.id.value_edittext)).setText("s3cret");
        Screen.click(headers, "Save");
        headers.finish();
        // Resuming the settings screen by hand makes it show the header count, 1 set.
        controllers.get(settings).resume();
        Screen.waitFor(settings, "1 set");
        // Cleared so only headers sent by the test request below are checked.
        sonarr.requestHeaders.clear();
        Screen.click(settings, "Test Connection");
        Screen.waitFor(settings, "Connected to primary address");
        // Passes if any recorded request carried the header with the typed value.
        assertTrue(sonarr.requestHeaders.stream().anyMatch(h -> "s3cret".equals(h.getFirst("X-Proxy-Token"))));
    }

    @Test
    public void theLockSwitchedOnInGeneralSettingsGuardsTheHub() throws Exception {
        Activity hub = openHub();
        Screen.click(hub, "General");
        Activity general = next(PreferencesGeneralView.class);
        Screen.waitFor(general, "Require authentication for settings");
        Screen.click(general, "Require authentication for settings");
        // The click is stored as general_authentication_required_preference in the preferences
        // ServerManager returns.
        assertTrue(ServerManager.GetCurrentSharedPreferences(app).getBoolean("general_authentication_required_preference", false));
        general.finish();
        hub.finish();

        // Settings again from the drawer: the hub hands over to the authentication screen
        Activity start = backTo(Sonarr2View.class);
        Screen.clickDescribed(start, "Menu");
        Screen.click(start, "Settings");
        Activity locked = next(SettingsLauncherView.class);
        // With the lock on, the hub finishes itself as soon as it starts and starts the
        // authentication screen.
        assertTrue(locked.isFinishing());
        Activity auth = next(SettingsAuthenticationScreen.class);
        // the biometric prompt is asked for (Robolectric's device reports biometrics set up) ...
        assertTrue(((FragmentActivity) auth).getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
        // Nothing else is started while the prompt awaits a result.
        assertNull(shadowOf(app).peekNextStartedActivity());
        // ... and the user passes it: the prompt's result, as the framework prompt hands it to androidx.biometric
        BiometricViewModel prompt = new ViewModelProvider((FragmentActivity) auth).get(BiometricViewModel.class);
        // AuthenticationResult's constructor and the view model's setter are not public, so
        // reflection builds a biometric-type result with no CryptoObject and posts it.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class.getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        Method set = BiometricViewModel.class.getDeclaredMethod("setAuthenticationResult", BiometricPrompt.AuthenticationResult.class);
        set.setAccessible(true);
        set.invoke(prompt, result.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        // On success the authentication screen starts the hub again, now carrying AUTHENTICATED
        // true, and the hub shows its entries.
        Activity unlocked = next(SettingsLauncherView.class);
        assertTrue(unlocked.getIntent().getBooleanExtra("AUTHENTICATED", false));
        Screen.waitFor(unlocked, "Require authentication");
    }

    @Test
    public void anAddedWebInterfaceIsListedInTheHubAndTheDrawer() throws Exception {
        Activity hub = openHub();
        Screen.click(hub, "Add a web interface");
        Activity add = next(SettingsAddWebView.class);
        Screen.waitFor(add, "Add Web Interface");
        // The name and address rows open the same input dialog as service settings, so enter fills
        // them.
        enter(add, "Name", "Plex");
        enter(add, "Address", "http://127.0.0.1:32400");
        Screen.click(add, "Save");
        // Save finishes the add screen; the hub is then resumed by hand to list the new name.
        assertTrue(add.isFinishing());
        controllers.get(hub).resume();
        Screen.waitFor(hub, "Plex");
        hub.finish();

        // The startup screen, found by class in the map, is resumed after both settings screens
        // finished.
        Activity start = backTo(Sonarr2View.class);
        Screen.clickDescribed(start, "Menu");
        Screen.waitFor(start, "Plex");
    }

    @Test
    public void theDownloaderPaneSwitchedOffInGestureSettingsNoLongerOpensOnTheServiceScreen() throws Exception {
        Activity hub = openHub();
        Screen.click(hub, "Gesture navigation");
        Activity gestures = next(PreferencesGestureNavigationView.class);
        Screen.waitFor(gestures, "Enable downloader pane");
        // The click switches the pane setting off.
        Screen.click(gestures, "Enable downloader pane");
        gestures.finish();
        hub.finish();

        NZB360Activity start = (NZB360Activity) backTo(Sonarr2View.class);
        start.overlapping_panels.openEndPanel(false); // the swipe from the right edge
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // With the pane off, opening the end panel leaves CENTER selected.
        assertEquals(OverlappingPanelsLayout.Panel.CENTER, start.overlapping_panels.getSelectedPanel());
    }

    @Test
    public void theWakeOnLanAddressesEnteredInServerSettingsWakeTheServerFromTheDrawer() throws Exception {
        // Bound to an ephemeral loopback port, so the broadcast address typed below points at this
        // socket.
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            // A missing packet fails after 20 s with SocketTimeoutException rather than blocking
            // the test.
            server.setSoTimeout(20_000);
            Activity hub = openHub();
            Screen.click(hub, "Server");
            Activity wol = next(PreferencesServerView.class);
            Screen.waitFor(wol, "Broadcast address");
            enter(wol, "Broadcast address", "127.0.0.1:" + server.getLocalPort());
            enter(wol, "MAC address", "01:23:45:67:89:AB");
            wol.finish();
            hub.finish();

            // the drawer now offers Wake, which sends the magic packet (six 0xFF, then the MAC sixteen times) to that address
            Activity start = backTo(Sonarr2View.class);
            Screen.clickDescribed(start, "Menu");
            Screen.waitFor(start, "Wake");
            Screen.click(start, "Wake");
            // The 256-byte buffer is larger than the 102-byte packet; only the received length is
            // compared.
            DatagramPacket packet = new DatagramPacket(new byte[256], 256);
            server.receive(packet);
            // 6 bytes of 0xFF plus 16 copies of the 6-byte MAC make 102 bytes.
            byte[] magic = new byte[102];
            Arrays.fill(magic, 0, 6, (byte) 0xff);
            // i takes 6, 12, ... 96, which writes the MAC exactly 16 times.
            for (int i = 6; i < magic.length; i += 6) System.arraycopy(new byte[] {0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xab}, 0, magic, i, 6);
            assertArrayEquals(magic, Arrays.copyOf(packet.getData(), packet.getLength()));
            // The toast confirms the app saw the send succeed.
            Screen.waitUntil(() -> "Wake-on-LAN packet sent.".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** Clicks the last Compose node showing the text. */
    static void clickLast(Activity activity, String text) {
        // Nodes are visited in semantics tree order and each match overwrites this, so the last
        // match wins.
        AccessibilityAction<?> last = null;
        for (ViewRootForTest root : Screen.composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                // A node matches only when one of its texts equals text exactly.
                if (t == null || t.stream().noneMatch(a -> a.getText().equals(text))) continue;
                // Climbs from the matching node to the nearest node, itself or an ancestor, with a
                // click action, since text nodes themselves often have none.
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null && action.getAction() != null) { last = action; break; }
                }
            }
        }
        if (last == null) throw new AssertionError("nothing to click shows \"" + text + "\"");
        ((kotlin.jvm.functions.Function0<?>) last.getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void hubOpensFromTheDrawerWithItsEntries() throws Exception {
        Activity hub = openHub();
        Screen.waitFor(hub, "Sonarr");
        // This local list shadows the shown field.
        List<String> shown = Screen.texts(hub);
        // Each entry must appear as a whole text somewhere in the hub.
        for (String entry : new String[] {"Active profile", "Startup service", "Add a service", "Add a web interface",
                "Add an indexer", "General", "Server", "Dashboard", "Gesture navigation", "Require authentication", "Upgrade center"}) {
            assertTrue(entry + " in " + shown, shown.contains(entry));
        }
    }
}
