/*
 * Starts the app with Sonarr as the startup service against a local SonarrServer and opens the
 * settings hub from Sonarr2View's drawer. Each test then changes one section, returns to
 * Sonarr2View and checks the effect: an added Newznab indexer is searched from Search, a new
 * profile is offered by the drawer, and a switched-off card dashboard leaves DashboardView in
 * place. next builds every launched activity by reflection, pauses the one shown and keeps each
 * controller in a map, so backTo can resume an earlier screen. type sets Compose text fields
 * through their semantics actions, because those fields are not EditText views.
 */
package com.solvonix.nzb360.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import com.solvonix.sabconnect.newznabapi.NewznabItem;

import com.solvonix.nzb360.AddNewIndexerView;
import com.solvonix.nzb360.PreferencesDashboardView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.dashboard.DashboardView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.searchproviders.GenericIndexerView;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;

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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standins.arr.SonarrServer;
import standins.newznab.NewznabServer;

/** The settings job's indexer, profile and dashboard sections: what they save is what the Search screen, the drawer and the dashboard then use. */
@RunWith(RobolectricTestRunner.class)
public class IndexerAndServerSettingsTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer sonarr;
    private Application app;
    /**
     * Every activity built by next is kept with its controller; they are paused and resumed but
     * never destroyed here.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /**
     * The activity most recently brought to the front by next or backTo.
     */
    private Activity shown;

    @Before
    public void seed() throws Exception {
        // Clears AndroidViewModelFactory's static _instance. The next lookup then builds a factory
        // for this test's Application instead of reusing one cached by an earlier test in the same
        // process.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        sonarr = new SonarrServer(KEY);
        app = RuntimeEnvironment.getApplication();
        // Sonarr is enabled with the server's address and key and made the startup service, so
        // StartupLauncher routes through NZBDroneView to Sonarr2View.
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
        // A static flag, so it is set again before each test rather than left as an earlier test's
        // run changed it.
        ServerManager.refreshServicesForNavBar = true;
    }

    @After
    public void stop() {
        sonarr.close();
    }

    /**
     * The path is StartupLauncher, then NZBDroneView, then Sonarr2View. Once "Series" shows, the
     * drawer opens through the view described as "Menu", and its Settings row launches
     * SettingsLauncherView.
     */
    private Activity openHub() throws Exception {
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        next(NZBDroneView.class);
        Activity start = next(Sonarr2View.class);
        Screen.waitFor(start, "Series");
        Screen.clickDescribed(start, "Menu");
        Screen.waitFor(start, "Settings");
        Screen.click(start, "Settings");
        return next(SettingsLauncherView.class);
    }

    private Activity next(Class<? extends Activity> expected) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A null expected class accepts whatever was launched; the class to build is always taken
        // from the intent.
        if (expected != null) assertEquals(expected.getName(), intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        // Pausing the previous activity leaves only one resumed at a time. A finishing activity is
        // skipped because it will not come back.
        if (shown != null && !shown.isFinishing()) controllers.get(shown).pause();
        shown = c.setup().get();
        controllers.put(shown, c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shown;
    }

    private Activity backTo(Class<? extends Activity> cls) {
        // Takes the first map entry of the class. HashMap order is unspecified, so this relies on
        // only one such activity having been built, and get() throws if there is none.
        shown = controllers.keySet().stream().filter(cls::isInstance).findFirst().get();
        controllers.get(shown).resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return shown;
    }

    /** Types the value into the Compose text field labelled so (its label is merged into the field's node). */
    static void type(View root, String label, String value) {
        for (ViewRootForTest r : composeRoots(root, new ArrayList<>())) {
            // Merged nodes are asked for, so a field's label text is part of the same node as its
            // SetText action.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(r.getSemanticsOwner(), true, true)) {
                AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                // Nodes without a SetText action are skipped. A null label accepts the first
                // settable field; otherwise one of the node's texts must equal the label exactly.
                if (set == null || label != null && (t == null || t.stream().noneMatch(a -> a.getText().equals(label)))) continue;
                @SuppressWarnings("unchecked")
                kotlin.jvm.functions.Function1<AnnotatedString, Boolean> f = (kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) set.getAction();
                f.invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        // Reached only when no Compose root in the tree has a matching field.
        throw new AssertionError("no text field labelled \"" + label + "\"");
    }

    /**
     * Returns the first shown EditText, depth-first.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) view).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /**
     * Keeps descending below a Compose root, so nested roots are collected too.
     */
    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    @Test
    public void anIndexerAddedInSettingsIsListedByTheHubAndSearchedFromTheSearchScreen() throws Exception {
        // The indexer server is closed when the test ends, passed or failed.
        try (NewznabServer indexer = new NewznabServer("idx")) {
            Activity hub = openHub();
            Screen.click(hub, "Add an indexer");
            Activity add = next(AddNewIndexerView.class);
            Screen.waitFor(add, "Add Indexer");
            View root = add.getWindow().getDecorView();
            // A two-letter name, so the first Save must be refused.
            type(root, "Name of indexer", "St");
            type(root, "Description", "loopback newznab");
            type(root, "IP / host address", indexer.url());
            type(root, "API key", "idx");
            // a name of two letters is refused and nothing is stored
            Screen.click(add, "Save");
            assertEquals("Please type a name (more than 2 characters)", ShadowToast.getTextOfLatestToast());
            // The screen stays open, and GetIndexersFromFile returns null because nothing was
            // written.
            assertTrue(!add.isFinishing() && Helpers.GetIndexersFromFile(app) == null);
            type(root, "Name of indexer", "Stand-in");
            Screen.click(add, "Save");
            // A valid name saves the indexer and closes the add screen.
            assertTrue(add.isFinishing());
            // stored where the Search screen reads it
            assertEquals(1, Helpers.SearchIndexerList.size());
            // Both the in-memory list the Search screen reads and the file hold the new host.
            assertEquals(indexer.url(), Helpers.SearchIndexerList.get(0).Host);
            assertEquals(indexer.url(), Helpers.GetIndexersFromFile(app).get(0).Host);
            // The hub was paused when the add screen opened; resuming it is what makes it relist
            // its indexers.
            controllers.get(hub).resume();
            Screen.waitFor(hub, "Stand-in");
            // The hub is finished so that only Sonarr2View is left to come back to.
            hub.finish();

            // the drawer now offers Search, which opens its one indexer straight away and searches the stand-in
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true); // paid for: the test's own call, as Play Billing reports it
            // Added after saving and before searching, so the search returns exactly this release.
            indexer.addRelease("Big.Buck.Bunny.2008.1080p.BluRay.x264", 2040, 3L << 30, new Date());
            Activity start = backTo(Sonarr2View.class);
            Screen.clickDescribed(start, "Menu");
            Screen.waitFor(start, "Search");
            Screen.click(start, "Search");
            // The drawer's Search opens GenericIndexerView directly instead of a picker.
            Activity search = next(GenericIndexerView.class);
            ((ViewGroup) search.findViewById(R.id.space)).getChildAt(1).performClick();
            // Child 1 of the bar opens the search box; the idle lets it show before editText looks
            // for a shown EditText.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            EditText box = editText(search.getWindow().getDecorView());
            box.setText("bunny");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // "1 results" is the screen's count line, the point at which the list is filled.
            Screen.waitFor(search, "1 results");
            ListView results = search.findViewById(R.id.generic_indexer_view_resultslist);
            List<String> titles = new ArrayList<>();
            // Only NewznabItem entries are collected, so other adapter entries don't count, and
            // the list must hold exactly the one release.
            for (int i = 0; i < results.getAdapter().getCount(); i++) {
                if (results.getAdapter().getItem(i) instanceof NewznabItem) titles.add(((NewznabItem) results.getAdapter().getItem(i)).Title);
            }
            assertEquals(List.of("Big.Buck.Bunny.2008.1080p.BluRay.x264"), titles);
        }
    }

    @Test
    public void aProfileAddedInTheHubIsOfferedByTheDrawer() throws Exception {
        Activity hub = openHub();
        Screen.click(hub, "Active profile");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Screen.click returns whether a matching view was found. The label ends with a single
        // ellipsis character, not three dots.
        assertTrue(Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "New profile\u2026"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // No label is given, so the first settable field in the dialog receives the name.
        type(dialog, null, "Office");
        assertTrue(Screen.click(dialog, "Create"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // the new profile is stored and active
        assertTrue(ServerManager.GetServerNames(app).toString(), ServerManager.GetServerNames(app).stream().anyMatch(n -> n.endsWith("Office")));
        assertEquals("Office", ServerManager.GetCurrentlySelectedServerName(app));
        // The hub shows the new profile as active before it is closed.
        Screen.waitFor(hub, "Office");
        hub.finish();

        Activity start = backTo(Sonarr2View.class);
        Screen.clickDescribed(start, "Menu");
        Screen.waitFor(start, "Office");
        // the drawer's profile switcher offers both, now there are two
        Screen.click(start, "Office");
        Screen.waitFor(start, "Default");
        // Exactly two "Office" texts plus "Default" on screen is what the assertion takes as the
        // switcher listing both profiles.
        assertEquals(2, Screen.texts(start).stream().filter("Office"::equals).count());
    }

    @Test
    public void theCardDashboardSwitchedOffInDashboardSettingsLeavesTheLegacyDashboardShown() throws Exception {
        Activity hub = openHub();
        Screen.click(hub, "Dashboard");
        Activity settings = next(PreferencesDashboardView.class);
        Screen.waitFor(settings, "Enable the new Dashboard 2.0");
        // A single tap turns the card dashboard off, so this assumes it starts switched on.
        Screen.click(settings, "Enable the new Dashboard 2.0");
        // the legacy dashboard's own sections now show
        Screen.waitFor(settings, "MOVIES DASHBOARD");
        // Both settings screens are finished so Sonarr2View is the screen resumed.
        settings.finish();
        hub.finish();

        Activity start = backTo(Sonarr2View.class);
        Screen.clickDescribed(start, "Menu");
        Screen.click(start, "Dashboard");
        Activity dashboard = next(DashboardView.class);
        // it no longer hands over to the card dashboard
        assertTrue(!dashboard.isFinishing() && shadowOf(app).peekNextStartedActivity() == null);
        // "Server" is a label of the legacy dashboard, which confirms it loaded.
        Screen.waitFor(dashboard, "Server");
    }
}
