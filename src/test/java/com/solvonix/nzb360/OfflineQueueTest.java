package com.solvonix.nzb360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.OfflineQueue;
import com.solvonix.nzb360.searchproviders.GenericIndexerView;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.sabconnect.newznabapi.NewznabItem;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import standins.newznab.NewznabServer;
import standins.sabnzbd.SabnzbdServer;

/**
 * The offline queue: a search result sent to SABnzbd while SABnzbd can't be reached stays in the
 * offline queue (the drawer's Queue); once SABnzbd is back, sending the queue hands SABnzbd the grab (addurl) and the queue empties.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineQueueTest {

    @Test
    public void aGrabWhileSabnzbdIsDownIsSentOnceItIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // try-with-resources closes the indexer even when an assertion fails.
        try (NewznabServer indexer = new NewznabServer("idx")) {
            indexer.addRelease("Big.Buck.Bunny.2008.1080p.BluRay.x264", 2040, 3L << 30, new Date());
            SabnzbdServer sab = new SabnzbdServer("k3y");
            // The url is read before closing, so its port can be reused for the server started
            // later.
            String sabUrl = sab.url();
            sab.close(); // SABnzbd is unreachable
            BackupRestoreTest.seedSabnzbdAsStartupService(app, sab);
            // Seeding chose SABnzbd as the startup service; this switches it to Search, so the
            // launcher opens the search screens.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("general_defaultservice_service_name_preference", "Search").commit();
            // the indexer as the indexer settings save it; paid for: a test's own call, as Play Billing reports an All Access subscription
            Helpers.SaveIndexersToFile(new ArrayList<>(Collections.singletonList(new NewznabIndexer("Stand-in", indexer.url(), "idx",
                    "", 0, false, false, false, false, false, ""))), app);
            NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);

            Robolectric.buildActivity(StartupLauncher.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // The launcher first starts SearchView, which then starts the indexer view; each next
            // checks one hop.
            BackupRestoreTest.next(app, SearchView.class);
            Activity search = BackupRestoreTest.next(app, GenericIndexerView.class);
            // the search button (the bar's centre button) opens the search box; the keyboard's search key runs it
            ((ViewGroup) search.findViewById(R.id.space)).getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            EditText box = editText(search.getWindow().getDecorView());
            box.setText("bunny");
            // Firing the search action on the box runs the query, just as the keyboard's search
            // key would.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            String title = "Big.Buck.Bunny.2008.1080p.BluRay.x264";
            ListView results = search.findViewById(R.id.generic_indexer_view_resultslist);
            BackupRestoreTest.await(() -> position(results, title) >= 0);
            int at = position(results, title);
            // getChildAt counts only the visible rows, so the adapter position minus the first
            // visible position gives the row's view.
            results.getOnItemLongClickListener().onItemLongClick(results, results.getChildAt(at - results.getFirstVisiblePosition()), at, results.getItemIdAtPosition(at));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The long click opens a dialog in its own window, so the row is looked for across all
            // windows.
            clickListRow("Send to SABnzbd");
            // SABnzbd can't be reached: the grab stays queued
            BackupRestoreTest.await(() -> !OfflineQueue.isProcessingQueue && OfflineQueue.GetOfflineQueue(app).size() == 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(UploadLaunchersTest.windowTexts().contains("Item has been added to queue!"));

            // from the results to the drawer, and its offline queue: the grab waits there
            shadowOf(search).clickMenuItem(android.R.id.home);
            shadowOf(search).clickMenuItem(android.R.id.home);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Screen.click(search, "Queue");
            Activity queue = BackupRestoreTest.next(app, OfflineQueueView.class);
            Screen.waitFor(queue, title);

            // SABnzbd's url is still stored in the preferences, so a new server on the same port
            // receives the queued grab.
            int port = URI.create(sabUrl).getPort();
            // SABnzbd is back at its address: sending the queue hands SABnzbd the grab, and the queue empties
            sab = new SabnzbdServer("k3y", port);
            try {
                queue.findViewById(R.id.offlinequeueview_sendqueuebutton).performClick();
                // A final local copy of sab, because the lambda cannot capture the reassigned
                // variable.
                SabnzbdServer server = sab;
                BackupRestoreTest.await(() -> !server.queue.isEmpty() && OfflineQueue.GetOfflineQueue(app).isEmpty());
                assertEquals(title, sab.queue.get(0).name);
                // The grab is sent as the indexer's NZB download url for release 1, carrying the
                // indexer's API key.
                assertEquals(indexer.url() + "/getnzb/1.nzb?apikey=idx", sab.queue.get(0).url);
                BackupRestoreTest.await(() -> !Screen.texts(queue).contains(title));
            } finally {
                // Closes the restarted server whatever the assertions do; the earlier instance was
                // already closed.
                sab.close();
            }
        }
    }

    /** Taps the row of a dialog's list that shows the text. */
    private static void clickListRow(String text) {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            TextView shown = textView(root, text);
            if (shown == null) continue;
            // Climbs from the matching text towards the window's root until a parent is a
            // ListView, so a match outside a list is passed over.
            for (View v = shown; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof ListView) {
                    ListView list = (ListView) v.getParent();
                    // getPositionForView gives the adapter position of the row, which
                    // performItemClick needs.
                    int at = list.getPositionForView(v);
                    list.performItemClick(v, at, list.getItemIdAtPosition(at));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return;
                }
            }
        }
        // Reached only when no window holds a list row with exactly this text.
        throw new AssertionError("no list row shows \"" + text + "\"");
    }

    private static TextView textView(View view, String text) {
        // contentEquals requires the whole text to match, so a row that only contains the text is
        // not clicked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static EditText editText(View view) {
        // isShown skips edit texts that are hidden or inside hidden parents; the first shown one
        // in depth-first order is returned.
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The list position showing the release, or -1. */
    private static int position(ListView list, String title) {
        // Idles first so that pending adapter updates are in the list before its items are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof NewznabItem && title.equals(((NewznabItem) item).Title)) return i;
        }
        return -1;
    }
}
