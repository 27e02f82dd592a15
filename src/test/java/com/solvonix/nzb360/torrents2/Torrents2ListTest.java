/*
 * Checks that with Torrents as the startup service, the app lists the client's torrent and lays
 * out the navigation bar in the lower half of the window. The test seeds one torrent, writes the
 * preferences, lets StartupLauncher pick the next activity, and builds that activity from the
 * recorded intent. It then waits for the torrent's name. Finally boundsOf finds the Compose node
 * reading Torrents, and its position is compared with the decor view's height.
 */
package com.solvonix.nzb360.torrents2;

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

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.torrents.TorrentFragmentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import standins.utorrent.UTorrentServer;

/**
 * The torrents job (new UI): Torrents as the startup service opens the client's torrent list under the
 * blurred (haze) navigation bar.
 */
@RunWith(RobolectricTestRunner.class)
public class Torrents2ListTest {
    private UTorrentServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, closed in stopServer, so each run starts with just this one
        // torrent.
        server = new UTorrentServer("admin", "secret");
        server.addTorrent("0123456789ABCDEF0123456789ABCDEF01234567", "debian-13.0.0-amd64-netinst.iso");
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void torrentsAsStartupServiceListsTheClientsTorrents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Torrents")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "utorrent")
                .putString("torrent_server_primary_connectionstring_preference", server.url())
                .putString("torrent_username", "admin")
                .putString("torrent_password", "secret")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // 1.5 s of main-looper time lets the launcher decide. Its started intent is only recorded
        // under Robolectric, so it is fetched and the activity is built from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        Activity torrents = Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
        Screen.waitFor(torrents, "debian-13.0.0-amd64-netinst.iso");

        // the navigation bar (drawn over the list with the list blurred behind it) is laid out
        Rect bar = boundsOf(torrents.getWindow().getDecorView(), "Torrents");
        // The bar needs a non-zero width and height, and its top must lie below the middle. For
        // example, with a 1920-pixel-high decor view the top has to exceed 960. A null result
        // means no Compose node showed Torrents at all.
        int windowHeight = torrents.getWindow().getDecorView().getHeight();
        assertTrue("navigation bar: " + bar, bar != null && bar.getWidth() > 0 && bar.getHeight() > 0 && bar.getTop() > windowHeight / 2f);
    }

    /** Bounds in the window of the Compose node showing the text. */
    static Rect boundsOf(View view, String text) {
        // A Compose host exposes its semantics tree. Every node is checked, and the first whose
        // text list has an entry exactly equal to text wins; its bounds are relative to the
        // Compose root.
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // Nodes without a Text property give null here instead of throwing, and are passed
                // over.
                List<AnnotatedString> t = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (t != null) for (AnnotatedString s : t) if (s.getText().equals(text)) return node.getBoundsInRoot();
            }
        }
        // When this view is not a Compose host, or its host held no match, children are searched
        // depth-first in index order, so the first match in that order is returned. Null means
        // nothing in the subtree shows the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Rect r = boundsOf(((ViewGroup) view).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
