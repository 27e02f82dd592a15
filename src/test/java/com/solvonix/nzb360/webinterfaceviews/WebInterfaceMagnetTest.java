/*
 * Follows one magnet link from a web interface to the torrent client under Robolectric. The test
 * seeds preferences that point the app at a local Sonarr server and a uTorrent server, saves one
 * web interface and opens it from the drawer. It then hands a tapped magnet URL to the WebView's
 * client, resolves the VIEW intent it sends and builds each activity it leads to, up to the
 * torrent screen. Clicking Add there must leave exactly one torrent on the uTorrent server. The
 * private helpers search every window root, not just the activity, because the add sheet can sit
 * in a window of its own.
 */
package com.solvonix.nzb360.webinterfaceviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.UploadTorrentLauncher;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.navigation.NavigationDrawerTest;
import com.solvonix.nzb360.settings.WebInterface;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.torrents.TorrentFragmentView;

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
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standins.arr.SonarrServer;
import standins.utorrent.UTorrentServer;

/**
 * A magnet link tapped in an added web interface: the WebView's client takes the load over and
 * hands the link on (VIEW intent → UploadTorrentLauncher → torrent screen); the user adds it and
 * the torrent client (uTorrent stand-in) holds the torrent.
 */
@RunWith(RobolectricTestRunner.class)
public class WebInterfaceMagnetTest {
    /**
     * The same value goes to the Sonarr server's constructor and into the stored API key
     * preference, so both sides hold the same key.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SonarrServer sonarr;
    private UTorrentServer utorrent;

    @After
    public void stopServers() {
        // Both fields stay null if the test throws before building them, so each close is guarded.
        if (sonarr != null) sonarr.close();
        if (utorrent != null) utorrent.close();
    }

    @Test
    public void aMagnetLinkInTheWebInterfaceReachesTheTorrentClient() throws Exception {
        sonarr = new SonarrServer(KEY);
        // The series title is what the Sonarr screen is awaited on further down, which shows the
        // app reached the server.
        sonarr.addSeries("Severance", 371980, 2022);
        utorrent = new UTorrentServer("admin", "pw");
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the launcher built below reads these values; the
        // uTorrent username and password repeat the ones the server was built with.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "Sonarr")
                .putBoolean("nzbdrone_server_enabled_preference", true)
                .putString("nzbdrone_server_primary_connectionstring_preference", sonarr.url())
                .putString("nzbdrone_apikey_preference", KEY)
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "utorrent")
                .putString("torrent_server_primary_connectionstring_preference", utorrent.url())
                .putString("torrent_username", "admin")
                .putString("torrent_password", "pw")
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // The display name is the drawer item clicked below; the connection string is the Sonarr
        // server's URL with a trailing slash.
        WebInterface web = new WebInterface();
        web.setDisplayName("Sonarr Web");
        web.setConnectionString(sonarr.url() + "/");
        Helpers.SaveWebInterfaceToSharedPrefs(app, Collections.singletonList(web));
        ServerManager.refreshServicesForNavBar = true;
        // paid for: the test's own call, as Play Billing reports an All Access subscription
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Robolectric only records started intents and never launches them, so each hop (launcher,
        // NZBDroneView, Sonarr2View) is built by hand from the recorded intent.
        Intent legacy = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBDroneView.class.getName(), legacy.getComponent().getClassName());
        Robolectric.buildActivity(NZBDroneView.class, legacy).setup();
        Sonarr2View shown = Robolectric.buildActivity(Sonarr2View.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screen.waitFor(shown, "Severance");
        NavigationDrawerTest.clickDescribed(shown, "Menu");
        Screen.click(shown, "Sonarr Web");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebInterfaceView.class.getName(), open.getComponent().getClassName());
        WebInterfaceView view = Robolectric.buildActivity(WebInterfaceView.class, open).setup().get();

        // frames come one per 16 ms of looper time (the torrent screen's add sheet asks for one every frame)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // the user taps the page's magnet link: the WebView asks its client first
        WebView webView = view.findViewById(R.id.webview);
        Uri magnet = Uri.parse("magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Debian.12.iso");
        // A true return from shouldOverrideUrlLoading means the client dealt with the URL itself
        // and the WebView does not navigate to it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, tap(magnet)));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(magnet, sent.getData());
        // Android resolves it by the manifest's filters to the torrent upload launcher
        assertEquals(UploadTorrentLauncher.class.getName(),
                app.getPackageManager().resolveActivity(sent, 0).activityInfo.name);
        // resolveActivity only showed where the system would send it; making the intent explicit
        // lets buildActivity receive the same action and data.
        sent.setClassName(app, UploadTorrentLauncher.class.getName());
        Robolectric.buildActivity(UploadTorrentLauncher.class, sent).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TorrentFragmentView.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(TorrentFragmentView.class, next).setup().get();
        // Waits until some window shows the full magnet string, which means the add sheet has the
        // link filled in before Add is clicked.
        await(() -> windowTexts().contains(magnet.toString()));
        clickInWindows("Add");
        // The server receives the add on another thread, so this polls; the size check then rules
        // out a second, duplicate add.
        await(() -> utorrent.torrents.values().stream().anyMatch(t -> t.name.equals("Debian.12.iso")));
        assertEquals(1, utorrent.torrents.size());
    }

    /**
     * Builds the request a user's tap would produce: a GET in the main frame, with a gesture, no
     * redirect and no headers.
     */
    private static WebResourceRequest tap(Uri url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Every root is read, so text in dialogs and sheets outside the activity's decor view counts
     * too.
     */
    private static List<String> windowTexts() {
        List<String> out = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) out.addAll(Screen.texts(root));
        return out;
    }

    private static void clickInWindows(String text) {
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        // The global list keeps roots in the order they were added, so after reversing, the newest
        // window is tried first and a match in it wins over one behind it.
        Collections.reverse(roots); // the topmost window first
        for (View root : roots) {
            if (Screen.click(root, text)) {
                // The click's effects post to the main looper, so 100 ms of looper time runs
                // before returning.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + windowTexts());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper by 100 ms of virtual time and then sleeps 50 ms of
        // real time, since the servers answer on their own threads; if the condition already holds
        // on the first check, the looper is never advanced. The limit is 20 seconds of real time.
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // After a timeout the condition is checked once more, so a result that arrived during the
        // last sleep still passes.
        assertTrue("not reached; shown: " + windowTexts(), done.getAsBoolean());
    }
}
