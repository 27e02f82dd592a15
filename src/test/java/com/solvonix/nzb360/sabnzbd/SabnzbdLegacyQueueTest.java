/*
 * Runs the legacy SABnzbd screen under Robolectric against a SabnzbdServer that is created before
 * and closed after every test, and checks that taps change the server's jobs. Each test adds jobs,
 * writes preferences that make SABnzbd the startup service with the new UI off, runs
 * StartupLauncher, and builds SABnzbdFragmentView from the Intent it started. The server's jobs
 * change apart from the main looper, so waits alternate idle() with checks of job fields for up to
 * ten seconds of wall time. shown() and popupRoot() assert that a view or the cascade popup is
 * really on screen before it is used.
 */
package com.solvonix.nzb360.sabnzbd;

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

import com.discord.panels.OverlappingPanelsLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.StartupLauncher;
import com.solvonix.nzb360.testing.Screen;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import mehdi.sakout.fancybuttons.FancyButton;
import standins.sabnzbd.SabnzbdServer;

/**
 * The legacy SABnzbd screen (new UI switched off): the queue from the server, a row expanded to its
 * action buttons, the category set from the row's cascade menu, the server-info layer, and the History tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SabnzbdLegacyQueueTest {
    /**
     * Given to the server and stored as sabapi_preference.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private SabnzbdServer server;

    /**
     * A new server for each test, so queue and history never carry over from one test to the next.
     */
    @Before
    public void startServer() throws Exception {
        server = new SabnzbdServer(KEY);
    }

    @After
    public void stopServer() {
        // Runs after every test, including a failed one.
        server.close();
    }

    @Test
    public void queueRowSetsItsCategoryFromTheCascadeMenu() throws Exception {
        // The job whose category the cascade menu changes; it starts in the queue.
        SabnzbdServer.Job job = server.addJob("Ubuntu.24.04.Desktop", "*", 0, 5800, "");
        SabnzbdServer.Job done = server.addJob("Debian.12.Netinst", "tv", 0, 600, "");
        // Moved from the queue to history by hand: no MB left, status Completed, and a completion
        // time in epoch seconds, as currentTimeMillis() / 1000 gives.
        server.queue.remove(done);
        done.mbleft = 0;
        done.status = "Completed";
        done.completed = System.currentTimeMillis() / 1000;
        server.history.add(done);
        Application app = RuntimeEnvironment.getApplication();
        // sabnzbd2_new_ui_preference set to false selects the legacy screen, which the assertion
        // after the launcher expects.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "SABnzbd")
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", server.url())
                .putString("sabapi_preference", KEY)
                .putBoolean("sabnzbd2_new_ui_preference", false)
                .commit();
        // isFirstLoad is also cleared in the nzb360prefs file.
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        // Runs the main looper's work due within 1.5 s of looper time, so the launcher starts the
        // SABnzbd screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SABnzbdFragmentView.class.getName(), next.getComponent().getClassName());
        Activity sab = Robolectric.buildActivity(SABnzbdFragmentView.class, next).setup().get();
        // Waiting for the job's name also means the list rows exist for the taps below.
        Screen.waitFor(sab, "Ubuntu.24.04.Desktop");

        // Each main piece of the layout must be of its expected class, visible, and laid out with
        // a size.
        shown(sab.findViewById(R.id.overlapping_panels), OverlappingPanelsLayout.class);
        shown(sab.findViewById(R.id.space), SpaceNavigationView.class);
        DachshundTabLayout tabs = shown(sab.findViewById(R.id.nzbview_tabindicator), DachshundTabLayout.class);
        // At least two tabs are needed, because the History tab is selected by index 1 at the end.
        assertTrue(tabs.getTabCount() >= 2);

        // a tap on the row opens its action buttons
        android.widget.ListView queue = sab.findViewById(R.id.nzbview_NZBList);
        // Clicks the list's first child as position 0 with id 0; the Ubuntu job is the only queued
        // job, so that row is its row.
        queue.performItemClick(queue.getChildAt(0), 0, 0);
        idle(500);
        // The expandable part is looked up in that same row and must be open, since the category
        // button is inside it.
        ExpandableLayout expanded = shown(queue.getChildAt(0).findViewById(R.id.expandable_layout), ExpandableLayout.class);
        assertTrue("row not expanded", expanded.isExpanded());
        FancyButton category = shown(expanded.findViewById(R.id.nzbview_setcategory_button), FancyButton.class);

        // the category button opens the cascade menu of the server's categories
        category.performClick();
        idle(500);
        // The cascade menu is a PopupWindow, so its content is found through Robolectric's record
        // of the latest popup instead of the activity's views.
        View menu = shown(popupRoot(), View.class);
        Screen.click(menu, "movies");
        // Polls for up to ten seconds of wall time, idling 100 ms per round, until the server's
        // job carries the category; the assertion after it reports the final value.
        for (long end = System.currentTimeMillis() + 10_000; !"movies".equals(job.category) && System.currentTimeMillis() < end; ) idle(100);
        assertEquals("movies", job.category);

        // the status bar opens the server-info layer
        sab.findViewById(R.id.statusbar).performClick();
        // Gives the layer a full second of looper time before it is checked as opened.
        idle(1000);
        SlidingLayer info = shown(sab.findViewById(R.id.nzbview_sabDetailLayer), SlidingLayer.class);
        assertTrue(info.isOpened());
        // with the server's totals in it
        android.widget.TextView total = sab.findViewById(R.id.nzbview_sabdetail_total);
        // Same polling as for the category: waits until the totals view has any text, for up to
        // ten seconds.
        for (long end = System.currentTimeMillis() + 10_000; total.getText().length() == 0 && System.currentTimeMillis() < end; ) idle(100);
        // The failure message lists every text inside the layer.
        assertTrue("no totals shown: " + Screen.texts(info), total.isShown() && total.getText().length() > 0);

        // the History tab lists the server's finished job (its page shows its filled list, not "Loading..")
        tabs.getTabAt(1).select();
        // Selecting the tab is enough; the finished job's name must then appear.
        Screen.waitFor(sab, "Debian.12.Netinst");
    }

    @Test
    public void queuePasswordReachesTheServerAsTyped() throws Exception {
        // The loop below waits for this job's password to change from null.
        SabnzbdServer.Job job = server.addJob("Encrypted.Archive", "*", 0, 700, "");
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstLoad", false)
                .putBoolean("general_showwhatsnew_preference", false)
                .putString("general_defaultservice_preference", "-1")
                .putString("general_defaultservice_service_name_preference", "SABnzbd")
                .putBoolean("server_enabled_preference", true)
                .putString("sabnzbd_server_primary_connectionstring_preference", server.url())
                .putString("sabapi_preference", KEY)
                .putBoolean("sabnzbd2_new_ui_preference", false)
                .commit();
        app.getSharedPreferences("nzb360prefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstLoad", false).commit();

        Robolectric.buildActivity(StartupLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        SABnzbdFragmentView sab = Robolectric.buildActivity(SABnzbdFragmentView.class, next).setup().get();
        Screen.waitFor(sab, "Encrypted.Archive");

        // a password with characters a URL escapes is set on the job as typed
        SABnzbdFragment fragment = (SABnzbdFragment) sab.getSupportFragmentManager().findFragmentByTag("sabnzbd");
        // The fragment is found by its sabnzbd tag, and the password is set on queue position 0,
        // the only job. In a URL query '&' would start a new parameter and the space must be
        // encoded, so the value must arrive exactly as typed.
        fragment.setPasswordForQueueItem(0, "p@ss word&1");
        // Polls for up to ten seconds until the server records any password.
        for (long end = System.currentTimeMillis() + 10_000; job.password == null && System.currentTimeMillis() < end; ) idle(100);
        assertEquals("p@ss word&1", job.password);
    }

    /**
     * Advances the main looper's clock, then sleeps 20 ms of real time so work off the main looper
     * also gets time to run.
     */
    private static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(20);
    }

    /** The view is of the stand-in's class, shown, and laid out with a size. */
    static <T extends View> T shown(View v, Class<T> type) {
        // The class is checked first, so the cast at the end cannot fail.
        assertTrue(type.getSimpleName() + " missing: " + v, type.isInstance(v));
        // isShown is true only when this view and all its ancestors are visible and it is attached
        // to a window.
        assertTrue(type.getSimpleName() + " not shown", v.isShown());
        // A size of zero in either direction means the view was never laid out or was collapsed.
        assertTrue(type.getSimpleName() + " has no size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        return type.cast(v);
    }

    /** The content of the popup the cascade menu opened (a PopupWindow). */
    private static View popupRoot() {
        // The popup is taken from the application's shadow, and it must exist and be showing
        // before its content view is returned.
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup shown", w != null && w.isShowing());
        return w.getContentView();
    }
}
