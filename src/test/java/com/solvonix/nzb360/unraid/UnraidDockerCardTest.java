package com.solvonix.nzb360.unraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.unraid.UnraidServer;

/**
 * The Unraid screen's Docker card against the Unraid stand-in: a container's Stop, Start and Restart (Go Pro while unpaid),
 * image updates (one container, all) and a container's logs. The unpaid test runs first (by name): a view model made by a
 * later test of the same JVM holds the first test's application, where the Go Pro start would not be seen.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class UnraidDockerCardTest {
    private static final String KEY = "unraid-api-key-0123456789";
    private final UnraidServer server;
    private ActivityController<UnraidView> controller;

    public UnraidDockerCardTest() throws Exception {
        server = new UnraidServer(KEY);
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.close();
    }

    @Test
    public void containerStopStartAndRestartReachTheServer() throws Exception {
        UnraidServer.Container plex = server.addContainer("plex", true);
        UnraidServer.Container sonarr = server.addContainer("sonarr", false);
        Activity unraid = openDockerTab(false);
        Screen.waitFor(unraid, "1 of 2 containers running");
        List<String> texts = Screen.texts(unraid);
        assertTrue(texts.toString(), texts.indexOf("Plex") >= 0 && texts.indexOf("Plex") < texts.indexOf("Sonarr"));

        // unpaid: Stop, confirmed, opens Go Pro and nothing reaches the server
        Screen.click(unraid, "Plex");
        Screen.waitFor(unraid, "Stop");
        Screen.click(unraid, "Stop");
        Screen.waitFor(unraid, "Confirm?");
        Screen.click(unraid, "Confirm?");
        Screen.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent goPro = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoProView.class.getName(), goPro.getComponent().getClassName());
        assertEquals("RUNNING", plex.state);

        // paid: Restart, Stop and Start reach the server, and the card follows
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        Screen.click(unraid, "Restart");
        Screen.waitFor(unraid, "Confirm?");
        Screen.click(unraid, "Confirm?");
        Screen.waitFor(unraid, "Up 1 second");
        assertTrue(server.operations.toString(), server.operations.contains("RestartDocker"));
        // the row's actions close once the action has been sent
        Screen.waitUntil(() -> !Screen.texts(unraid).contains("Restart"));

        Screen.click(unraid, "Plex");
        Screen.waitFor(unraid, "Stop");
        Screen.click(unraid, "Stop");
        Screen.waitFor(unraid, "Confirm?");
        Screen.click(unraid, "Confirm?");
        Screen.waitFor(unraid, "0 of 2 containers running");
        assertEquals("EXITED", plex.state);
        Screen.waitUntil(() -> !Screen.texts(unraid).contains("Start"));

        Screen.click(unraid, "Sonarr");
        Screen.waitFor(unraid, "Start");
        Screen.click(unraid, "Start");
        Screen.waitFor(unraid, "Confirm?");
        Screen.click(unraid, "Confirm?");
        Screen.waitFor(unraid, "1 of 2 containers running");
        assertEquals("RUNNING", sonarr.state);
        assertTrue(server.operations.toString(), server.operations.contains("StopDocker") && server.operations.contains("StartDocker"));
    }

    @Test
    public void updateAndUpdateAllReachTheServer() throws Exception {
        UnraidServer.Container plex = server.addContainer("plex", true);
        UnraidServer.Container sonarr = server.addContainer("sonarr", false);
        UnraidServer.Container radarr = server.addContainer("radarr", true);
        plex.updateAvailable = true;
        sonarr.updateAvailable = true;
        Activity unraid = openDockerTab(true);
        Screen.waitFor(unraid, "Update All (2)");

        // Check for updates asks the server to refresh the images' digests, then the card reloads
        long loads = server.operations.stream().filter("DockerInfo"::equals).count();
        Screen.click(unraid, "Check for updates");
        Screen.waitUntil(() -> server.digestRefreshes == 1 && server.operations.stream().filter("DockerInfo"::equals).count() > loads
                && Screen.texts(unraid).contains("Update All (2)"));

        // one container's Update
        Screen.waitUntil(() -> { // the reload after the check may land after a first tap and fold the row again
            List<String> shown = Screen.texts(unraid);
            if (shown.contains("Plex") && !shown.contains("Update")) Screen.click(unraid, "Plex");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return Screen.texts(unraid).contains("Update");
        });
        Screen.click(unraid, "Update");
        Screen.waitFor(unraid, "Confirm?");
        Screen.click(unraid, "Confirm?");
        Screen.waitFor(unraid, "Update All (1)");
        assertEquals(1, plex.updates);

        // Update all updates the rest with a newer image, not the container without one
        Screen.click(unraid, "Update All (1)");
        Screen.waitFor(unraid, "Confirm?");
        Screen.click(unraid, "Confirm?");
        Screen.waitUntil(() -> Screen.texts(unraid).stream().noneMatch(t -> t.startsWith("Update All")));
        assertEquals(1, sonarr.updates);
        assertEquals(0, radarr.updates);
        assertTrue(server.operations.toString(), server.operations.contains("UpdateContainer") && server.operations.contains("UpdateAllContainers"));
        Screen.waitFor(unraid, "3 of 3 containers running");
    }

    @Test
    public void viewLogsShowsTheServersLinesSearchableUntilClosed() throws Exception {
        UnraidServer.Container plex = server.addContainer("plex", true);
        plex.logLines.add("Plex Media Server started");
        plex.logLines.add("Library scan finished");
        plex.logLines.add("Error: database is locked");
        Activity unraid = openDockerTab(true);
        Screen.waitFor(unraid, "1 of 1 container running");
        Screen.click(unraid, "Plex");
        Screen.waitFor(unraid, "Logs");
        Screen.click(unraid, "Logs");
        Screen.waitForAnywhere("Library scan finished");
        assertTrue(server.operations.toString(), server.operations.contains("ContainerLogs"));
        assertTrue(Screen.allTexts().contains("3 lines"));

        // the search keeps the matching lines only; clearing it shows them all again
        type("error");
        Screen.waitForAnywhere("1 of 3 lines");
        assertTrue(Screen.allTexts().contains("Error: database is locked"));
        assertFalse(Screen.allTexts().contains("Library scan finished"));
        clickDescribed("Clear search");
        Screen.waitForAnywhere("Library scan finished");

        // Refresh fetches the server's newer lines
        plex.logLines.add("Transcoder session ended");
        clickDescribed("Refresh logs");
        Screen.waitForAnywhere("Transcoder session ended");

        // Close dismisses them
        clickDescribed("Close");
        Screen.waitUntil(() -> !Screen.allTexts().contains("Library scan finished"));
        assertEquals(null, ((UnraidView) unraid).getViewModel().getViewState().getValue().getViewingLogsForContainerId());
    }

    /** Unraid as the startup service (as its settings screen saves it), paid or not; the program started; its Docker tab. */
    private Activity openDockerTab(boolean paid) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Unraid")
                .putBoolean("unraid_server_enabled_preference", true)
                .putString("unraid_server_primary_connectionstring_preference", server.url())
                .putString("unraid_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // Unraid is a paid module: paid for by the test's own call, as Play Billing reports an All Access subscription
        if (paid) NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UnraidView.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(UnraidView.class, next).setup();
        Activity unraid = controller.get();
        Screen.waitFor(unraid, "Docker");
        Screen.click(unraid, "Docker");
        return unraid;
    }

    /** Types the text into the text field of the newest window that has one (the log search). */
    private static void type(String text) {
        for (AccessibilityAction<?> set : setTextActions()) {
            @SuppressWarnings("unchecked")
            kotlin.jvm.functions.Function1<AnnotatedString, Boolean> f = (kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) set.getAction();
            f.invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return;
        }
        throw new AssertionError("no text field takes text");
    }

    /** Clicks the icon button with the content description in the newest window that has it (the log dialog). */
    private static void clickDescribed(String description) {
        List<View> roots = Screen.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest root : Screen.composeRoots(roots.get(i), new ArrayList<>())) {
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                    if (d == null || !d.contains(description)) continue;
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        if (action != null && action.getAction() != null) {
                            ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("nothing to click is described \"" + description + "\"");
    }

    /** The SetText actions of the newest window's nodes first. */
    private static List<AccessibilityAction<?>> setTextActions() {
        List<AccessibilityAction<?>> out = new ArrayList<>();
        List<View> roots = Screen.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest root : Screen.composeRoots(roots.get(i), new ArrayList<>())) {
                root.measureAndLayoutForTest();
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                    AccessibilityAction<?> set = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
                    if (set != null) out.add(set);
                }
            }
        }
        return out;
    }
}
