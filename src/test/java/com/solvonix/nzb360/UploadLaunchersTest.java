/*
 * Sends VIEW intents to UploadNZBLauncher and UploadTorrentLauncher, with file content served
 * through Robolectric's content resolver. It then builds the screen each one forwards to and
 * clicks through its upload sheet until the local SABnzbd, UTorrentServer or NZBGet server holds
 * the job. setUp points the preferences at servers it starts and caches a paid All Access
 * subscription. open checks each hand-off and records the screen so tearDown can destroy it before
 * closing the servers. await and clickInWindows work across every window, because the upload
 * sheets open as popups over the activity.
 */
package com.solvonix.nzb360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.google.gson.JsonObject;
import com.solvonix.nzb360.nzbget.DebianNzbget;
import com.solvonix.nzb360.nzbget.NZBgetFragmentView;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView;
import com.solvonix.nzb360.testing.Screen;
import com.solvonix.nzb360.torrents.TorrentFragmentView;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standins.sabnzbd.SabnzbdServer;
import standins.utorrent.UTorrentServer;

/**
 * Opening an .nzb, a .torrent or a magnet link from another app: the VIEW intent reaches
 * UploadNZBLauncher / UploadTorrentLauncher (as the manifest's filters route it), which hands it to
 * the SABnzbd or torrent screen, and the file or link is uploaded to the configured server.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadLaunchersTest {
    /**
     * One file with one segment of 2097152 bytes, so the queued job's size reads as 2 MB, and a
     * name meta that SABnzbd and NZBGet both report as the job name.
     */
    private static final String NZB = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<nzb xmlns=\"http://www.newzbin.com/DTD/2003/nzb\">\n"
            + " <head><meta type=\"name\">Ubuntu.24.04.Desktop</meta></head>\n"
            + " <file poster=\"a@b.example\" date=\"1700000000\" subject=\"ubuntu.iso (1/1)\">\n"
            + "  <groups><group>alt.binaries.test</group></groups>\n"
            + "  <segments><segment bytes=\"2097152\" number=\"1\">part1@b.example</segment></segments>\n"
            + " </file>\n</nzb>\n";

    private Application app;
    private SabnzbdServer sab;
    private UTorrentServer utorrent;
    /**
     * Each screen open builds, kept so tearDown can take every one through pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // frames come one per 16 ms of looper time (an open sheet's popup asks for one every frame)
        ShadowChoreographer.setPaused(true);
        // With the choreographer paused, frames come only as looper time advances, 16 ms per
        // frame. An endlessly animating popup therefore cannot spin the looper forever.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The key passed here is the same value written to sabapi_preference below, so the app's
        // requests are accepted. Likewise the UTorrentServer credentials match torrent_username
        // and torrent_password.
        sab = new SabnzbdServer("k3y");
        sab.lineKBps = 1; // the upload stays in the queue while the test looks, however slow the run
        utorrent = new UTorrentServer("admin", "pw");
        // what the SABnzbd and torrent settings screens write
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", sab.url())
                .putString("sabapi_preference", "k3y")
                .putBoolean("torrent_server_enabled_preference", true)
                .putString("torrent_client_preference", "utorrent")
                .putString("torrent_server_primary_connectionstring_preference", utorrent.url())
                .putString("torrent_username", "admin")
                .putString("torrent_password", "pw")
                .commit();
        // The same pair of isFirstLoad writes StartupLauncherTest uses to get past onboarding.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();
        // paid for: a test's own call, as Play Billing reports an All Access subscription (billing answers unpaid otherwise)
        NZB360LicenseHelper.INSTANCE.saveAllAccessSubscriptionToCache(app, true);
    }

    @After
    public void tearDown() {
        // the screens closed and their last frames run, so no Compose dispatch is left pending when
        // Robolectric resets the main looper (one left pending stops the next test's recompositions)
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // One second of looper time lets the destroyed screens' last frames and posts run before
        // the servers go away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sab.close();
        utorrent.close();
    }

    @Test
    public void anNzbATorrentFileAndAMagnetLinkOpenedInAnotherAppReachTheirServers() throws Exception {
        Uri uri = Uri.parse("content://com.example.files/document/ubuntu.nzb");
        // The lambda builds a new stream on each call, so the content can be opened more than
        // once.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(NZB.getBytes(StandardCharsets.UTF_8)));
        Activity sabScreen = open(UploadNZBLauncher.class, uri, "application/x-nzb", SABnzbdFragmentView.class);
        // Waits for the upload sheet; picking a category in it is what sends the file.
        await(sabScreen, () -> windowTexts().contains("Upload NZB"));
        clickInWindows("Default category");
        await(sabScreen, () -> !sab.queue.isEmpty());
        assertEquals("Ubuntu.24.04.Desktop", sab.queue.get(0).name);
        // 2097152 bytes is 2 × 1048576, so the server reports 2.0 MB, checked within 0.001.
        assertEquals(2.0, sab.queue.get(0).mb, 0.001);

        Uri file = Uri.parse("content://com.example.files/document/debian.torrent");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(file,
                () -> new ByteArrayInputStream("d4:infod4:name10:debian.iso6:lengthi1024eee".getBytes(StandardCharsets.US_ASCII)));
        Activity torrents = open(UploadTorrentLauncher.class, file, "application/x-bittorrent", TorrentFragmentView.class);
        // The torrent screen shows the file's name before anything is sent; Add sends it.
        await(torrents, () -> windowTexts().contains("debian"));
        clickInWindows("Add");
        // The server names the torrent after the name inside the file's info dictionary.
        await(torrents, () -> utorrent.torrents.values().stream().anyMatch(t -> t.name.equals("debian.iso")));

        Uri magnet = Uri.parse("magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Debian.12.iso");
        // A magnet link carries no MIME type, so the intent's type is null and only the magnet URI
        // routes it.
        torrents = open(UploadTorrentLauncher.class, magnet, null, TorrentFragmentView.class);
        // The sheet shows the whole magnet URI as its text before Add is pressed.
        await(torrents, () -> windowTexts().contains(magnet.toString()));
        clickInWindows("Add");
        await(torrents, () -> utorrent.torrents.values().stream().anyMatch(t -> t.name.equals("Debian.12.iso")));
        // The file and the magnet are two separate entries on the server.
        assertEquals(2, utorrent.torrents.size());
    }

    @Test
    public void anNzbOpenedInAnotherAppIsQueuedOnNzbgetWithTheChosenCategory() throws Exception {
        DebianNzbget nzbget = new DebianNzbget();
        try {
            // Pausing downloads keeps the job in NZBGet's queue long enough to inspect it.
            nzbget.rpc("pausedownload"); // the job stays queued (nzbget has no news server)
            // SABnzbd is switched off here, so with only NZBGet enabled the launcher forwards
            // straight to NZBgetFragmentView. The credentials and port are those of the NZBGet
            // instance just started.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("server_enabled_preference", false)
                    .putBoolean("nzbget_server_enabled_preference", true)
                    .putBoolean("nzbget2_new_ui_preference", true)
                    .putString("nzbget_server_primary_connectionstring_preference", "http://127.0.0.1:" + nzbget.port)
                    .putString("nzbget_username", "nzbget")
                    .putString("nzbget_password", "secret")
                    .commit();
            Uri uri = Uri.parse("content://com.example.files/document/ubuntu.nzb");
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri,
                    () -> new ByteArrayInputStream(NZB.getBytes(StandardCharsets.UTF_8)));
            Activity screen = open(UploadNZBLauncher.class, uri, "application/x-nzb", NZBgetFragmentView.class);
            Screen.waitFor(screen, "Paused"); // the screen reached nzbget (its download queue is paused)
            await(screen, () -> windowTexts().contains("tv"));
            // Picking the tv category sends the NZB with that category.
            clickInWindows("tv");
            await(screen, () -> nzbget.queue().size() > 0);
            JsonObject job = nzbget.queue().get(0).getAsJsonObject();
            assertEquals("Ubuntu.24.04.Desktop", job.get("NZBName").getAsString());
            assertEquals("tv", job.get("Category").getAsString());
        } finally {
            // Runs even when an assertion fails, so the NZBGet process does not outlive the test.
            nzbget.stop();
        }
    }

    @Test
    public void withBothUsenetClientsOnTheNzbGoesWhereTheUserPicks() throws Exception {
        // SABnzbd is still enabled from setUp, so with NZBGet also on, the launcher asks which
        // client to use. The NZBGet address is never contacted, because only the forwarded intent
        // is checked.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("nzbget_server_enabled_preference", true)
                .putString("nzbget_server_primary_connectionstring_preference", "http://127.0.0.1:6789")
                .commit();
        Uri uri = Uri.parse("content://com.example.files/document/ubuntu.nzb");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/x-nzb");
        Activity launched = Robolectric.buildActivity(UploadNZBLauncher.class, view).setup().get();
        await(launched, () -> windowTexts().contains("NZBGet"));
        clickInWindows("NZBGet");
        // The chosen client's screen receives the original content URI as its data.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NZBgetFragmentView.class.getName(), next.getComponent().getClassName());
        assertEquals(uri, next.getData());
        assertTrue("the launcher stays under the screen it opened", launched.isFinishing());
    }

    /** Starts the launcher with another app's VIEW intent and the screen it forwards to. */
    private Activity open(Class<? extends Activity> launcher, Uri data, String type, Class<? extends Activity> screen) {
        // CATEGORY_DEFAULT and the explicit class name make this the intent another app's VIEW
        // request becomes.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(data, type).addCategory(Intent.CATEGORY_DEFAULT);
        view.setClassName(app, launcher.getName());
        Activity launched = Robolectric.buildActivity(launcher, view).setup().get();
        assertTrue("the launcher stays under the screen it opened", launched.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(data, next.getData());
        // The screen is built from the launcher's own forwarded intent and recorded for tearDown.
        screens.add(Robolectric.buildActivity(screen, next).setup());
        return screens.get(screens.size() - 1).get();
    }

    /** The texts of every window: the activity's and the popups (sheets) over it. */
    static List<String> windowTexts() {
        List<String> out = new ArrayList<>();
        // Each root the window manager holds contributes its texts, so text in a popup sheet over
        // the activity is found too.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) out.addAll(Screen.texts(root));
        return out;
    }

    static void clickInWindows(String text) {
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(roots); // the topmost window first
        for (View root : roots) {
            // The first root, in topmost-first order, where Screen.click finds the text takes the
            // click. 100 ms of looper time then lets its effects run.
            if (Screen.click(root, text)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        // The failure message lists every text shown, to make a wrong label easy to spot.
        throw new AssertionError("nothing to click shows \"" + text + "\"; shown: " + windowTexts());
    }

    private static void await(Activity activity, BooleanSupplier done) throws InterruptedException {
        // Polls for up to 20 s of real time, 20_000_000_000 ns. Each pass checks the condition,
        // then advances the main looper 100 ms and sleeps 50 ms so server threads can answer.
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checks the condition once more after the deadline. On failure it reports the window
        // texts and the latest toast, where upload errors may surface.
        assertTrue("not reached; shown: " + windowTexts() + ", toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
