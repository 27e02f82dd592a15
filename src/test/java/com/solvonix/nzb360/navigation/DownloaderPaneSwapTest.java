/*
 * Starts the app on Sonarr with SABnzbd and a uTorrent client both enabled, opens the Sonarr
 * screen's end panel and finds the DownloaderFragmentHost among its fragments. The child fragment
 * in the host's container is identified by its tag: "sabnzbd_pane" first, then "torrents_pane"
 * after the swap button is clicked. Each pane is confirmed by text from its matching server. Each
 * step that waits on the UI uses Screen.waitUntil or waitFor before asserting.
 */
package com.solvonix.nzb360.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.markushi.ui.CircleButton;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standins.arr.SonarrServer;
import standins.sabnzbd.SabnzbdServer;
import standins.utorrent.UTorrentServer;

/**
 * The downloader pane: the swipe from the right edge of a service screen opens the usenet
 * downloader (SABnzbd) there; with a torrent client enabled too, its swap button turns the pane
 * to the torrent client.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderPaneSwapTest {
    /**
     * Shared by Sonarr and SABnzbd as their API key; uTorrent takes a username and password
     * instead.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer sonarr;
    private SabnzbdServer sabnzbd;
    private UTorrentServer utorrent;

    @After
    public void stopServers() {
        // Closes each server and swallows failures, so one failed close does not leave the others
        // running; a server stays null when the test stopped before creating it.
        for (AutoCloseable s : new AutoCloseable[]{sonarr, sabnzbd, utorrent}) {
            try { if (s != null) s.close(); } catch (Exception ignored) { }
        }
    }

    @Test
    public void paneShowsSabnzbdAndItsSwapButtonTurnsItToTheTorrentClient() throws Exception {
        sonarr = new SonarrServer(KEY);
        sabnzbd = new SabnzbdServer(KEY);
        sabnzbd.addJob("Ubuntu.24.04.Desktop", "*", 0, 5800, "");
        utorrent = new UTorrentServer("admin", "secret");
        utorrent.addTorrent("0123456789ABCDEF0123456789ABCDEF01234567", "debian-13.0.0-amd64-netinst.iso");
        Application app = RuntimeEnvironment.getApplication();
        // Both downloaders are enabled with their new-UI flags off, and the torrent username and
        // password are the pair the uTorrent server was created with.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", sabnzbd.url())
                .putString("sabapi_preference", KEY)
                .putBoolean("sabnzbd2_new_ui_preference", false)
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "utorrent")
                .putString("torrent_server_primary_connectionstring_preference", utorrent.url())
                .putString("torrent_username", "admin")
                .putString("torrent_password", "secret")
                .putBoolean("torrents2_new_ui_preference", false)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        ServerManager.refreshServicesForNavBar = true;

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The launcher's start may land after the idle above, so this waits until an intent is
        // queued before popping it.
        Screen.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBDroneView.class.getName(), legacy.getComponent().getClassName());
        Robolectric.buildActivity(NZBDroneView.class, legacy).setup();
        Sonarr2View screen = Robolectric.buildActivity(Sonarr2View.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // the swipe from the right edge opens the pane with the usenet downloader first
        ((NZB360Activity) screen).overlapping_panels.openEndPanel(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Waits for the panel to settle on END before the assertion.
        Screen.waitUntil(() -> ((NZB360Activity) screen).overlapping_panels.getSelectedPanel() == OverlappingPanelsLayout.Panel.END);
        assertEquals(OverlappingPanelsLayout.Panel.END, ((NZB360Activity) screen).overlapping_panels.getSelectedPanel());
        // The SABnzbd job's name shows once the pane has loaded the queue.
        Screen.waitFor(screen, "Ubuntu.24.04.Desktop");
        // Keeps the last DownloaderFragmentHost among the activity's top-level fragments; if there
        // is none, the lookup below throws.
        DownloaderFragmentHost host = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloaderFragmentHost) host = (DownloaderFragmentHost) f;
        }
        Fragment pane = host.getChildFragmentManager().findFragmentById(R.id.downloader_fragment_container_view);
        assertEquals("sabnzbd_pane", pane.getTag());

        // another downloader is enabled: the pane offers the swap button
        CircleButton swap = pane.requireView().findViewById(R.id.swapDownloadServicesButton);
        // isShown alone can hold before layout, so a non-zero size is awaited too.
        Screen.waitUntil(() -> swap.isShown() && swap.getWidth() > 0 && swap.getHeight() > 0);
        assertTrue("the swap button is shown", swap.isShown());
        assertTrue("the swap button is laid out", swap.getWidth() > 0 && swap.getHeight() > 0);
        swap.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A copy that stays effectively final for the lambda, since host was reassigned in the
        // loop above.
        DownloaderFragmentHost swapped = host;
        Screen.waitUntil(() -> "torrents_pane".equals(swapped.getChildFragmentManager().findFragmentById(R.id.downloader_fragment_container_view).getTag()));
        // Looked up again, because the swap replaced the fragment in the container.
        pane = host.getChildFragmentManager().findFragmentById(R.id.downloader_fragment_container_view);
        assertEquals("torrents_pane", pane.getTag());
        // the torrent pane counts the client's torrent and lists it on its All page
        Screen.waitFor(screen, "All (1)");
        Screen.waitFor(screen, "debian-13.0.0-amd64-netinst.iso");
        // The torrent pane's own button, looked up in the new fragment's view.
        View back = pane.requireView().findViewById(R.id.swapDownloadServicesButton);
        Screen.waitUntil(() -> back.isShown() && back.getHeight() > 0);
        assertTrue("the torrent pane swaps back the same way", back.isShown() && back.getHeight() > 0);
    }
}
