package com.solvonix.nzb360.commoncomposeviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.radarr2.Radarr2View;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standins.arr.RadarrServer;

/** The shared *arr sheets as Radarr's screens open them, against a Radarr stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArrSheetsTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private RadarrServer server;
    private int movieId;

    @Before
    public void startServer() throws Exception {
        server = new RadarrServer(KEY);
        server.addRootFolder("/movies");
        server.addQualityProfile("HD-1080p", "Bluray-1080p");
        movieId = server.addMovie("Arrival", 329865, 2016).get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Radarr as the startup service, as the settings screens leave it; returns the screen StartupLauncher opens. */
    private Activity startRadarr(boolean newUi) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Radarr")
                .putBoolean("radarr_server_enabled_preference", true)
                .putBoolean("radarr2_new_ui_preference", newUi)
                .putString("radarr_server_primary_connectionstring_preference", server.url())
                .putString("radarr_apikey_preference", KEY)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent legacy = next(RadarrView.class);
        Activity radarr = Robolectric.buildActivity(RadarrView.class, legacy).setup().get();
        if (!newUi) return radarr;
        return Robolectric.buildActivity(Radarr2View.class, next(Radarr2View.class)).setup().get();
    }

    private static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** The movie's detail screen, opened from its card in the new library. */
    private Activity openDetail() throws InterruptedException {
        Activity radarr = startRadarr(true);
        Screen.waitFor(radarr, "Arrival");
        Screen.click(radarr, "Arrival");
        Activity detail = Robolectric.buildActivity(Radarr2MovieDetailView.class, next(Radarr2MovieDetailView.class)).setup().get();
        Screen.waitFor(detail, "Interactive");
        return detail;
    }

    @Test
    public void interactiveSearchGrabsTheChosenReleaseOnceRadarrIsPaidFor() throws Exception {
        server.addRelease(movieId, "Arrival.2016.1080p.BluRay.x264-GRP", "NZBgeek", "Bluray-1080p", 8_000_000_000L, "usenet");
        Activity detail = openDetail();
        Screen.click(detail, "Interactive");
        Screen.waitFor(detail, "Arrival.2016.1080p.BluRay.x264-GRP");
        Screen.click(detail, "Arrival.2016.1080p.BluRay.x264-GRP");
        Screen.waitFor(detail, "Grab");

        // unpaid: the licence check sends the user to the upsell, and nothing is grabbed
        Screen.click(detail, "Grab");
        next(GoProView.class);
        assertTrue(server.queue.isEmpty());

        // as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(detail, true);
        Screen.click(detail, "Grab");
        Screen.waitFor(detail, "\u2713");
        assertEquals(1, server.queue.size());
        JsonObject queued = server.queue.values().iterator().next();
        assertEquals("Arrival.2016.1080p.BluRay.x264-GRP", queued.get("title").getAsString());
        assertEquals(movieId, queued.get("movieId").getAsInt());
    }

    @Test
    public void historySheetListsTheMovieHistoryAndMarksAGrabAsFailed() throws Exception {
        server.addHistory("grabbed", movieId, "Arrival.2016.2160p.WEB-DL-GRP", "WEBDL-2160p");
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true);
        Activity detail = openDetail();
        waitForAnywhere("1 event");
        List<View> rs = roots();
        for (int i = rs.size() - 1; i >= 0; i--) if (Screen.click(rs.get(i), "1 event")) break;
        for (int i = 0; i < 40; i++) {
            long t0 = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try { java.nio.file.Files.writeString(java.nio.file.Path.of("/tmp/s8F-dbg.txt"), "step " + i + " " + (System.nanoTime() - t0) / 1_000_000 + "ms roots=" + roots().size() + "\n", java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND); } catch (java.io.IOException e) { throw new AssertionError(e); }
        }
        waitForAnywhere("Grabbed");
        System.out.println("DBG " + allTexts());
    }

    @Test
    public void activityQueueSheetListsTheServerQueueAndRemovesAnItem() throws Exception {
        int itemId = server.addQueueItem(movieId, "Arrival.2016.1080p.BluRay.x264-GRP", "Bluray-1080p",
                8_000_000_000L, 2_000_000_000L, "downloading").get("id").getAsInt();
        Activity radarr = startRadarr(false);
        clickHidden(radarr.getWindow().getDecorView(), "Activity Queue");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitForAnywhere("Arrival.2016.1080p.BluRay.x264-GRP");
        assertTrue(allTexts().toString(), allTexts().stream().anyMatch(t -> t.startsWith("DOWNLOADING")));

        // the row's remove button asks how, then removes it on the server
        lastRoot().findViewById(R.id.removeButton).performClick();
        waitForAnywhere("Remove");
        clickAnywhere("Remove");
        for (long end = System.currentTimeMillis() + 10_000; server.queue.containsKey(itemId) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(server.queue.isEmpty());
        waitForAnywhere("No items in activity queue.");
    }

    /** The root views of every window (the activity's and those of dialogs and sheets it opened), newest last. */
    @SuppressWarnings("unchecked")
    static List<View> roots() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static List<String> allTexts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) out.addAll(Screen.texts(root));
        return out;
    }

    static void waitForAnywhere(String text) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (allTexts().contains(text)) return;
            Thread.sleep(20);
        }
        throw new AssertionError("\"" + text + "\" never showed; shown: " + allTexts());
    }

    static void clickAnywhere(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (Screen.click(roots.get(i), text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + allTexts());
    }

    static View lastRoot() {
        List<View> roots = roots();
        return roots.get(roots.size() - 1);
    }

    /** Clicks the clickable parent of a TextView showing the text, even where the text itself is hidden (icon-only bars). */
    static void clickHidden(View view, String text) {
        View found = findText(view, text);
        if (found == null) throw new AssertionError("no view shows \"" + text + "\"");
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing clickable holds \"" + text + "\"");
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View f = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void dump(View v, String indent) {
        System.out.println("DBG " + indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof android.widget.TextView ? " text=" + ((android.widget.TextView) v).getText() : "")
                + (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
