package com.solvonix.nzb360.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.PreferencesView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.dashboard.DashboardView;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.sabnzbd.SabnzbdServer;

/**
 * The onboarding job as the first run of StartupLauncher shows it: choose SABnzbd, let SETUP run,
 * open its settings from DONE, save the connection of a SABnzbd on 127.0.0.1, come back (the
 * connection test runs again against the server) and finish into the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {

    @Test
    public void choosesSabnzbdConnectsItAndFinishesIntoTheDashboard() throws Exception {
        runFlow(true);
    }

    @Test
    public void aServerThatIsGoneStaysNotConnected() throws Exception {
        runFlow(false);
    }

    private static void runFlow(boolean serverUp) throws Exception {
        runFlow(serverUp, "k3y");
    }

    static void runFlow(boolean serverUp, String key) throws Exception {
        boolean connected = serverUp && key.equals("k3y");
        Application app = RuntimeEnvironment.getApplication();
        // frames come one per 16 ms of looper time (the dashboard's cards ask for one every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        try (SabnzbdServer server = new SabnzbdServer("k3y")) {
            ActivityController<StartupLauncher> launcher = Robolectric.buildActivity(StartupLauncher.class).setup();
            StartupLauncher activity = launcher.get();
            waitFor(activity, "Welcome to nzb360");
            click(activity, "Get started");
            waitFor(activity, "Choose your services");
            click(activity, "SABnzbd");
            click(activity, "Next");
            // SETUP runs its bar (and a first connection test, with nothing configured yet).
            waitFor(activity, "Your services are ready to connect.");
            click(activity, "Continue");
            waitFor(activity, "Not connected");

            // Configure opens the SABnzbd settings for a result; the connection is entered there
            // through the setters its address and API-key fields call.
            click(activity, "Configure");
            ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PreferencesView.class.getName(), open.intent.getComponent().getClassName());
            launcher.pause();
            ActivityController<PreferencesView> settingsController = Robolectric.buildActivity(PreferencesView.class, open.intent).setup();
            PreferencesView settings = settingsController.get();
            launcher.stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            String url = server.url();
            if (!serverUp) server.close();
            settings.getViewModel().setPrimaryAddress(url);
            settings.getViewModel().setApiKey(key);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(url, ServerManager.GetCurrentSharedPreferences(app).getString("sabnzbd_server_primary_connectionstring_preference", ""));
            settings.finish();
            settingsController.pause();
            shadowOf(launcher.get()).callOnActivityResult(open.requestCode, Activity.RESULT_CANCELED, null);
            launcher.restart().resume();
            settingsController.stop().destroy();

            // The retest runs on an IO thread; give it real time before reading the outcome.
            Thread.sleep(1000);
            try {
                waitFor(activity, connected ? "Connected" : "Not connected");
            } catch (AssertionError e) {
                throw new AssertionError(e.getMessage() + "; onboarding state: "
                        + new ViewModelProvider(activity).get(OnboardingViewModel.class).getState().getValue(), e);
            }
            List<String> shown = texts(activity.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(connected ? "You're all set" : "Connect your services"));

            click(activity, "Finish");
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(DashboardView.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            if (!connected) return;

            // the card dashboard composes and lays out its first frames (the intro card, aurora blobs included, shows
            // right after onboarding); its drawer offers the service set up
            Robolectric.buildActivity(DashboardView.class, next).setup();
            next = shadowOf(app).getNextStartedActivity();
            assertEquals(Dashboard2View.class.getName(), next.getComponent().getClassName());
            ActivityController<Dashboard2View> cards = Robolectric.buildActivity(Dashboard2View.class, next).setup();
            Screen.waitFor(cards.get(), "Movies");
            cards.get().overlapping_panels.openStartPanel(false);
            Screen.waitFor(cards.get(), "SABnzbd");
            cards.pause().stop().destroy();
            // the frame it asked for runs: Compose asks the next test's frames only once that one came
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper (and real time, for the IO-bound connection tests) until the text shows. */
    private static void waitFor(Activity activity, String text) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (texts(activity.getWindow().getDecorView()).contains(text)) return;
            Thread.sleep(20);
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + texts(activity.getWindow().getDecorView())
                + (activity.isFinishing() ? " (finishing)" : "") + (activity.isDestroyed() ? " (destroyed)" : ""));
    }

    private static void click(Activity activity, String text) {
        if (!click(activity.getWindow().getDecorView(), text)) throw new AssertionError("nothing to click shows \"" + text + "\"");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Invokes the semantics OnClick action of the node showing the text (or of its nearest clickable parent). */
    private static boolean click(View view, String text) {
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                if (!nodeTexts(node).contains(text)) continue;
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (action != null && action.getAction() != null) {
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        return true;
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static List<String> nodeTexts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                out.addAll(nodeTexts(node));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
