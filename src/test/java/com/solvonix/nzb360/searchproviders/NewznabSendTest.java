package com.solvonix.nzb360.searchproviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SearchView;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.nzbget.DebianNzbget;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standins.newznab.NewznabServer;
import standins.sabnzbd.SabnzbdServer;

/**
 * A Newznab search result sent to SABnzbd from its row menu: Go Pro while Search is locked, then SABnzbd is handed the
 * release; sent to NZBGet (SABnzbd not set up), Debian's nzbget queues it under the release's name.
 */
@RunWith(RobolectricTestRunner.class)
public class NewznabSendTest {
    private static final String TITLE = "Big.Buck.Bunny.2008.1080p.BluRay.x264";

    @After
    public void settle() {
        // the confirmation's snackbar times out before Robolectric resets the main looper (the snackbar manager is
        // static: one left showing keeps the next test's snackbars waiting)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), false); // the paid state is static
    }

    @Test
    public void aResultSentToSabnzbdIsQueuedThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (NewznabServer indexer = new NewznabServer("idx"); SabnzbdServer sab = new SabnzbdServer("k3y")) {
            ListView results = search(indexer, prefs -> prefs.putBoolean("server_enabled_preference", true)
                    .putString("sabnzbd_server_primary_connectionstring_preference", sab.url())
                    .putString("sabapi_preference", "k3y"));

            // Search not paid for: Go Pro, and SABnzbd is sent nothing
            assertEquals(null, shadowOf(app).peekNextStartedActivity());
            send(results, "Send to SABnzbd");
            Intent goPro = shadowOf(app).getNextStartedActivity();
            assertEquals(GoProView.class.getName(), goPro.getComponent().getClassName());
            assertTrue(sab.queue.isEmpty());

            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true); // paid for: the test's own call, as Play Billing reports it
            send(results, "Send to SABnzbd");
            await(() -> !sab.queue.isEmpty());
            assertEquals(TITLE, sab.queue.get(0).name);
            assertEquals(indexer.url() + "/getnzb/1.nzb?apikey=idx", sab.queue.get(0).url);
            assertEquals(1, indexer.releases.get(0).grabs); // SABnzbd fetched the NZB from the indexer
            await(() -> windowTexts().contains("Item has been added to queue!")); // after any snackbar still showing
        }
    }

    @Test
    public void aResultSentToNzbgetIsQueuedThereUnderItsName() throws Exception {
        DebianNzbget nzbget = new DebianNzbget();
        try (NewznabServer indexer = new NewznabServer("idx")) {
            nzbget.rpc("pausedownload"); // the job stays queued (nzbget has no news server)
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(RuntimeEnvironment.getApplication(), true); // paid: the test's own call
            ListView results = search(indexer, prefs -> prefs.putBoolean("nzbget_server_enabled_preference", true)
                    .putString("nzbget_server_primary_connectionstring_preference", "http://127.0.0.1:" + nzbget.port)
                    .putString("nzbget_username", "nzbget")
                    .putString("nzbget_password", "secret"));
            send(results, "Send to NZBGet");
            // nzbget fetched the NZB by the result's link and named the job after the file the indexer named
            await(() -> nzbget.queue().size() > 0 && TITLE.equals(nzbget.queue().get(0).getAsJsonObject().get("NZBName").getAsString()));
            assertEquals(1, indexer.releases.get(0).grabs);
        } finally {
            nzbget.stop();
        }
    }

    /** Seeds the release, the settings (with the downloader's) and the indexer, starts the program into Search and searches for the release. */
    private static ListView search(NewznabServer indexer, Consumer<SharedPreferences.Editor> downloader) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        indexer.addRelease(TITLE, 2040, 3L << 30, new Date());
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Search");
        downloader.accept(prefs);
        prefs.commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;
        // the indexer as the indexer settings save it (the file, and the list the search reads)
        Helpers.SearchIndexerList = new ArrayList<>(Collections.singletonList(new NewznabIndexer("Stand-in", indexer.url(), "idx",
                "", 0, false, false, false, false, false, "")));
        Helpers.SaveIndexersToFile(Helpers.SearchIndexerList, app);

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        next(app, SearchView.class);
        Activity search = next(app, GenericIndexerView.class);
        ((ViewGroup) search.findViewById(R.id.space)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EditText box = find(search.getWindow().getDecorView(), EditText.class, null);
        box.setText("bunny");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = search.findViewById(R.id.generic_indexer_view_resultslist);
        await(() -> position(results) >= 0);
        return results;
    }

    /** Long-presses the release's row and picks the menu row (Send to SABnzbd, Send to NZBGet). */
    private static void send(ListView results, String menuRow) throws Exception {
        int at = position(results);
        results.getOnItemLongClickListener().onItemLongClick(results, results.getChildAt(at - results.getFirstVisiblePosition()), at, results.getItemIdAtPosition(at));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            TextView row = find(root, TextView.class, menuRow);
            if (row == null) continue;
            ListView list = (ListView) row.getParent();
            int i = list.getPositionForView(row);
            list.performItemClick(row, i, list.getItemIdAtPosition(i));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return;
        }
        throw new AssertionError("no \"" + menuRow + "\" row");
    }

    private static Activity next(Application app, Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static int position(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof NewznabItem && TITLE.equals(((NewznabItem) item).Title)) return i;
        }
        return -1;
    }

    private static List<String> windowTexts() {
        List<String> out = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) texts(root, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The first shown view of the type (with the text, if given). */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && v.isShown() && (text == null || text.contentEquals(((TextView) v).getText()))) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type, text);
            if (t != null) return t;
        }
        return null;
    }
}
