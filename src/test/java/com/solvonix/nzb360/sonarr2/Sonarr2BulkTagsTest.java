package com.solvonix.nzb360.sonarr2;

import static com.solvonix.nzb360.testing.Screen.roots;
import static com.solvonix.nzb360.testing.Screen.allTexts;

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

import com.google.gson.JsonElement;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standins.arr.SonarrServer;

/**
 * The selection bar's Tags in Sonarr's library: the server's tag (loaded by the full refresh) and one created in the
 * sheet go onto two chosen series, and the tag message shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Sonarr2BulkTagsTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer server;

    @Before
    public void startServer() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = new SonarrServer(KEY);
        server.addRootFolder("/tv");
        server.addQualityProfile("HD-1080p", "HDTV-1080p");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void tagsSheetAddsAServerTagAndANewTagToTheChosenSeries() throws Exception {
        int drama = server.addTag("drama").get("id").getAsInt();
        int severance = server.addSeries("Severance", 371980, 2022).get("id").getAsInt();
        int andor = server.addSeries("Andor", 393189, 2022).get("id").getAsInt();
        Activity sonarr = startSonarr();
        Screen.waitFor(sonarr, "Severance");
        longClick("Severance");
        Screen.click(sonarr, "Andor");
        Screen.waitFor(sonarr, "2 selected");
        Screen.click(sonarr, "Tags");
        waitForAnywhere("drama");
        // the server keeps tag labels in lower case
        setText("Sci-Fi");
        clickDescribed("Create tag");
        waitForAnywhere("sci-fi");
        clickAnywhere("drama");
        clickAnywhere("Apply");
        await(() -> server.tags.size() == 2);
        int scifi = server.tags.keySet().stream().filter(id -> id != drama).findFirst().get();
        await(() -> hasTags(severance, drama, scifi) && hasTags(andor, drama, scifi));
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("Added tags (drama, sci-fi|sci-fi, drama) to 2 series"));
    }

    private Activity startSonarr() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", server.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBDroneView.class.getName(), legacy.getComponent().getClassName());
        Robolectric.buildActivity(NZBDroneView.class, legacy).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Sonarr2View.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Sonarr2View.class, next).setup().get();
    }

    private boolean hasTags(int series, int... tags) {
        List<Integer> now = new ArrayList<>();
        for (JsonElement t : server.series.get(series).getAsJsonArray("tags")) now.add(t.getAsInt());
        for (int t : tags) if (!now.contains(t)) return false;
        return true;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("not met in time; toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }



    private static void waitForAnywhere(String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (allTexts().contains(text)) return;
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + allTexts());
    }

    private static void clickAnywhere(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }

    private static void longClick(String text) {
        act(n -> texts(n).contains(text), SemanticsActions.INSTANCE.getOnLongClick(), a -> ((kotlin.jvm.functions.Function0<?>) a).invoke());
    }

    private static void clickDescribed(String description) {
        act(n -> {
            List<String> d = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            return d != null && d.contains(description);
        }, SemanticsActions.INSTANCE.getOnClick(), a -> ((kotlin.jvm.functions.Function0<?>) a).invoke());
    }

    /** Types into the sheet's text field. */
    @SuppressWarnings("unchecked")
    private static void setText(String text) {
        act(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()), SemanticsActions.INSTANCE.getSetText(),
                a -> ((kotlin.jvm.functions.Function1<AnnotatedString, ?>) a).invoke(new AnnotatedString(text, java.util.List.of(), java.util.List.of())));
    }

    /** Runs the action of the first Compose node (or its nearest parent having the action) that matches, in any window. */
    private static void act(java.util.function.Predicate<SemanticsNode> match,
            androidx.compose.ui.semantics.SemanticsPropertyKey<? extends AccessibilityAction<?>> key, java.util.function.Consumer<Object> run) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest v : composeViews(roots.get(i), new ArrayList<>())) {
                v.measureAndLayoutForTest();
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(v.getSemanticsOwner(), true, true)) {
                    if (!match.test(node)) continue;
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(key, () -> null);
                        if (action != null && action.getAction() != null) {
                            run.accept(action.getAction());
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no node to act on; shown: " + allTexts());
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        return out;
    }

    private static List<ViewRootForTest> composeViews(View view, List<ViewRootForTest> out) {
        if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeViews(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
